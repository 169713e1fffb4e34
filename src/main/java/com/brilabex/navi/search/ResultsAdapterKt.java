/*
 * Holds two private int constants, RESULT_ITEM as 0 and HANDLE_ITEM as 1.
 */
package com.brilabex.navi.search;

public final class ResultsAdapterKt {
    private static final int HANDLE_ITEM = 1;
    private static final int RESULT_ITEM = 0;
}
