/*
 * Publishes the latest offline-session upload status as LiveData for observers. The device id and
 * row timestamp passed to setSessionUploadStatus are only logged; just the status reaches
 * ktmSessionUploadStatus.
 */
package com.zenribex.litpromx.modules.lpmain.session

import androidx.lifecycle.MutableLiveData
import com.zenribex.litpromx.modules.lpmain.util.LiveDataHelper
import timber.log.Timber

object KTMSyncManager : LiveDataHelper {

  val ktmSessionUploadStatus: MutableLiveData<KTMSessionUploadStatus> =
    MutableLiveData<KTMSessionUploadStatus>()

  enum class KTMSessionUploadStatus(
  ) {
    KTM_OFFLINE_SESSION_UPLOAD_STARTED,
    KTM_OFFLINE_SESSION_UPLOAD_COMPLETED,
    KTM_OFFLINE_SESSION_UPLOAD_FAILED,
  }

  fun setSessionUploadStatus(status: KTMSessionUploadStatus, deviceUDID: String, syncRowTimestamp: Long) {

    Timber.d("NZN_SYNC_MANAGER: setSessionUploadStatus status: $status, deviceUDID: $deviceUDID, syncRowTimestamp: $syncRowTimestamp")
    ktmSessionUploadStatus.set(status)
  }
}
