/*
 * Runs the main screen. onCreate wires up the toolbar, a navigation drawer shown with a custom
 * menu icon, the navigation view and a back-press callback. onResume rebuilds the device list from
 * the fragment_menu_name table each time the activity returns to the foreground. Drawer selections
 * go through the same handler as the options menu and then close the drawer. Rows are listed
 * newest first, and a repeated device name gets a numeric suffix.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import app.remote.CallbackHolder;
import app.remote.DatabaseHelper;
import app.remote.DeviceEntry;
import app.remote.DrawerToggle;
import app.remote.ItemArrayAdapter;
import app.remote.ItemClickListener;
import app.remote.MainButtonListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public DrawerToggle toggle;
    /**
     * Static, so each MainActivity created overwrites it in onCreate, and the reference outlives
     * the activity instance that set it.
     */
    public static NavigationView navigationView;
    public ItemArrayAdapter adapter;
    public DatabaseHelper dbHelper;
    public Cursor cursor;
    /**
     * Replaced by a new list on every onResume, so entries do not pile up across resumes and only
     * the latest load is shown.
     */
    public ArrayList items = new ArrayList();
    public ListView lv;
    public SQLiteDatabase db;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Install the toolbar as the support action bar
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.inflateMenu(R.menu.toolbar_menu);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.toggle = new DrawerToggle(this, this.drawerLayout, this.toolbar);
        DrawerToggle drawerToggle = this.toggle;
        // When the indicator starts enabled, the toggle shows homeIndicator and the flag is
        // cleared, so the later check installs the menu icon as the home icon.
        if (drawerToggle.drawerIndicatorEnabled) {
            drawerToggle.setHomeIcon(drawerToggle.homeIndicator, 0);
            drawerToggle.drawerIndicatorEnabled = false;
        }
        drawerToggle.navigationClickListener = new MainButtonListener(this, 0);
        // The menu drawable becomes homeIndicator; if the resource lookup yields null, the
        // delegate's default indicator is used instead.
        Drawable icon = drawerToggle.drawerLayout.getResources().getDrawable(R.drawable.ic_menu_24);
        if (icon == null) {
            drawerToggle.homeIndicator = drawerToggle.delegate.getDefaultIndicator();
        } else {
            drawerToggle.homeIndicator = icon;
        }
        if (!drawerToggle.drawerIndicatorEnabled) {
            drawerToggle.setHomeIcon(drawerToggle.homeIndicator, 0);
        }
        this.drawerLayout.addDrawerListener(this.toggle);
        DrawerToggle syncToggle = this.toggle;
        DrawerLayout toggleLayout = syncToggle.drawerLayout;
        // Arrow progress is 1 or 0 depending on whether the start drawer is open; a missing
        // drawer gives 0.
        if (toggleLayout.isDrawerOpen(Gravity.START)) {
            syncToggle.setArrowProgress(1.0f);
        } else {
            syncToggle.setArrowProgress(0.0f);
        }
        if (syncToggle.drawerIndicatorEnabled) {
            syncToggle.setHomeIcon(syncToggle.arrowDrawable, toggleLayout.isDrawerOpen(Gravity.START) ? syncToggle.closeDescription : syncToggle.openDescription);
        }
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        this.lv = (ListView) findViewById(R.id.listView);
        // The callback is bound to this activity's lifecycle, so it is dropped when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new CallbackHolder(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The four drawer value ids return true and do nothing beyond consuming the event; any
        // other id goes to the superclass.
        return id == R.id.nav_vol_actual_value || id == R.id.nav_pyt_actual_value || id == R.id.nav_one_vol_less || id == R.id.nav_one_pyt_less || super.onOptionsItemSelected(item);
    }

    /**
     * A drawer item is handled as onOptionsItemSelected handles it, and the drawer closes.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = onOptionsItemSelected(item);
        this.drawerLayout.closeDrawer(Gravity.START);
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArrayList array = new ArrayList();
        this.items = array;
        findViewById(R.id.add_item).setOnClickListener(new MainButtonListener(this, 1));
        this.dbHelper = new DatabaseHelper(this);
        // The database file is copied in only when absent. The handle from openRemoteDatabase is
        // closed at once, and the rows are read through the helper's writable database instead.
        this.dbHelper.copyDatabaseIfMissing();
        this.db = DatabaseHelper.openRemoteDatabase();
        this.db.close();
        this.db = this.dbHelper.getWritableDatabase();
        String[] columns = {"_id", "remote_fragment", "device"};
        SQLiteDatabase database = this.db;
        this.cursor = database.query("fragment_menu_name", columns, null, null, null, null, null);
        // An empty table skips the loop, because moveToLast would fail and the reads would then
        // throw; the list stays empty.
        if (this.cursor.getCount() > 0) {
            this.cursor.moveToLast();
            this.cursor.getString(this.cursor.getColumnIndex("device"));
            this.cursor.getString(this.cursor.getColumnIndex("_id"));
            ArrayList seenDevices = new ArrayList();
            // Walks from the last row back to the first, so the newest rows come first in the
            // list.
            do {
                Cursor current = this.cursor;
                String fragmentName = current.getString(current.getColumnIndexOrThrow("remote_fragment"));
                String deviceName = this.cursor.getString(this.cursor.getColumnIndexOrThrow("device"));
                this.cursor.getInt(this.cursor.getColumnIndexOrThrow("_id"));
                Iterator it = seenDevices.iterator();
                // count is one plus the number of rows already seen with the same device. For
                // example, rows LG, LG, Sony read in reverse give Sony, LG, then LG 2.
                int count = 1;
                while (it.hasNext()) {
                    if (((String) it.next()).equals(deviceName)) {
                        count++;
                    }
                }
                seenDevices.add(deviceName);
                if (count > 1) {
                    deviceName = deviceName + " " + count;
                }
                this.items.add(new DeviceEntry(fragmentName, deviceName));
            } while (this.cursor.moveToPrevious());
        }
        // Cursor and database are closed before the adapter is built; each DeviceEntry already
        // holds its strings, so the list no longer needs them.
        this.cursor.close();
        this.db.close();
        ArrayList entries = this.items;
        this.adapter = new ItemArrayAdapter(this, entries);
        this.adapter.notifyDataSetChanged();
        this.lv.setAdapter(this.adapter);
        this.lv.setOnItemClickListener(new ItemClickListener(this, 0));
    }
}
