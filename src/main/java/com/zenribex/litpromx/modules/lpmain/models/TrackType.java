/*
 * Pairs each of two track kinds with the Android string resource id for its title. The id is fixed
 * for each constant by the constructor and read back through getTitle_id, while getEntries returns
 * the cached EnumEntries list.
 */
package com.zenribex.litpromx.modules.lpmain.models;

import com.zenribex.litpromx.modules.lpmain.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TrackType {
    CIRCUIT(R.string.custom_circuit_track),
    P2P(R.string.custom_point_to_point);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds an R.string resource id, not the text itself, so callers must resolve it through a
     * Context or Resources before showing it.
     */
    private final int title_id;

    TrackType(int title_id) {
        this.title_id = title_id;
    }

    @NotNull
    public static EnumEntries<TrackType> getEntries() {
        return $ENTRIES;
    }

    public final int getTitle_id() {
        return this.title_id;
    }
}
