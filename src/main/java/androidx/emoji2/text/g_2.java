// androidx.emoji2's font-request emoji config (shrunk to g_2); b loads its metadata through the
// config's own loader.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public final class g_2 extends FontRequestEmojiCompatConfig {
	public final i_2 b;

	public g_2(Context context, FontRequest request) {
		super(context, request);
		b = new q_2(this);
	}
}
