package app.remote;

/**
 * One stored key of a remote: the carrier frequency and the comma-separated pattern (main_frame).
 */
public final class ButtonDetail {
	public final String frequency;
	public final String code;

	public ButtonDetail(String frequency, String code) {
		this.frequency = frequency;
		this.code = code;
	}
}
