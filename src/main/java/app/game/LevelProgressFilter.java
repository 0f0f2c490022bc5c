/*
 * Filters rounds for the level list by the progress category chosen in a spinner, and builds that
 * spinner's adapter. ALL and any unknown category return the given list itself, while UNFINISHED
 * and FINISHED work on a copy, so the caller's list is not modified. A round that is not
 * downloaded always counts as unfinished, whatever its finished flag says.
 */
package app.game;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.twozgames.template.TemplateApplication;
import com.varravgames.template.ftclike.ftd3like.FTD3LikeLevelsActivity.LevelProgressCategory;
import com.varravgames.template.levelpack.storage.Round;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lib.common.levels.filter.CategoryFilter;
import lib.common.levels.filter.FilterCategory;

public class LevelProgressFilter implements CategoryFilter<LevelProgressCategory, Round> {

    public LevelProgressFilter(FTDApplication application) {

    }

    public List<Round> filterRounds(FilterCategory spinnerCategory, List<Round> rounds) {
        List<Round> leftRounds;
        // A category of any other type throws ClassCastException here; null passes the cast and
        // reaches the unknown-category branch.
        LevelProgressCategory currentCategory = (LevelProgressCategory) spinnerCategory;
        if (currentCategory == LevelProgressCategory.ALL) {
            leftRounds = rounds;
        } else if (currentCategory == LevelProgressCategory.UNFINISHED) {
            leftRounds = new ArrayList<Round>(rounds);
            Iterator<Round> unfinishedIterator = leftRounds.iterator();
            while (unfinishedIterator.hasNext()) {
                Round round = unfinishedIterator.next();
                // Removes only rounds that are both downloaded and finished; every other round
                // stays.
                if (!round.getLevelSD().isNotDownloaded() && round.isFinished()) {
                    unfinishedIterator.remove();
                }
            }
        } else if (currentCategory == LevelProgressCategory.FINISHED) {
            leftRounds = new ArrayList<Round>(rounds);
            Iterator<Round> finishedIterator = leftRounds.iterator();
            while (finishedIterator.hasNext()) {
                Round round = finishedIterator.next();
                // Keeps only rounds that are finished and downloaded, which is the exact
                // complement of the unfinished result.
                if (!round.isFinished() || round.getLevelSD().isNotDownloaded()) {
                    finishedIterator.remove();
                }
            }
        } else {
            Log.e("ftdgame3 studio:", "while filter unknown currentCategory:" + currentCategory);
            leftRounds = rounds;
        }
        return leftRounds;
    }

    public ArrayAdapter<LevelProgressCategory> createCategoryAdapter() {
        // Uses the application-wide instance as the context, and the spinner lists every category
        // in enum declaration order.
        ArrayAdapter<LevelProgressCategory> categoryAdapter = new ArrayAdapter<LevelProgressCategory>(
                TemplateApplication.instance, android.R.layout.simple_spinner_item,
                LevelProgressCategory.values());
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return categoryAdapter;
    }
}
