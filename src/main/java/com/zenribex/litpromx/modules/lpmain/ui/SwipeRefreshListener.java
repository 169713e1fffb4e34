/*
 * Single-method callback that a caller invokes when a refresh is requested.
 */
package com.zenribex.litpromx.modules.lpmain.ui;

public interface SwipeRefreshListener {
    void onRefreshRequested();
}
