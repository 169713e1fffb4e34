/*
 * Holds one private string constant whose value is its own name.
 */
package com.brilabex.navi.managemaps;

import org.jetbrains.annotations.NotNull;

public final class ManageMapsActivityKt {

    @NotNull
    private static final String EXTRA_SHOW_CONTINENTS = "EXTRA_SHOW_CONTINENTS";

}
