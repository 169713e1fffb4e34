/*
 * Turns the manager's place callbacks into an Observable of PlaceInfo lists. Each subscription
 * runs addListener, which creates and registers its own listener. That listener forwards lists
 * through onPlace to the subscriber, and disposing the subscription removes it again through
 * removeListener. The object holds no state, so subscribers stay independent of one another.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * Rx function for observing [NavigationManager.addOnPlaceListener]
 */
internal object PlacesFunction : (NavigationManager) -> ObservableSource<out MutableList<PlaceInfo>> {

    override fun invoke(navigationManager: NavigationManager): ObservableSource<MutableList<PlaceInfo>> {
        return Observable.create { emitter ->
            addListener(navigationManager, emitter)
        }
    }

    private fun addListener(
        manager: NavigationManager,
        emitter: ObservableEmitter<MutableList<PlaceInfo>>
    ) {
        val listener = NavigationManager.OnPlaceListener { placeInfoList ->
            onPlace(emitter, placeInfoList)
        }
        // The removal is attached before the listener is registered. Ending the subscription,
        // whether by disposal or termination, unregisters this exact listener instance.
        emitter.setCancellable {
            removeListener(manager, listener)
        }
        manager.addOnPlaceListener(listener)
    }

    private fun onPlace(
        emitter: ObservableEmitter<MutableList<PlaceInfo>>,
        placeInfoList: MutableList<PlaceInfo>
    ) {
        // Skips delivery once the subscriber has disposed. Otherwise the place list is forwarded
        // exactly as the manager supplied it.
        if (!emitter.isDisposed) {
            emitter.onNext(placeInfoList)
        }
    }

    private fun removeListener(manager: NavigationManager, listener: NavigationManager.OnPlaceListener) {
        manager.removeOnPlaceListener(listener)
    }

}
