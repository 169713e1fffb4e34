package com.brilabex.sdk.map.mapgesturesdetector.listener;

import android.view.MotionEvent;

import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;

/**
 * Gives a default for every MapGestureListener callback, so a subclass overrides only what it
 * needs: boolean callbacks return false, the others do nothing.
 */
public abstract class MapGestureAdapter implements MapGesturesDetector.MapGestureListener {
    @Override public boolean onMapClicked(MotionEvent e, boolean isTwoFingerClick) { return false; }
    @Override public boolean onDoubleTap(MotionEvent e, boolean isTwoFingerClick) { return false; }
    @Override public boolean onMapLongClicked(MotionEvent e) { return false; }
    @Override public boolean onMapMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }
    @Override public boolean onMapMoveDone() { return false; }
    @Override public boolean onMapFling(float velocityX, float velocityY) { return false; }
    @Override public boolean onScaleBegin(MapGesturesDetector detector) { return false; }
    @Override public boolean onScale(MapGesturesDetector detector) { return false; }
    @Override public void onScaleEnd(MapGesturesDetector detector, float velocity) { }
    @Override public boolean onRotationBegin(MapGesturesDetector detector) { return false; }
    @Override public void onRotation(MapGesturesDetector detector) { }
    @Override public void onRotationEnd(MapGesturesDetector detector) { }
    @Override public boolean onTiltBegin(MapGesturesDetector detector) { return false; }
    @Override public void onTilt(MapGesturesDetector detector) { }
    @Override public void onTiltEnd(MapGesturesDetector detector) { }
}
