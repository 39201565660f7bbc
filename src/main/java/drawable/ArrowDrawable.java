package drawable;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer arrow. DrawerToggle sets mirrored and progress directly; they are applied when drawn.
 */
public final class ArrowDrawable extends DrawerArrowDrawable {

	public boolean mirrored;
	public float progress;

	public ArrowDrawable(Context context) {
		super(context);
	}

	@Override
	public final void draw(Canvas canvas) {
		setVerticalMirror(mirrored);
		setProgress(progress);
		super.draw(canvas);
	}
}
