/*
 * Checks the rating prompt. A saved remote shows the choice dialog after ten seconds; one button
 * dismisses it, and the other launches the review flow and stores a flag that stops later prompts.
 * DialogClickListener's second choice advances the pager.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import app.remote.DialogClickListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewDialogTest {

	/**
	 * Remembers the ReviewInfo passed to launchReviewFlow, then lets FakeReviewManager finish the
	 * flow.
	 */
	static class RecordingReviewManager extends FakeReviewManager {
		ReviewInfo launched;

		RecordingReviewManager(Activity activity) {
			super(activity);
		}

		@Override
		public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
			launched = info;
			return super.launchReviewFlow(activity, info);
		}
	}

	@Test
	public void savedRemoteAsksAfterTenSecondsUntilTheUserHasChosen() {
		ACRemoteControl activity = ACRemoteControlTest.open("main", "Sample A 1", "save");
		assertNull(activity.reviewInfo);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnLoadNewList).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, activity.viewPager.getCurrentItem());

		RecordingReviewManager reviews = new RecordingReviewManager(activity);
		activity.reviewManager = reviews;
		// FakeReviewManager's requestReviewFlow returns a completed task, so getResult neither
		// blocks nor throws.
		activity.reviewInfo = reviews.requestReviewFlow().getResult();
		ACRemoteControl.showChoiceDialog(activity);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnAddCustomAC).performClick();
		assertFalse(dialog.isShowing());
		assertSame(activity.reviewInfo, reviews.launched);
		// The flag is buffer1 in the haverate preferences, and once it is true a reopened saved
		// remote must not prompt.
		assertTrue(activity.getSharedPreferences("haverate", 0).getBoolean("buffer1", false));

		// Clears the latest dialog so the null check below sees only what the new activity shows.
		ShadowDialog.reset();
		ACRemoteControlTest.open("main", "Sample A 1", "save");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void secondChoiceMovesToTheNextTabOnlyWhenThereIsOne() {
		ACRemoteControl activity = ACRemoteControlTest.open("Sample Brand A", null, "list");
		// The brand has three tabs, so choice 1 moves the pager from 0 to 1, then from 1 to 2, and
		// on the last tab it stays at 2.
		for (int expected : new int[] {1, 2, 2}) {
			AlertDialog dialog = new AlertDialog.Builder(activity).show();
			new DialogClickListener(activity, 1, dialog).onClick(null);
			assertFalse(dialog.isShowing());
			assertEquals(expected, activity.viewPager.getCurrentItem());
		}
	}
}
