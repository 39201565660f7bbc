package strings;

/**
 * Joins two strings through the given builder.
 */
public final class TextConcat {

	public static String join(StringBuilder builder, String first, String second) {
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}
}
