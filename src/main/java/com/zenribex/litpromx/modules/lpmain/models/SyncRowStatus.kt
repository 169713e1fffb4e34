package com.zenribex.litpromx.modules.lpmain.models

/** Processing state of an uploaded sync row; the names are the backend's syncStatus values. */
enum class SyncRowStatus {
    NEVER_UPLOADED,
    OFFLINE,
    PROCESSING,
    NEEDS_TRACK_SETUP,
    COMPLETE,
    DELETED,
    ERROR
}
