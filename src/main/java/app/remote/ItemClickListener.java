/*
 * One AdapterView item-click listener whose kind picks among three owners. Kind 0 opens
 * ACRemoteControl for the clicked MainActivity row, passing that row's model name along with fixed
 * name and type extras. Kind 1 moves a SpinnerPopup's spinner to the clicked row, replays the
 * click on it and closes the popup. Any other kind treats the owner as a DropdownTextView: it
 * writes the picked item into the text, forwards the click to the view's own listener and closes
 * its dropdown.
 */
package app.remote;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;
import com.BravaTro.Universal.AC.Remote.Control.MainActivity;

import textfield.DropdownTextView;
import widget.ListPopup;
import widget.SpinnerPopup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Chooses the branch in onItemClick; owner must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ItemClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0 -> {
                // position indexes activity.items, so the adapter's rows must be in the
                // same order as that list.
                MainActivity activity = (MainActivity) this.owner;
                Intent intent = new Intent(activity, ACRemoteControl.class);
                intent.putExtra("AC_NAME", "main");
                intent.putExtra("AC_MODEL_NAME",
                        ((DeviceEntry) activity.items.get(position)).modelName);
                intent.putExtra("TYPE", "save");
                activity.startActivity(intent);
            }
            case 1 -> {
                SpinnerPopup popup = (SpinnerPopup) this.owner;
                popup.spinner.setSelection(position);
                AdapterView<?> dropdownList = popup.spinner;
                // The click is replayed only when the spinner has a listener, and that listener
                // gets the adapter's id for the same row.
                if (dropdownList.getOnItemClickListener() != null) {
                    dropdownList.performItemClick(
                            view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
            }
            default -> {
                DropdownTextView spinner = (DropdownTextView) this.owner;

                Object selectedItem;
                // A negative position means no row was passed. The item then comes from the list's
                // current selection while the popup shows, and is null when it is hidden.
                if (position < 0) {
                    ListPopup dropdown = spinner.popup;
                    selectedItem = !dropdown.popupWindow.isShowing() ? null
                            : dropdown.listView.getSelectedItem();
                } else {
                    selectedItem = spinner.getAdapter().getItem(position);
                }

                DropdownTextView.updateText(spinner, selectedItem);

                android.widget.AdapterView.OnItemClickListener userListener =
                        spinner.getOnItemClickListener();
                ListPopup dropdown = spinner.popup;

                if (userListener != null) {
                    // A missing view or position is refilled from the popup list's selection. With
                    // the popup hidden, the listener receives null, -1 and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = !dropdown.popupWindow.isShowing() ? null
                                : dropdown.listView.getSelectedView();
                        position = !dropdown.popupWindow.isShowing() ? -1
                                : dropdown.listView.getSelectedItemPosition();
                        id = !dropdown.popupWindow.isShowing() ? Long.MIN_VALUE
                                : dropdown.listView.getSelectedItemId();
                    }

                    userListener.onItemClick(
                            dropdown.listView,
                            view,
                            position,
                            id);
                }

                // Dismissed only after the isShowing checks above, which would otherwise all see a
                // hidden popup.
                dropdown.dismiss();
            }
        }
    }
}
