/*
 * Holds a private constant naming the place result request argument.
 */
package com.brilabex.navi.search;

import org.jetbrains.annotations.NotNull;

public final class PlaceSearchResultFragmentKt {
    @NotNull
    private static final String ARG_PLACE_RESULT_REQUEST = "ARG_PLACE_RESULT_REQUEST";
}
