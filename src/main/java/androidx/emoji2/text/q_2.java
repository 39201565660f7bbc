// androidx.emoji2's font-request metadata loader (shrunk to q_2): a(callback) loads through the
// config's own loader, on the loading executor f.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class q_2 implements i_2 {
	public final Object d = new Object();
	public Executor f;
	private final FontRequestEmojiCompatConfig config;

	public q_2(FontRequestEmojiCompatConfig config) {
		this.config = config;
	}

	@Override
	public void a(k_2 callback) {
		synchronized (d) {
			config.setLoadingExecutor(f);
		}
		config.getMetadataRepoLoader().load(callback);
	}
}
