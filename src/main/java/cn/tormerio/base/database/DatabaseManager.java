/*
 * Stores cached responses in the cache table of cache.db through one shared instance; each save
 * first deletes earlier rows for the same URL and tab id.
 */
package cn.tormerio.base.database;

import android.content.Context;
import android.database.sqlite.*;

public class DatabaseManager {
	private static DatabaseManager manager = new DatabaseManager();

	public static DatabaseManager defaultManager() {
		return manager;
	}

	public void saveAndClear(Context context, String url, String tabId, String data, int type) {
		// A new helper opens the database on every call; its onCreate runs only when the file does
		// not exist yet.
		SQLiteDatabase db = new SQLiteOpenHelper(context, "cache.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE cache (url TEXT, tabId TEXT, data TEXT, type INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
		// Deleting before inserting keeps one row per url and tabId pair, as long as rows are
		// written only here.
		db.execSQL("DELETE FROM cache WHERE url = ? AND tabId = ?", new Object[] { url, tabId });
		db.execSQL("INSERT INTO cache VALUES (?, ?, ?, ?)", new Object[] { url, tabId, data, type });
		db.close();
	}
}
