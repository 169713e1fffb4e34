/*
 * Quick menu view model for map browsing that adjusts the provider's item list to the current
 * route and license state. Each change in route presence or license status clears the cached menu
 * and notifies the binding. The next read of items then rebuilds the list through createItems,
 * which swaps specific items in place. The itemProvider comes from the caller through an assisted
 * factory, and all other dependencies are injected.
 */
package com.brilabex.navi.quickmenu.viewmodel

import com.brilabex.navi.BR
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.managers.tracking.TrackingManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemOffroadRoute
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.recordtrack.RecordTrackQuickMenuItem
import com.brilabex.navi.quickmenu.items.recordtrack.RecordTrackQuickMenuItemDisabled
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.route.RxRouter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

open class BrowseMapQuickMenuViewModel @AssistedInject constructor(
        @Assisted itemProvider: QuickMenuItemProvider,
        currentRouteModel: CurrentRouteModel,
        settingsManager: SettingsManager,
        soundsManager: SoundsManager,
        cameraManager: CameraManager,
        rxRouter: RxRouter,
        rxNavigationManager: RxNavigationManager,
        restoreRouteManager: RestoreRouteManager,
        tbtManager: TbtManager,
        mapDataModel: MapDataModel,
        trackingManager: TrackingManager,
        transportModeManager: TransportModeManager,
        stopNavigationCleanUpUseCase: StopNavigationCleanUpUseCase,
        licenseManager: LicenseManager
) : QuickMenuViewModel(
        itemProvider,
        currentRouteModel,
        settingsManager,
        soundsManager,
        cameraManager,
        rxRouter,
        rxNavigationManager,
        restoreRouteManager,
        tbtManager,
        mapDataModel,
        trackingManager,
        transportModeManager,
        stopNavigationCleanUpUseCase,
        licenseManager
) {

    /**
     * Emptying the item stack makes the next items read call createItems again and push a fresh
     * base list. Any open sub menu is discarded as well.
     */
    private fun refresh() {
        clearItems()
        notifyPropertyChanged(BR.items)
    }

    /**
     * Both subscriptions are held in compositeDisposable, which is cleared in onCleared. Every
     * emission, including an initial one if the source replays, rebuilds the menu.
     */
    init {
        compositeDisposable += mapDataModel.observeHasRoute
                .subscribe { refresh() }

        compositeDisposable += licenseManager.observeLicense(false)
                .subscribe { refresh() }
    }

    override fun createItems(): Collection<QuickMenuItem> {
        // The list is copied, so the in-place replacements below never touch the provider's own
        // list.
        val items = quickMenuItemProvider.items.toMutableList()
        /* Replace RecordTrackQuickMenuItem with CancelRouteQuickMenuItem if map has route */
        if (mapDataModel.hasRoute()) {
            // indexOfFirst returns -1 when no record item exists, and takeIf turns that into null
            // so nothing is replaced. For example, [A, RecordTrack, B] becomes [A, CancelRoute,
            // B], keeping the item at index 1.
            items.indexOfFirst { it is RecordTrackQuickMenuItem }.takeIf { it >= 0 }?.let { position ->
                items.removeAt(position)
                // The offroad variant is used only when the route is offroad. A null route falls
                // back to the with-route variant.
                items.add(position, mapDataModel.route?.let { route ->
                    if (route.isOffroad) CancelRouteQuickMenuItemOffroadRoute()
                    else CancelRouteQuickMenuItemWithRoute()
                } ?: CancelRouteQuickMenuItemWithRoute())
            }
        }
        /* Replace RecordTrackQuickMenuItemDisabled with RecordTrackQuickMenuItem if license is premium */
        if (licenseManager.isPremium()) {
            // This step runs after the route step. An enabled record item inserted here is
            // therefore kept even when a route exists.
            items.indexOfFirst { it is RecordTrackQuickMenuItemDisabled }.takeIf { it >= 0 }?.let { position ->
                items.removeAt(position)
                items.add(position, RecordTrackQuickMenuItem(trackingManager))
            }
        }
        return items
    }

    /**
     * Helper interface which allows us to use dagger assisted injection for our feature.
     */
    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies only the item provider, and Dagger fills in the remaining
         * constructor parameters.
         */
        fun create(itemProvider: QuickMenuItemProvider): BrowseMapQuickMenuViewModel
    }

}
