// Stands for androidx.emoji2's font-request emoji config (shrunk to g_2); b is its metadata loader.
package androidx.emoji2.text;

public final class g_2 {
	public final i_2 b;

	public g_2(i_2 loader) {
		b = loader;
	}
}
