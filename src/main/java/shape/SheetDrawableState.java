package shape;

/**
 * fraction scales the sheet's corner radius: 1 fully rounded, 0 square.
 */
public final class SheetDrawableState {
	public float fraction = 1f;
}
