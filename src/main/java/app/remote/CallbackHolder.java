package app.remote;

import androidx.fragment.app.G;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Type 0 holds a MainActivity and starts enabled. Type 1 holds a G and starts disabled. The
 * callback list allows changes while it is being iterated.
 */
public final class CallbackHolder {

    public int type;
    public Object owner;
    public androidx.activity.t_2 backCallback;
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;

    public CallbackHolder(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public CallbackHolder(MainActivity mainActivity) {
        this(true);
        this.type = 0;
        this.owner = mainActivity;
    }

    public CallbackHolder(G host) {
        this(false);
        this.type = 1;
        this.owner = host;
    }
}
