/*
 * Shows DeviceEntry labels in an ArrayAdapter with the item_name row layout, for both the closed
 * view and the drop-down. A recycled row carries a RowHolder as its view tag, so findViewById runs
 * only when a row is first inflated.
 */
package app.remote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.BravaTro.Universal.AC.Remote.Control.MainActivity;
import com.BravaTro.Universal.AC.Remote.Control.R;

import java.util.ArrayList;

public final class ItemArrayAdapter extends ArrayAdapter {

	public final LayoutInflater inflater;
	public final int layoutId;

	public ItemArrayAdapter(MainActivity context, ArrayList objects) {
		super(context, R.layout.item_name, objects);
		inflater = LayoutInflater.from(context);
		layoutId = R.layout.item_name;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Drop-down rows reuse getView, so they look the same as the closed view.
		return getView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		RowHolder rowHolder;
		if (convertView == null) {
			view = inflater.inflate(layoutId, parent, false);
			rowHolder = new RowHolder();
			rowHolder.label = view.findViewById(R.id.title_name);
			view.setTag(rowHolder);
		} else {
			view = convertView;
			// A recycled view came from this method, so its tag is always a RowHolder.
			rowHolder = (RowHolder)convertView.getTag();
		}
		DeviceEntry item = (DeviceEntry)getItem(position);
		// A null item leaves whatever text the recycled row already showed.
		if (item != null) {
			rowHolder.label.setText(item.label);
		}
		return view;
	}
}
