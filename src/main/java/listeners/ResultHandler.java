package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how a task ended; kind 1 is the in-app review flow.
 */
public final class ResultHandler implements OnCompleteListener {

	public final int kind;

	public ResultHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onComplete(Task task) {
		Log.v(">>>>>>myTag", "Review flow finished, successful: " + task.isSuccessful());
	}
}
