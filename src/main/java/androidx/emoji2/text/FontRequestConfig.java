// androidx.emoji2's font-request emoji config; metadataLoader loads its metadata through the
// config's own loader.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public final class FontRequestConfig extends FontRequestEmojiCompatConfig {
	public final EmojiCompat.MetadataRepoLoader metadataLoader;

	public FontRequestConfig(Context context, FontRequest request) {
		super(context, request);
		metadataLoader = new FontMetadataLoader(this);
	}
}
