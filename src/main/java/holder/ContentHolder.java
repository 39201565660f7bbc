package holder;

/**
 * Carries the IME's content source. The kind passed in is not kept.
 */
public final class ContentHolder {
	public final Object source;

	public ContentHolder(Object source, int kind) {
		this.source = source;
	}
}
