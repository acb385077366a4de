/*
 * Adds one track row per call to a playlist, using the db that getConnect must have opened.
 */
package com.telrevel.chylatremixv1.dals;

import android.content.ContentValues;
import android.content.Context;

import com.telrevel.chylatremixv1.models.Track;

/**
 * Stores tracks in playlists.
 */
public class TrackDal extends DbHelper {

    public TrackDal(Context context) {
        super(context);
    }

    /**
     * Stores one row with the track's title and raw id under the playlist.
     */
    public void insertTrack(Track track, int playlistId) {
        // Only the title and raw id are kept, not the whole Track object.
        ContentValues values = new ContentValues();
        values.put("title", track.getTitle());
        values.put("raw_id", track.getRawId());
        values.put("playlist_id", playlistId);
        db.insert("track", null, values);
    }
}
