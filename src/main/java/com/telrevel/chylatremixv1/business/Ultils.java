/*
 * Binds a list of tracks to a ListView and to playback. The adapter shows each Track through
 * toString, which is its title. A tap plays that track's raw resource through one static
 * MediaPlayer, which is shared by every list wired here. A long press opens the playlist dialog
 * through the given FragmentManager.
 */
package com.telrevel.chylatremixv1.business;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telrevel.chylatremixv1.CustomSelectPlaylistDialog;
import com.telrevel.chylatremixv1.models.Track;

import java.util.ArrayList;

/**
 * Joins a track list to the player and to the playlist-selection dialog.
 */
public class Ultils {

    /** The one player; playing another track releases it. */
    static MediaPlayer player;

    /**
     * Lists the tracks themselves. A tap plays one; a long press opens the playlist dialog for it,
     * then the context menu.
     */
    public static void sendTrackToPlayer(final Activity activity, final ArrayList<Track> tracks,
                                         ListView list, final FragmentManager fragmentManager) {
        // simple_list_item_1 shows each item's toString, which for a Track is its title.
        list.setAdapter(new ArrayAdapter<Track>(activity, android.R.layout.simple_list_item_1,
                tracks));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The player is null only before the first tap; releasing the old one first keeps
                // a single player alive, and tapping the same row again replays it from the start
                // on a new player.
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(activity, tracks.get(position).getRawId());
                player.start();
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {
                CustomSelectPlaylistDialog.newInstance(tracks.get(position))
                        .show(fragmentManager, "playlists");
                // Returning false leaves the long press unconsumed, so the context menu registered
                // below opens as well as the dialog.
                return false;
            }
        });
        activity.registerForContextMenu(list);
    }
}
