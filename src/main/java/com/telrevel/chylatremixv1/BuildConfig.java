package com.telrevel.chylatremixv1;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
