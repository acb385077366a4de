package com.telrevel.chylatremixv1.dals;

/**
 * Access to artists; unused yet.
 */
public class ArtistDal {
}
