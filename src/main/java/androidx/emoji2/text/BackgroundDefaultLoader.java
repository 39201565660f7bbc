// androidx.emoji2's background loader of the default emoji config; context is the one the config
// is created from.
package androidx.emoji2.text;

import android.content.Context;

public final class BackgroundDefaultLoader {
	public final Context context;

	public BackgroundDefaultLoader(Context context) {
		this.context = context;
	}
}
