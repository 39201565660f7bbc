/*
 * Drives several unrelated widgets from one ValueAnimator update callback, with the behaviour
 * picked by the kind code fixed at construction. On each frame it reads the animator's current
 * value, writes it into the target's state, and makes the target redraw or scroll. The animator's
 * value type must match the branch: Float for kinds 0, 1, 2 and the default, Integer for kind 3.
 * Otherwise the cast throws.
 */
package app.remote;

import android.animation.ValueAnimator;

import com.BravaTro.Universal.AC.Remote.Control.ColorArcProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutHint;

import recycler.ScrollIndicator;

import shape.SheetBehavior;
import shape.SheetDrawable;
import shape.SheetDrawableState;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final int kind;
	/**
	 * Its runtime type must match kind, because each branch casts it without checking.
	 */
	public final Object target;

	public AnimationUpdateListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator va) {
		switch(kind) {
			case 0:
				float animatedFraction = (Float)va.getAnimatedValue();
				ColorArcProgressBar progressBar = (ColorArcProgressBar) target;
				progressBar.currentValue = animatedFraction;
				// The fraction is the current value over the maximum, so 45 of a 90 maximum gives
				// 0.5.
				progressBar.valueFraction = progressBar.currentValue / progressBar.maxValue;
				progressBar.invalidate();
				break;

			case 1:
				float animatedValue = (Float) va.getAnimatedValue();
				SheetDrawable bottomSheetDrawable = ((SheetBehavior) target).sheetDrawable;
				if (bottomSheetDrawable != null) {
					SheetDrawableState shapeState = bottomSheetDrawable.state;
					// An unchanged fraction skips the redraw. stateDirty is set before
					// invalidateSelf so the drawable knows its state changed.
					if (shapeState.fraction != animatedValue) {
						shapeState.fraction = animatedValue;
						bottomSheetDrawable.stateDirty = true;
						bottomSheetDrawable.invalidateSelf();
					}
				}
				break;

			case 2:
				// Maps a 0 to 1 fraction to an 8-bit alpha. The cast truncates, so 0.5 gives 127
				// and 1.0 gives 255.
				int alpha = (int)((Float)va.getAnimatedValue() * 255.0f);
				ScrollIndicator scrollIndicator = (ScrollIndicator)target;
				scrollIndicator.primaryDrawable.setAlpha(alpha);
				scrollIndicator.secondaryDrawable.setAlpha(alpha);
				scrollIndicator.hostView.invalidate();
				break;

			case 3:
				int animatedValue2 = (Integer)va.getAnimatedValue();
				TabLayout tabLayout = (TabLayout)target;
				// The integer value is a horizontal scroll offset. The vertical offset stays 0.
				tabLayout.scrollTo(animatedValue2, 0);
				break;

			default:
				// Any kind other than 0 to 3 lands here and moves the text field's collapsing hint
				// to the animated fraction.
				TextInputLayout textInputLayout = (TextInputLayout) target;
				TextInputLayoutHint.collapsingTextHelper(textInputLayout).setExpansionFraction((Float)va.getAnimatedValue());
				break;
		}
	}
}
