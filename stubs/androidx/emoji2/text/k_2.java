// Stands for androidx.emoji2's loader callback used by the background default loader (shrunk to
// k_2): it passes a failure on to the caller's callback and then shuts the loading executor down.
package androidx.emoji2.text;

import emoji.LoadCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class k_2 extends LoadCallback {
	public final LoadCallback callback;
	public final ThreadPoolExecutor executor;

	public k_2(LoadCallback callback, ThreadPoolExecutor executor) {
		this.callback = callback;
		this.executor = executor;
	}

	@Override
	public void onFailed(Throwable throwable) {
		try {
			callback.onFailed(throwable);
		} finally {
			executor.shutdown();
		}
	}
}
