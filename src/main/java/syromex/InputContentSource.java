/*
 * Describes a keyboard's committed content: its URIs, MIME description, permission request and the
 * underlying platform object.
 */
package syromex;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
	void requestPermission();
	Uri getLinkUri();
	Object unwrap();
	ClipDescription getDescription();
	Uri getContentUri();
}
