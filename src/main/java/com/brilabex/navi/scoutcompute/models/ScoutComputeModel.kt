/*
 * Holds shared scout compute state: a view-mode flag whose every assignment is pushed to
 * observers, and one better-route stream from the navigation manager that drops events failing
 * isValid and is shared among all subscribers.
 */
package com.brilabex.navi.scoutcompute.models

import com.brilabex.navi.utils.extensions.isValid
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScoutComputeModel @Inject constructor(navigationManager: RxNavigationManager) {

    var disposable: Disposable? = null
    var isInScoutComputeViewMode = false
        set(value) {
            field = value
            // Emits on every assignment, even an unchanged value; a PublishSubject replays nothing
            // to late subscribers.
            scoutViewModeSubject.onNext(value)
        }
    private val scoutViewModeSubject = PublishSubject.create<Boolean>()

    private val betterRouteObservable: Observable<BetterRouteInfo> =
        navigationManager.betterRoute.filter { it.isValid() }.share()

    fun observeBetterRoute(): Observable<BetterRouteInfo> {
        return betterRouteObservable
    }

    fun observeScoutViewMode(): Observable<Boolean> {
        return scoutViewModeSubject
    }
}
