/*
 * Dialog button listener that only dismisses its dialog; CallbackHolder uses it as the "no" answer
 * to the exit question.
 */
package app.remote;

import android.content.DialogInterface;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;
import com.google.android.material.navigation.NavigationView;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NavigationView navigationView = MainActivity.navigationView;
        dialog.dismiss();
    }
}
