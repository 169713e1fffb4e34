/*
 * Mirrors the navigation manager's current route and route progress into fields that can be read
 * synchronously. Subscriptions start in onCreate and are disposed in onDestroy, which also resets
 * both fields to null. The route field is fed by three streams, so whichever emits last wins.
 */
package com.brilabex.navi.position

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Model class responsible for keeping and providing current route and its progress.
 */
@Singleton
class CurrentRouteModel @Inject constructor(
    private val rxNavigationManager: RxNavigationManager,
    private val logger: BrilabexLogger
) : DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Current route or null if not currently navigating.
     */
    var currentRoute: Route? = null
        /**
         * Every assignment is logged, including the null written on route clearing and destroy.
         */
        private set(value) {
            logger.i(TAG, "currentRoute = $value")
            field = value
        }

    /**
     * Progress of current route or null if not currently navigating.
     */
    var currentRouteProgress: RouteProgress? = null
        private set

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable += rxNavigationManager.currentRoute
            .subscribe(
                { currentRoute = it },
                { it.printStackTrace() }
            )

        // Only a NewRoute change carries a route; any other change type clears the stored route.
        compositeDisposable += rxNavigationManager.routeChanges
            .subscribe(
                { change ->
                    logger.i(TAG, "routeChanges(${change::class.java.name})")
                    currentRoute = when (change) {
                        is RxNavigationManager.RouteChange.NewRoute -> change.route
                        else -> null
                    }
                },
                { it.printStackTrace() }
            )

        compositeDisposable += rxNavigationManager.routeProgress
            .subscribe(
                { currentRouteProgress = it },
                { it.printStackTrace() }
            )

        // Re-reads the route after each passed waypoint. If the Maybe completes empty, nothing is
        // emitted and the stored route stays unchanged.
        compositeDisposable += rxNavigationManager.waypointPassed
            .flatMapMaybe { rxNavigationManager.currentRoute }
            .subscribe(
                { currentRoute = it },
                { it.printStackTrace() }
            )
    }

    /**
     * Fields are reset before disposing, so readers see null from here on. clear() keeps the
     * CompositeDisposable usable, so a later onCreate can subscribe again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        currentRoute = null
        currentRouteProgress = null
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "CurrentRouteModel"
    }
}
