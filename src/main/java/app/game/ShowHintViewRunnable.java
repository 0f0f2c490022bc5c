/*
 * Makes the given image view visible when run, so the change can be posted to the UI thread.
 */
package app.game;

import android.view.View;
import android.widget.ImageView;

public class ShowHintViewRunnable implements Runnable {

    public final ImageView view;

    public ShowHintViewRunnable(GameLoop gameLoop, ImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
