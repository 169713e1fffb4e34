/*
 * Fans map gesture callbacks from the current map view out to registered listeners, ordered by
 * priority. When the lifecycle reaches onCreate, it subscribes to the holder's map view stream and
 * registers itself on each emitted view. onDestroy unregisters it from the last view and ends that
 * subscription. Click, move, move-done and scale callbacks are offered to listeners in order until
 * one returns true. Rotation begin and end are tracked so that scaling turns gesture overlapping
 * off only while no rotation is running.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.gesture.MapGesture.Priority
import com.brilabex.navi.map.MapViewHolder
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector.MapGestureListener
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter
import io.reactivex.disposables.Disposable
import java.util.SortedSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapGestureImpl @Inject constructor(
    private val mapViewHolder: MapViewHolder
) : MapGestureAdapter(), MapGesture, DefaultLifecycleObserver {

    private data class ListenerContainer(
        val listener: MapGestureListener,
        val priority: Priority,
        val id: Long
    )

    // Highest priority first; among equal priorities the most recently added listener first
    private val listeners: SortedSet<ListenerContainer> = sortedSetOf<ListenerContainer>(
        compareByDescending<ListenerContainer> { it.priority }.thenByDescending { it.id }
    )

    private var disposable: Disposable? = null
    private var mapView: MapView? = null

    private var isRotating: Boolean = false
    /**
     * Each added entry gets a unique id, so the comparator never ties and adding the same listener
     * twice keeps two separate entries.
     */
    private var nextListenerId: Long = 0L

    override fun addGestureListener(listener: MapGestureListener, priority: Priority) {
        listeners += ListenerContainer(listener, priority, nextListenerId++)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = mapViewHolder.mapView.subscribe { mapView ->
            this.mapView = mapView
            mapView.addMapGestureListener(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mapView?.removeMapGestureListener(this)
        mapView = null
        disposable?.dispose()
        disposable = null
    }

    override fun onMapClicked(e: MotionEvent, doubleTap: Boolean): Boolean {
        // Iterates over a copy, so a listener may add or remove listeners from inside its click
        // callback.
        return listeners.toList().any { it.listener.onMapClicked(e, doubleTap) }
    }

    override fun onMapMove(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // any stops at the first listener that returns true; if the top-priority listener returns
        // true, no lower-priority listener sees the move.
        return listeners.any { it.listener.onMapMove(e1, e2, distanceX, distanceY) }
    }

    override fun onMapMoveDone(): Boolean {
        return listeners.any { it.listener.onMapMoveDone() }
    }

    override fun onRotationBegin(gestureDetector: MapGesturesDetector): Boolean {
        isRotating = true
        return super.onRotationBegin(gestureDetector)
    }

    override fun onRotationEnd(gestureDetector: MapGesturesDetector) {
        isRotating = false
        super.onRotationEnd(gestureDetector)
    }

    override fun onScale(gestureDetector: MapGesturesDetector): Boolean {
        return listeners.any { it.listener.onScale(gestureDetector) }
    }

    override fun onScaleBegin(gestureDetector: MapGesturesDetector): Boolean {
        if (!isRotating) {
            // A scale that starts outside a rotation turns overlapping off, and onScaleEnd turns
            // it back on.
            gestureDetector.setGestureOverlappingEnabled(false)
        }
        return super.onScaleBegin(gestureDetector)
    }

    override fun onScaleEnd(gestureDetector: MapGesturesDetector, velocity: Float) {
        gestureDetector.setGestureOverlappingEnabled(true)
        super.onScaleEnd(gestureDetector, velocity)
    }

    override fun removeGestureListener(listener: MapGestureListener) {
        // Matches by identity and removes only the first match in priority order, since one
        // listener can hold several entries.
        listeners.find { it.listener === listener }?.let { listeners -= it }
    }
}
