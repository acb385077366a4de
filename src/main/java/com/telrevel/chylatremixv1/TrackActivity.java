/*
 * Builds a fixed, in-memory list of tracks, each pairing a title with a raw audio resource, and
 * passes it with the ListView and fragment manager to Ultils.sendTrackToPlayer. The same tracks
 * list is shared by refreshUI, which removes an entry and redraws the rows. As the
 * playlist-selection dialog callback, addTrackToPlaylist saves a track into every chosen playlist
 * through TrackDal. Each time a context menu is built, a banner ad request is also sent.
 */
package com.telrevel.chylatremixv1;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

import com.telrevel.chylatremixv1.business.Ultils;
import com.telrevel.chylatremixv1.dals.ArtistDal;
import com.telrevel.chylatremixv1.dals.TrackDal;
import com.telrevel.chylatremixv1.interfaces.CustomSelectPlaylistDialogComunicator;
import com.telrevel.chylatremixv1.models.Playlist;
import com.telrevel.chylatremixv1.models.Track;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Implements CustomSelectPlaylistDialogComunicator so a playlist-selection dialog can report the
 * user's choice back through addTrackToPlaylist.
 */
public class TrackActivity extends ActionBarParentActivity implements
        CustomSelectPlaylistDialogComunicator {

    /**
     * Set in onCreate from the layout; refreshUI relies on it being non-null, so it must not run
     * before onCreate.
     */
    ListView list;
    ArtistDal artistDal;

    /**
     * Filled once in onCreate; the same list object is passed to Ultils.sendTrackToPlayer and
     * later shrunk by refreshUI.
     */
    ArrayList<Track> tracks = new ArrayList<Track>();
    TrackDal trackDal;

    /**
     * Removes the first element equal to track, judged by Track's equals, then forces the visible
     * rows to redraw. If no element matches, the list stays the same and only the redraw happens.
     */
    public void refreshUI(Track track) {
        tracks.remove(track);
        list.invalidateViews();
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Runs on every context-menu creation, so each long-press sends a new ad request; the
        // layout must contain R.id.adView or the cast result is null.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The layout must be set before findViewById, otherwise list would be null when it is handed
     * to Ultils.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_container_layout);
        // Assigns the field; addTrackToPlaylist makes its own local TrackDal instead of using this
        // one.
        trackDal = new TrackDal(this);

        getIntent().getExtras();


        list = (ListView) findViewById(R.id.list);

        // The order of the add calls below sets each track's index in the list passed to Ultils;
        // one Track variable is reused, but each step assigns a new object, so entries never
        // alias.
        Track track = new Track();
        track.setTitle("ريمكس شيلة كني ضلاله 2017\u202c");
        // Only the title and raw resource id are set; any other Track fields keep whatever
        // defaults Track gives them.
        track.setRawId(R.raw.a);
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aa);
        track.setTitle("ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaa);
        track.setTitle("سيارتي جيب");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaa);
        track.setTitle("شخبارس شعلومس  ريمكس ");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaa);
        track.setTitle("ريمكس شيلة المتينات و الرشيقات");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaa);
        track.setTitle("شيلة - أدعس اللكزس ولاتبالي - اداء فهـد ال فصلا ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaa);
        track.setTitle("شيلة - بوسه لي على خده اداء علي البريكي ريمكس طررب");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaa);
        track.setTitle("شيلة - لجل ربعي يخضع الشعر وحروف القصيد اداء فهد بن فصلا ريمكس طررب");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaa);
        track.setTitle("شيلة - ماخذ حق بحب خشوم - اداء شبل الدواسر ريمكس ");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaa);
        track.setTitle("شيلة - ماطرف النوم عيني - اداء سلطان البريكي ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaa);
        track.setTitle("شيلة - نرقص طرب فوق الجماجم - #اداء فهد ال فصلا ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaa);
        track.setTitle("شيلة - هدو هدو يهل الحكي قالو له بدا اداء فهد بن فصلا - ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaa);
        track.setTitle("شيلة ترجيتك تروف ، اداء عبدالله ال مخلص و غريب ال مخلص ريمكس ");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaa);
        track.setTitle("شيلة تطرب السامع - اداء فهد بن فصل");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaa);
        track.setTitle("شيلة سنابها - اداء خالد الشليه");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaaa);
        track.setTitle("شيلة طرب - من يخاوينا نعزه من يعادينا نهزه - اداء ماجد الرسلاني");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaaaa);
        track.setTitle("شيلة طرب قحطان من ماضي الازمان");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaaaaa);
        track.setTitle("شيلة على دروب العز والمجد - اداء فهد بن فصلا");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaaaaaa);
        track.setTitle("شيلة على دروب العز والمجد");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaaaaaaa);
        track.setTitle("شيلة عيال وايل");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.aaaaaaaaaaaaaaaaaaaaa);
        track.setTitle("شيلة عيال وايل - ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.b);
        track.setTitle("شيلة قحطان مجدآ مايزول ");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.bb);
        track.setTitle("شيلة كني ضلالة - اداء سلطان البريكي و راجح الحارثي ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.bbb);
        track.setTitle("شيلة مرحبا مليون (ريمكس) دي جي");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.bbbb);
        track.setTitle("شيلة هاي هاي - اداء خالد الشليه ريمكس");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.bbbbb);
        track.setTitle("شيلة هب البراد - اداء عبدالعزيز العليوي");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.bbbbbb);
        track.setTitle("شيلة وقتي كلمات احمد البطحاني ");
        tracks.add(track);

        track = new Track();
        track.setRawId(R.raw.c);
        track.setTitle("شيلة ياما عطينا");
        tracks.add(track);
        track = new Track();
        track.setRawId(R.raw.cc);
        track.setTitle("شيله - مرحبا مليون اداء ناجي بن باصم راشد ريمكس");
        tracks.add(track);





        // Runs only after all entries are added, so the receiver gets the complete list; the
        // support fragment manager is passed for any dialogs it may show.
        Ultils.sendTrackToPlayer(this, tracks,
                list,  getSupportFragmentManager());

    }

    /**
     * Dialog callback: opens one connection, inserts the track once per selected playlist id, then
     * closes it. An empty selection just opens and closes with no insert; with three playlists,
     * insertTrack runs three times.
     */
    @Override
    public void addTrackToPlaylist(Track track,
                                   ArrayList<Playlist> playlistsSelected) {
        TrackDal trackDal = new TrackDal(this);
        // The connection has to be open before the first insertTrack call in the loop.
        trackDal.getConnect();
        for (int i = 0; i < playlistsSelected.size(); i++) {
            trackDal.insertTrack(track, playlistsSelected.get(i).getId());
        }

        // Closed only once, after the last insert, so every iteration shares the same connection.
        trackDal.close();
    }

}
