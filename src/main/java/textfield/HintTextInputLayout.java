package textfield;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout that exposes hintHelper, a collapsing-text helper of its own, for hint
 * animations.
 */
public final class HintTextInputLayout extends TextInputLayout {
	public final CollapsingTextHelper hintHelper = new CollapsingTextHelper(this);

	public HintTextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
