/*
 * Handles the result of saving an applied track. On failure it disables the apply button and shows
 * a non-cancelable network-problem dialog. On success it advances the session sync stage, reports
 * that analysis started, dismisses the fragment and may ask for an app rating. Both paths call
 * requireActivity, which throws if the fragment is not attached.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.LPSpecificInterface
import com.zenribex.litpromx.modules.lpmain.util.SyncUtils
import com.zenribex.sharedsync.R

private class SaveAppliedTrackConfirmationHandler(private val fragment: AbstractQuickSyncFragment) : (Boolean, LPSyncTableRow) -> Unit {
    override fun invoke(success: Boolean, syncTableRow: LPSyncTableRow) {
        if (!success) {
            with(fragment) {
                // Disabled and faded to 30% opacity so the button cannot be tapped again after the
                // failure.
                applyButton.isEnabled = false
                applyButton.alpha = 0.3f
                applyButton.text = getString(R.string.error_processing)
                DialogHelper.displayDialog(
                    requireActivity(),
                    message = getString(
                        R.string.network_problem_desc,
                        getString(R.string.nav_to_past_sync)
                    ),
                    title = getString(R.string.network_problem),
                    cancelable = false,
                    useKtmTheme = isKTM
                )
            }
        } else {
            fragment.apply {
                // Notification observers tied to the view lifecycle are removed before dismissing,
                // so no more notifications reach this fragment.
                LPNotificationHandler.notificationLD.removeObservers(viewLifecycleOwner)
                advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.TRACK_APPLIED)
                // The sync ID comes from the row's device UDID and timestamp.
                lpInterface?.syncAnalysisStarted(
                    SyncUtils.generateSyncID(
                        syncTableRow.deviceUDID,
                        syncTableRow.timestamp
                    )
                )
                dismiss()
                // The rating prompt runs for precision-type devices or when a PROMPT_APP_RATING
                // value is stored. It is skipped silently if the activity is not an
                // LPSpecificInterface.
                if (LPAccessory.isDeviceAnyPrecisionType(syncTableRow.deviceUDID) || LPKeyValueData.getPersistedInt(
                        LPSessionManager.appContext,
                        LPKeys.PROMPT_APP_RATING
                    ) != null
                )
                    (requireActivity() as? LPSpecificInterface)?.promptAppRating()
            }
        }
    }
}
