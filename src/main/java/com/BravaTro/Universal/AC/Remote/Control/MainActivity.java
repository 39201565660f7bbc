package com.BravaTro.Universal.AC.Remote.Control;

import app.remote.CallbackHolder;
import app.remote.DatabaseHelper;
import app.remote.DeviceEntry;
import app.remote.DrawerToggle;
import app.remote.ItemArrayAdapter;
import app.remote.ItemClickListener;
import app.remote.MainButtonListener;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import compat.ActivityDelegate;
import compat.CompatActivity;
import compat.DecorActionBar;
import compat.ToolbarBackedBar;

import navigation.ItemSelectedListener;

import java.util.ArrayList;
import java.util.Iterator;

import actionbar.ActionBarBase;

/**
 * Main screen: a toolbar with a navigation drawer, and a list of saved remotes that is rebuilt
 * from the database on every resume.
 */
public class MainActivity extends CompatActivity implements ItemSelectedListener {
    public DrawerLayout drawerLayout;
    public DrawerToggle toggle;
    public static NavigationView navigationView;
    public ItemArrayAdapter adapter;
    public DatabaseHelper dbHelper;
    public Cursor cursor;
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
        ActivityDelegate delegate = (ActivityDelegate) getActivityDelegate();
        // The toolbar is installed as the action bar only when the delegate's host is an Activity;
        // otherwise the window setup is left untouched.
        if (delegate.host instanceof Activity) {
            delegate.prepareWindow();
            ActionBarBase currentBar = delegate.actionBar;
            // The window decor and the toolbar cannot both supply the action bar, so the theme
            // must disable the decor bar.
            if (currentBar instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Clear the cached inflater and destroy the old bar before replacing it, so that no
            // menu is left bound to the discarded bar.
            delegate.menuInflater = null;
            if (currentBar != null) {
                currentBar.destroy();
            }
            delegate.actionBar = null;
            if (this.toolbar != null) {
                Object host = delegate.host;
                ToolbarBackedBar toolbarBar = new ToolbarBackedBar(this.toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                // Route window menu callbacks to the new toolbar bar; with no toolbar they are
                // cleared instead.
                delegate.windowCallback.menuCallback = toolbarBar.menuCallback;
                this.toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.menuCallback = null;
            }
            delegate.invalidateMenu();
        }
        getCompatActionBar().hideTitle();
        this.toolbar.m(R.menu.toolbar_menu);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.toggle = new DrawerToggle(this, this.drawerLayout, this.toolbar);
        DrawerToggle drawerToggle = this.toggle;
        // Turn the drawer indicator off so the custom menu icon set below is what the toolbar
        // shows.
        if (drawerToggle.drawerIndicatorEnabled) {
            drawerToggle.setHomeIcon(drawerToggle.homeIndicator, 0);
            drawerToggle.drawerIndicatorEnabled = false;
        }
        drawerToggle.navigationClickListener = new MainButtonListener(this, 0);
        Drawable icon = drawerToggle.drawerLayout.getResources().getDrawable(R.drawable.ic_menu_24);
        // Fall back to the toggle's default indicator if the drawable resource resolves to null.
        if (icon == null) {
            drawerToggle.homeIndicator = drawerToggle.barDelegate.getDefaultIndicator();
        } else {
            drawerToggle.homeIndicator = icon;
        }
        if (!drawerToggle.drawerIndicatorEnabled) {
            drawerToggle.setHomeIcon(drawerToggle.homeIndicator, 0);
        }
        this.drawerLayout.a(this.toggle);
        DrawerToggle syncToggle = this.toggle;
        DrawerLayout toggleLayout = syncToggle.drawerLayout;
        // 8388611 is Gravity.START
        View startDrawer = toggleLayout.f(8388611);
        // Arrow progress is 1 or 0 depending on DrawerLayout.o for the start drawer; a missing
        // drawer gives 0.
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            syncToggle.setArrowProgress(1.0f);
        } else {
            syncToggle.setArrowProgress(0.0f);
        }
        if (syncToggle.drawerIndicatorEnabled) {
            View drawerView = toggleLayout.f(8388611);
            syncToggle.setHomeIcon(syncToggle.arrowDrawable, (drawerView != null ? DrawerLayout.o(drawerView) : false) ? syncToggle.closeDescriptionRes : syncToggle.openDescriptionRes);
        }
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        this.lv = (ListView) findViewById(R.id.listView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // These four menu ids are reported as handled without any action here; every other id goes
        // to the superclass.
        return id == R.id.nav_vol_actual_value || id == R.id.nav_pyt_actual_value || id == R.id.nav_one_vol_less || id == R.id.nav_one_pyt_less || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Start from a fresh list on each resume so entries added or removed elsewhere show up
        // when returning to this screen.
        ArrayList array = new ArrayList();
        this.items = array;
        findViewById(R.id.add_item).setOnClickListener(new MainButtonListener(this, 1));
        this.dbHelper = new DatabaseHelper(this);
        // The bundled database must be in place before any query runs.
        this.dbHelper.copyDatabaseIfMissing();
        this.dbHelper.getClass();
        this.db = DatabaseHelper.openRemoteDatabase();
        this.db = this.dbHelper.getWritableDatabase();
        String[] columns = {"_id", "remote_fragment", "device"};
        SQLiteDatabase database = this.db;
        this.cursor = database.query("fragment_menu_name", columns, null, null, null, null, null);
        // An empty table leaves the list empty; the cursor and database are still closed below.
        if (this.cursor.getCount() > 0) {
            // Rows are walked from last to first, so the list shows the query's rows in reverse
            // order.
            this.cursor.moveToLast();
            this.cursor.getString(this.cursor.getColumnIndex("device"));
            this.cursor.getString(this.cursor.getColumnIndex("_id"));
            ArrayList seenDevices = new ArrayList();
            do {
                Cursor current = this.cursor;
                String fragmentName = current.getString(current.getColumnIndexOrThrow("remote_fragment"));
                String deviceName = this.cursor.getString(this.cursor.getColumnIndexOrThrow("device"));
                this.cursor.getInt(this.cursor.getColumnIndexOrThrow("_id"));
                Iterator it = seenDevices.iterator();
                // The count is 1 plus the number of earlier rows with the same device name, so
                // repeats get numbered. For example, the third "Hall" becomes "Hall 3", while the
                // first one keeps no suffix.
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
        // Entries hold plain strings read from the cursor, so the cursor and the database can be
        // closed before the adapter is built.
        this.cursor.close();
        this.db.close();
        ArrayList entries = this.items;
        this.adapter = new ItemArrayAdapter(this, entries);
        this.adapter.notifyDataSetChanged();
        this.lv.setAdapter(this.adapter);
        this.lv.setOnItemClickListener(new ItemClickListener(this, 0));
        getBackDispatcher().addCallback(this, new CallbackHolder(this));
    }
}
