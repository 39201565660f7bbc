/*
 * Serves two ACRemoteControl callbacks: the end of the Play review-info request and tab naming for
 * TabLayoutMediator. On success the ReviewInfo is stored on the activity for a later review
 * request. On failure only a log line is written, and reviewInfo keeps its earlier value.
 */
package app.remote;

import android.util.Log;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Keeps the review handle when Play gives one, and titles each tab with its remote's name.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo>, TabLayoutMediator.TabConfigurationStrategy {

	public final ACRemoteControl control;

	public ReviewCompleteListener(ACRemoteControl acRemoteControl) {
		control = acRemoteControl;
	}

	@Override
	public void onComplete(Task<ReviewInfo> task) {
		ACRemoteControl remoteControl = control;
		if (task.isSuccessful()) {
			Log.v(">>>>>>myTag", "Review can be requested");
			// getResult is reached only after isSuccessful, so it returns the ReviewInfo rather
			// than throwing.
			remoteControl.reviewInfo = task.getResult();
		} else {
			Log.v(">>>>>>myTag", "error");
		}
	}

	@Override
	public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
		// position must be a valid index into fragments, whose entries are the remote names as
		// strings.
		tab.setText((String) control.fragments.get(position));
	}
}
