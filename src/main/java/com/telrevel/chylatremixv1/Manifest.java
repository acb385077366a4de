/*
 * Holds the string name of this package's C2D_MESSAGE permission as a constant.
 */
package com.telrevel.chylatremixv1;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.telrevel.chylatremixv1.permission.C2D_MESSAGE";
    }
}
