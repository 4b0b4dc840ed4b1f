/*
 * Stand-in for Material's MaterialShapeDrawable (shrunk name o7.f_2): fills its bounds as a rounded
 * rectangle. r holds the state: j is the interpolation (1 full corner radius k, 0 square corners);
 * v marks the outline stale so the next draw rebuilds it.
 */
package o7;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
    public static final class b_2 {
        public float j = 1f;
        public float k;
    }

    public final b_2 r = new b_2();
    public boolean v = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        if (v) {
            float radius = r.k * r.j;
            path.reset();
            path.addRoundRect(new RectF(getBounds()), radius, radius, Path.Direction.CW);
            v = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        v = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
