package app.remote;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

public final class TextViewHolder extends ViewHolderBase {
	/**
	 * Set by ItemListAdapter.createHolder right after construction; null until then.
	 */
	public TextView title;
	
	public TextViewHolder(View itemView) {
		super(itemView);
	}

}
