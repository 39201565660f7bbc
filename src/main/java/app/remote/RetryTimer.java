/*
 * Waits ten seconds once, then prompts for a rating. It shows the choice dialog if ratePrompted is
 * still false, and otherwise requests a review.
 */
package app.remote;

import android.os.CountDownTimer;
import android.util.Log;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

public final class RetryTimer extends CountDownTimer {

	public final ACRemoteControl control;

	public RetryTimer(ACRemoteControl acRemoteControl) {
		// The 20 s interval is longer than the 10 s total, so the timer does no periodic work and
		// only onFinish matters.
		super(10000L, 20000L);
		control = acRemoteControl;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}

	@Override
	public final void onFinish() {
		Log.v(">>>>>>myTag", "error");
		try {
			if (!control.ratePrompted) {
				ACRemoteControl.showChoiceDialog(control);
			} else {
				control.requestReview();
			}
		} catch (Exception ex) {
		}
	}
}
