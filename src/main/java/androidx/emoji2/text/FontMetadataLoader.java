// androidx.emoji2's font-request metadata loader: load(callback) loads through the config's own
// loader, on the loading executor.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements EmojiCompat.MetadataRepoLoader {
	public final Object lock = new Object();
	public Executor executor;
	private final FontRequestEmojiCompatConfig config;

	public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
		this.config = config;
	}

	@Override
	public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
		synchronized (lock) {
			config.setLoadingExecutor(executor);
		}
		config.getMetadataRepoLoader().load(callback);
	}
}
