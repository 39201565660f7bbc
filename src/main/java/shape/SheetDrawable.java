/*
 * Caches the sheet outline in path and rebuilds it only inside draw, while stateDirty is set.
 * onBoundsChange sets the flag. Whoever changes state.fraction must set it too, or the old corners
 * keep being drawn.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with the top corners rounded by cornerRadius times state.fraction. The outline
 * is rebuilt on the next draw after stateDirty is set.
 */
public final class SheetDrawable extends Drawable {
	public final SheetDrawableState state = new SheetDrawableState();
	public boolean stateDirty = true;
	public final float cornerRadius;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Path path = new Path();

	public SheetDrawable(int color, float cornerRadius) {
		paint.setColor(color);
		this.cornerRadius = cornerRadius;
	}

	@Override
	public void draw(Canvas canvas) {
		if (stateDirty) {
			// For example, cornerRadius 16 and fraction 0.5 give 8-pixel top corners.
			float radius = cornerRadius * state.fraction;
			path.reset();
			path.addRoundRect(new RectF(getBounds()),
					new float[] {radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
			stateDirty = false;
		}
		canvas.drawPath(path, paint);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		stateDirty = true;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
