/*
 * Checks the brand list: the search box filters brands by name ignoring case, and tapping a brand
 * starts ACRemoteControl for that brand in list mode.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityACTest {

	@Test
	public void brandsFilterByNameIgnoringCaseAndOpenTheirRemotes() {
		ListActivityAC activity = Robolectric.buildActivity(ListActivityAC.class).setup().get();
		RecyclerView list = activity.findViewById(R.id.recyclerView);
		SearchView search = activity.findViewById(R.id.searchView);
		assertEquals(2, list.getAdapter().getItemCount());
		// "BRAND b" matches only Sample Brand B, so matching ignores case and accepts part of a
		// name.
		search.setQuery("BRAND b", false);
		assertEquals(1, list.getAdapter().getItemCount());
		search.setQuery("no such brand", false);
		assertEquals(0, list.getAdapter().getItemCount());
		search.setQuery("", false);
		assertEquals(2, list.getAdapter().getItemCount());

		shadowOf(Looper.getMainLooper()).idle();
		// Without a measure and layout pass the RecyclerView binds no view holders, and
		// findViewHolderForAdapterPosition would return null.
		list.measure(0, 0);
		list.layout(0, 0, 320, 480);
		list.findViewHolderForAdapterPosition(1).itemView.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ACRemoteControl.class.getName(), intent.getComponent().getClassName());
		assertEquals("Sample Brand B", intent.getStringExtra("AC_NAME"));
		assertEquals("list", intent.getStringExtra("TYPE"));
	}
}
