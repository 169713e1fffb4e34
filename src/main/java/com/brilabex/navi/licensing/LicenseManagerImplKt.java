/*
 * Holds one private constant string, TAG, valued LicenseManagerImpl.
 */
package com.brilabex.navi.licensing;

import org.jetbrains.annotations.NotNull;

public final class LicenseManagerImplKt {

    @NotNull
    private static final String TAG = "LicenseManagerImpl";

}
