// Stand-in for the zoom library's attacher: scale 1 fits the picture from the top-left, other scales are about the centre.
package g.a.a.a;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 {

    public OnMatrixChangedListener o;
    private final ImageView view;
    private final Matrix matrix = new Matrix();

    public d_2(ImageView view) {
        this.view = view;
        view.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public ImageView g() {
        return view;
    }

    public Matrix d() {
        return new Matrix(matrix);
    }

    public void b(Matrix displayMatrix) {
        matrix.set(displayMatrix);
        view.setImageMatrix(matrix);
        if (o != null) {
            Drawable picture = view.getDrawable();
            RectF rect = new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
            matrix.mapRect(rect);
            o.a(rect);
        }
    }

    public float h() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X] / fit();
    }

    public void a(float scale, boolean animate) {
        Matrix scaled = new Matrix();
        scaled.setScale(fit(), fit());
        scaled.postScale(scale, scale, view.getWidth() / 2f, view.getHeight() / 2f);
        b(scaled);
    }

    private float fit() {
        Drawable picture = view.getDrawable();
        return Math.min((float) view.getWidth() / picture.getIntrinsicWidth(),
                (float) view.getHeight() / picture.getIntrinsicHeight());
    }

    public interface OnMatrixChangedListener {
        void a(RectF rect);
    }
}
