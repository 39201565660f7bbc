/*
 * Covers MainActivity's saved-remote list, its toolbar and drawer, and its exit prompt. Saved rows
 * are written into fragment_menu_name before the activity is built. The drawer tests move its
 * slide along by hand through settle.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.remote.DatabaseHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void savedRemotesShowNewestFirstWithRepeatsNumberedAndOpenOnTap() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		helper.copyDatabaseIfMissing();
		SQLiteDatabase db = helper.getWritableDatabase();
		// Rows are inserted oldest first, and the list shows them newest first, so Sample A 10 in
		// Hall is row 0.
		String[][] rows = {{"Sample A 1", "Hall"}, {"Sample B 1", "Bedroom"}, {"Sample A 10", "Hall"}};
		for (String[] row : rows) {
			ContentValues values = new ContentValues();
			values.put("remote_fragment", row[0]);
			values.put("device", row[1]);
			db.insert("fragment_menu_name", null, values);
		}
		db.close();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.listView);
		// Repeats are numbered by row: the first Hall row keeps the plain name, and the later one,
		// the oldest Sample A 1, becomes Hall 2.
		String[] labels = {"Hall", "Bedroom", "Hall 2"};
		for (int i = 0; i < labels.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(labels[i], ((TextView) row.findViewById(R.id.title_name)).getText().toString());
		}
		// Position 0 is the newest row, so the intent names Sample A 10 as a saved remote.
		list.performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ACRemoteControl.class.getName(), intent.getComponent().getClassName());
		assertEquals("main", intent.getStringExtra("AC_NAME"));
		assertEquals("Sample A 10", intent.getStringExtra("AC_MODEL_NAME"));
		assertEquals("save", intent.getStringExtra("TYPE"));
	}

	@Test
	public void addItemOpensBrandsAndMenuIconOpensDrawerWhoseItemsCloseIt() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.add_item).performClick();
		assertEquals(ListActivityAC.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		assertFalse(drawer.isDrawerVisible(Gravity.START));
		// The toolbar's navigation icon is an ImageButton child, and clicking each such child is
		// how the menu icon gets tapped.
		for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
			if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
				activity.toolbar.getChildAt(i).performClick();
			}
		}
		settle(activity);
		assertTrue(drawer.isDrawerOpen(Gravity.START));

		// performIdentifierAction returns true once the item is handled, and handling it must
		// close the drawer.
		assertTrue(MainActivity.navigationView.getMenu().performIdentifierAction(R.id.nav_one_vol_less, 0));
		settle(activity);
		assertFalse(drawer.isDrawerVisible(Gravity.START));
	}

	/** The drawer slides only as it is drawn, and Robolectric draws nothing by itself. */
	static void settle(MainActivity activity) {
		// Thirty rounds of 20 ms move the clock 600 ms, and the window is drawn after each round
		// so the drawer's slide advances.
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			activity.getWindow().getDecorView().draw(canvas);
		}
	}

	@Test
	public void backAsksBeforeExitingNoKeepsYesFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back goes through the dispatcher and must show a confirmation dialog rather than finish.
		activity.getOnBackPressedDispatcher().onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The negative button only dismisses the dialog, and the second back press then confirms
		// and finishes.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.getOnBackPressedDispatcher().onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
