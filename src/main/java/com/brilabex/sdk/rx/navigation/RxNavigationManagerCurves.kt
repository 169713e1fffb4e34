/*
 * Exposes sharp-curve notifications from a NavigationManager as an Observable; each subscriber
 * gets a dedicated listener that is added on subscribe and removed through the emitter's
 * cancellable when the subscription is disposed.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManager.OnSharpCurveListener
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Add listener for navigating sharp curve info, see [NavigationManager.addOnSharpCurveListener]
 */
internal object RxNavigationManagerCurves :
        (NavigationManager) -> ObservableSource<out SharpCurveInfo> by {
    Observable.create { emitter ->

        fun OnSharpCurveListener.remove() = it.removeOnSharpCurveListener(this)

        // The disposed check drops callbacks that arrive after the subscriber has disposed.
        val listener = OnSharpCurveListener { curveInfo ->
            if (!emitter.isDisposed) emitter.onNext(curveInfo)
        }

        emitter.setCancellable { listener.remove() }
        it.addOnSharpCurveListener(listener)
    }
}
