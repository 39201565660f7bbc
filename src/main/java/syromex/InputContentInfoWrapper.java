/*
 * Adapts the platform InputContentInfo to InputContentSource by forwarding each call to the
 * wrapped object. unwrap returns that same object for callers that need the platform type.
 */
package syromex;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {

	public final InputContentInfo info;

	public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
		info = new InputContentInfo(uri, clipDescription, uri2);
	}

	public InputContentInfoWrapper(Object info) {
		// The cast means an argument that is not an InputContentInfo fails here rather than on
		// first use.
		this.info = (InputContentInfo)info;
	}

	@Override
	public final void requestPermission() {
		// Needed before reading the content URI when the keyboard granted temporary read access.
		info.requestPermission();
	}

	@Override
	public final Uri getLinkUri() {
		return info.getLinkUri();
	}

	@Override
	public final Object unwrap() {
		return info;
	}

	@Override
	public final ClipDescription getDescription() {
		return info.getDescription();
	}

	@Override
	public final Uri getContentUri() {
		return info.getContentUri();
	}

}
