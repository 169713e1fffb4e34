/*
 * Shows one recorded offline session in a full-height bottom sheet, draws its route, lap bars and
 * heart-rate chart on a satellite map, and guides the user through uploading the readings, picking
 * or creating a track configuration and saving it. The selected session comes from the persisted
 * session list in initSelectedSess and reaches getBKReadings off the main thread once both the map
 * and the session are ready. From there, the view model's upload, sync table row and track
 * configuration loads lead back into renderTrackConfiguration. Most shared state lives in
 * QuickSyncViewModel: the chosen session, the loaded track data, the sync table row, map markers
 * and polylines. The fragment itself holds the map, the filtered route coordinates and the view
 * fields that subclasses bind. Save, skip, delete and onStop record the session's processing stage
 * through advanceSessionSyncStageTo, which rewrites the persisted session list.
 */
package com.zenribex.sharedsync.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineLap
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.autolap.LPPersistSessions
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.HDTrackMap
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.models.TrackType
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseBottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.MenuOptionColorType
import com.zenribex.litpromx.modules.lpmain.util.Animations
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.HelpdeskKeywords
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.util.launchHelpdesk
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncDebugHint
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncViewModel
import com.zenribex.litpromx.modules.lpmain.views.VerticalLapBarsInterface
import com.zenribex.sharedsync.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonPrimitive

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin

import timber.log.Timber

/**
 * Subclasses must assign every lateinit view field before onSafeViewCreated runs, because it
 * dereferences them at once, and must implement launchTW. selectedSessionID picks a specific
 * persisted session, and onShowCallback runs each time the dialog is shown.
 */
abstract class AbstractQuickSyncFragment(
    open var selectedSessionID: String? = null,
    open var onShowCallback: () -> Unit
    ) : BaseBottomSheetFragment<ViewDataBinding>(), OnMapReadyCallback,
    LPKoinComponent,
    View.OnTouchListener {

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one supplies
     * no selected session and a no-op show callback.
     */
    constructor() : this(null, {})

    /**
     * Assigned only in onMapReady. drawLap, addTileOverlay and renderTrackConfiguration use it
     * without a check, so they must run after the map is ready, while onDestroyView tests
     * isInitialized first.
     */
    lateinit var map: GoogleMap

    /**
     * The view fields below are open so that a subclass can bind them from its own layout; this
     * class only reads and updates them.
     */
    open lateinit var mapContainer: FragmentContainerView
    open lateinit var lapBars: VerticalLapBarsInterface
    open lateinit var heartRateChartView: HeartRateChartView
    open lateinit var heartRateStatsView: TextView

    open lateinit var heightEnforcement: View
    open lateinit var title: TextView
    open lateinit var description: TextView
    open lateinit var dismissButton: TextView
    open lateinit var moreOptionsButton: View
    open lateinit var trackStatsView: View
    open lateinit var selectedTrackLabel: TextView
    open lateinit var bestLapTimeLabel: TextView
    open lateinit var sessionStartTimeLabel: TextView
    open lateinit var linkedUsersCountLabelTxt: View
    open lateinit var linkedUsersCountLabel: TextView
    open lateinit var allUsersCountLabelTxt: TextView
    open lateinit var allUsersCountLabel: TextView
    open lateinit var allLeaderboardSessionsCountLabel: TextView
    open lateinit var nextTrackButton: TextView
    open lateinit var applyButton: TextView
    open lateinit var applyButtonLoadingView: ProgressBar
    open lateinit var noLeaderboardsBtn: View
    open lateinit var noLapDataTxt: View
    /**
     * The HD track map overlay currently on the map. renderTrackConfiguration removes it before
     * addTileOverlay replaces it, so at most one overlay is tracked here.
     */
    private var tileOverlay: TileOverlay? = null
    /**
     * Set in onMapReady. Together with the null check on viewModel.offlineSess there, it makes
     * only one of onMapReady and initSelectedSess start getBKReadings when each runs once:
     * whichever of the two runs second.
     */
    private var mapReady = false
    /**
     * Optional. It is only animated by startBadGpsAnimation and cleared in onDestroyView, so a
     * subclass layout may leave it null.
     */
    open var badGPSWarningSymbol: ImageView? = null
    /**
     * When true, dialogs get useKtmTheme, the GPS help page and linked-user counts are skipped,
     * and debug hints are shown in tmpDebug. getBKReadings also skips its cloud upload branch.
     */
    var isKTM = false

    val viewModel: QuickSyncViewModel by viewModel()

    open var badGpsButton: ConstraintLayout? = null

    /**
     * Holds this fragment and is handed to each ConfirmLeaderboardDialog created in
     * showConfirmLeaderboardView.
     */
    private val confirmLeaderboardInteraction = LeaderboardInteractionListener(this)

    /**
     * Route points built from the session readings by getBKReadings, which may later narrow them
     * to the first lap's range. navigateToTrackWizard passes this list to the track wizard.
     */
    var coordinates = mutableListOf<LatLng>()

    /**
     * The value strings are what saveAppliedTrackWithLeaderboardConfirmation sends to
     * saveTrackConfig; saveButtonClick appends ":::" and the account email to NO.
     */
    enum class LeaderboardConfirmation(val value: String) {
        YES("YES"),
        NO("NO"),
        NOT_APPLICABLE("not applicable")
    }

    /**
     * Optional debug label. For isKTM it shows mapped debug hints, and the stage-two observer
     * writes a processing note into it.
     */
    open var tmpDebug: TextView? = null

    /**
     * Resolves the inherited getKoin explicitly to the LPKoinComponent implementation.
     */
    override fun getKoin(): Koin {
        return super<LPKoinComponent>.getKoin()
    }

    /**
     * Opens the track wizard for the subclass. navigateToTrackWizard calls it only after checking
     * that no visible TrackWizardFragment exists.
     */
    abstract fun launchTW(activity: FragmentActivity, parameters: TrackWizardParameters)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Registered on nextTrackButton in onSafeViewCreated. The alpha press effect comes from
        // the Animations helper, and its return value decides whether the touch is consumed.
        return with(Animations) { view.onTouchEvent(event, "alpha") }
    }

    /**
     * A null track map leaves the map without an overlay. Tiles are requested at 256 pixels, the
     * tile size Google Maps uses for tile providers.
     */
    private fun addTileOverlay(trackMap: HDTrackMap?) {
        Timber.d("NZN_DEBUG: addTileOverlay() trackMap: $trackMap")
        if (trackMap == null) return
        val tileSize = 256
        // tiles are served from the HD track map
        val tileProvider = TrackMapTileProvider(tileSize, trackMap)
        tileOverlay = map.addTileOverlay(TileOverlayOptions().tileProvider(tileProvider))
    }

    /**
     * Run by the view model's auto-refresh timer. loadSyncTableRow ignores the call while a
     * previous load is still marked in progress.
     */
    internal fun autoRefreshHandler() {
        Timber.d("NZN_QS: auto-refreshing in case the user doesn't have push notifications")
        loadSyncTableRow()
        return
    }

    /**
     * Runs after the readings upload finishes or is skipped. It optionally creates the sync table
     * row for the upload file and moves the session to UPLOADED when the sheet is visible. It then
     * listens for the stage-two notification that locks the apply button, and starts the
     * auto-refresh timer that keeps polling the sync table row.
     */
    internal fun bkUploadSuccessOrSkip(uploaded: Boolean, withUploadRequest: Boolean = false) {
        Timber.d("NZN_QS: uploadSessionReadings: did upload readings for session?: $uploaded or skipped $isKTM")
        if (withUploadRequest) {
            // The row must exist before the JSON below reads its syncStartedTimestamp, and
            // offlineSess must be set, since its fields are dereferenced with !!.
            viewModel.syncTableRow = viewModel.createSyncTableRow(viewModel.getBKReadingsUploadFileName())
            val obj = JSONObject()
            obj.put(
                "userId",
                LPSessionManager.ktmCustomerID
            )
            val deviceUDID = viewModel.offlineSess!!.deviceUDID
            val startTimestamp = viewModel.offlineSess!!.startTimestamp
            // The sync id is the device UDID followed directly by the start timestamp; for example
            // "ABC" and 1500 give "ABC1500".
            obj.put("syncId", deviceUDID + startTimestamp)
            obj.put("event", "rawDataCreated")
            obj.put("timestamp", viewModel.syncTableRow!!.syncStartedTimestamp)
            // The assembled object is only written to the debug log here.
            val testBKReadingsUpload = obj.toString()
            Timber.d("NZN_DEBUG: ktm bkreadings no upload test request: $testBKReadingsUpload")
        }
        if (isFragmentVisibile()) {
            advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.UPLOADED)
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops delivering
        // once the view is destroyed.
        LPNotificationHandler.persistedNotifications.observe(viewLifecycleOwner) { notification ->
            Timber.d("NZN_QS: uploadSessionReadings: got a notification $notification")
            // only a stage two processing notification updates the apply button
            val isStageTwoProcessingNotification = notification.any {
                // The whole persisted list is checked, so the stage-two ID anywhere in it is
                // enough to lock the button.
                it.notificationID === LPNotificationHandler.NotificationID.BKOS_STAGE_TWO_AWAITING_USER_PROCESSING
            }
            Timber.d("NZN_QS: is this stage two processing notification? $isStageTwoProcessingNotification")
            if (!isStageTwoProcessingNotification) {
                return@observe
            }
            // A zero width means the views have not been laid out, so the spinner is hidden
            // instead of sized. Otherwise it takes the button's exact size so it covers the
            // button. The same sizing step appears in getBKReadings and loadSyncTableRow.
            if (applyButton.width <= 0 || applyButtonLoadingView.width <= 0) {
                applyButtonLoadingView.visibility = View.GONE
            } else {
                applyButtonLoadingView.layoutParams.width = applyButton.width
                applyButtonLoadingView.layoutParams.height = applyButton.height
            }
            applyButton.isEnabled = false
            applyButton.alpha = 0.3f
            applyButton.text = getString(R.string.processing_upload)
            tmpDebug?.text = "stage two processing..."
        }
        viewModel.startBKAutoRefreshTimer {
            autoRefreshHandler()
        }
    }
    /**
     * Removes each stored marker from the map, skipping null entries, then replaces the list so
     * later additions start from an empty set.
     */
    private fun clearMapMarkers() {
        for (marker in viewModel.markers) {
            marker?.remove()
        }
        viewModel.markers = mutableListOf()
    }

    /**
     * Maps a reading index range onto the filtered coordinates through coordIdxOfReading, where
     * entry i is the coordinate count at the moment reading i was processed. An index past that
     * list falls back to coordinates.size. The end is held at lastIndex at most and at the start
     * at least, so subList stays within bounds. Example: with 10 coordinates, coordIdxOfReading[2]
     * = 1 and an endIdx past the list, from is 1 and to is max(1, min(10, 9)) = 9, giving points 1
     * to 8.
     */
    private fun coordRange(coordIdxOfReading: List<Int>, startIdx: Int, endIdx: Int): List<LatLng> {
        val from = coordIdxOfReading.getOrElse(startIdx) { coordinates.size }
        val to = maxOf(from, minOf(coordIdxOfReading.getOrElse(endIdx) { coordinates.size }, coordinates.lastIndex))
        return coordinates.subList(from, to)
    }

    /**
     * Clears the chart and hides the stats first, so each early return leaves no stale chart. Null
     * data keeps the stats hidden; past that check they are visible. Zero readings carry no heart
     * rate, so the minimum ignores them while the maximum is taken over the whole range. Example:
     * the range [0, 120, 135, 0] shows 120 and 135 and charts all four values.
     */
    internal fun doHeartRateChart(bpms: List<UInt>?, startIdx: Int, endIdx: Int) {
        Timber.d("NZN_DEBUG: doHeartRateChart bpms.size " + bpms?.size + " startIdx " + startIdx + " endIdx " + endIdx)
        heartRateChartView.setHeartRateData(listOf())
        heartRateStatsView.visibility = View.GONE
        if (bpms == null) {
            return
        }
        heartRateStatsView.visibility = View.VISIBLE
        val filtered = bpms.filter { it > 0u }
        if (filtered.isEmpty()) {
            return
        }
        // startIdx must be a valid element index, while endIdx may equal size because subList
        // excludes its end.
        if (startIdx < 0 || startIdx > bpms.lastIndex || endIdx < 0 || endIdx > bpms.size) {
            return
        }
        val sublist = bpms.subList(startIdx, endIdx)
        if (sublist.isEmpty()) {
            return
        }
        if (sublist.any { it > 0u }) {
            val filtered = sublist.filter { it > 0u }
            val min = filtered.min()
            val max = sublist.max()
            heartRateStatsView.text = getString(R.string.heart_rate_spec, min, max)
            heartRateChartView.setHeartRateData(sublist)
        }
    }

    /**
     * The click listener is set only when badGpsButton is non-null, so the !! holds for clicks.
     * isKTM users get no GPS help page.
     */
    internal fun fixGpsButtonClick() {
        // don't allow KTM users to do this
        if (isKTM) {
            return
        }
        badGpsButton!!.animateViewClick()
        val launchesResults = HelpdeskKeywords.IMPROVE_GPS
        lifecycleScope.launchHelpdesk(launchesResults, requireContext(), Firebase.analytics)
    }

    /**
     * Runs on Dispatchers.Default from onMapReady or initSelectedSess, so every view change is
     * wrapped in withContext(Dispatchers.Main). It loads the session readings and starts the
     * upload or the isKTM path. It then rebuilds coordinates and bpms from the readings and
     * collects lap times. On the main thread it fills the lap bars, draws the first lap, charts
     * heart rate and hands the results to AbstractQuickSyncFragmentGetBKReadings8.
     */
    @SuppressLint("SetTextI18n")
    internal suspend fun getBKReadings(offlineSess: BKOfflineSession) {

        val bkReadings = LPPersistSessions.loadReadingsDataJSON(offlineSess.readingsFile)
        // Fewer than two readings cannot form a route, so only in that case does the method stop
        // after the alert.
        if (bkReadings == null || bkReadings.size <= 1 || !canSelectedSessBeUploaded()) {
            withContext(Dispatchers.Main) {
                showNoLapsFoundAlert()
            }
            if (bkReadings == null || bkReadings.size <= 1) {
                return
            }
        } else if (!isKTM) {
            // if this is not KTM, then go in to process by Lpro-x
            withContext(Dispatchers.Main) {
                if (applyButton.width <= 0 || applyButtonLoadingView.width <= 0) {
                    applyButtonLoadingView.visibility = View.GONE
                } else {
                    applyButtonLoadingView.layoutParams.width = applyButton.width
                    applyButtonLoadingView.layoutParams.height = applyButton.height
                }
                applyButton.isEnabled = false
                applyButton.alpha = 0.3f
                applyButton.text = getString(R.string.processing_by_Lpro_x)
            }
            // Devices whose UDID identifies the CCU accessory type also upload their extended
            // readings, with an empty completion callback.
            if (LPAccessory.isDeviceCCUAccessoryType(offlineSess.deviceUDID)) {
                viewModel.uploadSessionReadingsExtIfExists {
                }
            }

            viewModel.setTmpDebugHintInt(QuickSyncDebugHint.SHOULD_NOT_BE_HERE)
            // let's create a sync request for this particular BKReadings Upload
            viewModel.uploadBKReadings(bkReadings, {
                bkUploadSuccessOrSkip(it, true)
            }, withContext(Dispatchers.Main) {
                // failed...
                { displayFailedUploading() }
            })
        } else {
            // KTM sessions are not uploaded through the cloud yet
            withContext(Dispatchers.Main) {
                applyButton.isEnabled = false
                applyButton.alpha = 0.3f
                getBKReadings3()
            }
        }
        // clear these, since we're gathering readings again
        viewModel.bpms = mutableListOf()
        var prevPoint: Location? = null
        val coordIdxOfReading = mutableListOf<Int>()
        for (bkReading in bkReadings) {
            // bpms gets one entry per reading, so its indices match the reading indices used by
            // laps and crossings. bpms1Hz, when present, is addressed by reading index divided by
            // 20.
            viewModel.bpms!!.add(bkReading.BPM)
            // Each reading records the coordinate count before its own point is considered, so a
            // skipped reading maps to the next kept point. The first reading only seeds prevPoint
            // and adds no coordinate. Skipped readings leave prevPoint unchanged, so the next
            // reading is measured against the last kept point.
            coordIdxOfReading.add(coordinates.size)
            val point = LatLng(bkReading.lat, bkReading.lon)
            val pointLoc = Location("")
            pointLoc.latitude = point.latitude
            pointLoc.longitude = point.longitude
            if (prevPoint != null) {
                // distanceTo returns meters, so the thresholds are 1 km for a gap and 1 cm for a
                // duplicate.
                val distance = pointLoc.distanceTo(prevPoint)
                // if there is a readings gap of over one kilometer, skip these readings (disconnect)
                if (distance > 1000) {
                    Timber.d("NZN_QS: distance > 1000")
                    continue
                }
                // skip duplicate & just keep the first
                if (distance <= .01) {
                    continue
                }
                // we don't need to show over 2 hours of data on this map
                coordinates.add(point)
                // After the break, no further reading adds to bpms or coordIdxOfReading, so later
                // lap indices fall back to coordinates.size inside coordRange.
                if (coordinates.size > 150_000) {
                    Timber.d(
                        "\n\n\n" +
                                "WE HAVE OVER 2 hours of data here, so let's not show all of this.  " +
                                "This just truncates what gets displayed, not what gets uploaded" +
                                "\n\n\n"
                    )
                    break
                }
            }
            prevPoint = pointLoc
        }
        // These default to the whole session. They change only when the first lap has a positive
        // length, and are reused for the heart-rate range.
        var startIdx = 0
        var endIdx = bkReadings.lastIndex
        var bestLapTime = Float.MAX_VALUE
        val lapTimes = mutableListOf<Double>()
        // bestLapTime ends as the smallest lapTime. Starting from Float.MAX_VALUE means the first lap
        // always replaces it.
        offlineSess.laps.forEach {
            lapTimes.add(it.lapTime)
            if (it.lapTime < bestLapTime) {
                bestLapTime = it.lapTime.toFloat()
            }
        }
        // show Laps in vertical bars map over these route items
        withContext(Dispatchers.Main) {
            // Bars are indexed 0 to n-1 in lap order.
            lapBars.setLapData(lapTimes.map { it.toFloat() }, lapTimes.indices.toList())
            // Only the first lap is drawn. If its time equals the best time, coordinates is
            // narrowed to the current startIdx..endIdx range, which is what the track wizard later
            // receives. Otherwise the full filtered route is kept.
            val lap = offlineSess.laps.firstOrNull()
            if (lap != null) {
                if (lap.endIdx > lap.startIdx) {
                    startIdx = lap.startIdx
                    endIdx = lap.endIdx
                    drawLap(
                        coordRange(coordIdxOfReading, startIdx, endIdx)
                    )
                }
                if (lap.lapTime.toFloat() == bestLapTime) {
                    coordinates = coordRange(coordIdxOfReading, startIdx, endIdx).toMutableList()
                }
            }
            if (viewModel.bpms1Hz != null) {
                Timber.d("NZN_DEBUG: 1hz bpms")
                // Reading indices are divided by 20 for the once-per-second list and the end is
                // capped at its size; for example, 400..1210 becomes 20..60 on a list of 60 or
                // more entries.
                doHeartRateChart(viewModel.bpms1Hz, startIdx / 20, minOf(viewModel.bpms1Hz!!.size, endIdx / 20))
            } else {
                if (viewModel.bpms != null) {
                    Timber.d("NZN_DEBUG: 20hz bpms")
                    doHeartRateChart(viewModel.bpms, startIdx, endIdx)
                }
            }
            // Called on the main thread with the lap times, range, best time and readings computed
            // above.
            AbstractQuickSyncFragmentGetBKReadings8(lapTimes, startIdx, offlineSess, endIdx, this@AbstractQuickSyncFragment, bestLapTime, bkReadings).invoke()
        }

    }

    /**
     * Steps to the next valid track and wraps to 0 past the end; with three valid tracks the index
     * goes 0, 1, 2, 0. The chosen name becomes the active configuration, which is rendered only
     * when findTrackConfigFrom finds it.
     */
    private fun nextTrackButtonAction() {
        viewModel.selectedValidTrackIdx = viewModel.selectedValidTrackIdx + 1
        if (viewModel.selectedValidTrackIdx >= viewModel.gpxDict!!.validTracks.count()) {
            viewModel.selectedValidTrackIdx = 0
        }
        viewModel.gpxDict!!.trackConfiguration =
            viewModel.gpxDict!!.validTracks[viewModel.selectedValidTrackIdx].trackName
        viewModel.findTrackConfigFrom(viewModel.gpxDict!!.validTracks, viewModel.gpxDict!!.trackConfiguration)
            ?.let {
                renderTrackConfiguration(
                    it
                )
            }
    }

    /**
     * Offers either a way back to the recommended track, when several tracks are valid, or circuit
     * creation. When creation is impossible, the disabled entry is shown and the explanation
     * dialog follows after its default delay, so it does not open at the same moment as the menu.
     */
    private fun noLeaderboardBtnClick() {
        noLeaderboardsBtn.animateViewClick()
        // check if we have multiple track configurations to offer
        var alertIsShown = false
        val menu: MutableList<BottomSheetFragment.MenuOption> = ArrayList()
        if (viewModel.gpxDict!!.validTracks.count() > 1) {
            menu.add(
                BottomSheetFragment.MenuOption(
                    getString(R.string.use_recommended_track),
                    null,
                    {
                        // go back to the recommended track configuration
                        viewModel.selectedValidTrackIdx = 0
                        viewModel.gpxDict!!.trackConfiguration = viewModel.gpxDict!!.validTracks[0].trackName
                        val config = viewModel.findTrackConfigFrom(
                            viewModel.gpxDict!!.validTracks,
                            viewModel.gpxDict!!.trackConfiguration
                        )
                        config?.let {
                            renderTrackConfiguration(it)
                        }
                    },
                    MenuOptionColorType.SPECIAL,
                    false
                )
            )
        } else {
            if (viewModel.canCreateCircuitTrackConfigs != true) {
                menu.add(
                    BottomSheetFragment.MenuOption(
                        getString(R.string.create_circuit_impossible),
                        null,
                        {},
                        MenuOptionColorType.DISABLED,
                        false
                    )
                )
                alertIsShown = true
            } else {
                menu.add(
                    BottomSheetFragment.MenuOption(
                        getString(R.string.create_new_circuit),
                        null,
                        { navigateToTrackWizard() },
                        MenuOptionColorType.SPECIAL,
                        false
                    )
                )
            }
        }

        BottomSheetFragment.newInstance(
            isKTM,
            getString(R.string.limited_features),
            getString(R.string.limited_features_desc),
            menu, getString(R.string.ok)
        ).show(childFragmentManager, "dialog")
        if (alertIsShown) {

            displayCircuitTrackCongifCreationImpossibleAlert()
        }
        return
    }

    /**
     * Shown through the handler loadSyncTableRow passes to the view model when the sync table row
     * load does not succeed.
     */
    internal fun postStage2RowFailureHandler() {
        DialogHelper.displayDialog(
            requireActivity(),
            message = getString(R.string.network_problem) + " " + getString(R.string.please_try_again),
            title = getString(R.string.network_problem),
            useKtmTheme = isKTM
        )
    }

    /**
     * Locks the apply button while loading. It then keeps only the current file's chosen track in
     * a fresh selectedTracksForGpxFile map, keyed by the track file URL, before reloading the
     * track configurations. A blank name, as set by didFinishCreatingPermanentTrack for a null
     * track, leaves the map empty.
     */
    private fun reloadGpxDictsAfterTrackCreate() {
        applyButton.isEnabled = false
        applyButton.alpha = .3f
        applyButton.text = getString(R.string.loading)
        applyButtonLoadingView.visibility = View.GONE
        viewModel.selectedTracksForGpxFile = LinkedHashMap()
        if (!viewModel.gpxDict?.trackConfiguration.isNullOrBlank()) {
            viewModel.selectedTracksForGpxFile!![viewModel.gpxDict!!.fileURL!!] =
                viewModel.gpxDict!!.trackConfiguration!!
        }
        loadGpxDicts()
    }

    /**
     * Posts three event notifications about the saved track, locks the apply button and asks the
     * view model to save. The first callback restores the button as Save and finish. The second
     * moves the session to TRACK_APPLIED, which removes it from the persisted list and deletes its
     * readings file.
     */
    internal fun saveAppliedTrackWithLeaderboardConfirmation(confirmLeaderboard: String) {
        lpInterface?.postEventNotification(EventNotification.EXISTING_TRACK,
            viewModel.gpxDict!!.trackConfiguration!!
        )
        lpInterface?.postEventNotification(EventNotification.NUMBER_LAPS_TRACKED,
            lapBars.getNumLaps()
        )
        lpInterface?.postEventNotification(EventNotification.NUMBER_SESSION_TRACKED)
        applyButton.isEnabled = false
        applyButton.alpha = .3f
        viewModel.saveTrackConfig(confirmLeaderboard,
            {
                /* reset button ui state */
                applyButton.isEnabled = true
                applyButton.alpha = 1f
                applyButton.text = getString(R.string.save_and_finish)
            },
            { _, _ ->
                Timber.d("NZN_QS: setting processingStage to TRACK_APPLIED")
                advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.TRACK_APPLIED)
            })
    }

    /**
     * Decision order: with no matching configuration, the track wizard opens. A name starting with
     * "QUICK-Session", in any letter case, saves as not applicable. Without leaderboard consent
     * the value is "NO:::" plus the account email. Otherwise the user confirms in a dialog.
     * Example: "quick-session 2" takes the second branch.
     */
    private fun saveButtonClick() {
        // check if recommended / track config exists or we want to create a new one
        val configToCheck = viewModel.findTrackConfigFrom(
            viewModel.gpxDict!!.validTracks, viewModel.gpxDict!!.trackConfiguration
        )
        if (configToCheck == null) {
            navigateToTrackWizard()
            return
        }
        if (viewModel.gpxDict!!.trackConfiguration!!.startsWith("QUICK-Session", ignoreCase = true)) {
            saveAppliedTrackWithLeaderboardConfirmation(
                LeaderboardConfirmation.NOT_APPLICABLE.value
            )
            return
        }
        if (!LPSessionManager.leaderboardConsentIsGranted) {
            saveAppliedTrackWithLeaderboardConfirmation(
                LeaderboardConfirmation.NO.value + ":::" + LPSessionManager.authEmail
            )
            return
        } else {
            // first, display dialog asking if we should publish data to leaderboards / cloud
            showConfirmLeaderboardView()
        }
    }

    /**
     * Builds the dialog title from the configuration name, the best-lap label text and, when the
     * track already has valid laps, its formatted best time. Kotlin's elvis binds tighter than >,
     * so missing stats count as 0 laps and choose the first-best text.
     */
    private fun showConfirmLeaderboardView() {
        val trackConfiguration = viewModel.gpxDict!!.trackConfiguration
        val timeSinceBestSoFar = bestLapTimeLabel.text
        val existingHotlapStats = viewModel.gpxDict!!.trackHotlapStats[trackConfiguration]
        val title = if (existingHotlapStats?.ofTotalValidLaps ?: 0 > 0) {
            val timeToBestSoFar =
                LPFrameworkUtils.standardLapTimeFormatFrom(viewModel.gpxDict!!.trackHotlapStats[trackConfiguration]!!.bestTimeSoFar!!)
            getString(
                R.string.leaderboard_current_best,
                trackConfiguration,
                timeSinceBestSoFar,
                timeToBestSoFar
            )
        } else {
            getString(
                R.string.leaderboard_first_best,
                trackConfiguration,
                timeSinceBestSoFar
            )
        }
        ConfirmLeaderboardDialog(
            isKTM,
            requireContext(),
            confirmLeaderboardInteraction,
            title
        ).show()
    }

    /**
     * requireActivity throws when the fragment is detached, so the dialog is skipped then.
     */
    internal fun showNoLapsFoundAlert() {
        if (activity != null) {
            DialogHelper.displayDialog(
                requireActivity(),
                message = getString(R.string.lap_data_not_found),
                title = getString(R.string.no_laps_found),
                positiveText = getString(R.string.ok),
                useKtmTheme = isKTM
            )
        }
    }

    /**
     * Clearing first restarts the scale animation each time fixGPSWarning fires, instead of
     * leaving the earlier run going.
     */
    internal fun startBadGpsAnimation() {
        val animation: Animation = AnimationUtils.loadAnimation(
            context, R.anim.scale_xy_100_125_100
        )
        badGPSWarningSymbol?.clearAnimation()
        badGPSWarningSymbol?.startAnimation(animation)
    }

    /**
     * Must run after the view exists, because both observers use viewLifecycleOwner. Which
     * LiveData is observed depends on isKTM, so isKTM must be set before onSafeViewCreated.
     */
    private fun subscribeObservers() {
        if (! isKTM) {
            viewModel.fixGPSWarning.observe(viewLifecycleOwner) {
                startBadGpsAnimation()
            }
        }

        if (isKTM) {
            viewModel.tmpDebugHintInt.observe(viewLifecycleOwner) {
                this.tmpDebug?.text = "DEBUG:" + viewModel.mapQsDebugHintToString(it)
            }
        }
    }

    /**
     * Linked-user counts stay hidden for isKTM even when enabled. The no-leaderboards button is
     * visible exactly when the all-users counts are hidden.
     */
    private fun toggleLeaderboardInfo(enable: Boolean) {
        linkedUsersCountLabel.visibility = if (enable && !isKTM) View.VISIBLE else View.GONE
        linkedUsersCountLabelTxt.visibility = if (enable && !isKTM) View.VISIBLE else View.GONE
        allUsersCountLabel.visibility = if (enable) View.VISIBLE else View.GONE
        allUsersCountLabelTxt.visibility = if (enable) View.VISIBLE else View.GONE
        noLeaderboardsBtn.visibility = if (enable) View.GONE else View.VISIBLE
    }

    /**
     * Records a new processing stage for the selected session and persists it. Saved entries with
     * the same startTimestamp are replaced by the in-memory session; TRACK_APPLIED and DELETED
     * then drop it by sessionID and delete its readings file. When no saved entry matches, nothing
     * is written. For HAS_TRACK_OPTIONS with no matching configuration, the apply button becomes a
     * create-new-track button, or opens the options menu when circuits cannot be created.
     */
    open fun advanceSessionSyncStageTo(newStage: BKOfflineSession.ProcessingStage) {
        if (viewModel.offlineSess == null) {
            return
        }
        viewModel.offlineSess!!.processingStage = newStage
        var found = false
        val offlineSessions = LPPersistSessions.loadBKOfflineSessionsJSON(BKOfflineIngester.getBkOfflineSessionsFilename())!!
        val offlineSessionsMutable = offlineSessions.toMutableList()
        for ((counter, offlineSess) in offlineSessions.withIndex()) {
            if (offlineSess.startTimestamp == viewModel.offlineSess!!.startTimestamp) {
                offlineSessionsMutable[counter] = viewModel.offlineSess!!
                found = true
            }
        }
        if (found) {
            Timber.d("NZN_QS: found matching sess to advanceSyncStage for session. processingStage set to: ${newStage.name}")
            if (newStage === BKOfflineSession.ProcessingStage.TRACK_APPLIED || newStage === BKOfflineSession.ProcessingStage.DELETED) {
                offlineSessionsMutable.removeIf { it.sessionID == viewModel.offlineSess!!.sessionID }
                /* the session is finished with, so its readings file can be deleted */
                LPPersistSessions.deleteFileWithFilename(viewModel.offlineSess!!.readingsFile)
            }
            LPPersistSessions.saveBKOfflineSessions(
                offlineSessionsMutable,
                BKOfflineIngester.getBkOfflineSessionsFilename()
            )
        }

        if (newStage === BKOfflineSession.ProcessingStage.HAS_TRACK_OPTIONS) {
            val configToCheck = viewModel.findTrackConfigFrom(
                viewModel.gpxDict!!.validTracks, viewModel.gpxDict!!.trackConfiguration
            )
            val name: String? = configToCheck?.trackName
            if (name == null) {
                bindingNullable?.let {
                    if (viewModel.canCreateCircuitTrackConfigs != true) {
                        // update listener action
                        applyButton.setOnClickListener { moreOptionsButtonAction() }
                    }
                    applyButton.isEnabled = true
                    applyButton.visibility = View.VISIBLE
                    applyButton.text = getString(R.string.create_new_track)
                    noLapDataTxt.visibility = View.GONE
                    applyButtonLoadingView.visibility = View.GONE
                    selectedTrackLabel.text = getString(R.string.no_matching_track)
                }
            }
        }
    }

    /**
     * Asks for confirmation. Only the positive button marks the session DELETED, which removes it
     * and its readings file, and then closes the sheet.
     */
    fun deleteButtonAction() {
        DialogHelper.displayDialog(
            requireActivity(),
            message = getString(R.string.delete_confirmation),
            title = getString(R.string.delete),
            onPositive = {
                advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.DELETED)
                dismiss()
            },
            positiveText = getString(R.string.permanently_delete),
            negativeText = getString(R.string.nevermind),
            useKtmTheme = isKTM
        )
    }

    /**
     * Sets the active configuration to the new track's name, or to an empty name when track is
     * null, then reloads. An empty name is blank, so no file-to-track selection is kept.
     */
    fun didFinishCreatingPermanentTrack(track: TrackConfiguration?) {
        if (track == null) {
            viewModel.gpxDict!!.trackConfiguration = ""
        } else {
            viewModel.gpxDict!!.trackConfiguration = track.trackName
        }
        reloadGpxDictsAfterTrackCreate()
    }

    /**
     * Reacts only when the notification's device UDID and timestamp both match the current sync
     * table row. The timestamp must arrive as a numeric String, since any other type or text gives
     * null and fails the match. syncTableRow must be set before this is called.
     */
    fun didGetStageOneStatusUpdate(notification: LPNotificationHandler.LPNotification) {
        if (notification.data["deviceUDID"] == viewModel.syncTableRow!!.deviceUDID
            && (notification.data["timestamp"] as? String)?.toLongOrNull() == viewModel.syncTableRow!!.timestamp) {
            Timber.d("NZN_QS: BKModalTrackConfigViewController got notification for didGetStageTwoStatusUpdate for sync ${notification.data}")
            loadSyncTableRow()
            return
        }
        // don't process
        Timber.d("NZN_QS: BKModalTrackConfigViewController got notification for didGetStageOneStatusUpdate but for wrong sync so doing nothing... ${notification.data}")
    }

    /**
     * Marking the session SKIPPED before dismissing means onStop leaves the stage as it is but
     * still posts the session count decrease.
     */
    fun dismissButtonAction() {
        advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.SKIPPED)
        dismiss()
    }

    fun displayFailedUploading() {
        applyButtonLoadingView.visibility = View.GONE
        applyButton.isEnabled = false
        applyButton.alpha = 0.3f
        applyButton.text = getString(R.string.failed_uploading)
    }

    /**
     * Draws a route with a start marker and a thin polyline and fits the camera to it; a list of
     * one point or none is ignored. The bounds start at the first point and widen to the smallest
     * and largest latitude and longitude seen.
     */
    fun drawLap(coords: List<LatLng>) {

        if (coords.size <= 1) {
            return
        }

        val markerIcon = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.circle_map_start_point
        )!!.toBitmap()

        // Markers are kept in the view model so clearMapMarkers can remove them later.
        viewModel.markers.add(
            map.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(coords.first())
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            )
        )

        val polylineOptions = PolylineOptions()
        polylineOptions.addAll(coords)
        polylineOptions.color(KTMThemeHelper.qsPolyLineEntireSessionColor)
        val scale = LPSessionManager.appContext.resources.displayMetrics.density
        // The width is 0.75 density-independent pixels, for example 2.25 px at density 3.
        polylineOptions.width(.75f * scale)

        viewModel.polyline = map.addPolyline(polylineOptions)
        // A zIndex of 98 keeps the session route below the reference and average lines that
        // renderTrackConfiguration adds at 99 to 101.
        viewModel.polyline?.zIndex = 98f

        /* find bounds for coordinates */
        val bounds = GeographicBounds(coords.first().latitude, coords.first().longitude,
            coords.first().latitude, coords.first().longitude)
        coords.forEach {
            if (it.latitude > bounds.topRightLat) {
                bounds.topRightLat = it.latitude
            }
            if (it.latitude < bounds.bottomLeftLat) {
                bounds.bottomLeftLat = it.latitude
            }
            if (it.longitude > bounds.topRightLon) {
                bounds.topRightLon = it.longitude
            }
            if (it.longitude < bounds.bottomLeftLon) {
                bounds.bottomLeftLon = it.longitude
            }
        }

        map.setMaxZoomPreference(20f)

        val mapBounds = LatLngBounds(LatLng(bounds.bottomLeftLat, bounds.bottomLeftLon),
            LatLng(bounds.topRightLat, bounds.topRightLon))

        // newLatLngBounds with padding needs the map view to have a size, which is why onMapReady
        // waits for mapContainer's layout before loading readings. 14 is the padding in pixels.
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                mapBounds,
                14
            )
        )
    }

    /**
     * Chooses the session to show. The first is the one whose sessionID matches selectedSessionID,
     * in any stage. Otherwise it is a copy of the most recent session by startTimestamp that is
     * neither SKIPPED nor TRACK_APPLIED. Without a saved list nothing happens, and without a
     * candidate the apply button becomes a close button. Readings load here only when the map is
     * already ready.
     */
    @SuppressLint("SetTextI18n")
    fun initSelectedSess() {
        val bkOfflineSessions =
            LPPersistSessions.loadBKOfflineSessionsJSON(BKOfflineIngester.getBkOfflineSessionsFilename())
                ?: return
        // select very most recent if this isn't already set, or we have the identifier to match
        var tmpselectedSess: BKOfflineSession? = null
        if (selectedSessionID != null) {
            val tmpSessCandidates = bkOfflineSessions.filter {
                it.sessionID == selectedSessionID
            }
            if (tmpSessCandidates.isNotEmpty()) {
                tmpselectedSess = tmpSessCandidates.first()
            }
        }
        val viableBKOfflineSessions = bkOfflineSessions.filter {
            it.processingStage !== BKOfflineSession.ProcessingStage.SKIPPED && it.processingStage !== BKOfflineSession.ProcessingStage.TRACK_APPLIED
        }
        Timber.d("NZN_QS: ${viableBKOfflineSessions.size} BK OFFLINE SESSIONS LEFT")
        viewModel.offlineSess = tmpselectedSess ?: viableBKOfflineSessions.maxByOrNull { it.startTimestamp }?.copy()
        if (viewModel.offlineSess == null) {
            Timber.d("NZN_QS: ERROR! Should not be possible")
            applyButton.text = getString(R.string.data_unavailable)
            applyButton.setOnClickListener { dismiss() }
            applyButtonLoadingView.visibility = View.GONE
            return
        }
        description.text = getString(
            R.string.auto_laps_tracked,
            LPAccessory.getDeviceTypeString(viewModel.offlineSess!!.deviceUDID)
        )
        if (mapReady) {
            Timber.d("NZN_QS: getBKReadings() in initSelectedSess()")
            viewModel.setTmpDebugHintInt(QuickSyncDebugHint.INIT_SELECTED_SESS)
            lifecycleScope.launch(Dispatchers.Default) {
                getBKReadings(viewModel.offlineSess!!)
            }
        }
    }

    /**
     * Locks the apply button and shows a dialog pointing to connection help when the track
     * configurations fail to load.
     */
    fun loadGpxDictFailure() {
        applyButton.text = getString(R.string.network_problem)

        applyButton.isEnabled = false
        applyButton.alpha = .3f
        applyButtonLoadingView.visibility = View.GONE

        DialogHelper.displayDialog(
            requireActivity(),
            message = getString(R.string.network_problem_desc,
                getString(com.zenribex.litpromx.modules.lpmain.R.string.check_your_connection_or_get_help)),
            title = getString(R.string.network_problem),
            useKtmTheme = isKTM
        )
    }

    /* loads the track configurations for the synced session */
    open fun loadGpxDicts() {
        // Stage one must be finished according to stageOneIsComplete. Otherwise the in-progress
        // flag is cleared so that the next loadSyncTableRow, for example from the auto-refresh
        // timer, can try again.
        if (!stageOneIsComplete()) {
            // we still have to wait for stage 1 to finish
            Timber.d("NZN_QS: loadGpxDicts called, but stage one still processing... so exiting")
            viewModel.alreadyLoadingSyncTableRow = false
            viewModel.setTmpDebugHintInt(QuickSyncDebugHint.STAGE_ONE_STILL_PROCESSING)
            return
        }
        // On success, the session becomes HAS_TRACK_OPTIONS before the matching configuration, if
        // any, is rendered, so renderTrackConfiguration sets the apply button last.
        viewModel.loadGpxDicts(
            1,
            completeionHandler = {
                advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.HAS_TRACK_OPTIONS)
                viewModel.findTrackConfigFrom(
                    viewModel.gpxDict!!.validTracks, viewModel.gpxDict!!.trackConfiguration
                )?.let {
                    renderTrackConfiguration(it)
                }
            },
            failureHandler = {
                loadGpxDictFailure()
            })

    }

    /**
     * alreadyLoadingSyncTableRow keeps loads from the timer, notifications and retries from
     * overlapping. It is set here and cleared in loadGpxDicts while stage one is still running.
     * The completionHandler passed here shows the network dialog and turns the apply button into a
     * Retry button that calls this method again.
     */
    fun loadSyncTableRow() {
        if (viewModel.alreadyLoadingSyncTableRow) {
            Timber.d("NZN_QS: already loading LPSyncTableRow table row, so exiting")
            viewModel.setTmpDebugHintInt(QuickSyncDebugHint.ALREADY_LOADING_SYNC_TABLE_ROW)
            return
        }
        Timber.d("NZN_QS: loadSyncTableRow()")
        viewModel.alreadyLoadingSyncTableRow = true
        viewModel.loadSyncTableRow(
            loadGpxDictsHandler = {
                loadGpxDicts()
            },
            completionHandler = {
                postStage2RowFailureHandler()
                if (applyButton.width <= 0 || applyButtonLoadingView.width <= 0) {
                    applyButtonLoadingView.visibility = View.GONE
                } else {
                    applyButtonLoadingView.layoutParams.width = applyButton.width
                    applyButtonLoadingView.layoutParams.height = applyButton.height
                }
                applyButton.isEnabled = true
                applyButton.alpha = 1f
                applyButton.text = getString(R.string.retry)
                applyButton.setOnClickListener { loadSyncTableRow() }
            })
    }

    /**
     * The circuit entry appears only in the HAS_TRACK_OPTIONS stage: as an action, or, when
     * circuits cannot be created, as a disabled entry followed by the explanation dialog. The
     * view-later and delete entries are added in every stage.
     */
    open fun moreOptionsButtonAction() {
        var embeddedMenuIsDisplayed = false
        val embeddedMenu: MutableList<BottomSheetFragment.MenuOption> = mutableListOf()
        if (viewModel.offlineSess?.processingStage == BKOfflineSession.ProcessingStage.HAS_TRACK_OPTIONS) {

            if (viewModel.canCreateCircuitTrackConfigs == true) {
                embeddedMenu.add(
                    BottomSheetFragment.MenuOption(
                        getString(R.string.create_circuit_track),
                        null,
                        { navigateToTrackWizard() },
                        MenuOptionColorType.SPECIAL,
                        false
                    )
                )

            } else {
                embeddedMenuIsDisplayed = true  // alert after view setup
                embeddedMenu.add(
                    BottomSheetFragment.MenuOption(
                        getString(R.string.create_circuit_impossible),
                        null,
                        {},
                        MenuOptionColorType.DISABLED,
                        false
                    )
                )
            }

        }
        embeddedMenu.add(
            BottomSheetFragment.MenuOption(
                getString(R.string.view_later_past_syncs),
                null,
                { dismissButtonAction() },
                MenuOptionColorType.SPECIAL,
                false
            )
        )

        embeddedMenu.add(
            BottomSheetFragment.MenuOption(
                getString(R.string.permanently_delete),
                null,
                { deleteButtonAction() },
                MenuOptionColorType.NORMAL,
                false
            )
        )
        BottomSheetFragment.newInstance(
            isKTM,
            getString(R.string.advanced_options),
            null,
            embeddedMenu,
            getString(R.string.nevermind)
        ).show(childFragmentManager, "dialog")
        if (embeddedMenuIsDisplayed) {
            displayCircuitTrackCongifCreationImpossibleAlert()
        }
    }


    /**
     * Returns early when a visible TrackWizardFragment is already on the activity's fragment
     * manager. The parameters need gpxDict with its fileURL and syncTableRow, all dereferenced
     * with !!, and carry the current route coordinates.
     */
    open fun navigateToTrackWizard() {
        val trackWizard =
            requireActivity().supportFragmentManager.findFragmentByTag("TrackWizardFragment")
        if (trackWizard != null && trackWizard.isVisible) {
            // the track wizard is already showing
            return
        }

        val parameters =  TrackWizardParameters(
            isKTM,
            TrackType.CIRCUIT,
            viewModel.gpxDict!!.startDate.toFloat(),
            coordinates,
            viewModel.gpxDict!!.fileURL!!,
            viewModel.syncTableRow!!.deviceUDID)

        launchTW(requireActivity(), parameters)
    }



    /**
     * Override [.onCreateDialog] to intercept cancel events (like back key, tapping outside the BottomSheetView)
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no cancel and no outside-touch dismissal, back presses and taps outside leave the
        // sheet open, so it closes through this class's dismiss calls.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnShowListener { dialog ->
            onShowCallback()
            val d = dialog as BottomSheetDialog
            val bottomSheetDialog =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetDialog != null) {
                // Forces the sheet fully expanded so the near-screen-height content set in
                // onSafeViewCreated is visible at once.
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        /* the map can hang off mapContainer, so remove all*/
        mapContainer.removeAllViews()
        // map is assigned only in onMapReady, so it may still be uninitialized here.
        if (this::map.isInitialized) {
            map.stopAnimation()
            map.clear()
        }
        badGPSWarningSymbol?.clearAnimation()
        super.onDestroyView()
    }


    /**
     * Configures the satellite map, then loads readings if the session was already chosen.
     * Otherwise initSelectedSess starts the load, because mapReady is now true.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("NZN_QS: onMapReady")
        map = googleMap
        map.mapType = GoogleMap.MAP_TYPE_SATELLITE
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = false
        mapReady = true
        val offlineSess = viewModel.offlineSess
        if (offlineSess != null) {
            Timber.d("NZN_QS: getBKReadings() in onMapReady()")
            viewModel.setTmpDebugHintInt(QuickSyncDebugHint.ON_MAP_READY)
            val mapContainer = mapContainer
            // drawLap's camera bounds need a laid-out map, so loading waits for mapContainer's
            // next layout when it has none yet.
            if (!mapContainer.isLaidOut || mapContainer.isLayoutRequested) {
                mapContainer.doOnLayout {
                    lifecycleScope.launch(Dispatchers.Default) {
                        getBKReadings(offlineSess)
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Default) {
                    getBKReadings(
                        offlineSess
                    )
                }
            }
        }
    }

    /**
     * Sizes the sheet to 99% of the screen height; for example, a 2400 px screen gives 2376 px. It
     * then requests the map, puts the apply button into its loading state, subscribes the
     * observers and wires the buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        Timber.d("NZN_DEBUG: selectedSessionID " + selectedSessionID)

        heightEnforcement.layoutParams.height = (resources.displayMetrics.heightPixels * 0.99).toInt()
        binding.root.minimumHeight = (resources.displayMetrics.heightPixels * 0.99).toInt()
        // getMapAsync calls onMapReady on the main thread once the map is available.
        val frag = mapContainer.getFragment<SupportMapFragment>()
        frag.getMapAsync(this)
        trackStatsView.visibility = View.GONE
        nextTrackButton.visibility = View.GONE
        applyButton.text = getString(R.string.retrieving_data)
        applyButton.isEnabled = false
        applyButtonLoadingView.visibility = View.VISIBLE
        subscribeObservers()

        dismissButton.setOnClickListener { dismissButtonAction() }
        moreOptionsButton.setOnClickListener { moreOptionsButtonAction() }
        nextTrackButton.setOnClickListener { nextTrackButtonAction() }
        applyButton.setOnClickListener { saveButtonClick() }
        noLeaderboardsBtn.setOnClickListener { noLeaderboardBtnClick() }
        nextTrackButton.setOnTouchListener(this)
        badGpsButton?.setOnClickListener {
            fixGpsButtonClick()
        }
        setVerticalLapBarColors()
    }

    /**
     * Stopping the fragment always closes the sheet. Before that, it stops auto refresh and asks
     * the past syncs list to refresh for the sync row's device when the session has no device. It
     * also marks any unfinished session SKIPPED and posts a count decrease of 1 for a finished
     * session.
     */
    override fun onStop() {
        super.onStop()
        Timber.d("NZN_QS: onStop()")
        viewModel.invalidateAutoRefresh()
        if ((viewModel.offlineSess == null || viewModel.offlineSess!!.deviceUDID == null) && viewModel.syncTableRow != null && viewModel.syncTableRow!!.deviceUDID != null) {
            /* the session has no device yet, so let the past syncs list refresh for the sync table row's device */
            LPNotificationHandler.postPersistentNotification(
                LPNotificationHandler.LPNotification(
                    LPNotificationHandler.NotificationID.REFRESH_PAST_SYNCS, mapOf("deviceUDID" to viewModel.syncTableRow!!.deviceUDID!!)
                )
            )
        }

        // A null stage is left alone; any stage other than the three final ones becomes SKIPPED.
        if (viewModel.offlineSess?.processingStage != null
            && viewModel.offlineSess?.processingStage !== BKOfflineSession.ProcessingStage.TRACK_APPLIED
            && viewModel.offlineSess?.processingStage !== BKOfflineSession.ProcessingStage.SKIPPED
            && viewModel.offlineSess?.processingStage !== BKOfflineSession.ProcessingStage.DELETED
        ) {
            Timber.d("NZN_QS: BKModalTrackConfigView is getting dismissed, so setting session to skipped")
            advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.SKIPPED)
        }
        if (viewModel.offlineSess != null) {
            Timber.d("NZN_QS: going to post notification to update BKOfflineSessionCountUpdated for sess ${viewModel.offlineSess}")
            if (viewModel.offlineSess?.processingStage === BKOfflineSession.ProcessingStage.SKIPPED
                || viewModel.offlineSess?.processingStage === BKOfflineSession.ProcessingStage.TRACK_APPLIED
                || viewModel.offlineSess?.processingStage === BKOfflineSession.ProcessingStage.DELETED
            ) {
                LPNotificationHandler.postNotification(
                    LPNotificationHandler.LPNotification(
                        LPNotificationHandler.NotificationID.BKOS_COUNT_UPDATED,
                        mapOf("update" to -1)
                    )
                )
            }
        }
        // Allowing state loss lets the dismissal go through after the instance state may already
        // have been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Shows one track configuration. It replaces the tile overlay, shows leaderboard counts unless
     * this is a quick session, and sets the apply button to apply or create. It then redraws the
     * reference and average-lap lines, replaces the markers with start/finish and segment gates,
     * and refreshes the lap bars, best time and heart rate from the valid crossings.
     */
    fun renderTrackConfiguration(trackConfig: TrackConfiguration) {
        Timber.d("NZN_TC: renderTrackConfiguration()")
        tileOverlay?.remove()
        addTileOverlay(viewModel.gpxDict!!.hdTrackMaps[trackConfig.hdTrackMap])
        nextTrackButton.visibility =
            if (viewModel.gpxDict!!.validTracks.count() > 1) View.VISIBLE else View.GONE
        trackStatsView.visibility = View.VISIBLE
        val existingTrackConfig =
            viewModel.findTrackConfigFrom(viewModel.gpxDict!!.validTracks, viewModel.gpxDict!!.trackConfiguration ?: "")
        // The comparison with false is true only when a configuration was found and its name does
        // not start with the quick-session text. A missing configuration or a quick session hides
        // the leaderboard counts.
        if (existingTrackConfig?.trackName?.startsWith(
                getString(R.string.quick_session),
                ignoreCase = true
            ) == false
        ) {
            toggleLeaderboardInfo(true)
            val linkedUsers =
                trackConfig.allLinkedUsersAtTracks?.size
            val hotlapStats = viewModel.gpxDict!!.trackHotlapStats[trackConfig.trackName]
            // Without hotlap stats, the sessions label falls back to the linked-user count; for
            // example, no stats and 3 linked users show 3, 0 and 3.
            val allLeaderboards = if (hotlapStats != null) hotlapStats.ofTotalValidLaps ?: 0 else 0
            val allLeaderboardSessions = if (hotlapStats != null) hotlapStats.ofDistinctDevices ?: 0 else linkedUsers
            linkedUsersCountLabel.text = "${linkedUsers ?: 0}"
            allUsersCountLabel.text = "${allLeaderboards}"
            allLeaderboardSessionsCountLabel.text = "${allLeaderboardSessions ?: 0}"
        } else {
            toggleLeaderboardInfo(false)
            allLeaderboardSessionsCountLabel.text = getString(R.string.n_a)
        }

        // With no matching configuration the button offers track creation. When circuits cannot be
        // created, the button opens the options menu in place of the save flow.
        if (existingTrackConfig?.trackName == null) {
            if (viewModel.canCreateCircuitTrackConfigs != true) {
                applyButton.setOnClickListener { moreOptionsButtonAction() }
            }
            applyButton.isEnabled = true
            applyButton.alpha = 1f
            applyButton.text = getString(R.string.create_new_track)
            applyButtonLoadingView.visibility = View.GONE
            selectedTrackLabel.text = getString(R.string.no_matching_track)
        } else {
            applyButton.isEnabled = true
            applyButton.alpha = 1f
            applyButton.text = getString(R.string.apply_track_config)
            applyButtonLoadingView.visibility = View.GONE
            selectedTrackLabel.text = existingTrackConfig.trackName
        }
        // The previous reference line is removed before a new one may be added; a configuration
        // without a simplified route gets none.
        viewModel.autoRefLine?.remove()
        viewModel.fastLapSimplifiedRoutes[trackConfig.trackName]?.let { options ->
            /// the track stats view must be laid out before the map padding can be computed
            if (!trackStatsView.isLaidOut || trackStatsView.isLayoutRequested) {
                trackStatsView.doOnLayout {
                    Timber.d("NZN_TC: ${trackConfig.trackName} has not been laid out yet, so wait")
                    // Layers are the session route at 98, this reference line at 99, the average
                    // lap line at 101 and its background line at 100; higher values draw on top.
                    viewModel.autoRefLine = map.addPolyline(options.line)
                    viewModel.autoRefLine?.zIndex = 99f
                    map.setPadding(14, 14, trackStatsView.width + 28, 14)
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            options.boundingRect, 0
                        )
                    )
                }
            } else {
                viewModel.autoRefLine = map.addPolyline(options.line)
                viewModel.autoRefLine?.zIndex = 99f
                // Give the map padding on the right so that the track gets centered in the space around the track stats view
                map.setPadding(14, 14, trackStatsView.width + 28, 14)
                map.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        options.boundingRect, 0
                    )
                )
            }
        }

        // The previous average line and its background are removed only when this configuration
        // has an average route, inside the layout callback when the method has to wait.
        viewModel.avgLapRoutes[trackConfig.trackName]?.let { route: QuickSyncViewModel.AvgLapRoute ->
            /// the track stats view must be laid out before the routes are drawn
            if (!trackStatsView.isLaidOut || trackStatsView.isLayoutRequested) {
                trackStatsView.doOnLayout {
                    Timber.d("NZN_TC: ${trackConfig.trackName} has not been laid out yet, so wait")

                    viewModel.avgAutoRefLine?.remove()
                    viewModel.avgAutoRefLineBG?.remove()

                    viewModel.avgAutoRefLine = map.addPolyline(route.line)
                    route.lineBG?.let { viewModel.avgAutoRefLineBG = map.addPolyline(it) }

                    viewModel.avgAutoRefLine?.zIndex = 101f
                    if (route.lineBG != null) viewModel.avgAutoRefLineBG?.zIndex = 100f
                }
            } else {
                viewModel.avgAutoRefLine?.remove()
                viewModel.avgAutoRefLineBG?.remove()
                viewModel.avgAutoRefLine = map.addPolyline(route.line)
                route.lineBG?.let { viewModel.avgAutoRefLineBG = map.addPolyline(it) }
                viewModel.avgAutoRefLine?.zIndex = 101f
                if (route.lineBG != null) viewModel.avgAutoRefLineBG?.zIndex = 100f
            }
        }

        // Index 2 of the starting line holds the marker pin, while indices 0 and 1 give the line's
        // direction.
        val startLatLon = LatLng(
            trackConfig.startingLine[2].pinPoint!!.lat,
            trackConfig.startingLine[2].pinPoint!!.lon
        )

        // rot is the negated ratio of the latitude change to the longitude change between points 0
        // and 1; for example, 0.002 over 0.001 gives -2.0. Equal longitudes make the Double
        // division infinite or NaN rather than throwing.
        val rot =
            -1 * (trackConfig.startingLine[1].latitude - trackConfig.startingLine[0].latitude) / (trackConfig.startingLine[1].longitude - trackConfig.startingLine[0].longitude)

        // This also removes the start marker that drawLap placed for the first lap.
        clearMapMarkers()

        // isCircuit is a JSON element. Content other than "0" means a circuit, drawn with one
        // start/finish marker. A missing value counts as "0" and gives separate start and finish
        // markers, the start one with the extra true flag.
        if ((trackConfig.isCircuit?.jsonPrimitive?.content ?: "0") != "0") {
            /* is circuit - render 1 flag */
            viewModel.markers.add(
                map.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(startLatLon)
                        .icon(KTMThemeHelper.getStartFinishBitmap(requireContext(), rot.toFloat()))
                )
            )
        } else {
            viewModel.markers.add(
                map.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(startLatLon)
                        .icon(KTMThemeHelper.getStartFinishBitmap(requireContext(), rot.toFloat(), true))
                )
            )

            val endLatLon = LatLng(
                trackConfig.finishLine[2].pinPoint!!.lat,
                trackConfig.finishLine[2].pinPoint!!.lon
            )
            val rotFinish =
                -1 * (trackConfig.finishLine[1].latitude - trackConfig.finishLine[0].latitude) / (trackConfig.finishLine[1].longitude - trackConfig.finishLine[0].longitude)


            viewModel.markers.add(
                map.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(endLatLon)
                        .icon(KTMThemeHelper.getStartFinishBitmap(requireContext(), rotFinish.toFloat()))
                )
            )
        }

        // Each segment gets a gate marker at its pin point, numbered from 1 in list order.
        trackConfig.segments?.forEachIndexed { index, segment ->

            val startLatLon = LatLng(
                segment.coords[2].pinPoint!!.lat,
                segment.coords[2].pinPoint!!.lon
            )

            viewModel.markers.add(
                map.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(startLatLon)
                        .icon(KTMThemeHelper.getSegmentGateBitmap(requireContext(), (index + 1)))
                )
            )
        }

        // Each crossing holds start and end reading indices, and each lap value is their
        // difference divided by 20; for example, [400, 1600] gives 60.0. The heart-rate range runs
        // from the first crossing's start to the last crossing's end, or over every reading when
        // the list is empty.
        trackConfig.validCrossings?.let { crossings ->
            val topSensorReadingIdx = viewModel.bpms?.lastIndex ?: 0

            val usceLaps = crossings.map { lap -> (lap[1] - lap[0]).toFloat() / 20f }
            trackConfig.fastestCompleteLap?.let {
                bestLapTimeLabel.text =
                    BKOfflineLap.standardLapTimeFormatFrom((it[1] - it[0]) / 20.0)
            }
            noLapDataTxt.visibility = View.GONE
            lapBars.setLapData(usceLaps.toList(), usceLaps.indices.toList())
            val startIdx =
                if (crossings.isNotEmpty()) {
                    crossings.first()[0]
                } else {
                    0
                }
            val endIdx =
                if (crossings.isNotEmpty()) crossings.last()[1] else topSensorReadingIdx
            if (viewModel.bpms1Hz != null) {
                Timber.d("NZN_DEBUG: 1hz bpms")
                doHeartRateChart(viewModel.bpms1Hz, startIdx / 20, minOf(viewModel.bpms1Hz!!.size, endIdx / 20))
            } else {
                if (viewModel.bpms != null) {
                    Timber.d("NZN_DEBUG: 20hz bpms")
                    doHeartRateChart(viewModel.bpms, startIdx, endIdx)
                }
            }
        }
    }

    /**
     * Passes the green, dark grey and red resource colors, each twice and in that order, after the
     * leading true.
     */
    open fun setVerticalLapBarColors() {
        val maxValue = ResourcesCompat.getColor(resources, R.color.hr_5_red, null)
        val minValue = ResourcesCompat.getColor(resources, R.color.dark_grey, null)
        val defaultColor = ResourcesCompat.getColor(resources, R.color.hr_1_green, null)
        lapBars.setBarParams(true, defaultColor, defaultColor, minValue, minValue, maxValue,
            maxValue)
    }

    fun stageOneIsComplete(): Boolean {
        if (viewModel.syncTableRow == null || viewModel.syncTableRow!!.stageOneStatus == null) {
            return false
        }
        val statusParts = viewModel.syncTableRow!!.stageOneStatus!!.split("@@@")
        val latestStageOneStatus = statusParts.last()
        val latestStageOneStatusVals = latestStageOneStatus.split("__")
        if (latestStageOneStatusVals.first() == "stageOneEnatorFinished"
            || latestStageOneStatusVals.first() == "stageTwoDeleted"
            || latestStageOneStatusVals.first() == "stageTwoFinished"
        ) {
            return true
        }
        return false
    }

    /**
     * Runs in lifecycleScope, so the wait ends with the fragment's lifecycle. The default 750 ms
     * delay lets the menu sheet shown just before come up first, and a null delay shows the dialog
     * at once.
     */
    fun displayCircuitTrackCongifCreationImpossibleAlert(delayMillis: Long? = 750L) {
        lifecycleScope.launch {

            if (delayMillis != null) {
                delay(delayMillis)
            }
            DialogHelper.displayDialog(
                requireActivity(),
                message = getString(R.string.create_circuit_impossible_desc_1, getString(com.zenribex.litpromx.modules.lpmain.R.string.create_circuit_impossible_desc_2)),
                title = getString(R.string.create_circuit_impossible),
                positiveText = getString(R.string.ok),
                useKtmTheme = isKTM
            )
        }
    }

    internal fun canSelectedSessBeUploaded(): Boolean {
        return true
    }

    internal fun doneButtonAction() {dismiss()}

}
