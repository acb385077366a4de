/*
 * Turns every playlist row into a Playlist object, using the connection that getConnect opens; the
 * caller connects first and closes afterwards.
 */
package com.telrevel.chylatremixv1.dals;

import android.content.Context;
import android.database.Cursor;

import com.telrevel.chylatremixv1.models.Playlist;

import java.util.ArrayList;

/**
 * Reads the stored playlists.
 */
public class PlaylistDal extends DbHelper {

    public PlaylistDal(Context context) {
        super(context);
    }

    /**
     * Every playlist, in the order they were made.
     */
    public ArrayList<Playlist> getPlaylists() {
        ArrayList<Playlist> playlists = new ArrayList<Playlist>();
        // Ordering by the autoincrement id gives creation order; the columns are asked for as id
        // then name, which is why they are read at indexes 0 and 1. An empty table gives an empty
        // list.
        Cursor cursor = db.query("playlist", new String[]{"id", "name"}, null, null, null, null,
                "id");
        while (cursor.moveToNext()) {
            playlists.add(new Playlist(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return playlists;
    }
}
