package actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Where DrawerToggle shows its icon and description: the toolbar or the activity's action bar.
 */
public interface ToggleDelegate {
	Context getContext();
	Drawable getIcon();
	Drawable getDefaultIndicator();
	void setDescription(int contentDescriptionRes);
	boolean isNavigationVisible();
	void setIcon(Drawable icon, int contentDescriptionRes);
}
