/*
 * Shows the quick-sync screen for a session whose data is already uploaded. Once the map is ready
 * and its container has been laid out, it loads GPX data through the shared view model and draws
 * the simplified lap. It then either renders the matching track configuration or switches the
 * apply button to track-creation options. On view creation it hands the sync row to the view
 * model, resets loading state, formats the start time and watches persisted notifications for a
 * NEW_SESSION event. GPX loading needs stage one to be complete; until then it re-requests the
 * sync row, and stage advancement only logs.
 */
package com.zenribex.sharedsync.views

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.TrackType
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.MenuOptionColorType
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The superclass receives null as its first argument while this class keeps its own syncTableRow,
 * which onSafeViewCreated copies into the view model.
 */
abstract class AbstractQuickSyncUploadedFragment(open var syncTableRow:LPSyncTableRow? = null,
                                                 open var cameFromMainFeed:Boolean = false,
                                                 override var onShowCallback:()->Unit = {}):AbstractQuickSyncFragment(null, onShowCallback) {

    override fun loadGpxDicts() {
        // While stage one is still running, the loading flag is cleared before calling
        // loadSyncTableRow, so the reload starts from a not-loading state instead of loading GPX
        // data.
        if (!stageOneIsComplete()) {
            Timber.d("APP_QS: loadGpxDicts called, but stage one still processing... so exiting")
            viewModel.alreadyLoadingSyncTableRow = false
            this.loadSyncTableRow()
            return
        }
        // The first callback handles failure; the second receives the matching track
        // configuration, or null when none matched.
        viewModel.loadGpxDicts(null, {
            this.loadGpxDictFailure()
        }) {config ->

            if (this.cameFromMainFeed) {
                // Opening from the main feed posts a persistent REFRESH_MAIN_FEED notification
                // with an empty payload.
                LPNotificationHandler.postPersistentNotification(LPNotificationHandler.LPNotification(
                    LPNotificationHandler.NotificationID.REFRESH_MAIN_FEED,
                    mapOf()
                ))
            }
            // Each simplified point is indexed as [0] for latitude and [1] for longitude, so a
            // point [45.1, 7.6] becomes LatLng(45.1, 7.6).
            val simplifiedLine = viewModel.gpxDict!!.simplifiedLine.map {
                LatLng(it[0], it[1])
            }
            // The converted segment is stored back on the GPX data because navigateToTrackWizard
            // force-unwraps trackSegment later.
            viewModel.gpxDict!!.trackSegment = simplifiedLine
            drawLap(simplifiedLine)
            if (config != null) { // a matching track configuration was found
                this.renderTrackConfiguration(config)
                // This returns only from the success lambda, so a matched configuration leaves the
                // no-match button setup below untouched.
                return@loadGpxDicts
            }
            // When circuit creation is not allowed, the apply button opens the options sheet;
            // otherwise its existing listener is kept.
            if (viewModel.canCreateCircuitTrackConfigs != true) {
                this.applyButton.setOnClickListener {
                    this.moreOptionsButtonAction()
                }
            }
            applyButton.isEnabled = true
            applyButton.alpha = 1.0f //active alpha is 1
            applyButton.text = getString(R.string.create_new_track)
            noLapDataTxt.visibility = View.GONE
            applyButtonLoadingView.visibility = View.GONE
            this.selectedTrackLabel.text = getString(R.string.no_matching_track)
            this.moreOptionsButton.visibility = View.VISIBLE
        }
    }

    override fun moreOptionsButtonAction() {
        val menuOptions = mutableListOf<BottomSheetFragment.MenuOption>()
        // The flag is assigned exactly once in each branch and is read only after the sheet has
        // been shown.
        val showCircuitTrackCreationImpossibleAlert: Boolean
        if (viewModel.canCreateCircuitTrackConfigs == true) {
            menuOptions.add(
                BottomSheetFragment.MenuOption(
                    getString(R.string.create_circuit_track),
                    null, {
                        this.navigateToTrackWizard()
                    }, MenuOptionColorType.SPECIAL
                )
            )
            showCircuitTrackCreationImpossibleAlert = false
        } else {
            // When circuit creation is not allowed, a disabled entry with a no-op action takes the
            // place of the wizard entry.
            menuOptions.add(
                BottomSheetFragment.MenuOption(
                    getString(R.string.create_circuit_impossible),
                    null, {}, MenuOptionColorType.DISABLED
                )
            )
            showCircuitTrackCreationImpossibleAlert = true
        }

        menuOptions.add(
            BottomSheetFragment.MenuOption(
                getString(R.string.view_later_no_break),
                null, {
                    this.dismissButtonAction()
                }, MenuOptionColorType.SPECIAL
            )
        )
        menuOptions.add(
            BottomSheetFragment.MenuOption(
                getString(R.string.permanently_delete),
                null, {
                    this.deleteButtonAction()
                }, MenuOptionColorType.NORMAL
            )
        )
        val bottomSheetFragment = BottomSheetFragment.newInstance(isKTM,
            getString(R.string.advanced_options),
            null,
            menuOptions,
            getString(R.string.nevermind)
        )
        bottomSheetFragment.show(this.childFragmentManager, "dialog")
        // The alert is raised after the sheet is shown, so both appear together when circuit
        // creation is not possible.
        if (showCircuitTrackCreationImpossibleAlert) {
            this.displayCircuitTrackCongifCreationImpossibleAlert()
        }
    }

    override fun navigateToTrackWizard() {
        // Do not open the wizard a second time while it is already shown
        val trackWizardFragment = requireActivity().supportFragmentManager.findFragmentByTag("TrackWizardFragment")
        if (trackWizardFragment != null && trackWizardFragment.isVisible) {
            return
        }
        // The GPX data, its segment and file URL, and the sync row are all force-unwrapped, so
        // this throws unless loadGpxDicts has already succeeded.
        val trackWizardParameters = TrackWizardParameters(
            this.isKTM, TrackType.CIRCUIT,
            viewModel.gpxDict!!.startDate.toFloat(),
            viewModel.gpxDict!!.trackSegment!!,
            viewModel.gpxDict!!.fileURL!!,viewModel.syncTableRow!!.deviceUDID)
        launchTW(requireActivity(), trackWizardParameters)
     }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)

        Timber.d("Abstract QS Uploaded onMapReady. Calling loadGpxDicts")
        val container = this.mapContainer
        // The value is true only if the container has been laid out and no new layout is pending;
        // otherwise loading waits for the next layout change.
        val isOG = container.isLaidOut && !container.isLayoutRequested
        if (isOG) {
            this.loadGpxDicts()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v:View, left:Int, top:Int, right:Int, bottom:Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so each onMapReady triggers loadGpxDicts
                    // once however many layouts follow.
                    container.removeOnLayoutChangeListener(this)
                    this@AbstractQuickSyncUploadedFragment.loadGpxDicts()
                }
            })
        }
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        viewModel.syncTableRow = syncTableRow

        // The observer is tied to the view lifecycle; from each emission only the first
        // NEW_SESSION notification is handled, then it is removed from the persisted store so it
        // is not handled again.
        LPNotificationHandler.persistedNotifications.observe(this.viewLifecycleOwner) {
            it?.let { notifications ->
                if (notifications.isNotEmpty()) {
                    notifications.firstOrNull {noti  ->
                        noti.notificationID == LPNotificationHandler.NotificationID.NEW_SESSION
                    }?.let { relevantNotification ->
                        Timber.d("APP_DEBUG: observed noti in QS. ID: ${relevantNotification.notificationID}")
                        didGetStageOneStatusUpdate(relevantNotification)
                        LPNotificationHandler.removePersistedNotification(relevantNotification.notificationID)
                    }
                }
            }
        }

        // These resets clear route data and the loading flag left from any earlier view of this
        // fragment.
        viewModel.fastLapSimplifiedRoutes = mutableMapOf()
        viewModel.alreadyLoadingSyncTableRow = false
        this.description.text = getString(R.string.showing_config_options)
        val dater = sessionStartTimeLabel.text
        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy, hh:mm a", Locale.getDefault())
        // The label is only rewritten when a row is present; a timestamp of 90 becomes 90000 ms,
        // i.e. 1 minute 30 seconds after the epoch.
        viewModel.syncTableRow?.let { syncTableRow ->
            // timestamp is in seconds, the formatter expects milliseconds
            sessionStartTimeLabel.text = simpleDateFormat.format(syncTableRow.timestamp * 1000)
        }
    }

    // Uploaded sessions do not move through processing stages here, so the override only logs.
    override fun advanceSessionSyncStageTo(newStage:BKOfflineSession.ProcessingStage) {
        Timber.d("advanceSessionSyncStageTo (doing nothing for uploaded sync)")
    }
}
