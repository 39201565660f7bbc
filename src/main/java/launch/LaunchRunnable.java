package launch;

import android.content.Intent;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;
import com.BravaTro.Universal.AC.Remote.Control.SplashActivity;

/**
 * Run when the splash time is up: opens MainActivity and finishes the splash.
 */
public final class LaunchRunnable implements Runnable {

	public final SplashActivity activity;
	public final int kind;

	public LaunchRunnable(SplashActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public final void run() {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
