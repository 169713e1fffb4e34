package com.brilabex.navi.managemaps.fragment;

import org.jetbrains.annotations.NotNull;

public final class OfflineCountrySplitMapFragmentKt {
   /**
    * This is the same string as the key in CountrySplitMapFragmentKt; each copy is private to its
    * own file.
    */
   @NotNull
   private static final String ARGUMENT_KEY_MAP_ENTRY = "ARGUMENT_KEY_MAP_ENTRY";
}
