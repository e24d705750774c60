/*
 * Looks up and updates values in the settings table by setting name, running one parameterized
 * statement per call.
 */
package com.seltanex.snowsportsacademy.util;

import android.content.ContentValues;
import android.database.Cursor;

import com.seltanex.snowsportsacademy.SettingsDatabaseHelper;

/**
 * Reads and writes one row of the settings table that SettingsDatabaseHelper creates and seeds.
 */
public class SettingsStore {

	public static String load(SettingsDatabaseHelper dbHelper, String setting) {
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
				"SELECT value FROM settings WHERE setting = ?", new String[] { setting });
		try {
			// Gives null when no row matches, and the finally block closes the cursor even if
			// reading throws.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	public static void save(SettingsDatabaseHelper dbHelper, String setting, String value) {
		ContentValues values = new ContentValues();
		values.put("value", value);
		// This only updates: an unknown setting name changes no row and inserts none.
		dbHelper.getWritableDatabase().update("settings", values, "setting = ?", new String[] { setting });
	}
}
