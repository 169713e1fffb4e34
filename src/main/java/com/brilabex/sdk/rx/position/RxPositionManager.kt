/*
 * Wraps the callback-based PositionManager in RxJava types. Every property and method first
 * subscribes to getManagerInstance, which asks PositionManagerProvider for the manager anew on
 * each subscription, then flat-maps to the requested operation. Nothing runs until a subscriber
 * subscribes. Position listeners are registered per subscription and removed when that
 * subscription is disposed.
 */
package com.brilabex.sdk.rx.position

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.position.CustomPositionUpdater
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoCourse
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.position.MapMatchingError
import com.brilabex.sdk.position.PositionManager
import com.brilabex.sdk.position.PositionManagerProvider
import com.brilabex.sdk.position.Road
import com.brilabex.sdk.position.RoadId
import com.brilabex.sdk.position.listeners.RoadsListener
import com.brilabex.sdk.utils.Executors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.Executor

class RxPositionManager {
    companion object {
        /**
         * Fallback that position emits if positions completes without emitting any item.
         */
        private val POSITION_INVALID = GeoPosition(GeoCoordinates.Invalid, 0.0, 0.0f, 0)
    }

    /**
     * Bridges CoreInitCallback to a Single. With the default in-place executor, the callback runs
     * on whatever thread the provider invokes it from.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<PositionManager> {
        return Single.create { emitter ->
            PositionManagerProvider.getInstance(object : CoreInitCallback<PositionManager> {
                override fun onInstance(instance: PositionManager) {
                    emitter.onSuccess(instance)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError is used so that a failure arriving after disposal does not throw.
                    emitter.tryOnError(error)
                }
            }, executor)
        }
    }

    val lastKnownPosition
        get() = getManagerInstance().map { it.getLastKnownPosition() }

    /**
     * take(1) disposes the upstream after the first fix, which runs the cancellable and removes
     * the listener.
     */
    val position
        get() = positions.take(1).single(POSITION_INVALID)

    val positions: Observable<GeoPosition>
        get() = getManagerInstance().flatMapObservable { positionManager ->
            Observable.create<GeoPosition> { emitter ->
                val positionChangeListener = object : PositionManager.PositionChangeListener {
                    override fun onPositionChanged(position: GeoPosition) {
                        emitter.onNext(position)
                    }

                    // Course updates are ignored; this stream carries positions only.
                    override fun onCourseChanged(course: GeoCourse) {
                    }
                }

                // The cancellable is set before the listener is added, so disposal at any later
                // point unregisters it.
                emitter.setCancellable { positionManager.removePositionChangeListener(positionChangeListener) }

                positionManager.addPositionChangeListener(positionChangeListener)
            }
        }

    /**
     * Null is passed straight to the manager. The action runs on subscribe, not when this method
     * is called.
     */
    fun setCustomPositionUpdater(custom: CustomPositionUpdater?): Completable {
        return getManagerInstance().flatMapCompletable { positionManager ->
            Completable.fromAction { positionManager.setCustomPositionUpdater(custom) }
        }
    }

    fun startPositionUpdating(): Completable {
        return getManagerInstance().flatMapCompletable { positionManager ->
            Completable.fromAction { positionManager.startPositionUpdating() }
        }
    }

    fun stopPositionUpdating(): Completable {
        return getManagerInstance().flatMapCompletable { positionManager ->
            Completable.fromAction { positionManager.stopPositionUpdating() }
        }
    }

    /**
     * Roads are delivered in place on the listener's thread. A MapMatchingError becomes an
     * RxRoadsException.
     */
    fun getRoads(roadIds: List<RoadId>): Single<List<Road>> {
        return getManagerInstance().flatMap { positionManager ->
            Single.create<List<Road>> { emitter ->
                positionManager.getRoads(roadIds, object : RoadsListener {
                    override fun onSuccess(roads: List<Road>) {
                        emitter.onSuccess(roads)
                    }

                    override fun onError(errorCode: MapMatchingError) {
                        emitter.tryOnError(RxRoadsException(errorCode))
                    }

                }, Executors.inPlace())
            }
        }
    }

    /**
     * Keeps the original MapMatchingError so subscribers can inspect it.
     */
    class RxRoadsException(val error: MapMatchingError) : Exception("Method failed with MapMatchingError: $error")

}
