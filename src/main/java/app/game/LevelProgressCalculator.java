/*
 * Computes overall progress as found differences over maximum differences, summed across the given
 * levels. For example, 3 of 5 and 2 of 5 give 5/10 = 0.5.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.LevelSD;

import java.util.List;

import lib.common.levels.filter.ProgressCalculator;

public class LevelProgressCalculator implements ProgressCalculator<LevelSD> {

    public LevelProgressCalculator(FTDApplication application) {

    }

    @Override
    public float computeProgress(List<LevelSD> list) {
        int foundSum = 0;
        int maxSum = 0;
        for (LevelSD levelSD : list) {
            foundSum += levelSD.getFoundDiff();
            maxSum += levelSD.getMaxDiff();
        }
        // This is float division, so an empty list gives NaN and a zero maxSum with differences
        // found gives Infinity; neither case throws.
        return ((float) foundSum) / maxSum;
    }
}
