// Stand-in for the template library's application.
package com.twozgames.template;

import android.app.Activity;
import android.app.Application;

import com.varravgames.template.levelpack.storage.Round;

import java.util.List;

import lib.common.levels.filter.CategoryFilter;
import lib.common.levels.filter.ProgressCalculator;

public abstract class TemplateApplication extends Application {

    public static TemplateApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public abstract CategoryFilter getCategoryFilter();

    public abstract ProgressCalculator getProgressCalculator();

    public abstract List<Round> getRounds();

    public abstract Class<? extends Activity> getGameActivityClass();
}
