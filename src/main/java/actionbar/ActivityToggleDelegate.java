/*
 * Forwards each ToggleDelegate call to the drawer-toggle delegate that AppCompat's activity
 * delegate hands out, so the toggle's icon and description appear in the activity's own action
 * bar.
 */
package actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Shows the toggle in the activity's own action bar, through AppCompat's drawer-toggle delegate.
 */
public final class ActivityToggleDelegate implements ToggleDelegate {

	public final ActionBarDrawerToggle.Delegate barDelegate;

	public ActivityToggleDelegate(AppCompatDelegate appDelegate) {
		// Fetched once here, and every later call goes to this same object.
		this.barDelegate = appDelegate.getDrawerToggleDelegate();
	}

	@Override
	public final Context getContext() {
		return barDelegate.getActionBarThemedContext();
	}

	@Override
	public final Drawable getIcon() {
		return barDelegate.getThemeUpIndicator();
	}

	@Override
	public final Drawable getDefaultIndicator() {
		// This is the same theme up indicator that getIcon returns, so there is no separate
		// default.
		return barDelegate.getThemeUpIndicator();
	}

	@Override
	public final void setDescription(int contentDescriptionRes) {
		barDelegate.setActionBarDescription(contentDescriptionRes);
	}

	@Override
	public final boolean isNavigationVisible() {
		return barDelegate.isNavigationVisible();
	}

	@Override
	public final void setIcon(Drawable icon, int contentDescriptionRes) {
		barDelegate.setActionBarUpIndicator(icon, contentDescriptionRes);
	}
}
