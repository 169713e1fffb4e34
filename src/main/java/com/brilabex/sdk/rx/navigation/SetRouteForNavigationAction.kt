/*
 * Turns the manager's asynchronous route setting into a Completable that ends when the
 * route-changed callback reports on the requested route. The listener is added before the route is
 * set, so the callback cannot come before anyone is listening. The listener is removed when the
 * subscriber disposes.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.Route

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SetRouteForNavigationAction(private val route: Route) : (NavigationManager) -> CompletableSource {
    override fun invoke(navigationManager: NavigationManager): CompletableSource
        = Completable.create { emitter ->
            val listener = NavigationManager.OnRouteChangedListener { route1, status ->
                if (route1 == route) {
                    // Only callbacks whose route equals the requested one get here. Status 0
                    // completes, and 1 or 2 ends with an error that names the status. Any other
                    // status leaves the Completable waiting.
                    when (status) {
                        0 -> emitter.onComplete()

                        1 ->
                            emitter.onError(IllegalArgumentException("Setting route for navigation failed with status: $status"))

                        2 ->
                            emitter.onError(IllegalArgumentException("Setting route for navigation failed with status: $status"))
                    }
                }
            }

            navigationManager.addOnRouteChangedListener(listener)
            // This also runs after onComplete or onError, so every terminal path removes the
            // listener.
            emitter.setCancellable { navigationManager.removeOnRouteChangedListener(listener) }

            navigationManager.setRouteForNavigation(route)
        }
}
