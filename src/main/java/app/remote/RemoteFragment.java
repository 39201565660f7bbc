/*
 * One remote page. When its view is created, it loads this page's stored button codes from the
 * remote table into a map shared with the host ACRemoteControl. It then shows or hides controls
 * according to which codes and lists exist, and wires each control to ToolbarClickListener or
 * RemoteButtonListener. Those listeners call the package-private click methods here, which build
 * command tags or pick list entries and hand them to the activity's executeCommand. Counters live
 * on the activity (stepIndex, fanIndex, swingIndex, modeIndex, timerList, tabIcons) and in the
 * static defaultTemp, so every page works on the same values.
 */
package app.remote;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;
import com.BravaTro.Universal.AC.Remote.Control.ColorArcProgressBar;
import com.BravaTro.Universal.AC.Remote.Control.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RemoteFragment extends androidx.fragment.app.Fragment {

    /**
     * Static, so it is shared by every page; it is read to build command tags and reset to 16 each
     * time a view is created.
     */
    public static int defaultTemp = 16;
    public TextView speedLabel,remoteTitle;
    public Button fanListButton, swingListButton, timerListButton, modeListButton;
    public Button  tempDownButton, tempUpButton;
    public ImageButton powerButton, powerOnButton,powerOffButton;
    public ImageButton expandButton, collapseButton;
    public ImageButton fanButton, swingButton;
    public ColorArcProgressBar temperatureArc;
    public View rootView,coolView,heatView;
    /**
     * Taken from the "fragment_name" argument; it selects this page's rows in the remote table.
     */
    public String fragmentName;
    /**
     * Zero-based and shown as REMOTE n+1: index 0 shows "REMOTE 1".
     */
    public int remoteIndex;
    /** The codes this page loaded, put back as the activity's buttonDetail while it is shown. */
    public HashMap buttonDetail;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_remote, container, false);

        powerButton = rootView.findViewById(R.id.power_button);
        powerOffButton = rootView.findViewById(R.id.power_off_button);
        powerOnButton = rootView.findViewById(R.id.power_on_button);

        tempDownButton = rootView.findViewById(R.id.temp_down_button);
        tempUpButton =  rootView.findViewById(R.id.temp_up_button);
        expandButton = rootView.findViewById(R.id.expand_button);
        collapseButton = rootView.findViewById(R.id.collapse_button);

        fanButton = rootView.findViewById(R.id.fan_button);
        swingButton = rootView.findViewById(R.id.swing_button);

        fanListButton = rootView.findViewById(R.id.fan_list);
        swingListButton = rootView.findViewById(R.id.swing_list);
        timerListButton =  rootView.findViewById(R.id.timer_list);
        modeListButton =  rootView.findViewById(R.id.mode_list);
        speedLabel =  rootView.findViewById(R.id.mode_label);

        remoteTitle =  rootView.findViewById(R.id.remote_title);
        temperatureArc =  rootView.findViewById(R.id.arc_progress);

        coolView =  rootView.findViewById(R.id.cool_mode_view);
        heatView =  rootView.findViewById(R.id.heat_mode_view);

        temperatureArc.setCurrentValues(defaultTemp);
        BaseBundle args = getArguments();
        // Without arguments, fragmentName stays null and remoteIndex stays 0.
        if (args != null) {
            this.fragmentName = args.getString("fragment_name");
            this.remoteIndex = args.getInt("fragment_index");
        }

        ACRemoteControl activity = (ACRemoteControl) getActivity();
        // With no host activity, the view is returned as inflated: no codes are loaded and no
        // listeners are set.
        if (activity == null) return rootView;

        // Load the stored button codes of this remote
        String[] selectionArgs = new String[1];
        String name = this.fragmentName;
        selectionArgs[0] = name;
        // A fresh map is made on each view creation and also kept in this fragment. The page's
        // codes therefore survive when another page later replaces the activity's map; onResume
        // restores them.
        activity.buttonDetail = new HashMap<>();
        buttonDetail = activity.buttonDetail;
        SQLiteDatabase database = activity.writableDb;
        // Reads every row whose fragment column equals fragmentName and maps each button_fragment
        // to its frequency and main frame. A later row with the same button name replaces the
        // earlier entry.
        Cursor cursor = database.query("remote", null, "fragment = ?", selectionArgs, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String buttonName = cursor.getString(cursor.getColumnIndexOrThrow("button_fragment"));
                cursor.getString(cursor.getColumnIndexOrThrow("device"));
                cursor.getString(cursor.getColumnIndexOrThrow("brand"));
                String frequency = cursor.getString(cursor.getColumnIndexOrThrow("frequency"));
                String mainFrame = cursor.getString(cursor.getColumnIndexOrThrow("main_frame"));
                Log.d("FragmentData", "Fragment: " + name + ", Main: "
                        + cursor.getString(cursor.getColumnIndexOrThrow("main_frame")));
                activity.buttonDetail.put(buttonName, new ButtonDetail(frequency, mainFrame));
            } while (cursor.moveToNext());
        } else {
            Log.d("FragmentData", "No data found for fragment: " + name);
        }
        // Closed on both paths, including when the query found no rows.
        if (cursor != null) {
            cursor.close();
        }

        // This second query only logs the matching rows; it changes no state.
        String[] emptyButtonArgs = {this.fragmentName, ""};
        SQLiteDatabase readDatabase = DatabaseHelper.openRemoteDatabase();
        Cursor rowCursor = readDatabase.query("remote", null, "fragment = ? AND button_fragment = ?", emptyButtonArgs, null, null, null);
        if (rowCursor != null && rowCursor.moveToFirst()) {
            do {
                Log.d("DatabaseData",
                        "Fragment: " + rowCursor.getString(rowCursor.getColumnIndexOrThrow("fragment"))
                        + ", Button Fragment: " + rowCursor.getString(rowCursor.getColumnIndexOrThrow("button_fragment"))
                        + ", Device: " + rowCursor.getString(rowCursor.getColumnIndexOrThrow("device")) + ", Brand: "
                        + rowCursor.getString(rowCursor.getColumnIndexOrThrow("brand")) + ", Frequency: "
                        + rowCursor.getString(rowCursor.getColumnIndexOrThrow("frequency")) + ", Main Frame: "
                        + rowCursor.getString(rowCursor.getColumnIndexOrThrow("main_frame")));
            } while (rowCursor.moveToNext());
        }
        if (rowCursor != null) {
            rowCursor.close();
        }

        Button fanListButtonl =fanListButton;
        Button swingListButtonl = swingListButton;
        Button timerListButtonl = timerListButton;
        Button modeListButtonl = modeListButton;
        ImageButton powerButtonl = powerButton;
        ImageButton powerOnButtonl = powerOnButton;
        ImageButton powerOffButtonl = powerOffButton;
        TextView remoteTitlel = remoteTitle;
        View coolViewl = coolView;
        View heatViewl = heatView;

        // Each list button is shown only when the activity reports at least one code for it. The
        // timer and mode lists are also copied into timerList and tabIcons, which their handlers
        // read.
        if (!activity.getFanButtons().isEmpty()) {
            fanListButtonl.setVisibility(View.VISIBLE);
        } else {
            fanListButtonl.setVisibility(View.GONE);
        }
        if (!activity.getSwingButtons().isEmpty()) {
            swingListButtonl.setVisibility(View.VISIBLE);
        } else {
            swingListButtonl .setVisibility(View.GONE);
        }
        if (!activity.getTimerButtons().isEmpty()) {
            timerListButtonl.setVisibility(View.VISIBLE);
            activity.timerList.clear();
            activity.timerList.addAll(activity.getTimerButtons());
        } else {
            timerListButtonl.setVisibility(View.GONE);
        }
        if (!activity.getModeButtons().isEmpty()) {
            modeListButtonl.setVisibility(View.VISIBLE);
            activity.tabIcons.clear();
            activity.tabIcons.addAll(activity.getModeButtons());
        } else {
            modeListButtonl.setVisibility(View.GONE);
        }

        // The power buttons follow the codes just loaded. PowerOn and PowerOff are each shown only
        // if their key exists, and a Power key shows the single power button in place of the cool
        // and heat views.
        if (activity.buttonDetail.containsKey("PowerOn")) {
            powerOnButtonl.setVisibility(View.VISIBLE);
        } else {
            powerOnButtonl.setVisibility(View.GONE);
        }
        if (activity.buttonDetail.containsKey("PowerOff")) {
            powerOffButtonl.setVisibility(View.VISIBLE);
        } else {
            powerOffButtonl.setVisibility(View.GONE);
        }
        if (activity.buttonDetail.containsKey("Power")) {
            powerButtonl.setVisibility(View.VISIBLE);
            coolViewl.setVisibility(View.GONE);
            heatViewl.setVisibility(View.GONE);
        }else {
            powerButtonl.setVisibility(View.GONE);
            coolViewl.setVisibility(View.VISIBLE);
            heatViewl.setVisibility(View.VISIBLE);
        }
        if (activity.acName.equals("main")) {
            remoteTitlel.setVisibility(View.GONE);
        } else {
            remoteTitlel.setVisibility(View.VISIBLE);
            // Example: remoteIndex 2 gives the title "REMOTE 3".
            remoteTitlel.setText("REMOTE "+(this.remoteIndex+1));
        }

        // Resets the shared temperature on every view creation, so a rebuilt page starts at 16
        // whatever another page had set.
        defaultTemp  = 16;
        temperatureArc.setCurrentValues(defaultTemp);

        // Power, power on, power off and the timer list go to ToolbarClickListener with their
        // action numbers; every other control goes to RemoteButtonListener, whose number picks the
        // handler below.
        powerButton.setOnClickListener(new ToolbarClickListener(activity, 1));
        powerOnButton.setOnClickListener(new ToolbarClickListener(activity, 3));
        powerOffButton.setOnClickListener(new ToolbarClickListener(activity, 4));

        expandButton.setOnClickListener(new RemoteButtonListener(this,activity,5));
        collapseButton.setOnClickListener(new RemoteButtonListener(this,activity,6));

        tempDownButton.setOnClickListener(new RemoteButtonListener(this,activity,7));
        tempUpButton.setOnClickListener(new RemoteButtonListener(this,activity,8));

        fanButton.setOnClickListener(new RemoteButtonListener(this,activity,0));
        swingButton.setOnClickListener(new RemoteButtonListener(this,activity,1));

        fanListButton.setOnClickListener(new RemoteButtonListener(this,activity,2));
        swingListButton.setOnClickListener(new RemoteButtonListener(this,activity,3));
        timerListButton.setOnClickListener(new ToolbarClickListener(activity, 2));
        modeListButton.setOnClickListener(new RemoteButtonListener(this,activity,4));

        return rootView;
    }

    
    /**
     * The pager also builds the page beside the shown one, which replaces the activity's codes.
     * FragmentStateAdapter resumes only the shown page, so that page puts its own codes back and
     * refills the mode and timer lists from them.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ACRemoteControl activity = (ACRemoteControl) getActivity();
        activity.buttonDetail = buttonDetail;
        activity.timerList.clear();
        activity.timerList.addAll(activity.getTimerButtons());
        activity.tabIcons.clear();
        activity.tabIcons.addAll(activity.getModeButtons());
    }

    /**
     * stepIndex 0 to 3 selects F_1, F_2, F_3 or F_A. For example, with defaultTemp 16 and
     * stepIndex 1, the tag is "16_F_2_" followed by mode.
     */
    void onFanButtonClick(ACRemoteControl activity) {
        int index = activity.stepIndex;
        String[] fanSpeeds = {"F_1", "F_2", "F_3", "F_A"};
        // fanSpeed is static on ACRemoteControl, so later tags built from it see this choice.
        // stepIndex must be 0 to 3 on entry, or fanSpeeds[index] throws.
        ACRemoteControl.fanSpeed = fanSpeeds[index];
        String tag = defaultTemp + "_" + ACRemoteControl.fanSpeed + "_" + ACRemoteControl.mode;
        String name = "Fan Speed: " + fanSpeeds[index];
        activity.executeCommand(tag,name);
        // While stepIndex is below 3, the label shows stepIndex+1 and the index advances; at 3 the
        // label reads "A" and the index wraps to 0. Four clicks from 0 send F_1, F_2, F_3 and F_A
        // with labels 1, 2, 3 and A. With no label, the else branch runs and stepIndex resets to 0
        // on every click.
        if (speedLabel != null && activity.stepIndex < 3) {
            speedLabel.setText("" + (activity.stepIndex + 1));
            activity.stepIndex++;
        } else {
            if (speedLabel != null) {
                speedLabel.setText("A");
            }
            activity.stepIndex = 0;
        }
    }


    /**
     * Shares stepIndex with the fan button, so fan and swing clicks advance one counter. After a
     * fan click from 0 sends F_1, a swing click sends S_2.
     */
    void onSwingButtonClick(ACRemoteControl activity) {
        int index = activity.stepIndex;
        String[] fanSpeeds = {"S_1", "S_2", "S_3", "S_A"};
        ACRemoteControl.swingMode = fanSpeeds[index];
        String tag = defaultTemp + "_" + ACRemoteControl.swingMode + "_" + ACRemoteControl.mode;
        String name = "Swing: " + fanSpeeds[index];
        activity.executeCommand(tag,name);
        if (speedLabel != null && activity.stepIndex < 3) {
            speedLabel.setText("" + (activity.stepIndex + 1));
            activity.stepIndex++;
        } else {
            speedLabel.setText("A");
            activity.stepIndex = 0;
        }
    }

    
    /**
     * fanIndex only grows, and the modulo maps it into the list: fanIndex 5 with 3 codes sends the
     * third code and labels it 3. An empty list sends nothing and leaves fanIndex unchanged.
     */
    void onFanListButtonClick (ACRemoteControl activity) {
        ArrayList<String> fanList = activity.getFanButtons();
        int index = activity.fanIndex, size = fanList.size();
        if (size != 0) {
            index = index % size;
            if (activity.buttonDetail.containsKey(fanList.get(index))) {
                speedLabel.setText("" + (index + 1));
                activity.executeCommand(fanList.get(index), "Fan set to: " + fanList.get(index));
            } else {
                speedLabel.setText("" + (index + 1));
                activity.executeCommand(fanList.get(index), "Fan set to: " + fanList.get(index));
            }
            activity.fanIndex++;
        }
    }

    
    /**
     * Same cycling as the fan list, using swingIndex and getSwingButtons; for example, swingIndex
     * 4 with 4 codes wraps to the first code and label 1.
     */
    void onSwingListButtonClick(ACRemoteControl activity) {
        ArrayList<String> listList = activity.getSwingButtons();
        int index = activity.swingIndex,size = listList.size();
        if (size != 0) {
            index = index % listList.size();
            if (activity.buttonDetail.containsKey(listList.get(index))) {
                speedLabel.setText("" + (index + 1));
                activity.executeCommand(listList.get(index), "Fan set to: " + listList.get(index));
            } else {
                speedLabel.setText("" + (index + 1));
                activity.executeCommand(listList.get(index), "Fan set to: " + listList.get(index));
            }
            activity.swingIndex++;
        }
    }

    /**
     * Steps through tabIcons, which was filled from getModeButtons when this page was last shown,
     * using modeIndex.
     */
    void onModeListButtonClick(ACRemoteControl activity) {
        ArrayList<String> modeList = activity.tabIcons;
        int index = activity.modeIndex, size = modeList.size();
        if (size != 0) {
            index = index % modeList.size();
            if (activity.buttonDetail.containsKey(modeList.get(index))) {
                speedLabel.setText("" + (index + 1));
                activity.executeCommand(modeList.get(index), "Fan set to: " + modeList.get(index));
            } else {
                speedLabel.setText("" + (index + 1));
                activity.executeCommand(modeList.get(index), "Fan set to: " + modeList.get(index));
            }
            activity.modeIndex++;
        }
    }

    /**
     * Expand and collapse each swap which of the two buttons is visible and call toggleMode, so
     * after a click only the opposite button remains visible.
     */
    void onExpandButtonClickClick(ACRemoteControl activity ) {
        expandButton.setVisibility(View.GONE);
        collapseButton.setVisibility(View.VISIBLE);
        activity.toggleMode();

    }

    void onCollapseButtonClick(ACRemoteControl activity) {
        expandButton.setVisibility(View.VISIBLE);
        collapseButton.setVisibility(View.GONE);
        activity.toggleMode();

    }

    /**
     * The arc is redrawn from defaultTemp after the activity handles the change, so it shows
     * whatever defaultTemp holds at that moment.
     */
    void onDownButtonClick(ACRemoteControl activity )  {
        activity.changeTemperature("down");
        temperatureArc.setCurrentValues(defaultTemp);
    }

    /**
     * Mirrors onDownButtonClick, passing "up" to changeTemperature before redrawing the arc from
     * defaultTemp.
     */
    void onUpButtonClick(ACRemoteControl activity) {
        activity.changeTemperature("up");
        temperatureArc.setCurrentValues(defaultTemp);
    }
}
