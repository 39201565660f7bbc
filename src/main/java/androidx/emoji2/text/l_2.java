// androidx.emoji2's background loader of the default emoji config (shrunk to l_2); a is the
// context the config is created from.
package androidx.emoji2.text;

import android.content.Context;

public final class l_2 {
	public final Context a;

	public l_2(Context context) {
		a = context;
	}
}
