package com.zenribex.litpromx.modules.lpmain.viewmodels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Debug hints for the QuickSync button and the NotSyncedDialog, each carrying
 * a numeric code for the reason a session is not yet synced.
 */
public enum QuickSyncDebugHint {
    /**
     * Codes match ordinals only for 0 to 10; from KTM_SESSION_UPLOAD_STATUS_NULL (ordinal 11, code
     * 94) they differ, so read getHintInt rather than ordinal().
     */
    NONE(0),

    // indicates has arrived at OnMapReady() callback
    ON_MAP_READY(1),

    INIT_SELECTED_SESS(2),

    PRE_BK_AUTO_REFRESH(3),

    ALREADY_LOADING_SYNC_TABLE_ROW(4),

    STAGE_ONE_STILL_PROCESSING(5),

    ADVANCING_TO_HAS_TRACK_OPTIONS(6),

    LOADING_SYNC_TABLE_ROW(7),
    SUCCESS_LOAD_SYNC_TABLE_ROW(8),
    KTM_OFFLINE_SESSION_UPLOAD_STARTED(9),
    KTM_OFFLINE_SESSION_UPLOAD_COMPLETED_AND_LOADING(10),



    // failure hints
    KTM_SESSION_UPLOAD_STATUS_NULL(94),          
    KTM_OFFLINE_SESSION_UPLOAD_FAILED(95),               
    KTM_OFFLINE_SESSION_UPLOAD_COMPLETED_AND_DATA_NOT_AVAILABLE (96),
    NULL_SYNC_TABLE_ROW(97),

    FAILED_LOADING_SYNC_TABLE_ROW(98),


    SHOULD_NOT_BE_HERE(99)
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


    /**
     * Progress codes run 0 to 10 and failure codes 94 to 99; no two entries share a code.
     */
    private final int hintInt;

    QuickSyncDebugHint(int hintInt) {
        this.hintInt = hintInt;
    }

    @NotNull
    public static EnumEntries<QuickSyncDebugHint> getEntries() {
        return $ENTRIES;
    }

    public final int getHintInt() {
        return hintInt;
    }
}
