/*
 * Reuses OfflineMapEntriesAdapter in its country split mode by overriding getMode to return a
 * fixed 2.
 */
package com.brilabex.navi.managemaps.adapter;

import javax.inject.Inject;

public final class OfflineCountrySplitMapAdapter extends OfflineMapEntriesAdapter {

    private final int mode;

    @Inject
    public OfflineCountrySplitMapAdapter() {
        // Country split mode of the base adapter
        mode = 2;
    }

    @Override
    public int getMode() {
        return mode;
    }

}
