/*
 * Backs the quick menu: it takes its items from an injected provider, keeps their state in step
 * with sound, tracking and transport-mode changes, and turns clicks into manager calls or signals
 * that the UI observes. The subscriptions and the sounds listener set up at construction stay live
 * until onCleared undoes them. The most involved path is recomputeRouteForMode. It stops
 * turn-by-turn guidance, computes a new route with a different transport mode, and shows progress
 * on the switch item. It then hands the primary route to navigation before emitting
 * routeRecompute.
 */
package com.brilabex.navi.quickmenu.viewmodel

import android.annotation.SuppressLint
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.managers.sounds.SoundsManager.SoundsManagerStateChangedListener
import com.brilabex.navi.managers.tracking.TrackingManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.recordtrack.RecordTrackQuickMenuItem
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.sounds.SoundsSubQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToNavigateQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToQuickMenuItem
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase
import com.brilabex.navi.utils.Components.InfoToastComponent
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.extensions.toRouteRequestAhead
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.RoutingOptions.TransportMode
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.route.RxRouteComputeResult
import com.brilabex.sdk.rx.route.RxRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * Only the item provider is supplied at creation through Factory, and the rest are injected;
 * protected members let subclasses reach the same managers and models.
 */
open class QuickMenuViewModel @AssistedInject constructor(
        @Assisted protected val quickMenuItemProvider: QuickMenuItemProvider,
        protected val currentRouteModel: CurrentRouteModel,
        private val settingsManager: SettingsManager,
        protected val soundsManager: SoundsManager,
        private val cameraManager: CameraManager,
        private val rxRouter: RxRouter,
        internal val rxNavigationManager: RxNavigationManager,
        private val restoreRouteManager: RestoreRouteManager,
        private val tbtManager: TbtManager,
        protected val mapDataModel: MapDataModel,
        protected val trackingManager: TrackingManager,
        private val transportModeManager: TransportModeManager,
        private val stopNavigationCleanUp: StopNavigationCleanUpUseCase,
        protected val licenseManager: LicenseManager
) : ActionMenuViewModel<QuickMenuViewModel, QuickMenuItem>(), SoundsManagerStateChangedListener {

    /**
     * Each mutable signal is private and exposed only as a read-only LiveData, so only this class
     * posts to it.
     */
    private val showToastSignal = SignalingLiveData<ToastComponent>()
    val showToast: LiveData<ToastComponent> = showToastSignal

    private val soundChangeSignal = SignalingLiveData<InfoToastComponent>()
    val soundChange: LiveData<InfoToastComponent> = soundChangeSignal

    private val openAddWaypointSignal = SignalingLiveData<GeoCoordinates>()
    val openAddWaypoint: LiveData<GeoCoordinates> = openAddWaypointSignal

    private val removeNextWaypointSignal = ValuelessSignalingLiveData()
    val removeNextWaypoint: LiveData<Void> = removeNextWaypointSignal

    /**
     * Internal rather than private, so code elsewhere in the module can also post a recomputed
     * route.
     */
    internal val routeRecomputeSignal = SignalingLiveData<Route>()
    val routeRecompute: LiveData<Route> = routeRecomputeSignal

    private val routeInfoSignal = ValuelessSignalingLiveData()
    val routeInfo: LiveData<Void> = routeInfoSignal

    private val stopTrackingSignal = ValuelessSignalingLiveData()
    val stopTracking: LiveData<Void> = stopTrackingSignal

    /**
     * Holds at most one in-flight route computation; each new recompute disposes the previous one
     * before replacing it.
     */
    private var recomputeDisposable: Disposable? = null
    /**
     * Collects the tracking and transport-mode subscriptions made in init, which live as long as
     * the view model.
     */
    private var disposables = CompositeDisposable()

    init {
        soundsManager.addSoundsStateChangedListener(this)
        // Only record-track items react to tracking changes; notifying BR.items makes data binding
        // redraw the list after the items have changed in place.
        disposables += trackingManager.isTracking().subscribe { isTracking ->
            items.filterIsInstance<RecordTrackQuickMenuItem>()
                    .forEach { it.update(isTracking) }
            notifyPropertyChanged(BR.items)
        }
        disposables += transportModeManager.observeTransportMode.subscribe { transportMode ->
            items.filterIsInstance<SwitchToQuickMenuItem>()
                    .forEach { it.update(transportMode) }
            notifyPropertyChanged(BR.items)
        }
    }

    /**
     * Only modes 1 and 2 have a failure message; any other mode fails silently with no toast.
     */
    @SuppressLint("SwitchIntDef")
    internal fun onRecomputeFailed(@TransportMode transportMode: Int) {
        when (transportMode) {
            1 -> ToastComponent(R.string.cant_switch_walk)
            2 -> ToastComponent(R.string.cant_switch_ride)
            else -> null
        }?.let {
            showToastSignal.value = it
        }
    }

    /**
     * Subclasses overriding this must call super; it detaches the sounds listener and drops both
     * the pending recompute and the init subscriptions.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        soundsManager.removeSoundsStateChangedListener(this)
        recomputeDisposable?.dispose()
        disposables.clear()
    }

    /**
     * Called by SoundsManager after registration in init; sound items rebuild their state and
     * sub-items, then the list is redrawn.
     */
    override fun onSoundStateChanged(state: Int) {
        items.filterIsInstance<SoundsQuickMenuItem>()
                .forEach { it.updateStateAndItems() }
        notifyPropertyChanged(BR.items)
    }

    /**
     * The chosen state is persisted first, then the info toast reuses the sub-item's own icon and
     * title.
     */
    fun onSoundsSubQuickMenuItemClick(soundsSubQuickMenuItem: SoundsSubQuickMenuItem) {
        settingsManager.soundState = soundsSubQuickMenuItem.soundsStateType()
        soundChangeSignal.value = InfoToastComponent(soundsSubQuickMenuItem.iconResId, soundsSubQuickMenuItem.titleResId)
    }

    fun onTrackingClick() {
        // A null tracking value counts as not tracking; stopping is only requested through a UI
        // signal, while starting goes straight to the manager.
        if (trackingManager.isTracking().value == true) {
            stopTrackingSignal.call()
        } else {
            trackingManager.startTracking()
        }
    }

    fun recomputeRouteForMode(@TransportMode transportMode: Int, item: SwitchToNavigateQuickMenuItem?) {
        // With no current route nothing happens and no toast is shown; a route without waypoints
        // is reported as a failed recompute.
        currentRouteModel.currentRoute?.let { currentRoute ->
            if (currentRoute.waypoints.isEmpty()) {
                onRecomputeFailed(transportMode)
                return
            }
            // Starts from the current request's routing options and overrides only the transport
            // mode.
            val routingOptions = RoutingOptions(currentRoute.routeRequest.routingOptions)
            routingOptions.transportMode = transportMode
            // The request from toRouteRequestAhead gets the new options; the next apply block then
            // runs with that request as this.
            currentRoute.toRouteRequestAhead().apply {
                this.routingOptions = routingOptions
            }.apply {
                // Guidance stops before computing starts, so it stays stopped if the computation
                // fails.
                tbtManager.stopNavigation()
                // With no item passed, the first switch-to-navigate item in the list is used;
                // first() throws if the list has none.
                val switchToNavigateItem = item ?: items.filterIsInstance<SwitchToNavigateQuickMenuItem>().first()
                recomputeDisposable?.dispose()
                recomputeDisposable = rxRouter.computeRouteWithAlternatives(this)
                        .subscribe({
                            // Only the start and primary-finished results are handled, so
                            // alternatives and any other results are ignored.
                            when (it) {
                                is RxRouteComputeResult.RouteComputeStarted -> {
                                    switchToNavigateItem.setComputing(true)
                                    notifyPropertyChanged(BR.items)
                                }
                                is RxRouteComputeResult.RouteComputePrimaryFinished -> {
                                    switchToNavigateItem.setComputing(false)
                                    notifyPropertyChanged(BR.items)
                                    val route = it.route
                                    // routeRecompute fires only after setRouteForNavigation emits,
                                    // so observers see the route once navigation holds it.
                                    compositeDisposable += rxNavigationManager.setRouteForNavigation(route).subscribe { routeRecomputeSignal.value = route }
                                }
                                else -> {}
                            }
                        }, {
                            // On error the spinner is cleared before the failure toast, so the
                            // item never stays in the computing state.
                            switchToNavigateItem.setComputing(false)
                            notifyPropertyChanged(BR.items)
                            onRecomputeFailed(transportMode)
                        })
            }
        }
    }

    /**
     * Toggles the mode: pedestrian becomes vehicle, and any other value, including null, becomes
     * pedestrian.
     */
    fun switchTransportMode() {
        if (transportModeManager.observeTransportMode.value == TransportModeManager.Mode.PEDESTRIAN) {
            transportModeManager.setMode(TransportModeManager.Mode.VEHICLE)
        } else {
            transportModeManager.setMode(TransportModeManager.Mode.PEDESTRIAN)
        }
    }

    /**
     * Supplies the base class's item list straight from the provider.
     */
    override fun createItems(): Collection<QuickMenuItem> {
        return quickMenuItemProvider.items
    }

    fun onAddWaypointClick() {
        // The waypoint screen opens at the camera's current position.
        openAddWaypointSignal.value = cameraManager.position
    }

    fun onCancelRouteClick() {
        // The suspending cleanup runs in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            stopNavigationCleanUp()
        }
    }

    fun onRemoveWaypointClick() {
        removeNextWaypointSignal.call()
    }

    fun onRouteInfoClick() {
        routeInfoSignal.call()
    }

    /**
     * Dagger generates this factory; callers pass the provider, and the injected dependencies are
     * filled in.
     */
    @AssistedFactory
    interface Factory {
        fun create(quickMenuItemProvider: QuickMenuItemProvider): QuickMenuViewModel
    }
}
