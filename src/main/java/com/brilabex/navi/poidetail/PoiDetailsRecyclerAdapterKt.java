/*
 * Defines four distinct private int codes, 0 through 3, for simple, divider, titled divider and
 * footer items.
 */
package com.brilabex.navi.poidetail;

public final class PoiDetailsRecyclerAdapterKt {
    private static final int ITEM_TYPE_SIMPLE = 0;
    private static final int ITEM_TYPE_DIVIDER = 1;
    private static final int ITEM_TYPE_DIVIDER_TITLE = 2;
    private static final int ITEM_TYPE_FOOTER = 3;
}
