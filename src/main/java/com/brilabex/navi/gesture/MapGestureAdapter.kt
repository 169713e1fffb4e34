/*
 * Gives every MapGestureListener callback an empty default, so implementers override only the
 * events they need, as the click observables do with onMapClicked. Boolean callbacks default to
 * false and the rest do nothing.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector

interface MapGestureAdapter : MapGesturesDetector.MapGestureListener {
    override fun onDoubleTap(motionEvent: MotionEvent, isTwoFingerClick: Boolean): Boolean {
        return false
    }

    override fun onMapMove(motionEvent1: MotionEvent, motionEvent2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onRotation(gestureDetector: MapGesturesDetector) {

    }

    override fun onScaleEnd(gestureDetector: MapGesturesDetector, result: Float) {

    }

    override fun onScale(gestureDetector: MapGesturesDetector): Boolean {
        return false
    }

    /**
     * Long clicks are ignored by default; clicks and long clicks arrive through separate
     * callbacks.
     */
    override fun onMapLongClicked(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onMapMoveDone(): Boolean {
        return false
    }

    override fun onTiltBegin(detector: MapGesturesDetector): Boolean {
        return false
    }

    override fun onScaleBegin(gestureDetector: MapGesturesDetector): Boolean {
        return false
    }

    override fun onRotationEnd(gestureDetector: MapGesturesDetector) {

    }

    /**
     * Both click observables override this; only MapConsumeClickObservable can return true for a
     * click.
     */
    override fun onMapClicked(motionEvent: MotionEvent, isTwoFingerClick: Boolean): Boolean {
        return false
    }

    override fun onTilt(detector: MapGesturesDetector) {

    }

    override fun onTiltEnd(detector: MapGesturesDetector) {

    }

    override fun onRotationBegin(gestureDetector: MapGesturesDetector): Boolean {
        return false
    }

    /**
     * Fling velocities are ignored by default, and false is returned.
     */
    override fun onMapFling(velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}
