/*
 * Creates tracks.db at version 1 with two tables: a playlist table, and a track table that points
 * at a playlist through playlist_id. Subclasses call getConnect to fill the shared db field before
 * they query or insert.
 */
package com.telrevel.chylatremixv1.dals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of playlists and their tracks; a new one holds the playlist Favorites.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Null until getConnect runs; every subclass query goes through it.
     */
    protected SQLiteDatabase db;

    public DbHelper(Context context) {
        super(context, "tracks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT the first playlist, Favorites, gets id 1.
        db.execSQL("CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        // There is no key, so storing the same track in the same playlist twice gives two rows.
        db.execSQL("CREATE TABLE track (title TEXT, raw_id INTEGER, playlist_id INTEGER)");
        ContentValues values = new ContentValues();
        values.put("name", "Favorites");
        db.insert("playlist", null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the writable database.
     */
    public void getConnect() {
        db = getWritableDatabase();
    }
}
