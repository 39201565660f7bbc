/*
 * Keeps a drawer's navigation icon in step with the drawer. It listens to DrawerLayout events and
 * turns each one into an ArrowDrawable progress, from 0 when closed to 1 when open. On open and
 * close it also sets a content description. A ToggleDelegate hides whether the icon lives on a
 * Toolbar or on the activity's AppCompatDelegate, and the constructor picks it once. Within this
 * class, setArrowProgress is where the arrow's mirrored flag and progress change, and it redraws
 * only when a value differs.
 */
package app.remote;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;
import com.BravaTro.Universal.AC.Remote.Control.R;

import actionbar.ActivityToggleDelegate;
import actionbar.ToggleDelegate;
import drawable.ArrowDrawable;
import navigation.NavigationClickListener;
import toolbar.ToolbarToggleDelegate;

public final class DrawerToggle implements DrawerLayout.DrawerListener {

    /**
     * While false, drawer events still move the arrow, but the open and close descriptions are not
     * applied.
     */
    public boolean drawerIndicatorEnabled = true;

    public final ToggleDelegate delegate;
    /**
     * Set after the first warning, so setHomeIcon logs the hidden-icon warning at most once per
     * toggle.
     */
    public boolean warnedIconHidden = false;
    public final DrawerLayout drawerLayout;
    public final int openDescription;
    public final int closeDescription;
    public final ArrowDrawable arrowDrawable;
    /**
     * The icon the delegate reported when this toggle was built, read once in the constructor.
     */
    public Drawable homeIndicator;

    public MainButtonListener navigationClickListener;

    public DrawerToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        ToggleDelegate toggleDelegate;
        // With a toolbar, the toolbar shows the icon and handles its clicks. Otherwise the
        // activity's AppCompatDelegate is used.
        if (toolbar != null) {
            toggleDelegate = new ToolbarToggleDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));
        } else {
            AppCompatDelegate appDelegate = activity.getDelegate();
            toggleDelegate = new ActivityToggleDelegate(appDelegate);
        }
        this.delegate = toggleDelegate;
        this.drawerLayout = drawerLayout;
        this.openDescription = R.string.drawer_open;
        this.closeDescription = R.string.drawer_close;
        // Built from the delegate's context, so the delegate must be chosen before this line.
        this.arrowDrawable = new ArrowDrawable(this.delegate.getContext());
        this.homeIndicator = this.delegate.getIcon();
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setArrowProgress(1.0f);
        // The description names the next action: "close" while open and "open" while closed. It is
        // left unchanged while drawerIndicatorEnabled is false.
        if (this.drawerIndicatorEnabled) {
            this.delegate.setDescription(this.closeDescription);
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset to the range 0 to 1. For example 1.2 becomes 1.0 and -0.1 becomes 0.0,
        // which lets the exact-end checks in setArrowProgress match.
        float clamped = Math.min(1.0f, Math.max(0.0f, slideOffset));
        setArrowProgress(clamped);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setArrowProgress(0.0f);
        if (this.drawerIndicatorEnabled) {
            this.delegate.setDescription(this.openDescription);
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    public final void setHomeIcon(Drawable icon, int contentDescriptionRes) {
        boolean warned = this.warnedIconHidden;
        ToggleDelegate toggleDelegate = this.delegate;
        // Warns only when the delegate reports the navigation icon hidden; the icon is set either
        // way.
        if (!warned && !toggleDelegate.isNavigationVisible()) {
            Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            this.warnedIconHidden = true;
        }
        toggleDelegate.setIcon(icon, contentDescriptionRes);
    }

    /**
     * Progress 1.0 sets mirrored, 0.0 clears it, and any value in between leaves it as it was. The
     * arrow therefore keeps the orientation of the end it last reached: after opening fully,
     * sliding back to 0.5 stays mirrored until 0.0 arrives.
     */
    public final void setArrowProgress(float progress) {
        ArrowDrawable arrow = this.arrowDrawable;
        if (progress == 1.0f) {
            if (!arrow.mirrored) {
                arrow.mirrored = true;
                arrow.invalidateSelf();
            }
        } else if (progress == 0.0f && arrow.mirrored) {
            arrow.mirrored = false;
            arrow.invalidateSelf();
        }
        // Redraws only when the value changes, so repeated equal slide offsets do not invalidate
        // the drawable.
        if (arrow.progress != progress) {
            arrow.progress = progress;
            arrow.invalidateSelf();
        }
    }
}
