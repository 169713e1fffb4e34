/*
 * Holds one private string constant, ARGUMENT_ROOT_FRAGMENT, whose value is its own name.
 */
package com.brilabex.navi.managemaps.fragment;

import org.jetbrains.annotations.NotNull;

public final class ContinentsFragmentKt {
   @NotNull
   private static final String ARGUMENT_ROOT_FRAGMENT = "ARGUMENT_ROOT_FRAGMENT";
}
