/*
 * Binds a list of NameItem names into item_name rows of a RecyclerView and makes each row open its
 * remote. On each bind it attaches a kind-2 DialogClickListener that holds this adapter and the
 * row's name. That listener reaches the activity through host.
 */
package app.remote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.BravaTro.Universal.AC.Remote.Control.R;

import java.util.ArrayList;

import syromex.ContentCommitter;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemListAdapter extends RecyclerView.Adapter {
	/**
	 * Must hold NameItem objects and must not be null, since getItemCount reads its size.
	 */
	public ArrayList items;
	public final ContentCommitter host;

	public ItemListAdapter(ArrayList list, ContentCommitter contentCommitter) {
		items = list;
		host = contentCommitter;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name, parent, false);
		TextViewHolder textViewHolder = new TextViewHolder(view);
		// title is looked up once per holder, so binds skip findViewById.
		textViewHolder.title = view.findViewById(R.id.title_name);
		return textViewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TextViewHolder nameHolder = (TextViewHolder) holder;
		NameItem item = (NameItem) items.get(position);
		String tabText = item.name;
		nameHolder.title.setText(tabText);
		
		// A fresh listener per bind captures this row's name, so a recycled row opens the remote
		// it now shows.
		DialogClickListener listener = new DialogClickListener(this, 2, tabText);

		nameHolder.itemView.setOnClickListener(listener);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}
}
