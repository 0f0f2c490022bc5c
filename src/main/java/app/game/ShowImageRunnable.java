/*
 * Puts a downloaded picture into the attacher's view and resets its zoom to scale 1 without
 * animation. It then tells the activity that one more picture is on screen.
 */
package app.game;

import android.graphics.Bitmap;

import com.exgapps.finddiffsexg3.FTDActivity;

public class ShowImageRunnable implements Runnable {

    public final FTDActivity activity;
    public final g.a.a.a.d_2 attacher;
    public final Bitmap bitmap;

    public ShowImageRunnable(FTDActivity activity, g.a.a.a.d_2 attacher, Bitmap bitmap) {
        this.activity = activity;
        this.attacher = attacher;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        attacher.g().setImageBitmap(bitmap);
        attacher.a(1.0f, false);
        // Called once per picture. The activity acts when its count reaches two.
        activity.imageShown();
    }
}
