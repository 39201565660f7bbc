package textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import app.remote.ItemClickListener;

import widget.ListPopup;

/**
 * An AutoCompleteTextView whose dropdown is popup; a click on a row puts that row's text in the
 * view without filtering, tells the item click listener and dismisses the popup.
 */
public final class DropdownTextView extends AutoCompleteTextView {
	public final ListPopup popup;

	public DropdownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		popup = new ListPopup(context);
		popup.listView.setOnItemClickListener(new ItemClickListener(this, 2));
	}

	public static void updateText(DropdownTextView view, Object item) {
		view.setText(view.convertSelectionToString(item), false);
	}

	@Override
	public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
		super.setAdapter(adapter);
		popup.listView.setAdapter(adapter);
	}

	@Override
	public void showDropDown() {
		popup.popupWindow.setWidth(getWidth());
		popup.popupWindow.showAsDropDown(this);
	}

	@Override
	public void dismissDropDown() {
		popup.dismiss();
	}
}
