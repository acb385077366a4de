/*
 * Holds a playlist's database id and name as PlaylistDal reads them, and cannot be changed after
 * it is built.
 */
package com.telrevel.chylatremixv1.models;

/**
 * A stored playlist that tracks can be added to.
 */
public class Playlist {

    private int id;
    private String name;

    public Playlist(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
