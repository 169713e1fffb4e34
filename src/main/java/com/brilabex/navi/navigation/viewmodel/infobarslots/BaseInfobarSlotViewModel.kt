/*
 * Base for the infobar slot view models: it feeds route progress into the abstract onRouteProgress
 * hook and exposes a bindable text. Offroad routes get a timer that calls the hook with null every
 * second, after a one-second delay. Other routes subscribe to the navigation manager's progress
 * stream instead. Both sources are stopped in onCleared, which subclasses that override it must
 * call.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.map.MapDataModel
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.Disposable
import java.util.Timer
import kotlin.concurrent.timer

/**
 * This view model is a parent of all view models of Infobar slots.
 */
abstract class BaseInfobarSlotViewModel constructor(rxNavigationManager: RxNavigationManager?, mapDataModel: MapDataModel) : BindableViewModel() {
    private var disposable: Disposable? = null
    private var timer: Timer? = null

    @get:Bindable
    var text: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.text)
        }

    init {
        if (mapDataModel.route?.isOffroad == true) {
            // offroad routes have no route progress, so refresh periodically instead
            timer = timer(initialDelay = 1000, period = 1000) {
                onRouteProgress(null)
            }
        } else {
            // The !! means a null manager is accepted only for offroad routes, and stream errors
            // are dropped by the empty error handler.
            disposable = rxNavigationManager!!.routeProgress.subscribe({ routeProgress ->
                onRouteProgress(routeProgress)
            }, { })
        }
    }

    internal abstract fun onRouteProgress(routeProgress: RouteProgress?)

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        disposable?.dispose()
    }
}
