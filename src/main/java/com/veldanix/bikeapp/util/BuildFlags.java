/*
 * Fixed build-type flags: the internal check always returns true, and the retail and beta checks
 * always return false.
 */
package com.veldanix.bikeapp.util;

public final class BuildFlags {
    public static final boolean isInternalBuild() {
        return true;
    }

    public static final boolean isRetailBuild() {
        return false;
    }

    public static final boolean isBetaBuild() {
        return false;
    }
}
