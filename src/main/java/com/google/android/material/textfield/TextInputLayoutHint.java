package com.google.android.material.textfield;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * Reaches a TextInputLayout's own hint helper, the one the layout draws, which is package-private.
 */
public final class TextInputLayoutHint {

	public static CollapsingTextHelper collapsingTextHelper(TextInputLayout layout) {
		return layout.collapsingTextHelper;
	}
}
