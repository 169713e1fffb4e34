package com.zenribex.litpromx.modules.lpmain.models

import androidx.annotation.StringRes
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

/** Processing state of an uploaded sync row; the names are the backend's syncStatus values. */
enum class SyncRowStatus(@StringRes private val stringRes: Int) {
    NEVER_UPLOADED(R.string.sync_status_never_uploaded),
    OFFLINE(R.string.sync_status_offline),
    PROCESSING(R.string.sync_status_processing),
    NEEDS_TRACK_SETUP(R.string.sync_status_needs_track_setup),
    COMPLETE(R.string.sync_status_complete),
    DELETED(R.string.sync_status_deleted),
    ERROR(R.string.sync_status_error);

    /** The status as the past-syncs list shows it, from the host's resources. */
    val stringResourceValue: String
        get() = LPSessionManager.appContext.getString(stringRes)
}
