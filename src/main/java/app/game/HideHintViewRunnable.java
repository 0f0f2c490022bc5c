/*
 * Makes the given image view invisible when run, so the change can be posted to the UI thread.
 */
package app.game;

import android.view.View;
import android.widget.ImageView;

public class HideHintViewRunnable implements Runnable {

    public final ImageView view;

    public HideHintViewRunnable(GameLoop gameLoop, ImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.INVISIBLE);
    }
}
