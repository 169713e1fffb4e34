/*
 * Forwards only list-form incident updates into an Observable emitter; single-incident callbacks
 * are dropped, so subscribers of the incident stream see whole batches and never individual
 * IncidentInfo changes.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager.OnIncidentListener
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import io.reactivex.ObservableEmitter

internal class RxNavigationManagerIncidentListener(
        private val emitter: ObservableEmitter<List<IncidentInfo>>
) : OnIncidentListener {

    override fun onIncidentInfoChanged(info: IncidentInfo) {
        // ignore
    }

    override fun onIncidentsInfoChanged(info: List<IncidentInfo>) {
        emitter.onNext(info)
    }
}
