/*
 * Drives a bottom sheet that offers a better route found during navigation. Each better-route
 * event from scoutComputeModel is resolved on background threads into a "via" road name and a time
 * saving, and then the sheet is opened through isOpen. When the sheet reports it is expanded, the
 * alternative route is drawn and labelled, the camera is framed on the detour and a ten-second
 * countdown starts. At zero the countdown confirms the route itself. When the sheet reports it is
 * hidden, the drawn route is removed and the saved camera state is restored. Confirming or
 * cancelling only closes the sheet, so map cleanup depends on that later hidden callback.
 */
package com.brilabex.navi.scoutcompute.viewmodel

import android.animation.ValueAnimator
import android.annotation.SuppressLint

import androidx.annotation.FloatRange
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.extensions.getRouteElements
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.map.`object`.StyledText
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.Road
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class ScoutComputeViewModel @Inject constructor(
    private val scoutComputeModel: ScoutComputeModel,
    private val rxNavigationManager: RxNavigationManager,
    private val rxPositionManager: RxPositionManager,
    private val cameraManager: CameraManager,
    private val mapDataModel: MapDataModel,
    private val resourcesManager: ResourcesManager
) : BindableViewModel(), BackPressedListener {

    /**
     * Latest offer, kept so that expanding the sheet and confirming act on the route that produced
     * the current texts.
     */
    private var betterRouteInfo: BetterRouteInfo? = null

    @get:Bindable
    var titleText: FormattedString = FormattedString.empty()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.titleText)
        }

    @get:Bindable
    var subtitleText: FormattedString = FormattedString.empty()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.subtitleText)
        }

    /**
     * Runs from 1 down to 0 while the countdown plays, so a bound progress view shrinks as
     * auto-acceptance nears.
     */
    @get:Bindable
    @field:FloatRange(from = 0.0, to = 1.0)
    var autoAcceptProgress = 0f
        private set(value) {
            field = value
            notifyPropertyChanged(BR.autoAcceptProgress)
        }

    @get:Bindable
    var isOpen = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.open)
        }

    private val routeChangedSignal = SignalingObservable<RxUtils.Notification>()

    private val compositeDisposable = CompositeDisposable()
    private var leftMapMargin = 0
    private var topMapMargin = 0
    private var rightMapMargin = 0
    private var bottomMapMargin = 0
    /**
     * Camera state captured just before the camera is unlocked for framing, so it can be restored
     * when the sheet hides.
     */
    private var lastLockedCameraState: CameraState? = null
    private var mapBetterRoute: MapRoute? = null

    @VisibleForTesting
    protected open fun createValueAnimator() = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 10000L
        addUpdateListener {
            autoAcceptProgress = it.animatedValue as Float
            if (autoAcceptProgress == 0f) {
                confirmBetterRoute()
            }
        }
    }

    /**
     * Built once per view model, so every countdown restarts this same animator.
     */
    private val autoAcceptProgressValueAnimator: ValueAnimator = createValueAnimator()

    /**
     * Label colours read when labels are created, so they must be set before the sheet expands, or
     * they stay 0.
     */
    var fasterRouteTextColor: Int = 0
    var currentRouteTextColor: Int = 0


    init {
        compositeDisposable += scoutComputeModel.observeBetterRoute().subscribe(::onBetterRouteFound) {
            it.printStackTrace()
        }
    }

    /**
     * Back closes an open sheet as a cancel and consumes the event; otherwise it passes the event
     * on.
     */
    override fun onBackPressed(): Boolean {
        return if (isOpen) {
            cancelBetterRoute()
            true
        } else {
            false
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        // Stops a running countdown so it cannot confirm a route after the view model is gone.
        autoAcceptProgressValueAnimator.cancel()
    }

    /**
     * Stored only for framing the detour, so the route is not placed under views that overlap the
     * map.
     */
    fun onMapMarginChanged(leftMapMargin: Int, topMapMargin: Int, rightMapMargin: Int, bottomMapMargin: Int) {
        this.leftMapMargin = leftMapMargin
        this.topMapMargin = topMapMargin
        this.rightMapMargin = rightMapMargin
        this.bottomMapMargin = bottomMapMargin
    }

    fun onStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            removeScoutComputeMap()
            scoutComputeModel.isInScoutComputeViewMode = false
            autoAcceptProgressValueAnimator.cancel()
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED && !scoutComputeModel.isInScoutComputeViewMode) {
            scoutComputeModel.isInScoutComputeViewMode = true
            setScoutComputeMap()
            autoAcceptProgressValueAnimator.start()
        }
    }

    private fun onBetterRouteFound(betterRouteInfo: BetterRouteInfo) {
        this.betterRouteInfo = betterRouteInfo
        // Road lookup runs on the io scheduler, picking the name runs on computation, and the
        // texts and opening run on the main thread for data binding.
        compositeDisposable += betterRouteInfo.alternativeRoute.getRouteElements().flatMap { routeElements ->
            rxPositionManager.getRoads(routeElements.map { it.roadId })
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { roads ->
                getSignificantRoadName(roads, betterRouteInfo.splitPoint)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null name, such as when no road starts at the split point, leaves the title
                // empty instead of failing.
                titleText = it.name?.let { name -> FormattedString.from(R.string.via_x, name) }
                    ?: FormattedString.empty()
                subtitleText = FormattedString.from(
                    R.string.save_x,
                    FormattedString.Unit(betterRouteInfo.timeDiff, 2)
                )
                expandScoutCompute()
            }, { it.printStackTrace() })
    }

    // Longest named road of the detour, counted from the split point on
    private fun getSignificantRoadName(roads: List<Road>, splitPoint: GeoCoordinates) =
        SignificantRoadName(roads.dropWhile { it.geometry.firstOrNull() != splitPoint }
            .filter { it.street.isNotEmpty() }
            .groupBy { it.street }
            .map { road -> RoadLength(road.key, road.value.sumBy { it.length.toInt() }) }
            .sortedBy(RoadLength::length)
            .lastOrNull()?.roadName)

    private data class RoadLength(val roadName: String, val length: Int)

    private data class SignificantRoadName(val name: String?)

    private fun setScoutComputeMap() {
        // Without an offer, nothing is drawn and the camera is left alone.
        betterRouteInfo?.let { betterRouteInfo ->
            val mapRoute = MapRoute.from(betterRouteInfo.alternativeRoute).setType(1).build()
            mapDataModel.routeModel?.add(mapRoute, null)
            mapDataModel.routeModel?.selectAlternativeRoute(mapRoute)
            addRouteLabels()
            mapBetterRoute = mapRoute

            compositeDisposable += cameraManager.getCurrentCameraState()
                .subscribe({ cameraState ->
                    lastLockedCameraState = cameraState
                    // The camera is unlocked so that the rectangle below is not overridden by the
                    // locked tracking mode.
                    cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)

                    // The box covers the detour area widened to the destination, so the whole
                    // remaining alternative fits on screen.
                    val geoBoundingBox = GeoBoundingBox(betterRouteInfo.detourAreaBoundary).apply {
                        union(betterRouteInfo.alternativeRoute.destination.navigablePosition)
                    }
                    cameraManager.setMapRectangle(
                        geoBoundingBox,
                        leftMapMargin,
                        topMapMargin,
                        rightMapMargin,
                        bottomMapMargin,
                        true
                    )
                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun removeScoutComputeMap() {
        mapBetterRoute?.let {
            mapDataModel.removeMapObject(it)
            mapBetterRoute = null
        }
        mapDataModel.routeLabelsEnabled = false

        // lastLockedCameraState is not cleared here, so a later hide restores the same state
        // again.
        lastLockedCameraState?.let { cameraManager.setCameraMapState(it, true) }
    }

    private fun cancelBetterRoute() {
        // The first alternative is reselected before the alternatives are cleared, putting the
        // route that was shown before the offer back in place.
        mapDataModel.routeModel?.let {
            it.alternativeRoutes.firstOrNull()?.let { mapRouteHolder ->
                it.selectAlternativeRoute(mapRouteHolder.mapRoute)
            }
        }
        mapDataModel.routeModel?.clearAlternatives()
        hideScoutCompute()
    }

    @SuppressLint("RxSubscribeOnError")
    private fun confirmBetterRoute() {
        // The sheet is closed first; route removal and stopping the countdown follow from the
        // hidden callback in onStateChanged.
        hideScoutCompute()
        betterRouteInfo?.let { betterRouteInfo ->
            compositeDisposable += rxNavigationManager.setRouteForNavigation(betterRouteInfo.alternativeRoute)
                .subscribe()
        }
        mapDataModel.routeModel?.clearAlternatives()
        // Emitted even when no offer is held, so listeners to routeChanged hear every
        // confirmation.
        routeChangedSignal.onNext(RxUtils.Notification)
    }

    /**
     * The text size is read from resources on every call, and isFaster picks between the two
     * public colour fields.
     */
    private fun createStyledText(text: String, isFaster: Boolean): StyledText {
        val textStyle = StyledText.MapTextStyle().apply {
            textSize = resourcesManager.getDimensionPixelSize(R.dimen.scout_compute_route_label_text_size).toFloat()
            textColor = if (isFaster) {
                fasterRouteTextColor
            } else {
                currentRouteTextColor
            }
        }

        return StyledText(text).apply {
            mapTextStyle = textStyle
        }
    }

    private fun addRouteLabels() {
        mapDataModel.routeLabelsEnabled = true

        // The primary route gets the "faster" label and the first alternative gets the "current"
        // label.
        mapDataModel.routeModel?.primaryRoute?.let {
            mapDataModel.setRouteLabel(
                it,
                createStyledText(resourcesManager.getString(R.string.faster), true)
            )
        }

        mapDataModel.routeModel?.alternativeRoutes?.firstOrNull()?.let {
            mapDataModel.setRouteLabel(
                it,
                createStyledText(resourcesManager.getString(R.string.current), false)
            )
        }
    }

    private fun expandScoutCompute() {
        isOpen = true
    }

    private fun hideScoutCompute() {
        isOpen = false
    }

    fun onCancelButtonClick() {
        cancelBetterRoute()
    }

    fun onConfirmButtonClick() {
        confirmBetterRoute()
    }

    fun routeChanged(): Observable<RxUtils.Notification> = routeChangedSignal
}
