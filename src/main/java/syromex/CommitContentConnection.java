/*
 * Wraps an InputConnection so rich content committed by a keyboard goes first to a
 * ContentCommitter. The platform InputContentInfo is wrapped as a ContentHolder before the
 * committer sees it. Only when the committer returns false does the call pass on to the wrapped
 * connection.
 */
package syromex;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import holder.ContentHolder;

public final class CommitContentConnection extends InputConnectionWrapper {
	public final ContentCommitter committer;

	public CommitContentConnection(InputConnection conn, ContentCommitter contentCommitter) {
		// false makes the wrapped connection fixed for this wrapper's lifetime.
		super(conn, false);
		this.committer = contentCommitter;
	}

	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		ContentHolder content = null;
		// Below API 25, or when info is null, content stays null and is passed to the committer as
		// null.
		if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
			content = new ContentHolder(new InputContentInfoWrapper(inputContentInfo), 8);
		}
		return committer.commitContent(content, flags, opts) ? true : super.commitContent(inputContentInfo, flags, opts);
	}

}
