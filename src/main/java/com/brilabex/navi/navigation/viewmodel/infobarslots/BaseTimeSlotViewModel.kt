/*
 * Adds traffic tracking to the time-based slots: it stores the level from each traffic change
 * notification and clears it when the traffic feature is reported as not allowed. Subclasses
 * override onTrafficChanged and onTrafficDisabled to react, and must call super so that
 * trafficLevel stays in step. Both subscriptions are held in one CompositeDisposable, which
 * onCleared releases after the base class stops its timer or progress subscription.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import androidx.annotation.CallSuper
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.CompositeDisposable

abstract class BaseTimeSlotViewModel constructor(rxNavigationManager: RxNavigationManager,
                                                 routeEventsManager: RouteEventsManager,
                                                 featuresManager: FeaturesManager,
                                                 mapDataModel: MapDataModel) : BaseInfobarSlotViewModel(
        rxNavigationManager,
        mapDataModel
) {

    private val disposables = CompositeDisposable()

    @TrafficNotification.TrafficLevel
    internal var trafficLevel: Int? = null

    init {
        disposables += routeEventsManager.trafficChangeNotifications.subscribe({
            onTrafficChanged(it)
        }, { })

        disposables += featuresManager.observeTrafficAllowed().subscribe {
            if (!it) {
                onTrafficDisabled()
            }
        }
    }

    @CallSuper
    protected open fun onTrafficChanged(trafficNotification: TrafficNotification) {
        trafficLevel = trafficNotification.trafficLevel
    }

    @CallSuper
    protected open fun onTrafficDisabled() {
        trafficLevel = null
    }

    @CallSuper
    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
