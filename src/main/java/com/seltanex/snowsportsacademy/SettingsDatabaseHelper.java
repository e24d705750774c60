/*
 * Opens the app's SQLite settings database at version 1. On first creation it makes a key-value
 * table and fills it with language deutsch and mode ski.
 */
package com.seltanex.snowsportsacademy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SettingsDatabaseHelper extends SQLiteOpenHelper{
	

	public SettingsDatabaseHelper(Context context){
		super(context, "snowsports.db", null, 1);
		System.out.println("Executing super");
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		System.out.println("Creating database");
		db.execSQL("CREATE TABLE settings (setting text primary key not null, value text not null);");
		db.execSQL("INSERT INTO settings VALUES ('language','deutsch');");
		db.execSQL("INSERT INTO settings VALUES ('mode','ski');");		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("Updating database");
		// Any version change drops the table and builds it again, so stored settings go back to
		// these defaults.
		db.execSQL("DROP TABLE IF EXISTS settings");
		onCreate(db);
		
	}
}
