/*
 * Caches a list row's label TextView. ItemArrayAdapter stores it as the row view's tag.
 */
package app.remote;

import android.widget.TextView;

public final class RowHolder {
	
	public TextView label;

	public RowHolder() {
	}

}
