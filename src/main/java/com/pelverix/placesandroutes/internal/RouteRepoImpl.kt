/*
 * Keeps a remote route backend in step with local changes. Each public method logs, then launches
 * a coroutine on the given scope and returns at once, so callers get no result or error back.
 * replaceAll makes the backend match a given list: it fetches the remote routes, deletes those
 * missing from the list, then uploads every given route.
 */
package com.pelverix.placesandroutes.internal

import com.pelverix.placesandroutes.Route
import com.pelverix.placesandroutes.RouteRepo
import com.pelverix.placesandroutes.internal.backend.RouteBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

internal class RouteRepoImpl(
    private val routeBackend: RouteBackend,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : RouteRepo {
    override fun put(route: Route) {
        Timber.i("add route=$route")
        coroutineScope.launch {
            routeBackend.upload(route)
        }
    }

    override fun remove(routeId: UUID) {
        Timber.i("remove routeId=$routeId")
        coroutineScope.launch {
            // IDs go to the backend as strings, which is also how replaceAll compares them.
            routeBackend.delete(routeId.toString())
        }
    }

    override fun replaceAll(routes: List<Route>) {
        Timber.i("rerouteAll routes=$routes")
        coroutineScope.launch {
            val getAllResult = routeBackend.getAll()
            if (getAllResult.isFailure) {
                Timber.w("routeBackend.getAll failed: ${getAllResult.exceptionOrNull()!!}")
                // If the remote list can't be read, nothing is deleted or uploaded.
                return@launch
            } else {
                val remoteRoutes = getAllResult.getOrThrow()
                Timber.i("Remote routes: $remoteRoutes")
                // Example: given routes A and B with remote A and C, only C is deleted; A and B
                // are then uploaded.
                val routesToRemoveRemotely = remoteRoutes.filter { remoteRouteInfo ->
                    routes.none { route ->
                        route.id.toString() == remoteRouteInfo.id
                    }
                }.map {
                    it.id
                }

                Timber.i("remove routes with ids: $routesToRemoveRemotely")
                for (id in routesToRemoveRemotely) {
                    // A failed delete is only logged; the loop goes on and the uploads still run.
                    routeBackend.delete(id).onFailure {
                        Timber.w("routeBackend.delete failed for id $id: ${it}")
                    }
                }

                Timber.i("Upload given routes")
                for (route in routes) {
                    routeBackend.upload(route).onFailure {
                        Timber.w("routeBackend.upload failed for id ${route.id}: $it")
                    }
                }
            }
        }
    }
}
