/*
 * Holds a private format string with one integer placeholder: formatting 512 gives "512 MB".
 */
package com.brilabex.navi.settings.about;

import org.jetbrains.annotations.NotNull;

public final class AboutFragmentViewModelKt {
    @NotNull
    private static final String STRING_FORMAT_FREE_RAM = "%d MB";
}
