/*
 * Runs TrackActivity under Robolectric and checks it through its ListView. The tests cover the
 * listed tracks, dropping a track with refreshUI, playback on tap, and what a long press does: the
 * playlist dialog opens, an ad loads, and the checked playlists are stored. JUnit makes a new
 * instance for each test, so each test gets a new activity from the field initializers.
 */
package com.telrevel.chylatremixv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telrevel.chylatremixv1.dals.TrackDal;
import com.telrevel.chylatremixv1.models.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {

    /**
     * setupActivity takes the activity through create, start and resume, so the list is filled
     * before any test reads it.
     */
    TrackActivity activity = Robolectric.setupActivity(TrackActivity.class);
    ListView list = (ListView) activity.findViewById(R.id.list);

    String title(int position) {
        return list.getAdapter().getItem(position).toString();
    }

    /** Long-presses a row and returns the playlist dialog that opens. */
    AlertDialog longPress(int position) {
        // Idling the main looper lets the dialog fragment's transaction commit, so getLatestDialog
        // returns the dialog just shown.
        list.getChildAt(position).performLongClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTracksAndDropsOne() {
        assertEquals(29, list.getCount());
        assertEquals("ريمكس شيلة كني ضلاله 2017\u202c", title(0));
        assertEquals("شيله - مرحبا مليون اداء ناجي بن باصم راشد ريمكس", title(28));
        // Track has no equals, so a new Track matches no row; only the second call removes one,
        // which takes the count from 29 to 28.
        activity.refreshUI(new Track());
        activity.refreshUI((Track) list.getAdapter().getItem(1));
        ShadowLooper.idleMainLooper();
        assertEquals(28, list.getCount());
        assertEquals("سيارتي جيب", title(1));
    }

    @Test
    public void tapPlaysTrackAndReleasesThePrevious() {
        // Empty media info for every source lets the shadow player prepare inside
        // MediaPlayer.create; the listener records the players in the order they are created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Row 2 is played first, then row 0; the first player must be released (END) when the
        // second starts.
        list.performItemClick(list.getChildAt(2), 2, 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(R.raw.aaa, shadowOf(players.get(0)).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.raw.a, shadowOf(players.get(1)).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
    }

    @Test
    public void longPressLoadsAnAdAndOpensTheDialogEachTime() {
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        assertEquals(title(0), shadowOf(longPress(0)).getTitle());
        AdRequest first = adView.lastRequest;
        assertNotNull(first);
        assertEquals(title(2), shadowOf(longPress(2)).getTitle());
        // Each long press builds a new AdRequest, so the second request is a different object from
        // the first.
        assertNotSame(first, adView.lastRequest);
    }

    @Test
    public void storesCheckedPlaylistsOnly() {
        // Rows 0 and 1 check the first playlist, Favorites (id 1), before OK; row 2 gets OK with
        // nothing checked and stores nothing, which leaves two rows, the last one for row 1.
        for (int position = 0; position < 3; position++) {
            AlertDialog dialog = longPress(position);
            if (position < 2) {
                // A click on the dialog's row 0 toggles it checked and fires the multi-choice
                // listener.
                dialog.getListView().performItemClick(null, 0, 0);
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // A new TrackDal opens the same tracks.db file, so it sees what the dialog stored.
        Cursor rows = new TrackDal(activity).getReadableDatabase().rawQuery(
                "SELECT title, raw_id, playlist_id FROM track", null);
        assertEquals(2, rows.getCount());
        rows.moveToLast();
        assertEquals(title(1), rows.getString(0));
        assertEquals(R.raw.aa, rows.getInt(1));
        assertEquals(1, rows.getInt(2));
    }
}
