/*
 * Holds the app's custom permission name as a compile-time string constant for code to reference.
 */
package com.fenravan.pulse;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenravan.pulse.permission.C2D_MESSAGE";
    }
}
