package com.telrevel.chylatremixv1.interfaces;

import com.telrevel.chylatremixv1.models.Playlist;
import com.telrevel.chylatremixv1.models.Track;

import java.util.ArrayList;

/**
 * Receives the playlist-selection dialog's choice.
 */
public interface CustomSelectPlaylistDialogComunicator {

    /**
     * Stores the track in each of the selected playlists.
     */
    void addTrackToPlaylist(Track track, ArrayList<Playlist> playlistsSelected);
}
