/*
 * Runs the import of a parsed GPX file. It first checks whether a track is being recorded and, if
 * one is, asks the user to save or delete it. It then asks, when the beta feature is granted,
 * whether to open the file as a planned route or as an offroad drive, and stores that choice as
 * importMode 0 or 1. A file with one track is sent on at once. A file with several tracks gets a
 * single-choice dialog titled by track names or by reverse-geocoded start and end places. The
 * choice ends in a startGpxRouteScreen or startDriveWithOffroadRoute emission, or in drawing all
 * tracks on the map. All Rx work shares one CompositeDisposable, which done and clear empty, and
 * import must run first because it sets context and gpx.
 */
package com.brilabex.navi.utils.gpx

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.routetrack.RecordingState
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.computeBoundingBox
import com.brilabex.navi.utils.extensions.length
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt

class GpxImporter @Inject constructor(
    private val featuresManager: FeaturesManager,
    private val mapDataModel: MapDataModel,
    private val rxReverseGeocoder: RxReverseGeocoder,
    private val resourcesManager: ResourcesManager,
    private val cameraManager: CameraManager,
    private val settingsManager: SettingsManager,
    private val viewObjectModel: ViewObjectModel,
    private val routeTrackRepository: RouteTrackRepository,
    private val licenseManager: LicenseManager
) {

    /**
     * Assigned only by import; reading context or gpx before import has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var gpx: Gpx

    /**
     * Private emitters; outside code sees them only through the read-only Observable properties
     * declared below.
     */
    private val startGpxRouteScreenSignal: SignalingObservable<RoutePlannerRequest> =
        SignalingObservable()
    private val startDriveWithOffroadRouteSignal: SignalingObservable<RxUtils.Notification> =
        SignalingObservable()
    private val doneImportSignal: SignalingObservable<RxUtils.Notification> =
        SignalingObservable()

    val startGpxRouteScreen: Observable<RoutePlannerRequest> = startGpxRouteScreenSignal
    val startDriveWithOffroadRoute: Observable<RxUtils.Notification> =
        startDriveWithOffroadRouteSignal
    val doneImport: Observable<RxUtils.Notification> = doneImportSignal

    private val disposables = CompositeDisposable()
    /**
     * Set to true by computeFromGpx once the feature check passes, and back to false only by
     * done().
     */
    var isImporting = false
    /**
     * Null until chosen. 0 leads to the route planner and any other value to the offroad drive;
     * the dialog's "No" button sets 0 and "Yes" sets 1.
     */
    private var importMode: Int? = null


    /**
     * The setter acts only on transitions, from null to a marker (preview that track) or from a
     * marker to null (undo the preview). Setting a second marker while one is shown, or null
     * twice, changes nothing.
     */
    var displayedTrackOverviewMarker: MapMarker? = null
        set(value) {
            if (value != null && field == null) {
                field = value
                // The field is already assigned, so if the route, its tracks or the matching track
                // is missing, this early return still leaves the marker recorded.
                val data = mapDataModel.route?.tracks?.let { tracks ->
                    tracks.hideAllExcept(value)
                    tracks.showEndPins(value)
                    tracks.find(value)
                } ?: return
                val points = data.track.data.vertices
                // Unlocks the camera so it can be framed on the previewed track's bounding box.
                computeBoundingBox(points)?.let { box ->
                    cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                    cameraManager.setMapRectangle(box, 0, 0, 0, 0, true)
                }
                // The track length is rounded to a whole number before formatting, so 1234.6
                // becomes 1235.
                val formattedDistance = UnitFormatUtils.Distance.getDistanceWithUnits(
                    settingsManager.distanceFormatType,
                    data.track.length().roundToInt(),
                    false
                )
                // Both geocodes must finish before one title is built. Each side prefers the first
                // non-null result's city and falls back to its country ISO code, giving for
                // example "A -> B" followed by a line with the track length.
                disposables += Observable.combineLatest(
                    rxReverseGeocoder.reverseGeocode(points.first())
                        .map { results ->
                            results.firstOrNull { it != null }?.names?.city
                                ?: results.firstOrNull { it != null }?.names?.countryIso
                        }
                        .toObservable(),
                    rxReverseGeocoder.reverseGeocode(points.last())
                        .map { results ->
                            results.firstOrNull { it != null }?.names?.city
                                ?: results.firstOrNull { it != null }?.names?.countryIso
                        }
                        .toObservable(),
                    BiFunction<String, String, MultiFormattedString> { name1, name2 ->
                        MultiFormattedString.from(
                            FormattedString.from(name1),
                            FormattedString.from(" -> "),
                            FormattedString.from(name2)
                        )
                    })
                    .subscribe({ multiFormattedString ->
                        showTrackSelectionDialog(
                            MultiFormattedString.from(
                                multiFormattedString,
                                FormattedString.from("\n"),
                                FormattedString
                                    .from(R.string.import_gpx_multi_track_length),
                                FormattedString.from(" "),
                                FormattedString.from(formattedDistance.distance),
                                FormattedString.from(formattedDistance.units)
                            )
                        )
                    }, {
                        // If either geocode fails, a missing-map toast is shown and the preview is
                        // undone.
                        GuiUtils.showToast(
                            context,
                            Components.ToastComponent(R.string.import_gpx_multi_track_missing_map)
                        )
                        // Assigning null re-enters this setter, and because the field is non-null
                        // it runs the undo branch below.
                        displayedTrackOverviewMarker = null
                    })
            } else if (value == null && field != null) {
                // Other tracks, the end pins and the all-tracks framing are restored only when the
                // route reports no selected track; otherwise the map stays as the selection left
                // it.
                viewObjectModel.clearViewObject()
                mapDataModel.route?.let { route ->
                    if (!route.isTrackSelected()) {
                        route.tracks?.showAllExcept(field!!)
                        route.tracks?.removeEndPins()

                        route.tracks?.boundingBox()?.let { box ->
                            cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                            cameraManager.setMapRectangle(box, 0, 0, 0, 0, true)
                        }
                    }
                }
                // Cleared last so that field!! above still refers to the marker being left.
                field = value
            }
        }

    /**
     * When the feature is not allowed, only an error dialog is shown, and isImporting and
     * importMode are left untouched.
     */
    private fun computeFromGpx() {
        if (featuresManager.isShareGpxAllowed()) {
            isImporting = true
            // With one or zero tracks this branch runs; in offroad mode gpx.tracks.first() throws
            // NoSuchElementException on an empty list.
            if (gpx.tracks.size > 1) {
                processMultiTrackGpx()
            } else {
                // done() runs before emitting, so pending subscriptions are gone and isImporting
                // is false by the time listeners react.
                done()
                if (importMode == 0) {
                    startGpxRouteScreenSignal.onNext(RoutePlannerRequest.GpxRoute(gpx))
                } else {
                    mapDataModel.addOffroadRoute(gpx.tracks.first().trackPoints)
                    startDriveWithOffroadRouteSignal.onNext(RxUtils.Notification)
                }
            }
        } else {
            GuiUtils.showDialog(
                context,
                Components.DialogComponent(
                    R.string.import_gpx_failed_title,
                    R.string.import_gpx_error_message,
                    R.string.close
                )
            )
        }
    }

    /**
     * Besides resetting the flag, this disposes all pending work, including geocodes and the
     * recording-state subscription taken in import.
     */
    private fun done() {
        isImporting = false
        clear()
    }

    /**
     * Builds one title per track. Named tracks fill their slot at once, and each unnamed one
     * increments fallbackCount and starts a geocode. For example, with 3 tracks of which 2 are
     * unnamed, the count is 2 after the loop, each result decrements it, and at 0 the "show all"
     * item is appended at index 3 and the dialog opens.
     */
    private fun processMultiTrackGpx() {
        val tracks = gpx.tracks
        var fallbackCount = 0
        var missingMap = false
        // Pre-filled with empty strings so that the geocode results can be written by index in any
        // order.
        val itemList = ArrayList<String>(tracks.size).apply {
            repeat(tracks.size) { add(it, "") }
        }

        tracks.forEachIndexed { index, track ->
            val name = track.name
            if (name != null) {
                itemList[index] = name
            } else {
                fallbackCount++
                val start =
                    rxReverseGeocoder.reverseGeocode(track.trackPoints.first())
                        .map { results ->
                            results.firstOrNull { it != null }?.names?.city
                                ?: results.firstOrNull { it != null }?.names?.countryIso
                        }
                val destination =
                    rxReverseGeocoder.reverseGeocode(track.trackPoints.last())
                        .map { results ->
                            results.firstOrNull { it != null }?.names?.city
                                ?: results.firstOrNull { it != null }?.names?.countryIso
                        }

                // The track index travels through zip, so results that arrive out of order still
                // land in their own slot. The lambda's index parameter shadows the loop's index.
                disposables += Single.zip(
                    Single.just(index),
                    start,
                    destination,
                    Function3<Int, String, String, Pair<Int, String>> { index, start, destination -> index to "$start -> $destination" })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (index, title) ->
                        if (!missingMap) {
                            fallbackCount--
                            itemList[index] = title
                            if (fallbackCount == 0) {
                                itemList.add(resourcesManager.getString(R.string.import_gpx_multi_track_show_all_routes))
                                showMultiTrackGpxDialog(itemList)
                            }
                        }
                    }, {
                        // Only the first failure shows the toast and calls done(), which also
                        // disposes the geocodes still running.
                        if (missingMap.not()) {
                            missingMap = true
                            GuiUtils.showToast(
                                context,
                                Components.ToastComponent(R.string.import_gpx_multi_track_missing_map)
                            )
                            done()
                        }
                    })
            }
        }
        // Reached with a count of 0 only when every track had a name, in which case the dialog
        // opens without waiting.
        if (fallbackCount == 0) {
            // The "show all" entry sits at index tracks.size, which showAllOrSelectTrack reads as
            // show-all.
            itemList.add(resourcesManager.getString(R.string.import_gpx_multi_track_show_all_routes))
            showMultiTrackGpxDialog(itemList)
        }
    }

    /**
     * On confirm, the route marks the previewed marker's track as selected, giving -1 when there
     * is no route. The marker is reset in both cases, and that reset only restores the other
     * tracks when no track is selected.
     */
    private fun selectTrack(selectTrackConfirmed: Boolean) {
        if (selectTrackConfirmed) {
            val trackId = mapDataModel.route?.selectTrack(
                displayedTrackOverviewMarker!!
            ) ?: -1
            done()
            if (importMode == 0) {
                startGpxRouteScreenSignal.onNext(RoutePlannerRequest.GpxRoute(gpx, trackId))
            } else {
                startDriveWithOffroadRouteSignal.onNext(RxUtils.Notification)
            }
        }
        displayedTrackOverviewMarker = null
    }

    /**
     * An index below tracks.size picks that one track. Any other index draws every track and
     * frames them all, without calling done(), so isImporting stays true and the subscriptions
     * stay live for later marker previews.
     */
    private fun showAllOrSelectTrack(selectedTrackIndex: Int) {
        val tracks = gpx.tracks
        if (selectedTrackIndex < tracks.size) {
            done()
            if (importMode == 0) {
                startGpxRouteScreenSignal.onNext(RoutePlannerRequest.GpxRoute(gpx, selectedTrackIndex))
            } else {
                // Passes true here, while the show-all branch below passes false to the same call.
                mapDataModel.addOffroadRoute(tracks[selectedTrackIndex].trackPoints, true)
                startDriveWithOffroadRouteSignal.onNext(RxUtils.Notification)
            }
        } else {
            if (importMode == 0) {
                tracks.forEach {
                    mapDataModel.addRoute(it.trackPoints)
                }
            } else {
                tracks.forEach {
                    mapDataModel.addOffroadRoute(it.trackPoints, false)
                }
            }
            mapDataModel.route?.let {
                it.tracks?.boundingBox()?.let { box ->
                    cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                    cameraManager.setMapRectangle(box, 0, 0, 0, 0, true)
                }
            }
        }
        // This only has an effect if a track preview is currently shown.
        displayedTrackOverviewMarker = null
    }

    private fun showImportModeDialog() {
        // Without the beta grant, no question is asked and the import always proceeds as mode 0.
        if (licenseManager.grantBetaFeature()) {
            GuiUtils.showDialog(
                context,
                Components.DialogComponent(
                    R.string.import_gpx_open_as_title,
                    R.string.import_gpx_open_as_message,
                    R.string.no,
                    { _, _ ->
                        importMode = 0
                        computeFromGpx()
                    },
                    R.string.yes,
                    { _, _ ->
                        importMode = 1
                        computeFromGpx()
                    }
                )
            )
        } else {
            importMode = 0
            computeFromGpx()
        }
    }

    /**
     * The dialog has no title and cannot be cancelled, so one of its two buttons must be pressed,
     * and both end in selectTrack, which clears the marker.
     */
    private fun showTrackSelectionDialog(labelMessage: FormattedString) {
        GuiUtils.showDialog(
            context,
            Components.DialogFormattedMessageComponent(
                title = 0,
                message = labelMessage,
                positiveButtonText = R.string.select,
                positiveButtonAction = { _, _ ->
                    selectTrack(true)
                },

                negativeButtonText = R.string.cancel,
                negativeButtonAction = { _, _ ->
                    selectTrack(false)
                },

                cancelable = false
            )
        )
    }

    /**
     * which is the tapped position in titles, matching the track index or the trailing "show all"
     * entry.
     */
    private fun showMultiTrackGpxDialog(titles: ArrayList<String>) {
        GuiUtils.showDialog(
            context,
            Components.DialogSingleChoiceComponent(
                R.string.import_gpx_multi_track_select_route_title,
                titles,
                { dialog, which ->
                    showAllOrSelectTrack(which)
                    // Dismissed after the choice has been handled.
                    dialog.dismiss()
                })
        )
    }

    /**
     * Every emission of the recording state is handled. When not recording, the import-mode
     * question comes next.
     */
    fun import(context: Context, fragmentManager: FragmentManager, gpx: Gpx) {
        this.context = context
        this.gpx = gpx

        disposables += routeTrackRepository.isRecording
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is RecordingState.Recording) {
                    TrackListOpenDialog.newInstance(
                        R.string.tracking_stop_open_gpx,
                        R.string.tracking_save_and_open_gpx,
                        R.string.tracking_delete,
                        R.string.track_continue_recording,
                        object : TrackListOpenDialog.Callback {
                            // Inside these callbacks, it is the captured Recording state, whose
                            // recordedId is the track to stop and save under the entered text, or
                            // to delete.
                            override fun onPrimary(text: String) {
                                disposables += routeTrackRepository.stopRecording(it.recordedId, text)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { showImportModeDialog() }
                            }

                            override fun onSecondary() {
                                disposables += routeTrackRepository.deleteRouteTrack(it.recordedId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { showImportModeDialog() }
                            }

                            // Continuing the recording does nothing further, so the import stops
                            // here.
                            override fun onTertiary() {}
                        }
                    ).show(fragmentManager, "restore_tracking_dialog_tag")
                } else {
                    showImportModeDialog()
                }
            }, {
                // Errors from the recording state are only printed, and the import goes no
                // further.
                it.printStackTrace()
            })
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but keeps the container usable,
     * so a later import can add new ones.
     */
    fun clear() {
        disposables.clear()
    }
}
