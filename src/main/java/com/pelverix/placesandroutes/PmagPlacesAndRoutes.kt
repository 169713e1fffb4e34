/*
 * Connects one backend configuration and its coroutine contexts to place and route backends and
 * repositories. Each of these is built lazily on first access. Backends get the config and the IO
 * dispatcher, and repositories get their backend and the repo scope. The companion holds a
 * process-wide default instance, which must be set through initDefault before default is read.
 */
package com.pelverix.placesandroutes

import com.pelverix.placesandroutes.internal.PlaceRepoImpl
import com.pelverix.placesandroutes.internal.RouteRepoImpl
import com.pelverix.placesandroutes.internal.backend.PlaceBackend
import com.pelverix.placesandroutes.internal.backend.RouteBackend
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * By default, repoScope runs on the Main dispatcher with a plain Job, so a failing child coroutine
 * cancels the whole scope.
 */
class PmagPlacesAndRoutes(
    private val backendConfig: BackendConfig,
    private val ioDispatcher: CoroutineDispatcher =  Dispatchers.IO,
    private val repoScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    data class BackendConfig(val authenticate: suspend () -> Result<String>,
                             val baseUrl: String,
                             val bffSubscriptionKey: String
    )

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads build only one backend.
     */
    val placeBackend: PlaceBackend by lazy {
        PlaceBackend(
            backendConfig,
            ioDispatcher
        )
    }

    /**
     * Reading placeRepo also builds placeBackend if it does not exist yet.
     */
    val placeRepo: PlaceRepo by lazy {
        PlaceRepoImpl(
            placeBackend,
            repoScope
        )
    }

    val routeBackend: RouteBackend by lazy {
        RouteBackend(
            backendConfig,
            ioDispatcher
        )
    }

    val routeRepo: RouteRepo by lazy {
        RouteRepoImpl(
            routeBackend,
            repoScope
        )
    }

    companion object {
        /**
         * This is the fallback used by Place when no source is passed.
         */
        var defaultSource: String? = null
        private var defaultInstance: PmagPlacesAndRoutes? = null
        /**
         * Reading this before initDefault throws IllegalStateException.
         */
        val default: PmagPlacesAndRoutes
            get() = defaultInstance
                ?: error("default has not been initialized yet. Call initDefault first.")

        /**
         * Sets the instance returned by [default].
         */
        fun initDefault(instance: PmagPlacesAndRoutes) {
            // A later call replaces the earlier instance.
            defaultInstance = instance
        }
    }
}
