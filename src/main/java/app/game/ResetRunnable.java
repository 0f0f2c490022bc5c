/*
 * Hides the hint and sets the game loop's hint countdown to zero, so the next playing tick treats
 * the hint as finished.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDActivity;

public class ResetRunnable implements Runnable {

    public final FTDActivity activity;

    public ResetRunnable(FTDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideHint();
        FTDActivity.getFindTheChangesView(activity).gameLoop.hintDelay = 0;
    }
}
