package app.remote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Set by ItemListAdapter.onCreateViewHolder right after construction; null until then.
	 */
	public TextView title;
	
	public TextViewHolder(View itemView) {
		super(itemView);
	}

}
