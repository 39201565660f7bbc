/*
 * Handles the remote screen's toolbar buttons, with each listener fixed to one action code. The
 * power and fan-mode actions send a named command through executeCommand. The save action records
 * the current tab's remote in fragment_menu_name unless a row with that name is found. It then
 * hides the save button and starts ACRemoteControl again in save mode for that remote.
 */
package app.remote;

import android.content.ContentValues;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;
import com.BravaTro.Universal.AC.Remote.Control.R;

import java.util.ArrayList;

public final class ToolbarClickListener implements View.OnClickListener {

	public final int action;
	public final ACRemoteControl control;

	public ToolbarClickListener(ACRemoteControl acRemoteControl, int action) {
		this.action = action;
		control = acRemoteControl;
	}

	@Override
	public final void onClick(View view) {
		String ara = "Power";
		String bra = "";
		switch(action) {
			// Any action other than 0 to 3 sends PowerOff.
			default:
				ara = "PowerOff";
				control.executeCommand(ara, bra);
				break;

			case 0:
				if (control.fragments == null || control.fragments.isEmpty()) {
					Log.d("ACRemoteActivity", "No fragment available to save.");
					return;
				}

				int ik = control.viewPager.getCurrentItem();

				// Stops here if the pager position no longer matches the fragments list.
				if (ik < 0 || ik >= control.fragments.size()) {
					Log.d("ACRemoteActivity", "Invalid tab position: " + ik);
					return;
				}
				control.type = "save";
				String tabname = (String) control.fragments.get(ik);

				control.dbHelper = new DatabaseHelper(control);
				control.database = control.dbHelper.getReadableDatabase();

				String[] columns2 = new String[]{"_id", "remote_fragment", "device"};

				// "_ID" is used as a bare WHERE term, so only rows with a non-zero, non-null _id
				// are read.
				control.cursor = control.database.query("fragment_menu_name", columns2, "_ID", null, null, null, null);
				int ret1 = 0;

				// The empty loop scans rows until one's remote_fragment equals tabname. When it
				// does, ret1 becomes 1 and the scan stops. With rows "A", "B" and tabname "B",
				// ret1 is 1 after two rows.
				for (; control.cursor.moveToNext() && ret1 == 0; ret1 = ret1 | (control.cursor.getString(control.cursor.getColumnIndexOrThrow("remote_fragment")).equals(tabname) ? 1 : 0)) {
				}

				control.database.close();
				control.cursor.close();

				if (ret1 == 0) {// si ningún registro tiene ese nombre de fragment, se inserta
					// The new row pairs the tab name with the activity's acName as its device.
					String tabDevice = control.acName;
					control.dbHelper = new DatabaseHelper(control);
					control.database = control.dbHelper.getWritableDatabase();

					ContentValues values = new ContentValues();
					values.put("remote_fragment", tabname);
					values.put("device", tabDevice);

					control.database.insert("fragment_menu_name", null, values);
					Log.v(">>>>checkFragmentinsert", ">>>" + values);
					control.database.close();
				}
				Log.d(">>>>ACRemoteActivity", "Saved fragment: " + tabname + " at position: " + ik);
				Button checkFragment = control.findViewById(R.id.check_Fragment);
				checkFragment.setVisibility(View.GONE);
				// Opens a new ACRemoteControl with AC_NAME "main" and the saved tab as
				// AC_MODEL_NAME. This listener does not finish the current activity.
				Intent intent = new Intent(control, ACRemoteControl.class);
				intent.putExtra("AC_NAME", "main");
				intent.putExtra("AC_MODEL_NAME", tabname);
				intent.putExtra("TYPE", "save");
				control.startActivity(intent);
				return;

			case 1:
				control.executeCommand(ara, bra);
				break;

			case 2:
				ArrayList<String> list = control.getModeButtons();
				if (list.size() == 0) {
					return;
				}

				// The modulo cycles the counter through the modes. With 3 modes, a counter of 4
				// picks the mode at index 1.
				int index = control.fanModeIndex % list.size();
				if (control.buttonDetail.containsKey(list.get(index))) {
					control.executeCommand(list.get(index), "Fan set to: " + (list.get(index)));
				} else {
					control.executeCommand(list.get(index), "Fan set to: " + (list.get(index)));
				}

				// The next press moves on to the following mode.
				control.fanModeIndex++;
				break;

			case 3:
				ara = "PowerOn";
				control.executeCommand("PowerOn", bra);
				break;
		}
	}
}
