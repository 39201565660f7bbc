/*
 * Collects a payload's link URI and extras, then builds its ContentInfoCompat.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface PayloadBuilder {
	void setLinkUri(Uri linkUri);
	void setExtras(Bundle extras);
	ContentInfoCompat build();
}
