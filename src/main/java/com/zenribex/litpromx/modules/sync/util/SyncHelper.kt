/*
 * SyncHelper handles quick-sync for a single sync row. It turns IDs of the form "<udid>_<number>"
 * into repository lookups and maps repository errors to a SyncRowStatus. It reads the GPX URL from
 * a row's JSON and deletes a sync, first its offline session and then its repository row. It also
 * opens one of two quick-sync dialogs, depending on whether the user is a KTM user. The launch
 * functions share the qsFragmentWillOpen flag with onShowQSFragment, which blocks a second dialog
 * while one is pending or visible.
 */
package com.zenribex.litpromx.modules.sync.util

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zenribex.ktmsync.ui.KTMQuickSyncFragment
import com.zenribex.ktmsync.ui.KTMQuickSyncUploadedFragment
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.autolap.LPPersistSessions
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ErrorHandling
import com.zenribex.litpromx.modules.lpmain.util.SyncUtils
import com.zenribex.litpromx.modules.lpmain.util.getIntFromDoubleOrInt
import com.zenribex.litpromx.modules.sync.ui.LPQuickSyncFragment
import com.zenribex.litpromx.modules.sync.ui.LPQuickSyncUploadedFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.component.inject
import timber.log.Timber

object SyncHelper: LPKoinComponent {

  /**
   * Set to true by each launch function just before show, and cleared only when the fragment calls
   * onShowQSFragment. This covers the gap before the new fragment can be found by its tag.
   */
  var qsFragmentWillOpen = false

  private val onShowQSFragment = {
    Timber.d("NZN_DEBUG: onShowQSFragment callback")
    qsFragmentWillOpen = false
  }

  /**
   * Returns true when a fragment tagged "QuickSyncFragment" is visible or one is already pending;
   * both launch functions bail out in that case.
   */
  private fun checkAlreadyShowing(activity: FragmentActivity): Boolean {
    // Bit of hacky logic to detect double nav

    val alreadyShowing = (activity.supportFragmentManager.findFragmentByTag("QuickSyncFragment")?.isVisible == true)
      || qsFragmentWillOpen

    if (alreadyShowing) {
      Timber.d("NZN_DEBUG: preventing show QS Fragment")
      return true
    }

    return false
  }

  private fun parseGPXFileURL(row: LPSyncTableRow): String? {
    if (row.generatedGPXFiles.isNotEmpty()) {

      // generatedGPXFiles is a JSON array string. An empty array means the upload hasn't finished,
      // and otherwise the first element's string content is the URL.
      val decoded = Json.decodeFromString<JsonArray>(row.generatedGPXFiles)
      if (decoded.isEmpty()) {
        Timber.d("NZN_KTM: sync hasn't finished uploading yet")
        return null
      } else {
        return decoded.first().jsonPrimitive.content
      }
    } else {
      return null
    }
  }

  private fun parseSyncID(syncID: String): Pair<String, Int>? {
    val elements = syncID.split('_')
    // Splitting "abc_123" gives ("abc", the getIntFromDoubleOrInt result of "123"), and "a_b_c"
    // gives null. With no '_', the single piece serves as both the UDID and the number.
    return if (elements.size > 2) null else {
      Pair(elements.first(), elements.last().getIntFromDoubleOrInt())
    }
  }

  /**
   * Null means there is no GPX URL yet, so callers get nothing to navigate with.
   */
  fun getSetupReviewNavBundle(syncRow: LPSyncTableRow): Bundle? {
    val gpxFileURL = parseGPXFileURL(syncRow)

    return if (gpxFileURL == null) {
      Timber.d("NZN_KTM: Sync row data is invalid")
      null
    } else {
      bundleOf("syncTableRow" to syncRow, "gpxFileURL" to gpxFileURL)
    }
  }

  fun getOfflineSyncIDs(deviceUDID: String = ""): List<String> {
    val sessionsFilename = BKOfflineIngester.getBkOfflineSessionsFilename()
    // A null result from loading the sessions file is treated as no sessions, giving an empty
    // list.
    val sessions = LPPersistSessions.loadBKOfflineSessionsJSON(sessionsFilename, deviceUDID) ?: listOf()
    return sessions.map { it.sessionID }
  }

  data class SyncRowAndStatus(val syncRow: LPSyncTableRow?, val syncStatus: SyncRowStatus)

  fun getSyncStatusForSyncRow(syncRow: LPSyncTableRow): SyncRowStatus {
    /**
     * A null status counts as PROCESSING. Enum valueOf throws IllegalArgumentException for any
     * name that isn't a SyncRowStatus constant.
     */
    return SyncRowStatus.valueOf(syncRow.syncStatus ?: "PROCESSING")
  }

  suspend fun loadSyncTableRow(syncID: String): SyncRowAndStatus? {
    Timber.d("NZN_QS: loadSyncTableRow()")
    val parsed = parseSyncID(syncID)

    // An unparsable ID returns ERROR without touching the repository.
    return when (parsed) {
      null -> {
        Timber.d("NZN_DEBUG: SyncID invalid")
        SyncRowAndStatus(null, SyncRowStatus.ERROR)
      }

      else -> {
        val syncRepository: SyncRepositoryImpl by inject()
        val dataBundle = syncRepository.loadSyncTableRow(deviceUDID = parsed.first, syncRowTimestamp = parsed.second)

        fun hideOptions(status: SyncRowStatus): SyncRowAndStatus {
          return SyncRowAndStatus(null, status)
        }

        fun showOptions(syncRow: LPSyncTableRow?): SyncRowAndStatus {
          val status = getSyncStatusForSyncRow(syncRow!!)
          return SyncRowAndStatus(syncRow, status)
        }

        // Checks run in order. Either network error message maps to OFFLINE, and any other error
        // with no data maps to NEVER_UPLOADED. An error that arrives together with data still
        // falls through to the row and its status.
        if (dataBundle.errorResponse?.message == ErrorHandling.NETWORK_ERROR) {
          hideOptions(SyncRowStatus.OFFLINE)
        } else if (dataBundle.errorResponse?.message == ErrorHandling.NETWORK_ERROR_TIMEOUT) {
          hideOptions(SyncRowStatus.OFFLINE)
        } else if (dataBundle.errorResponse != null && dataBundle.data == null) {
          hideOptions(SyncRowStatus.NEVER_UPLOADED)
        } else {
          val syncRow = dataBundle.data
          showOptions(syncRow)
        }
      }
    }
  }

  suspend fun loadSyncTableRowAndStatus(syncID: String): SyncRowAndStatus? {
    return loadSyncTableRow(syncID)
  }


  /**
  Deletes the offline BKOfflineSession first, then the sync row in the repository. The callback receives whether
  both deletions succeeded.
   */
  suspend fun permanentlyDeleteSync(deviceUDID: String, sessionID: Long, callback: ((Boolean) -> Unit) = { }) {
    // Delete offline session
    val syncID = SyncUtils.generateSyncID(deviceUDID, sessionID)
    // The offline session goes first; if that deletion fails, the repository row is left untouched
    // and the callback gets false.
    val successBkOfflineIngester = BKOfflineIngester.deleteSession(syncID, deviceUDID)

    if (!successBkOfflineIngester) {
      callback(false)
      return
    }

    // Delete sync row
    val syncRepository: SyncRepositoryImpl by inject()
    val dataBundle = syncRepository.deleteSyncForDeviceUDID(deviceUDID, sessionID)
    // Only the presence of an error response counts as failure here; the returned data is not
    // checked.
    if (dataBundle.errorResponse != null) {
      callback(false)
      return
    }

    callback(true)
  }

  fun launchQSU(activity: FragmentActivity, syncTableRow: LPSyncTableRow, userOverrideDeviceUDID: Boolean = false) {
    if (checkAlreadyShowing(activity)) {
      return
    }

    // Set before show so that a second call arriving before the dialog becomes visible is still
    // rejected.
    qsFragmentWillOpen = true

    // Both variants use the same tag, so checkAlreadyShowing detects either one.
    if (LPSessionManager.isKTMUser) {
      KTMQuickSyncUploadedFragment(syncTableRow, userOverrideDeviceUDID, onShowQSFragment)
        .show(activity.supportFragmentManager, "QuickSyncFragment")
    } else {
      LPQuickSyncUploadedFragment(syncTableRow, userOverrideDeviceUDID, onShowQSFragment)
        .show(activity.supportFragmentManager, "QuickSyncFragment")
    }
  }

  fun launchQSOffline(activity: FragmentActivity, syncID: String? = null) {
    if (checkAlreadyShowing(activity)) {
      return
    }

    qsFragmentWillOpen = true

    // syncID is passed through as given, including null; the choice of KTM or LP fragment follows
    // the same rule as launchQSU.
    if (LPSessionManager.isKTMUser) {
      KTMQuickSyncFragment(syncID, onShowQSFragment)
        .show(activity.supportFragmentManager, "QuickSyncFragment")
    } else {
      LPQuickSyncFragment(syncID, onShowQSFragment)
        .show(activity.supportFragmentManager, "QuickSyncFragment")
    }
  }

}
