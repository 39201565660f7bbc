// androidx.emoji2's metadata repo loader (shrunk to i_2): a(callback) starts loading.
package androidx.emoji2.text;

public interface i_2 {
	void a(k_2 callback);
}
