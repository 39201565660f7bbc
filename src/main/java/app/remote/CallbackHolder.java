package app.remote;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;
import com.BravaTro.Universal.AC.Remote.Control.R;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Type 0 holds a MainActivity and starts enabled. Type 1 holds a FragmentManager and starts disabled. The
 * callback list allows changes while it is being iterated.
 */
public final class CallbackHolder extends OnBackPressedCallback {

    public int type;
    public Object owner;
    public OnBackPressedDispatcher backCallback;
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;

    public CallbackHolder(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public CallbackHolder(MainActivity mainActivity) {
        this(true);
        this.type = 0;
        this.owner = mainActivity;
    }

    public CallbackHolder(FragmentManager host) {
        this(false);
        this.type = 1;
        this.owner = host;
    }

    /**
     * Type 0 asks whether to leave the app; type 1 pops the fragment back stack.
     */
    @Override
    public final void handleOnBackPressed() {
        if (type == 0) {
            MainActivity activity = (MainActivity) owner;
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.exit_question)
                    .setPositiveButton(R.string.yes, new ExitDialogListener(activity))
                    .setNegativeButton(R.string.no, new DismissDialogListener())
                    .show();
        } else {
            ((FragmentManager) owner).popBackStack();
        }
    }
}
