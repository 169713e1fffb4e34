/*
 * Holds a package-private marker color constant, fixed to ColorInfo.SECONDARY, for code in this
 * package.
 */
package com.brilabex.navi.favorites.viewmodel;

import com.brilabex.navi.utils.ColorInfo;

import org.jetbrains.annotations.NotNull;

public final class PlacesFragmentViewModelKt {
    @NotNull
    static final ColorInfo DETAIL_MARKER_COLOR = ColorInfo.SECONDARY;
}
