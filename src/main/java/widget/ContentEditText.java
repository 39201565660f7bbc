package widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.inputmethod.EditorInfoCompat;

import syromex.CommitContentConnection;
import syromex.ContentCommitter;

/**
 * An EditText that takes text content from the IME: each clip item's text replaces the selection.
 */
public final class ContentEditText extends AppCompatEditText implements OnReceiveContentViewBehavior {

	public ContentEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection conn = super.onCreateInputConnection(outAttrs);
		EditorInfoCompat.setContentMimeTypes(outAttrs, new String[] {"text/*"});
		return new CommitContentConnection(conn, new ContentCommitter(this));
	}

	@Override
	public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
		ClipData clip = payload.getClip();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < clip.getItemCount(); i++) {
			text.append(clip.getItemAt(i).coerceToText(getContext()));
		}
		Editable editable = getText();
		// Min and max accept a selection made backwards, so 7 to 3 replaces 3 to 7. Taking the max
		// with 0 turns a missing selection of -1 into an insert at the start.
		int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
		int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
		editable.replace(start, end, text);
		return null;
	}
}
