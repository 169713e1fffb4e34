/*
 * Keeps a brief JSON copy of the active route in a cache file so that it can be restored later.
 * Two subscriptions are made at construction. One rewrites the file when the route changes. The
 * other rewrites it on each passed waypoint, or deletes it once the finish is reached. Readers
 * should call hasStoredRoute before reading, and getRestoredRoute already does this.
 */
package com.brilabex.navi.managers.restoreroute

import com.brilabex.navi.utils.FileUtils
import com.brilabex.navi.utils.extensions.routeChanged
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class RestoreRouteManagerImpl(rxNavigationManager: RxNavigationManager, cacheDir: File) : RestoreRouteManager {

    companion object {
        private const val FILE_NAME = "routeInfoJSON"
    }

    /**
     * The path is fixed per cache directory, so each instance built on the same directory shares,
     * overwrites and deletes one file.
     */
    private val file: File = File(cacheDir, FILE_NAME)
    private val disposable = CompositeDisposable()

    init {
        // An error passed to the empty handler is dropped, and the subscription then ends without
        // writing again.
        disposable.add(rxNavigationManager.routeChanged().subscribe({ route ->
            if (route != null && route.destination.payload != null) {
                val briefJSON = route.serializeToBriefJSON()
                FileUtils.writeDataToFile(briefJSON, file)
            }
        }, {}))

        // Once the finish is reached the stored route is removed, otherwise the current route is stored again
        disposable.add(rxNavigationManager.run {
            waypointPassed
                .flatMapMaybe { passed ->
                    if (passed.isFinishReached) {
                        // Maybe.fromAction completes empty after deleting, so the success handler
                        // below never runs and the deleted file is not written back.
                        Maybe.fromAction { deleteRoute() }
                    } else {
                        // In the not-finished case, whatever route this Maybe emits is written. If
                        // it completes empty, nothing is written.
                        currentRoute
                    }
                }.subscribe({ route ->
                    FileUtils.writeDataToFile(route.serializeToBriefJSON(), file)
                }, {})
        })
    }

    override fun getRestoredRoute(): String? {
        // Returns null for a missing, unreadable or zero-length file, so an empty file counts as
        // no stored route.
        return if (hasStoredRoute()) FileUtils.readDataFromFile(file) else null
    }

    override fun deleteRoute() {
        if (file.exists()) {
            file.delete()
        }
    }

    override fun hasStoredRoute(): Boolean {
        return file.exists() && file.canRead() && file.length() > 0
    }

    /**
     * The subscriptions live until this runs, so the manager keeps writing the file until it is
     * finalized.
     */
    protected fun finalize() {
        disposable.clear()
    }
}
