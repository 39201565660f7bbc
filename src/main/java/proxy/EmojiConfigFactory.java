/*
 * Asks the package manager for content providers that answer the emoji-font intent. It takes the
 * first one, in the order returned, whose app carries FLAG_SYSTEM. That package's signatures
 * become the certificates of a FontRequest for the provider's authority, which backs a new
 * FontRequestConfig. With no such provider it returns null, and a missing package info throws
 * NameNotFoundException.
 */
package proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the emoji config only when a system app provides the emoji font; returns null otherwise.
 */
public final class EmojiConfigFactory {

	public static FontRequestConfig create(Context context) throws PackageManager.NameNotFoundException {
		Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
			ProviderInfo provider = info.providerInfo;
			if (provider != null && provider.applicationInfo != null
					&& (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				List<byte[]> certificates = new ArrayList<>();
				for (Signature signature : context.getPackageManager()
						.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
					certificates.add(signature.toByteArray());
				}
				// The signatures go in as a single certificate set, so the outer list holds just
				// that one set.
				return new FontRequestConfig(context, new FontRequest(provider.authority, provider.packageName,
						"emojicompat-emoji-font", Collections.singletonList(certificates)));
			}
		}
		return null;
	}
}
