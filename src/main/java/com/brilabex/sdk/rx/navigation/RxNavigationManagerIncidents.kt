/*
 * Builds an Observable of incident lists for a NavigationManager by attaching a
 * RxNavigationManagerIncidentListener bound to the subscriber's emitter, then detaching it when
 * the subscription is disposed.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManager.OnIncidentListener
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Add listener for incidents info, see [NavigationManager.addOnIncidentListener]
 */
internal object RxNavigationManagerIncidents :
        (NavigationManager) -> ObservableSource<out List<IncidentInfo>> by {
    Observable.create { emitter ->

        fun OnIncidentListener.remove() = it.removeOnIncidentListener(this)
        // Only list updates reach the emitter; this listener ignores single-incident callbacks.
        val listener = RxNavigationManagerIncidentListener(emitter)

        emitter.setCancellable { listener.remove() }
        it.addOnIncidentListener(listener)
    }
}
