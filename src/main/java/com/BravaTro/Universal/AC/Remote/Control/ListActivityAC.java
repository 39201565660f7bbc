/*
 * Loads every distinct brand from the remote table once, in onCreate, into brands, then closes the
 * database so the list lives only in memory. The adapter starts on a copy of brands. filterList
 * swaps the adapter's items for the brands that match the search text. It always filters from the
 * full brands list, never from the last result.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.DatabaseHelper;
import app.remote.ItemListAdapter;
import app.remote.NameItem;
import app.remote.SearchQueryListener;

import java.util.ArrayList;

import syromex.ContentCommitter;

/**
 * The brand list: every distinct brand of the remote table, narrowed by the search text. Tapping a
 * brand opens its remotes.
 */
public class ListActivityAC extends AppCompatActivity {
	public final ArrayList brands = new ArrayList();
	public ItemListAdapter adapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_ac);

		DatabaseHelper dbHelper = new DatabaseHelper(this);
		dbHelper.copyDatabaseIfMissing();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT DISTINCT brand FROM remote ORDER BY brand", null);
		while (cursor.moveToNext()) {
			brands.add(new NameItem(cursor.getString(0)));
		}
		cursor.close();
		dbHelper.close();

		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// This is a copy, so replacing adapter.items in filterList never shrinks brands itself.
		adapter = new ItemListAdapter(new ArrayList(brands), new ContentCommitter(this));
		recyclerView.setAdapter(adapter);
		SearchView searchView = findViewById(R.id.searchView);
		searchView.setOnQueryTextListener(new SearchQueryListener(this));
	}

	/**
	 * Shows the brands whose name contains text, ignoring case; empty text shows them all.
	 */
	public static void filterList(ListActivityAC activity, String text) {
		// Lowercased with the default locale. For example, "sam" matches "Samsung", and empty text
		// is contained in every name, so all brands come back.
		String needle = text.toLowerCase();
		ArrayList filtered = new ArrayList();
		for (Object brand : activity.brands) {
			if (((NameItem) brand).name.toLowerCase().contains(needle)) {
				filtered.add(brand);
			}
		}
		activity.adapter.items = filtered;
		activity.adapter.notifyDataSetChanged();
	}
}
