/*
 * Defines two distinct public int constants: TYPE_MAP 0, TYPE_TEXT 1.
 */
package com.brilabex.navi.managemaps.adapter;

public final class CountrySplitMapAdapterKt {

    public static final int TYPE_MAP = 0;
    public static final int TYPE_TEXT = 1;

}
