// Stand-in for the app's ad manager over the Google Mobile Ads SDK, which is not served here:
// it keeps and logs each ad it is asked to show, and shows none.
package ads;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

public final class AdManager {

	public static final AdManager instance = new AdManager();
	public Activity activity;
	public final ArrayList<Activity> adsShown = new ArrayList<>();

	public static AdManager getInstance() {
		return instance;
	}

	public void showAd() {
		adsShown.add(activity);
		Log.i("AdManager", "Ad requested over " + activity);
	}
}
