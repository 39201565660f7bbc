package widget;

import android.widget.ListAdapter;
import android.widget.Spinner;

import app.remote.ItemClickListener;

/**
 * A dropdown list for spinner showing adapter's rows; a click selects the row and dismisses it.
 */
public final class SpinnerPopup extends ListPopup {
	public final Spinner spinner;
	public final ListAdapter adapter;

	public SpinnerPopup(Spinner spinner, ListAdapter adapter) {
		super(spinner.getContext());
		this.spinner = spinner;
		this.adapter = adapter;
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this, 1));
	}
}
