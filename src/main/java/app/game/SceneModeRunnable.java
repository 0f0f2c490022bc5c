/*
 * Switches between the loading and game layouts on the UI thread. Mode 0 shows loading and hides
 * the game, and any other mode does the reverse, so exactly one of the two is visible.
 */
package app.game;

import android.view.View;

import com.exgapps.finddiffsexg3.FTDActivity;
import com.exgapps.finddiffsexg3.R;

public class SceneModeRunnable implements Runnable {

    public final FTDActivity activity;
    public final int mode;

    public SceneModeRunnable(FTDActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.loading).setVisibility(mode == 0 ? View.VISIBLE : View.INVISIBLE);
        activity.findViewById(R.id.game).setVisibility(mode == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
