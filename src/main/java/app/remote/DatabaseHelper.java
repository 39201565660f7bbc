/*
 * Provides the app's database as a prebuilt remote.db from the APK assets. copyDatabaseIfMissing
 * copies that file into the app's databases folder, and openRemoteDatabase opens the copy
 * read-write by path. The constructor sets the shared static databaseDir, so a DatabaseHelper must
 * be built before openRemoteDatabase runs. Otherwise the path begins with "null". onCreate builds
 * no tables because the schema comes with the copied file.
 */
package app.remote;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import strings.TextConcat;

public final class DatabaseHelper extends SQLiteOpenHelper {
	
	public final Context context;
	/**
	 * Static and reassigned by every constructor. It holds dataDir plus "/databases/", and the
	 * trailing slash lets file names be appended directly.
	 */
	public static String databaseDir;

	public DatabaseHelper(Context context) {
		super(context, "remote.db", null, 1);
		this.context = context;

		databaseDir = TextConcat.join(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/");
	}

	/**
	 * Copies only when the file is absent and never overwrites an existing database. A failed copy
	 * is logged and its partial file deleted.
	 */
	public final void copyDatabaseIfMissing() {
		String dbName = "remote.db";
		// This File is the folder, not the database itself.
		File dbFile = new File(databaseDir);

		if (!dbFile.exists()) {
			boolean pathCreated = dbFile.mkdirs();
			Log.d("DatabaseHelper", "Database folder created: " + pathCreated);
		}

		File file = new File(TextConcat.join(new StringBuilder(), databaseDir, dbName));
		if (file.exists()) {
			Log.d("DatabaseHelper", "Database already exists at: " + databaseDir + dbName);
		} else {
			Log.d("DatabaseHelper", "Database does not exist, copying...");
			// try-with-resources closes the asset stream even when the copy throws.
			try (InputStream inputFile = context.getAssets().open(dbName)) {
				String out = databaseDir + dbName;

				File dir = new File(databaseDir);
				if (!dir.exists()) {
					if (dir.mkdirs()) {
						Log.d("DatabaseHelper", "Database folder created.");
					} else {
						Log.d("DatabaseHelper", "Database folder already exists.");
					}
				}

				try (OutputStream outputFile = new FileOutputStream(out)) {
					byte[] buffer = new byte[1024];
					int length;
					// read returns -1 at end of stream, so the loop writes chunks of up to 1 KB
					// until no bytes come back.
					while ((length = inputFile.read(buffer)) > 0) {
						outputFile.write(buffer, 0, length);
					}
					outputFile.flush();
				}

				Log.d("DatabaseHelper", "Database copied successfully to: " + out);
			} catch (Exception e) {
				// Deletes any partial copy, so the next call finds the file missing and copies it
				// again.
				file.delete();
				Log.e("DatabaseHelper", "Error copying database", e);
			}
		}
	}

	public static SQLiteDatabase openRemoteDatabase() {
		String path = databaseDir + "remote.db";
		// Opens the file by path rather than through the helper, so SQLiteOpenHelper's version
		// checks do not run for this connection.
		return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public void onCreate(SQLiteDatabase dataBase) {
		// Tables come from the remote.db copied from assets.
	}

	@Override
	public void onUpgrade(SQLiteDatabase dataBase, int oldVer, int newVer) {
		// SQLiteOpenHelper calls this only when the stored version is lower than the version 1
		// passed to super.
		dataBase.execSQL("DROP TABLE IF EXISTS remote");
		dataBase.execSQL("DROP TABLE IF EXISTS fragment_menu_name");
	}
}
