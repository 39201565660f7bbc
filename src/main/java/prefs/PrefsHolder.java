/*
 * getInstance creates the single holder on its first call, under a lock, from the application
 * context. The package-named private preferences file is therefore opened once, and no activity is
 * kept alive.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences (click count, ad interval).
 */
public final class PrefsHolder {

	public static PrefsHolder instance;
	public final SharedPreferences preferences;

	public PrefsHolder(Context context) {
		preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public static synchronized PrefsHolder getInstance(Context context) {
		if (instance == null) {
			instance = new PrefsHolder(context.getApplicationContext());
		}
		return instance;
	}
}
