package proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.q_2;

/**
 * Builds the emoji config only when a system app provides the emoji font; returns null otherwise.
 */
public final class EmojiConfigFactory {

	public static g_2 create(Context context) {
		Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
			ProviderInfo provider = info.providerInfo;
			if (provider != null && provider.applicationInfo != null
					&& (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				return new g_2(new q_2());
			}
		}
		return null;
	}
}
