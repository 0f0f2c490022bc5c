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

    /**
     * ALL and unknown categories return the caller's own list; the other categories return a
     * filtered copy. Callers must not assume either way.
     */
    public List filterRounds(FilterCategory spinnerCategory, List rounds) {
        List<Round> leftRounds;
        Iterator rIt;
        LevelProgressCategory currentCategory = (LevelProgressCategory) spinnerCategory;
        List<Round> allRounds = rounds;
        if (currentCategory == LevelProgressCategory.ALL) {
            leftRounds = allRounds;
        } else if (currentCategory == LevelProgressCategory.UNFINISHED) {
            leftRounds = new ArrayList(allRounds);
            Iterator rIt2 = leftRounds.iterator();
            while (rIt2.hasNext()) {
                Round r = (Round) rIt2.next();
                // A round that is not downloaded always counts as unfinished, even when isFinished
                // is true.
                if (!r.getLevelSD().isNotDownloaded() && r.isFinished()) {
                    rIt2.remove();
                }
            }
        } else if (currentCategory == LevelProgressCategory.FINISHED) {
            leftRounds = new ArrayList(allRounds);
            rIt = leftRounds.iterator();
            while (rIt.hasNext()) {
                Round r2 = (Round) rIt.next();
                // Keeps only downloaded, finished rounds, the exact complement of UNFINISHED.
                if (!r2.isFinished() || r2.getLevelSD().isNotDownloaded()) {
                    rIt.remove();
                }
            }
        } else {
            Log.e("ftdgame3 studio:", "while filter unknown currentCategory:" + currentCategory);
            leftRounds = allRounds;
        }
        return leftRounds;
    }

    public ArrayAdapter<LevelProgressCategory> createCategoryAdapter() {
        // Spinner entries follow LevelProgressCategory.values() declaration order.
        ArrayAdapter<LevelProgressCategory> regionAdapter = new ArrayAdapter<LevelProgressCategory>(
                TemplateApplication.instance, android.R.layout.simple_spinner_item,
                LevelProgressCategory.values());
        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return regionAdapter;
    }
}
