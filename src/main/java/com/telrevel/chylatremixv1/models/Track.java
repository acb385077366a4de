/*
 * Holds a track's title and raw resource id. It is Serializable so it can travel in a Bundle to
 * the playlist dialog. toString gives the title for plain list rows.
 */
package com.telrevel.chylatremixv1.models;

import java.io.Serializable;

/**
 * A bundled track: its title and the raw resource that holds its sound.
 */
public class Track implements Serializable {

    private String title;
    private int rawId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRawId() {
        return rawId;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    /**
     * The title, so that a plain list row shows it.
     */
    @Override
    public String toString() {
        return title;
    }
}
