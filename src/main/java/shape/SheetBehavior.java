package shape;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet behavior whose sheet is drawn with sheetDrawable, when one is set.
 */
public final class SheetBehavior extends BottomSheetBehavior<View> {
	public SheetDrawable sheetDrawable;

	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		if (sheetDrawable != null && child.getBackground() != sheetDrawable) {
			child.setBackground(sheetDrawable);
		}
		return super.onLayoutChild(parent, child, layoutDirection);
	}
}
