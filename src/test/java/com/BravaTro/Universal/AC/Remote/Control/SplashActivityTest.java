/*
 * Checks the splash: both animations are set on create, MainActivity starts about two seconds
 * after start and the splash finishes, and a splash destroyed before then starts nothing.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashAnimatesThenHandsOverToMainAfterTwoSeconds() {
		long start = SystemClock.uptimeMillis();
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
		SplashActivity splash = controller.get();
		assertNotNull(splash.findViewById(R.id.splashIcon).getAnimation());
		assertNotNull(splash.findViewById(R.id.splashAppName).getAnimation());
		// visible() runs the animations, which moves the clock on.
		controller.start().resume().visible();
		// The wait is measured from the recorded start rather than from now, so it ends 1900 ms
		// after create, whatever time visible() used.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1900 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Another 200 ms reaches 2100 ms, past the two-second hand-over.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashDestroyedEarlyOpensNothing() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		controller.pause().stop().destroy();
		// Three seconds is past the delay, so any pending hand-over would have fired by now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
