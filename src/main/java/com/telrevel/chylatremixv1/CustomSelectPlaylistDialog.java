/*
 * Shows a multi-choice dialog that lists every stored playlist for one track. The playlists are
 * read from the database once, when the dialog is built. Checking and unchecking rows keeps a list
 * of the chosen playlists. OK hands the track and that list to the hosting activity, which must
 * implement CustomSelectPlaylistDialogComunicator. The track travels in the fragment's arguments,
 * so it comes back when the fragment is recreated.
 */
package com.telrevel.chylatremixv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.telrevel.chylatremixv1.dals.PlaylistDal;
import com.telrevel.chylatremixv1.interfaces.CustomSelectPlaylistDialogComunicator;
import com.telrevel.chylatremixv1.models.Playlist;
import com.telrevel.chylatremixv1.models.Track;

import java.util.ArrayList;

/**
 * Checks the playlists for one track; OK hands both to the activity.
 */
public class CustomSelectPlaylistDialog extends DialogFragment {

    /** A dialog for the track, kept in its arguments. */
    public static CustomSelectPlaylistDialog newInstance(Track track) {
        CustomSelectPlaylistDialog dialog = new CustomSelectPlaylistDialog();
        Bundle args = new Bundle();
        // The key must match the one onCreateDialog reads back, and Track is Serializable so it
        // can go in the Bundle.
        args.putSerializable("track", track);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Track track = (Track) getArguments().getSerializable("track");
        PlaylistDal playlistDal = new PlaylistDal(getActivity());
        // getConnect has to run before getPlaylists, whose query uses the db it opens; closing
        // right after is fine because the rows are already copied into Playlist objects.
        playlistDal.getConnect();
        final ArrayList<Playlist> playlists = playlistDal.getPlaylists();
        playlistDal.close();
        // names[i] lines up with playlists.get(i), so the row index "which" in the listeners maps
        // back to the same playlist.
        String[] names = new String[playlists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playlists.get(i).getName();
        }
        // Starts empty to match the null checked-items array, which leaves every row unchecked;
        // its order is the order rows were checked (check row 2 then row 0 and it holds [row 2,
        // row 0]).
        final ArrayList<Playlist> playlistsSelected = new ArrayList<Playlist>();
        return new AlertDialog.Builder(getActivity())
                .setTitle(track.getTitle())
                .setMultiChoiceItems(names, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            playlistsSelected.add(playlists.get(which));
                        } else {
                            // Playlist does not override equals, so this removes by identity; that
                            // works because the added object came from the same playlists list.
                            playlistsSelected.remove(playlists.get(which));
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    // Only OK reports a choice; dismissing the dialog in any other way passes
                    // nothing, and OK with nothing checked passes an empty list.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((CustomSelectPlaylistDialogComunicator) getActivity())
                                .addTrackToPlaylist(track, playlistsSelected);
                    }
                })
                .create();
    }
}
