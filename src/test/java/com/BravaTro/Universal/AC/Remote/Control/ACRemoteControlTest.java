/*
 * Drives ACRemoteControl under Robolectric and checks what each key press sends. open builds the
 * activity from intent extras and runs its queued main-looper work, press clicks a view, and
 * assertSent compares the emitter's last frequency and pattern with the pattern read back from the
 * activity's writableDb. The @Before step registers the emitter and resets static state, so every
 * test starts with mode C, fan speed F_1 and an empty ad log.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import ads.AdManager;
import app.remote.DatabaseHelper;
import app.remote.RemoteFragment;
import ir.IrEmitterStandIn;
import prefs.PrefsHolder;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class ACRemoteControlTest {
	/**
	 * JUnit makes a new test object for each test, so each test records into its own emitter and
	 * size() - 1 indexes only that test's transmissions.
	 */
	IrEmitterStandIn emitter = new IrEmitterStandIn();

	@Before
	public void registerEmitter() {
		ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
		PrefsHolder.instance = null;
		// AdManager is one static instance whose adsShown list gains an entry on every showAd
		// call. Without this clear, entries from earlier tests would break the exact-list check
		// after the fifth press.
		AdManager.getInstance().adsShown.clear();
		// mode and fanSpeed are statics that presses change, and expected keys such as 16_F_1_C
		// carry these starting values.
		ACRemoteControl.mode = "C";
		ACRemoteControl.fanSpeed = "F_1";
	}

	/**
	 * A brand name with TYPE list shows all of that brand's remotes as tabs, while AC_NAME main
	 * with a model and TYPE save opens one saved remote.
	 */
	static ACRemoteControl open(String acName, String model, String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACRemoteControl.class)
				.putExtra("AC_NAME", acName).putExtra("AC_MODEL_NAME", model).putExtra("TYPE", type);
		ACRemoteControl activity = Robolectric.buildActivity(ACRemoteControl.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	void press(ACRemoteControl activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Parses the comma-separated main_frame of the matching row, so "9000,4500,1690,1690" gives
	 * {9000, 4500, 1690, 1690}. With no matching row, moveToFirst returns false and getString
	 * throws.
	 */
	static int[] stored(ACRemoteControl activity, String remote, String key) {
		Cursor cursor = activity.writableDb.rawQuery("SELECT main_frame FROM remote WHERE fragment = ? AND button_fragment = ?", new String[] {remote, key});
		cursor.moveToFirst();
		int[] pattern = Arrays.stream(cursor.getString(0).split(",")).mapToInt(Integer::parseInt).toArray();
		cursor.close();
		return pattern;
	}

	/**
	 * Checks only the last transmission, so call it right after the press that should send key.
	 */
	void assertSent(ACRemoteControl activity, String remote, String key) {
		assertEquals(38000, (int) emitter.frequencies.get(emitter.frequencies.size() - 1));
		assertArrayEquals(key, stored(activity, remote, key), emitter.patterns.get(emitter.patterns.size() - 1));
	}

	@Test
	public void brandShowsOneTitledTabPerRemoteInNaturalOrder() {
		ACRemoteControl activity = open("Sample Brand A", null, "list");
		TabLayout tabs = activity.findViewById(R.id.tabLayout);
		assertEquals(3, tabs.getTabCount());
		// Titles are in numeric order, so Sample A 10 follows Sample A 2, where plain string order
		// would put it second.
		String[] titles = {"Sample A 1", "Sample A 2", "Sample A 10"};
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
		}
		assertEquals("REMOTE 1", ((TextView) activity.findViewById(R.id.remote_title)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.power_button).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.power_on_button).getVisibility());
		assertNotNull(((ImageButton) activity.findViewById(R.id.power_button)).getDrawable());
	}

	@Test
	public void controlsTransmitTheirStoredKeysAndFifthPressAsksForAnAd() {
		ACRemoteControl activity = open("Sample Brand A", null, "list");
		press(activity, R.id.power_button);
		assertSent(activity, "Sample A 1", "Power");
		press(activity, R.id.fan_button);
		assertSent(activity, "Sample A 1", "16_F_1_C");
		press(activity, R.id.fan_button);
		assertSent(activity, "Sample A 1", "16_F_2_C");
		press(activity, R.id.swing_button);
		assertEquals(3, emitter.patterns.size());
		assertTrue(AdManager.getInstance().adsShown.isEmpty());
		// This is the fifth press, counting the swing press that sent nothing, and it must ask
		// AdManager for exactly one ad over this activity.
		press(activity, R.id.fan_list);
		assertSent(activity, "Sample A 1", (String) activity.getFanButtons().get(0));
		assertEquals(Arrays.asList(activity), AdManager.getInstance().adsShown);
		// The fan presses moved the static speed on, so it is set back for expand to send
		// 16_F_1_H.
		ACRemoteControl.fanSpeed = "F_1";
		press(activity, R.id.expand_button);
		assertSent(activity, "Sample A 1", "16_F_1_H");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.collapse_button).getVisibility());
		press(activity, R.id.mode_list);
		assertSent(activity, "Sample A 1", (String) activity.tabIcons.get(0));
		press(activity, R.id.timer_list);
		assertSent(activity, "Sample A 1", (String) activity.getModeButtons().get(0));
	}

	@Test
	public void fanListStepsThroughTheHighFanKeyToo() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		helper.copyDatabaseIfMissing();
		SQLiteDatabase db = helper.getWritableDatabase();
		// The pattern is the sixth value, which stored reads back as main_frame, so this insert
		// relies on the table's column order.
		db.execSQL("INSERT INTO remote VALUES (?, ?, ?, ?, ?, ?)",
				new Object[] {"Sample A 1", "FAN_HIGH", "Sample AC", "Sample Brand A", "38000", "9000,4500,1690,1690"});
		db.close();
		ACRemoteControl activity = open("Sample Brand A", null, "list");
		// Any transmission may match, so the test holds wherever FAN_HIGH falls in the fan cycle.
		for (int i = 0; i < 4; i++) {
			press(activity, R.id.fan_list);
		}
		int[] high = stored(activity, "Sample A 1", "FAN_HIGH");
		assertTrue(emitter.patterns.stream().anyMatch(pattern -> Arrays.equals(high, pattern)));
	}

	@Test
	public void keysOfTheShownTabSendThatTabsOwnCodes() {
		ACRemoteControl activity = open("Sample Brand A", null, "list");
		TabLayout tabs = activity.findViewById(R.id.tabLayout);
		// Selecting a tab only queues the page change, and idling lets the pager attach that tab's
		// fragment before shown looks it up.
		tabs.getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		shown(activity, 1).findViewById(R.id.power_on_button).performClick();
		assertSent(activity, "Sample A 2", "PowerOn");
		tabs.getTabAt(0).select();
		shadowOf(Looper.getMainLooper()).idle();
		shown(activity, 0).findViewById(R.id.power_button).performClick();
		assertSent(activity, "Sample A 1", "Power");
	}

	/**
	 * FragmentStateAdapter tags page fragments "f" plus the item id, which equals the position by
	 * default, and a page never created gives null here.
	 */
	static View shown(ACRemoteControl activity, int position) {
		return activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
	}

	@Test
	public void temperatureStaysWithin16And30UsingFallbackKeys() {
		ACRemoteControl activity = open("main", "Sample A 2", "save");
		assertEquals(View.GONE, activity.findViewById(R.id.remote_title).getVisibility());
		press(activity, R.id.temp_down_button);
		assertEquals(16, RemoteFragment.defaultTemp);
		assertSent(activity, "Sample A 2", "TempDown");
		press(activity, R.id.temp_up_button);
		assertSent(activity, "Sample A 2", "T_17");
		// Twenty presses from 17 would reach 37, so ending at 30 with TempUp as the last key shows
		// the upper bound holds.
		for (int i = 0; i < 20; i++) {
			press(activity, R.id.temp_up_button);
		}
		assertEquals(30, RemoteFragment.defaultTemp);
		assertSent(activity, "Sample A 2", "TempUp");
		// Advances the clock a second so the arc's delayed updates land before currentValue is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		ColorArcProgressBar arc = activity.findViewById(R.id.arc_progress);
		assertEquals(30.0f, arc.currentValue, 0.01f);
	}

	@Test
	public void saveStoresTheShownRemoteOnceAndReopensItAsSaved() {
		ACRemoteControl activity = open("Sample Brand A", null, "list");
		press(activity, R.id.listButton);
		// A second press must not store a second row, and the count checked below is one.
		press(activity, R.id.listButton);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("main", intent.getStringExtra("AC_NAME"));
		assertEquals("Sample A 1", intent.getStringExtra("AC_MODEL_NAME"));
		assertEquals("save", intent.getStringExtra("TYPE"));
		assertEquals(View.GONE, activity.findViewById(R.id.check_Fragment).getVisibility());
		SQLiteDatabase db = DatabaseHelper.openRemoteDatabase();
		Cursor cursor = db.rawQuery("SELECT remote_fragment, device FROM fragment_menu_name", null);
		assertEquals(1, cursor.getCount());
		cursor.close();
		db.close();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.findViewById(R.id.listView);
		assertEquals("Sample Brand A", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title_name)).getText().toString());
	}
}
