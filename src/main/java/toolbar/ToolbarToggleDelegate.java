package toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import actionbar.ToggleDelegate;

/**
 * Shows the toggle as the toolbar's navigation icon and content description. The icon and
 * description the toolbar had at first are the defaults.
 */
public final class ToolbarToggleDelegate implements ToggleDelegate {

	public final Toolbar toolbar;
	public final Drawable defaultIndicator;
	public final CharSequence defaultDescription;

	public ToolbarToggleDelegate(Toolbar toolbar) {
		this.toolbar = toolbar;
		this.defaultIndicator = toolbar.getNavigationIcon();
		this.defaultDescription = toolbar.getNavigationContentDescription();
	}

	@Override
	public final Context getContext() {
		return toolbar.getContext();
	}

	@Override
	public final Drawable getIcon() {
		return toolbar.getNavigationIcon();
	}

	@Override
	public final Drawable getDefaultIndicator() {
		return defaultIndicator;
	}

	/**
	 * 0 restores the toolbar's first description.
	 */
	@Override
	public final void setDescription(int contentDescriptionRes) {
		if (contentDescriptionRes == 0) {
			toolbar.setNavigationContentDescription(defaultDescription);
		} else {
			toolbar.setNavigationContentDescription(contentDescriptionRes);
		}
	}

	@Override
	public final boolean isNavigationVisible() {
		return true;
	}

	@Override
	public final void setIcon(Drawable icon, int contentDescriptionRes) {
		toolbar.setNavigationIcon(icon);
		setDescription(contentDescriptionRes);
	}
}
