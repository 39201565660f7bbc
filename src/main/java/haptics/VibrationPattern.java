package haptics;

import android.os.VibrationEffect;

/**
 * The vibration of a key press: one 50 ms pulse, as on devices before API 26.
 */
public final class VibrationPattern {

	public static VibrationEffect create() {
		return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
	}
}
