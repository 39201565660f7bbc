package navigation;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.remote.DrawerToggle;

/**
 * The toolbar's navigation click: toggles the start drawer while the drawer indicator is enabled,
 * else hands the click to the toggle's navigationClickListener.
 */
public final class NavigationClickListener implements View.OnClickListener {

	public final DrawerToggle toggle;
	public final int kind;

	public NavigationClickListener(DrawerToggle toggle, int kind) {
		this.toggle = toggle;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		if (toggle.drawerIndicatorEnabled) {
			DrawerLayout drawerLayout = toggle.drawerLayout;
			if (drawerLayout.isDrawerVisible(Gravity.START)) {
				drawerLayout.closeDrawer(Gravity.START);
			} else {
				drawerLayout.openDrawer(Gravity.START);
			}
		} else if (toggle.navigationClickListener != null) {
			toggle.navigationClickListener.onClick(view);
		}
	}
}
