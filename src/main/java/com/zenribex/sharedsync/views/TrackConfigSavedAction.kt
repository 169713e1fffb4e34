/*
 * Handles a saved track configuration: announces the new track by name, hands it to the quick-sync
 * fragment if one is found, then dismisses the wizard.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification

class TrackConfigSavedAction(private val fragment: AbstractTrackWizardFragment) :
    (TrackConfiguration) -> Unit {
    override fun invoke(trackConfig: TrackConfiguration) {
        fragment.lpInterface?.also {
            it.postEventNotification(EventNotification.NEW_TRACK_CREATED, trackConfig.trackName)
        }

        val quickSyncFragment = fragment.instanceOfQuickSyncFragment()

        quickSyncFragment?.also {
            it.didFinishCreatingPermanentTrack(trackConfig)
        }
        // Dismissal comes last, after both the event and the quick-sync handoff.
        fragment.dismiss()

    }
}
