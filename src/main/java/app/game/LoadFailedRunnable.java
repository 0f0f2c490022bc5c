/*
 * Shows a dialog with the no_server message and an OK button. loadLevel runs this on the UI thread
 * when the level or one of its pictures cannot be read.
 */
package app.game;

import android.app.AlertDialog;

import com.exgapps.finddiffsexg3.FTDActivity;
import com.exgapps.finddiffsexg3.R;

public class LoadFailedRunnable implements Runnable {

    public final FTDActivity activity;

    public LoadFailedRunnable(FTDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_server)
                .setPositiveButton(android.R.string.ok, new EmptyDialogClickListener(activity))
                .show();
    }
}
