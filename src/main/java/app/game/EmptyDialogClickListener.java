/*
 * A dialog button listener that does nothing for any button; the activity passed in is not stored.
 */
package app.game;

import android.content.DialogInterface;

import com.exgapps.finddiffsexg3.FTDActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(FTDActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}
