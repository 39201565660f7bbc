// androidx.emoji2's loader callback used by the background default loader: it passes the result
// on to the caller's callback and then shuts the loading executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownLoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
	public final EmojiCompat.MetadataRepoLoaderCallback callback;
	public final ThreadPoolExecutor executor;

	public ShutdownLoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
		this.callback = callback;
		this.executor = executor;
	}

	@Override
	public void onLoaded(MetadataRepo repo) {
		callback.onLoaded(repo);
		executor.shutdown();
	}

	@Override
	public void onFailed(Throwable throwable) {
		callback.onFailed(throwable);
		executor.shutdown();
	}
}
