/*
 * Positions the hint view over a level item and starts the hint countdown in the game loop.
 */
package app.game;

import android.widget.RelativeLayout;

import com.exgapps.finddiffsexg3.FTDActivity;
import com.exgapps.finddiffsexg3.levelpack.storage.LevelItem;

public class PlaceHintRunnable implements Runnable {

    public final FTDActivity activity;
    public final LevelItem levelItem;

    public PlaceHintRunnable(FTDActivity activity, LevelItem levelItem) {
        this.activity = activity;
        this.levelItem = levelItem;
    }

    @Override
    public void run() {
        if (activity.firstAttacher.h() > 1.0f) {
            activity.firstAttacher.a(1.0f, true);
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) FTDActivity.getHintView(activity).getLayoutParams();

        // Centres the hint on the item in scaled units; for example, x 400 with ratioW 0.5 and
        // hint width 60 gives 200 - 30 = 170.
        rlp.leftMargin = (int) (levelItem.getX() * FTDActivity.getRatioW(activity)) - FTDActivity.getHintWidth(activity) / 2;
        rlp.topMargin = (int) (levelItem.getY() * FTDActivity.getRatioH(activity)) - FTDActivity.getHintHeight(activity) / 2;
        FTDActivity.getHintView(activity).setLayoutParams(rlp);
        // 80 ticks keeps the hint blinking in GameLoop for about 4 s.
        FTDActivity.getFindTheChangesView(activity).gameLoop.hintDelay = 80;
    }
}
