/*
 * Click listener for MainActivity's buttons; the action number given at construction fixes which
 * branch every click of that button runs.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.BravaTro.Universal.AC.Remote.Control.ListActivityAC;
import com.BravaTro.Universal.AC.Remote.Control.MainActivity;

/**
 * Action 0 opens the activity's start drawer. Any other action opens ListActivityAC from
 * MainActivity.
 */
public final class MainButtonListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainButtonListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Gravity.START opens the drawer on the layout-direction start edge, so it follows
                // right-to-left layouts.
                activity.drawerLayout.openDrawer(Gravity.START);
            }
            default -> {
                Context context = this.activity;
                // Started from the activity context, so the new screen opens in the activity's
                // task without a new-task flag.
                context.startActivity(new Intent(context, ListActivityAC.class));
            }
        }
    }
}
