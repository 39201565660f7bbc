package recycler;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Two drawables that fade together over hostView.
 */
public final class ScrollIndicator {
	public Drawable primaryDrawable;
	public Drawable secondaryDrawable;
	public View hostView;
}
