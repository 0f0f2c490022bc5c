/*
 * Calls the activity's loadLevel. onCreate runs this on a new thread, which keeps the network
 * reads off the UI thread.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDActivity;

public class LoadLevelRunnable implements Runnable {

    public final FTDActivity activity;

    public LoadLevelRunnable(FTDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadLevel();
    }
}
