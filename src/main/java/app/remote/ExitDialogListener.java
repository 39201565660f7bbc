/*
 * The "yes" answer to CallbackHolder's exit question: it calls finishAffinity on the held
 * MainActivity, finishing it and the activities below it in its task that share its affinity.
 */
package app.remote;

import android.content.DialogInterface;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;
import com.google.android.material.navigation.NavigationView;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NavigationView navigationView = MainActivity.navigationView;
        activity.finishAffinity();
    }
}
