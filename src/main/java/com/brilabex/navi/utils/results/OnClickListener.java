package com.brilabex.navi.utils.results;

/**
 * Interface definition for a callback to be invoked when a item is clicked.
 */
public interface OnClickListener<T> {
    /**
     * Result has been clicked.
     *
     * @param item which was clicked.
     */
    void onResultClick(T item);
}
