/*
 * Runs the app's real start sequence and prints the visible texts of the screen reached, asserting
 * nothing, so a problem shows only as an exception.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.IrEmitterStandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The app's start under Robolectric, doing the phone's part: the emitter, the launcher activity,
 * the splash's two seconds, and the activity it hands over to. Prints that screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new IrEmitterStandIn());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Two seconds of main-looper time lets the splash's delayed hand-over fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Robolectric records the started intent without launching it, so the next activity is
		// built from that intent by hand.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity showing = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		StringBuilder texts = new StringBuilder();
		collectTexts(showing.getWindow().getDecorView(), texts);
		System.out.println("Showing: " + showing.getClass().getSimpleName() + texts);
	}

	/**
	 * Walks the view tree depth first. A view that is not VISIBLE is skipped along with its whole
	 * subtree, and each non-empty TextView, buttons included, adds its text on a new indented
	 * line.
	 */
	static void collectTexts(View view, StringBuilder texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			texts.append("\n  ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
