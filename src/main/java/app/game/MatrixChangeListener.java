/*
 * Keeps the two compared images and the overlay moving together. When one image's attacher reports
 * a change, the matrix from its d() is passed through b() to the other image's attacher and to the
 * overlay attacher. The first change also records the image-to-screen ratios, and every change
 * refreshes the overlay.
 */
package app.game;

import android.graphics.RectF;
import android.util.Log;

import com.exgapps.finddiffsexg3.FTDActivity;

public class MatrixChangeListener implements g.a.a.a.d_2.OnMatrixChangedListener {

    public final g.a.a.a.d_2 zoomView;
    public final FTDActivity activity;

    public MatrixChangeListener(FTDActivity activity, g.a.a.a.d_2 zoomView) {
        this.activity = activity;
        this.zoomView = zoomView;
    }

    public void a(RectF rect) {
        // A zoomView whose g() matches neither image view skips the sync but still reaches the
        // ratio and refresh steps.
        if (zoomView.g() == activity.firstImageView) {
            g.a.a.a.d_2 otherAttacher = activity.secondAttacher;
            g.a.a.a.d_2.OnMatrixChangedListener savedListener = otherAttacher.o;
            // Detach the listener while syncing so the change is not echoed back
            otherAttacher.o = null;
            otherAttacher.b(zoomView.d());
            activity.secondAttacher.o = savedListener;
            // The overlay attacher's listener is not detached for this update.
            activity.overlayAttacher.b(zoomView.d());
        } else if (zoomView.g() == activity.secondImageView) {
            g.a.a.a.d_2 otherAttacher = activity.firstAttacher;
            g.a.a.a.d_2.OnMatrixChangedListener savedListener = otherAttacher.o;
            otherAttacher.o = null;
            otherAttacher.b(zoomView.d());
            activity.firstAttacher.o = savedListener;
            activity.overlayAttacher.b(zoomView.d());
        }
        // The ratios are taken only while ratioW is still 0.0; for example, a 540-wide rect over a
        // 1080-wide image gives 0.5.
        if (FTDActivity.getRatioW(activity) == 0.0f) {
            FTDActivity.setRatioW(activity, rect.width() / activity.getImageWidth());
            FTDActivity.setRatioH(activity, rect.height() / activity.getImageHeight());
            Log.e("ftdgame3 studio:",
                    "onMatrixChanged ratioW: " + FTDActivity.getRatioW(activity) + " (" + rect.width() + "/" + activity.getImageWidth() + ")");
            Log.e("ftdgame3 studio:",
                    "onMatrixChanged ratioH: " + FTDActivity.getRatioH(activity) + " (" + rect.height() + "/" + activity.getImageHeight() + ")");
        }
        activity.refreshOverlay();
    }
}
