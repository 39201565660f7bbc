package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the payload below API 31; clip and source must be set before build().
 */
public final class LegacyPayloadBuilder implements PayloadBuilder {
	public ClipData clip;
	public int source;
	public Uri linkUri;
	public Bundle extras;

	@Override
	public void setLinkUri(Uri linkUri) {
		this.linkUri = linkUri;
	}

	@Override
	public void setExtras(Bundle extras) {
		this.extras = extras;
	}

	@Override
	public ContentInfoCompat build() {
		return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
	}
}
