/*
 * Turns route change callbacks into an Observable of RxNavigationManager.RouteChange values,
 * classifying each callback by its integer status. Each subscription runs addListener, which
 * registers its own listener, routes callbacks through onRouteChanged and sets removeListener as
 * the teardown. Statuses 1 and 2 end the stream with an error, and that termination also triggers
 * the teardown. Statuses 0 and 3 emit values and keep the stream open.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.Route
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * Rx function for observing [NavigationManager.addOnRouteChangedListener]
 */
internal object RouteChangesFunction : (NavigationManager) -> ObservableSource<out RxNavigationManager.RouteChange> {

    override fun invoke(navigationManager: NavigationManager): ObservableSource<out RxNavigationManager.RouteChange> {
        return Observable.create { emitter ->
            addListener(navigationManager, emitter)
        }
    }

    private fun addListener(
        manager: NavigationManager,
        emitter: ObservableEmitter<RxNavigationManager.RouteChange>
    ) {
        val listener = NavigationManager.OnRouteChangedListener { route, routeChangeStatus ->
            onRouteChanged(emitter, route, routeChangeStatus)
        }

        // The cancellable runs on disposal and also after onError, so a failed route setting
        // unregisters this listener as well.
        emitter.setCancellable {
            removeListener(manager, listener)
        }

        manager.addOnRouteChangedListener(listener)
    }

    private fun onRouteChanged(
        emitter: ObservableEmitter<RxNavigationManager.RouteChange>,
        route: Route?,
        routeChangeStatus: Int
    ) {
        // 0 = route set, 1 and 2 = setting failed, 3 = background run not enabled
        when (routeChangeStatus) {
            // This branch emits without the disposed check used for status 0, and the stream stays
            // open afterwards.
            3 -> emitter.onNext(RxNavigationManager.RouteChange.ErrorNoBackgroundRunEnabled)

            // Statuses 1 and 2 share one branch. For example, status 2 produces the message
            // "Setting route for navigation failed with status: 2". Any status outside 0 to 3,
            // such as 4, matches no branch and emits nothing.
            1,
            2 -> {
                emitter.onError(IllegalArgumentException("Setting route for navigation failed with status: $routeChangeStatus"))
            }

            0 -> {
                // For status 0 a null route is still a success: it becomes NoRoute rather than an
                // error.
                if (!emitter.isDisposed) {
                    if (route != null) {
                        emitter.onNext(RxNavigationManager.RouteChange.NewRoute(route))
                    } else {
                        emitter.onNext(RxNavigationManager.RouteChange.NoRoute)
                    }
                }
            }
        }
    }

    private fun removeListener(manager: NavigationManager, listener: NavigationManager.OnRouteChangedListener) {
        manager.removeOnRouteChangedListener(listener)
    }

}
