package emoji;

/**
 * Told when loading emoji metadata fails.
 */
public abstract class LoadCallback {
	public abstract void onFailed(Throwable throwable);
}
