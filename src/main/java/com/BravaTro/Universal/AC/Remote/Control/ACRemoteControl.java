/*
 * Runs an Android activity that works as an infrared air-conditioner remote: it builds its tabs
 * from the distinct fragment names stored for a brand, or a single model-name tab, and turns
 * button presses into IR transmissions. Temperature, fan speed and mode are held in static fields
 * plus RemoteFragment.defaultTemp, and are joined into keys such as "24_F_1_C" that are looked up
 * in buttonDetail. executeCommand is the one send path: it vibrates, bumps a persisted click
 * counter that can trigger an ad, then parses the stored pattern and transmits it. onCreate must
 * run first, because it sets the IR manager, database handles and intent extras that the other
 * methods read, and onDestroy closes the databases.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import listeners.ResultHandler;

import app.remote.ButtonDetail;
import app.remote.DatabaseHelper;
import app.remote.DialogClickListener;
import app.remote.ItemComparator;
import app.remote.PageChangeDispatcher;
import app.remote.RemoteFragment;
import app.remote.ReviewCompleteListener;
import app.remote.RetryTimer;
import app.remote.TabPagerAdapter;
import app.remote.ToolbarClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import haptics.VibrationPattern;
import prefs.PrefsHolder;
import ads.AdManager;

public class ACRemoteControl extends AppCompatActivity {
    /**
     * Static, so these values are shared by every instance and outlive a recreated activity within
     * the same process; each one forms part of the lookup key built by toggleMode and
     * changeTemperature.
     */
    public static String fanSpeed = "F_1";
    public static String swingMode = "S_A";
    public static String mode = "C"; // "C" = Cooling
    public static String TAG = "ACRemoteActivity";
    public String acName;
    public String acModelName;
    public String type;
    public DatabaseHelper dbHelper;
    /**
     * Raw list of tab names passed to TabPagerAdapter: either the single model name when acName is
     * "main", or the sorted fragment names read from the database.
     */
    public ArrayList fragments;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public Boolean ratePrompted;
    /**
     * Only ever moves from 0 to 1, and only when the first sorted fragment name is "Power".
     */
    public int fragmentIndex = 0;
    public int selectedTab = 0;
    public int lastIndex = 0;
    public int retryCount = 0, pollCount = 0, maxRetries = 0;
    public int stepIndex = 0, fanIndex = 0, swingIndex = 0, modeIndex = 0, fanModeIndex = 0;
    public final ArrayList timerList = new ArrayList<>();
    public final ArrayList tabNames = new ArrayList<>();
    public final ArrayList tabIcons = new ArrayList<>();
    public SQLiteDatabase database, writableDb;
    public Cursor cursor;
    public ConsumerIrManager irManager;
    public int[] irPattern;
    public ViewPager2 viewPager;
    /**
     * Maps command keys to ButtonDetail entries holding a frequency and a comma-separated pattern;
     * it is a raw map, so readers cast both keys and values.
     */
    public HashMap buttonDetail = new HashMap<>();
    public Vibrator vibrator;

    /**
     * Does nothing unless acName is "main", so acName must already be set by onCreate. The dialog
     * is non-cancelable, so it closes only through its own views; each listener receives the
     * option index (0 or 1) and the dialog instance.
     */
    public static void showChoiceDialog(ACRemoteControl context) {
        if (context.acName.equals("main")) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_options, null);
            TextView btnAddCustomAC = dialogView.findViewById(R.id.btnAddCustomAC);
            TextView btnLoadNewList = dialogView.findViewById(R.id.btnLoadNewList);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);
            builder.setCancelable(false);

            Dialog dialog = builder.create();
            dialog.show();

            btnAddCustomAC.setOnClickListener(new DialogClickListener(context, 0, dialog));


            btnLoadNewList.setOnClickListener(new DialogClickListener(context, 1, dialog));
        }
    }

    // Helper method to find keys that contain any of the specified swing keywords
    public final ArrayList getSwingButtons() {
        // Matching is a case-sensitive substring test, and the first hit breaks out, so each key
        // is added at most once. For "MSwing_On", "Swing" is tested before "MSwing" and is the
        // keyword logged. The result follows HashMap iteration order, not the order of this array.
        String[] SWING_KEYS = {
                "SWING2", "SWING1", "SWING 1", "SWING 2", "SwingHoizontal", "SwingVertical", "Swing", "MSwing", "ASwing"
        };
        ArrayList foundSwingKeys = new ArrayList<String>();
        // Any key in buttonDetail that is not a String throws ClassCastException here.
        for (Object keyObj : buttonDetail.keySet()) {
            String actualKey = (String) keyObj; // Cast to String to perform string operations
            for (String swingKeyword : SWING_KEYS) {
                if (actualKey.contains(swingKeyword)) {
                    foundSwingKeys.add(actualKey);
                    Log.d("ACRemoteActivity", "Found swing key '" + swingKeyword + "' in buttonDetail key: " + actualKey);
                    break; // Move to the next actualKey once a swingKeyword is found
                }
            }
        }
        if (foundSwingKeys.isEmpty()) {
            Log.d("ACRemoteActivity", "No swing-related keys from the list found in buttonDetail..> " + buttonDetail.size());
        } else {
            Log.d("ACRemoteActivity", "Total swing keys found: " + foundSwingKeys.size() + ". Keys: " + foundSwingKeys.toString());
        }
        return foundSwingKeys;
    }

    // Helper method to find keys that contain any of the specified mode keywords
    public final ArrayList getModeButtons() {
        // The generic "Mode" catches every key containing it, so the numbered entries only change
        // which keyword is logged; "FHeat" and "FCool" add keys that lack "Mode".
        String[] MODE_KEYS = {
                "Mode1", "Mode2", "Mode3", "Mode4", "Mode5", "Mode_Cool", "Mode_Heat", "Mode", "FHeat", "FCool"
        };
        ArrayList foundModeKeys = new ArrayList<String>();
        for (Object keyObj : buttonDetail.keySet()) {
            String actualKey = (String) keyObj; // Cast to String to perform string operations
            for (String modeKeyword : MODE_KEYS) {
                if (actualKey.contains(modeKeyword)) {
                    foundModeKeys.add(actualKey);
                    Log.d("ACRemoteActivity", "Found Mode key '" + modeKeyword + "' in buttonDetail key: " + actualKey);
                    break; // Move to the next actualKey once a modeKeyword is found
                }
            }
        }
        if (foundModeKeys.isEmpty()) {
            Log.d("ACRemoteActivity", "No Mode-related keys from the list found in buttonDetail.> " + buttonDetail.size());
        } else {
            Log.d("ACRemoteActivity", "Total Mode keys found: " + foundModeKeys.size() + ". Keys: " + foundModeKeys.toString());
        }
        return foundModeKeys;
    }
    // Helper method to find keys that contain any of the specified fan keywords
    public final ArrayList getFanButtons() {
        // Same scan as the swing and mode helpers, limited to the four FAN_ prefixes; an empty
        // result logs without the map size.
        String[] FAN_KEYS = {
                "FAN_LOW", "FAN_MED", "FAN_HIGH", "FAN_AUTO"
        };

        ArrayList foundModeKeys = new ArrayList<String>();
        for (Object keyObj : buttonDetail.keySet()) {
            String actualKey = (String) keyObj; // Cast to String to perform string operations
            for (String modeKeyword : FAN_KEYS) {
                if (actualKey.contains(modeKeyword)) {
                    foundModeKeys.add(actualKey);
                    Log.d("ACRemoteActivity", "Found FAN key '" + modeKeyword + "' in buttonDetail key: " + actualKey);
                    break; // Move to the next actualKey once a modeKeyword is found
                }
            }
        }
        if (foundModeKeys.isEmpty()) {
            Log.d("ACRemoteActivity", "No FAN-related keys from the list found in buttonDetail.");
        } else {
            Log.d("ACRemoteActivity", "Total FAN keys found: " + foundModeKeys.size() + ". Keys: " + foundModeKeys.toString());
        }
        return foundModeKeys;
    }

    // Helper method to find keys that contain any of the specified wind keywords
    public final ArrayList getTimerButtons() {
        // Collects keys containing one of the four Wind keywords; the scan and the
        // break-on-first-match rule match the helpers above.
        String[] WIND_KEYS = {
                "WindLow", "WindMed", "WindHigh", "WindAuto"
        };
        ArrayList foundModeKeys = new ArrayList<String>();
        for (Object keyObj : buttonDetail.keySet()) {
            String actualKey = (String) keyObj; // Cast to String to perform string operations
            for (String modeKeyword : WIND_KEYS) {
                if (actualKey.contains(modeKeyword)) {
                    foundModeKeys.add(actualKey);
                    Log.d("ACRemoteActivity", "Found WindHigh key '" + modeKeyword + "' in buttonDetail key: " + actualKey);
                    break; // Move to the next actualKey once a modeKeyword is found
                }
            }
        }
        if (foundModeKeys.isEmpty()) {
            Log.d("ACRemoteActivity", "No WindHigh-related keys from the list found in buttonDetail.> " + buttonDetail.size());
        } else {
            Log.d("ACRemoteActivity", "Total WindHigh keys found: " + foundModeKeys.size() + ". Keys: " + foundModeKeys.toString());
        }
        return foundModeKeys;
    }

    /**
     * Launches the in-app review flow for the stored review info.
     */
    public final void requestReview() {
        // onCreate does not assign reviewInfo, so it must already hold a result when this is
        // called; completion is handed to ResultHandler(1).
        Task<Void> task = reviewManager.launchReviewFlow(this, reviewInfo);
        task.addOnCompleteListener(new ResultHandler(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_remote_control);

        // The string equals Context.CONSUMER_IR_SERVICE; the result may be null on devices without
        // the service, which is why executeCommand checks it before transmitting.
        irManager = (ConsumerIrManager) this.getSystemService("consumer_ir");

        // Stores this activity in the AdManager singleton before executeCommand can ask it to show
        // an ad.
        AdManager.getInstance().activity = this;
        Context context1 = this;
        Context context = getApplicationContext();
        // Falls back to the activity itself if no application context is available, so the review
        // manager always gets a context.
        if (context == null) {
            context = context1;
        }
        reviewManager = ReviewManagerFactory.create(context);
        // The review request completes asynchronously, and its result goes to
        // ReviewCompleteListener.
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewCompleteListener(this));
        SharedPreferences prefs = getSharedPreferences("haverate", MODE_PRIVATE);
        // Reads whether rating was already prompted from the private "haverate" file under key
        // "buffer1", defaulting to false.
        ratePrompted = prefs.getBoolean("buffer1", false);

        RetryTimer retryTimer = new RetryTimer(this);
        retryTimer.start();

        // The database is copied into place if it is absent, before any handle is opened on it.
        dbHelper = new DatabaseHelper(this);
        dbHelper.copyDatabaseIfMissing();

        // The static remote-database handle is opened and closed at once; the field is then
        // replaced by the helper's writable handle, which the query below uses and onDestroy
        // closes.
        writableDb = DatabaseHelper.openRemoteDatabase();
        writableDb.close();
        writableDb = dbHelper.getWritableDatabase();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Extras may be null, but acName is dereferenced below, so callers must supply AC_NAME.
        acName = getIntent().getStringExtra("AC_NAME");
        acModelName = getIntent().getStringExtra("AC_MODEL_NAME");
        type = getIntent().getStringExtra("TYPE");
        Log.v(">>>>acModelName>>>", "AC Name: " + acModelName);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Tab colors: background, normal text, selected text and indicator
        tabLayout.setBackgroundColor(getResources().getColor(R.color.tab_background));
        tabLayout.setTabTextColors(
                        getResources().getColor(R.color.tab_text),
                        getResources().getColor(R.color.tab_text_selected)
        );
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_indicator));
        // Converts 4 dp to pixels: on a density of 2.0 the indicator is 8 px tall.
        tabLayout.setSelectedTabIndicatorHeight(
                (int) (4 * getResources().getDisplayMetrics().density)
        );

        Button listButton = findViewById(R.id.listButton);
        // Comparing against a null-checked type keeps a missing TYPE extra from throwing; any
        // value other than "list" hides the button.
        if (type != null && type.equals("list")) {
            listButton.setVisibility(View.VISIBLE);
        } else {
            listButton.setVisibility(View.GONE);
        }

        listButton.setOnClickListener(new ToolbarClickListener(this, 0));

        // The "main" entry shows a single tab named after the model instead of querying the
        // database.
        if (acName.equals("main")) {
            fragments = new ArrayList<>();
            fragments.add(acModelName);

        } else {
            String[] whereArgs = new String[1];
            whereArgs[0] = acName;
            ArrayList fragmentList = new ArrayList();

            SQLiteDatabase writableDb = this.writableDb;

            // The brand is bound as a parameter; DISTINCT yields one row per fragment name.
            Cursor cursor = writableDb.rawQuery("SELECT DISTINCT fragment FROM remote WHERE brand = ?", whereArgs);
            // A cursor with no rows skips the loop and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String fragment = cursor.getString(cursor.getColumnIndexOrThrow("fragment"));

                    fragmentList.add(fragment);
                    Log.v(">>>>ACRemoteActivity>>>", "fragment: " + fragment);
                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();
            }

            // The order comes from ItemComparator(0) and decides both the tab order and which name
            // is checked for "Power" below.
            ItemComparator itemComparator = new ItemComparator(0);
            fragmentList.sort(itemComparator);

            Log.v(">>>>ACRemoteActivity>>>", "Sorted fragments: " + fragmentList.toString());
            fragments = fragmentList;

            // The isEmpty guard keeps get(0) from throwing when the brand has no rows.
            if (!fragments.isEmpty()) {
                if (((String) fragments.get(fragmentIndex)).equals("Power")) {
                    fragmentIndex++;
                }
            }
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, fragments);
        viewPager.setAdapter(tabPagerAdapter);

        PageChangeDispatcher pageChangeDispatcher = new PageChangeDispatcher(this, 0);
        viewPager.registerOnPageChangeCallback(pageChangeDispatcher);

        ViewPager2 viewPager3 = viewPager;
        ReviewCompleteListener reviewCompleteListener = new ReviewCompleteListener(this);
        // The same ReviewCompleteListener type is used here as the mediator's tab configuration
        // strategy; attach() links the tabs to the pager pages.
        new TabLayoutMediator(tabLayout, viewPager3, reviewCompleteListener).attach();
    }

    @Override
    public final void onDestroy() {
        // The writable handle is closed before the helper, which opened it in onCreate.
        super.onDestroy();

        // Close database
        writableDb.close();
        dbHelper.close();
    }

    /**
     * Flips between "C" and "H" and sends the full state key with no fallback: at 24 degrees and
     * fan "F_1", switching to heating sends "24_F_1_H".
     */
    public final void toggleMode() {
        if (mode.equals("C")) {
            mode = "H";
        } else {
            mode = "C";
        }
        String key = RemoteFragment.defaultTemp + "_" + fanSpeed + "_" + mode;
        String description = "Mode: " + (mode.equals("C") ? "Cooling" : "Heating");

        executeCommand(key, description);
    }

    /**
     * Keeps the temperature within 16..30. An "up" at 30, a "down" at 16, or any other value falls
     * into the last branch and resends the current key without changing it; at 30, "up" resends
     * "30_F_1_C" through the up path.
     */
    public final void changeTemperature(String value) {
        int currentTemp = RemoteFragment.defaultTemp;

        // The comparison ignores case, so "UP" and "Up" also raise the temperature.
        if (value.equalsIgnoreCase("up") && currentTemp < 30) {
            currentTemp++;
            RemoteFragment.defaultTemp = currentTemp;
            String key = RemoteFragment.defaultTemp + "_" + fanSpeed + "_" + mode;
            String description = "Temperature " + value;
            sendTempUpCommand(key, description);
            Log.d(">>>changeTemperature", "Temperature increased to: " + currentTemp);

        } else if (value.equalsIgnoreCase("down") && currentTemp > 16) {
            currentTemp--;
            RemoteFragment.defaultTemp = currentTemp;
            String key = RemoteFragment.defaultTemp + "_" + fanSpeed + "_" + mode;
            String description = "Temperature " + value;
            sendTempDownCommand(key, description);
            Log.d(">>>>changeTemperature", "Temperature decreased to: " + currentTemp);


        } else {
            // At 16 the down path is used, and any other temperature uses the up path, so the
            // fallback keys stay in the matching direction.
            if (currentTemp == 16) {
                String key = RemoteFragment.defaultTemp + "_" + fanSpeed + "_" + mode;
                String description = "Temperature " + value;
                sendTempDownCommand(key, description);
            } else {
                String key = RemoteFragment.defaultTemp + "_" + fanSpeed + "_" + mode;
                String description = "Temperature " + value;
                sendTempUpCommand(key, description);
            }

        }


    }

    /**
     * value is the lookup key and s appears only in logs. Vibration and ad counting happen on
     * every call, even when the key is absent and nothing is transmitted.
     */
    public final void executeCommand(String value, String s) {

        Log.d(">>>>>executeCommand", "Executing " + s + " with >>>>>>: " + value);

        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect only exists from API 26, so older devices take the millisecond
                // overload.
                vibrator.vibrate(VibrationPattern.create());
            } else {
                // Deprecated method for API 25 and below
                vibrator.vibrate(50); // Vibrate for 50 milliseconds
            }
        } else {
            Log.d("ACRemoteActivity", "Vibration not supported on this device.");
        }
//-----------------------------------------------Ad Integration-----------------------------------------------
        SharedPreferences countPrefs = (SharedPreferences) PrefsHolder.getInstance(this).preferences;
        // Reads the persisted click count (default 0) and the ad interval (default 5). When the
        // preferences are null the interval becomes 0, which turns off the ad check below.
        int clickCount;
        if (countPrefs != null) {
            clickCount = countPrefs.getInt("buttonClicksCount", 0);
        } else {
            clickCount = 0;
        }
        SharedPreferences intervalPrefs = (SharedPreferences) PrefsHolder.getInstance(this).preferences;
        int clicksAdsInterval;
        if (intervalPrefs != null) {
            clicksAdsInterval = intervalPrefs.getInt("clicksAdsInterval", 5);
        } else {
            clicksAdsInterval = 0;
        }

        // The incremented count is written with commit, which stores it synchronously before the
        // ad check uses it.
        int i = clickCount + 1;
        SharedPreferences.Editor edit2 = ((SharedPreferences) PrefsHolder.getInstance(this).preferences).edit();
        edit2.putInt("buttonClicksCount", i);
        edit2.commit();
        Log.v("value=i", "" + ">>>" + clickCount);
        Log.v("value=i2", "" + ">>>" + clicksAdsInterval);
        Log.v("value=i3", "" + ">>>" + i);
        // The ternary and the later check both avoid a modulo by zero when the interval is 0.
        Log.v("value=i(percentage)", "" + ">>>" + (clicksAdsInterval != 0 ? i % clicksAdsInterval : 0));
        if (clicksAdsInterval != 0) {
            try {
                // With an interval of 5, counts 5, 10, 15 trigger an ad and 7 gives 7 % 5 = 2, so
                // none. An ad needs an IR emitter, and any exception is logged and swallowed so
                // the IR send still runs.
                if (i % clicksAdsInterval == 0) {
                    ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
                    if (irManager != null && irManager.hasIrEmitter()) {
                        Log.v("value=(percentage)000", "" + ">>> 0");
                        AdManager.getInstance().showAd();
                    }
                }
            } catch (Exception e) {
                Log.e("IR_CHECK", "Error while checking IR or showing ad: " + e.getMessage());
            }
        }

//-----------------------------------------------Ad Integration-----------------------------------------------
        if (buttonDetail.containsKey(value)) {
            Log.d(">>>>>buttonDetail", "Executing " + value + " with >>>>>>: " + ((ButtonDetail) Objects.requireNonNull(buttonDetail.get(value))).code);

            // Each get is wrapped in requireNonNull, so a key mapped to null throws
            // NullPointerException here.
            String frequency = ((ButtonDetail) Objects.requireNonNull(buttonDetail.get(value))).frequency;
            String irCode = ((ButtonDetail) Objects.requireNonNull(buttonDetail.get(value))).code;
            Log.d(">>>>>buttonDetail", ">>> " + irCode);

            // Spaces are removed before splitting on commas: "9000, 4500, 560" becomes [9000,
            // 4500, 560]. Parsing runs outside the try, so an empty or non-numeric entry throws
            // out of executeCommand.
            irCode = irCode.replace(" ", "");
            ArrayList<String> codeArray = new ArrayList<>(Arrays.asList(irCode.split(",")));

            // The field is replaced on every send and keeps the last pattern built.
            irPattern = new int[codeArray.size()];
            for (int i2 = 0; i2 < codeArray.size(); i2++) {
                irPattern[i2] = Integer.parseInt(codeArray.get(i2));
            }
            try {
                if (irManager != null && irManager.hasIrEmitter()) {

                    // transmit takes the carrier frequency in hertz and alternating on/off
                    // durations in microseconds; a bad frequency string or a rejected pattern is
                    // caught and logged below.
                    irManager.transmit(Integer.parseInt(frequency), irPattern);

                    Log.d(">>>>sendIRSignal", ">>>>>." + frequency + ">>>>" + irPattern);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error sending IR signal", e);
            }
        }

    }

    /**
     * Tries, in order, the exact state key, "T_<temp>", "TempDown", then "Volume_Down". For 23
     * degrees with no "23_F_1_C" it sends "T_23". If none is present, it passes the original key,
     * which still vibrates and counts a click but transmits nothing.
     */
    public final void sendTempDownCommand(String key, String key1) {
        if (buttonDetail.get(key) != null) {
            Log.d(">>>>>ACRemoteActivity", "Executing " + key1 + " with key: " + key);
        }


        if (buttonDetail.containsKey(key)) {
            executeCommand(key, "");
        } else if (buttonDetail.containsKey("T_" + RemoteFragment.defaultTemp)) {
            executeCommand("T_" + RemoteFragment.defaultTemp, "");
        } else if (buttonDetail.containsKey("TempDown")) {
            executeCommand("TempDown", "");
        } else if (buttonDetail.containsKey("Volume_Down")) {
            executeCommand("Volume_Down", "");
        } else {
            executeCommand(key, "");

        }
    }

    /**
     * Mirrors sendTempDownCommand, falling back to "TempUp" and then "Volume_Up"; key1 is used
     * only in the log line.
     */
    public final void sendTempUpCommand(String key, String key1) {
        if (buttonDetail.get(key) != null) {
            Log.d(">>>>>ACRemoteActivity", "Executing " + key1 + " with key: " + key);
        }


        if (buttonDetail.containsKey(key)) {
            executeCommand(key, "");
        } else if (buttonDetail.containsKey("T_" + RemoteFragment.defaultTemp)) {
            executeCommand("T_" + RemoteFragment.defaultTemp, "");
        } else if (buttonDetail.containsKey("TempUp")) {
            executeCommand("TempUp", "");
        } else if (buttonDetail.containsKey("Volume_Up")) {
            executeCommand("Volume_Up", "");
        } else {
            executeCommand(key, "");

        }
    }
}
