package app.remote;

import android.util.Log;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

import review.ReviewHandle;

import tasks.CompletionListener;
import tasks.ReviewTaskResult;

public final class ReviewCompleteListener implements CompletionListener {

	public final ACRemoteControl control;

	public ReviewCompleteListener(ACRemoteControl acRemoteControl) {
		control = acRemoteControl;
	}

	@Override
	public void onComplete(ReviewTaskResult task) {
		String TAG = ACRemoteControl.TAG;
		ACRemoteControl remoteControl = control;
		if (task.isSuccessful()) {
			Log.v(">>>>>>myTag", "Review can be requested");
			// The handle is stored only on success; on failure reviewInfo keeps whatever value it
			// had before.
			remoteControl.reviewInfo = (ReviewHandle)task.getResult();
		} else {
			Log.v(">>>>>>myTag", "error");
		}
	}
}
