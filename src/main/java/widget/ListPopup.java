package widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose content is listView. It does not take focus, so the view it drops down
 * from keeps the keyboard.
 */
public class ListPopup {
	public final ListView listView;
	public final PopupWindow popupWindow;

	public ListPopup(Context context) {
		listView = new ListView(context);
		popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}
}
