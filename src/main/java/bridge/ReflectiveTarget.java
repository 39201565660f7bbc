package bridge;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.RequiresApi;
import androidx.core.view.ContentInfoCompat;

import viewcompat.PayloadBuilder;

/**
 * Builds the payload with the platform ContentInfo (API 31+) and hands it back as a
 * ContentInfoCompat with the same clip, source, flags, link URI and extras.
 */
@RequiresApi(31)
public final class ReflectiveTarget implements PayloadBuilder {
	public final ContentInfo.Builder builder;

	public ReflectiveTarget(ClipData clip, int source) {
		builder = new ContentInfo.Builder(clip, source);
	}

	@Override
	public void setLinkUri(Uri linkUri) {
		builder.setLinkUri(linkUri);
	}

	@Override
	public void setExtras(Bundle extras) {
		builder.setExtras(extras);
	}

	@Override
	public ContentInfoCompat build() {
		ContentInfo info = builder.build();
		return new ContentInfoCompat.Builder(info.getClip(), info.getSource())
				.setFlags(info.getFlags())
				.setLinkUri(info.getLinkUri())
				.setExtras(info.getExtras())
				.build();
	}
}
