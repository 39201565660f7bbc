// Stands for androidx.emoji2's font-request metadata loader (shrunk to q_2). Reading the emoji
// font's metadata is emoji2's own work and is not in this build, so loading reports a failure, on
// the loading executor f when one is set.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class q_2 implements i_2 {
	public final Object d = new Object();
	public Executor f;

	@Override
	public void a(final k_2 callback) {
		Executor executor;
		synchronized (d) {
			executor = f;
		}
		Runnable fail = new Runnable() {
			@Override
			public void run() {
				callback.onFailed(new UnsupportedOperationException("Emoji metadata loading needs androidx.emoji2"));
			}
		};
		if (executor != null) {
			executor.execute(fail);
		} else {
			fail.run();
		}
	}
}
