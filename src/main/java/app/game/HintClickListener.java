/*
 * Each hint tap posts a PlaceHintRunnable for one difference of the loaded level, going through
 * the differences in order and starting over after the last.
 */
package app.game;

import android.view.View;

import com.exgapps.finddiffsexg3.FTDActivity;
import com.exgapps.finddiffsexg3.levelpack.storage.LevelItem;

import java.util.List;

public class HintClickListener implements View.OnClickListener {

    public final FTDActivity activity;
    public int nextItem;

    public HintClickListener(FTDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<LevelItem> differences = activity.getLoadedLevel().differences;
        // The counter wraps with modulo. With 3 differences, taps 0, 1, 2 and 3 pick items 0, 1, 2
        // and 0 again. An empty list makes the modulo throw ArithmeticException.
        view.post(new PlaceHintRunnable(activity, differences.get(nextItem % differences.size())));
        nextItem++;
    }
}
