/*
 * Turns navigation lane events into a bindable list of valid lane items and a visibility flag, but
 * only while the feature manager reports lane assist as allowed. The allowed stream, subscribed in
 * init, starts the lanes subscription on true and disposes it on false. Each lane event goes
 * through onLanesInfoChanged, which rebuilds the list and calls notifyChange. Both subscriptions
 * are released in onCleared.
 */
package com.brilabex.navi.laneassist.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.views.laneassist.SimpleLaneItem
import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SimpleLaneAssistViewModel @Inject constructor(
    rxNavigationManager: RxNavigationManager,
    featuresManager: FeaturesManager
) : BindableViewModel() {

    private val laneAssistAllowedDisposable: Disposable
    /**
     * Holds the lanes subscription and is reassigned on each allowed-true event.
     */
    private var disposable: Disposable? = null

    @get:Bindable
    var isVisible = false
        private set

    @get:Bindable
    val laneItems = mutableListOf<SimpleLaneItem>()

    override fun onCleared() {
        super.onCleared()
        laneAssistAllowedDisposable.dispose()
        disposable?.dispose()
    }

    init {
        laneAssistAllowedDisposable = featuresManager.observeLaneAssistAllowed()
            .subscribe { enabled ->
                if (enabled) {
                    disposable = rxNavigationManager.lanes
                        .subscribe {
                            onLanesInfoChanged(it)
                        }
                } else {
                    // Stopping updates leaves the last list and isVisible as they were.
                    disposable?.dispose()
                }
            }
    }

    @VisibleForTesting
    fun onLanesInfoChanged(simpleLaneInfo: LaneInfo) {
        isVisible = simpleLaneInfo.isActive
        val simpleLanesInfo = simpleLaneInfo.simpleLanesInfo
        laneItems.clear()
        if (simpleLanesInfo != null && isVisible) {
            laneItems += simpleLanesInfo.lanes.mapNotNull {
                val item = SimpleLaneItem.from(it)
                if (item.isValid) item else null
            }

            // An active event whose lanes all fail isValid gives an empty list, so the view stays
            // hidden.
            isVisible = laneItems.isNotEmpty()
            notifyChange()
        } else {
            isVisible = false
            notifyChange()
        }
    }
}
