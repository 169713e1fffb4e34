package com.brilabex.sdk.map.mapgesturesdetector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Detects map gestures from touch events and passes them to its listeners: taps, two-finger taps,
 * double taps, long clicks, moves and flings ({@link MapEventsGestureDetector}), pinch scale
 * ({@link ScaleGestureDetector}) and two-finger rotation and tilt
 * ({@link RotationAndTiltGestureDetector}). Every listener receives every gesture, in the order
 * the listeners were added.
 */
public class MapGesturesDetector {

    /**
     * Callbacks of the map gestures.
     */
    public interface MapGestureListener {
        boolean onMapClicked(MotionEvent e, boolean isTwoFingerClick);
        boolean onDoubleTap(MotionEvent e, boolean isTwoFingerClick);
        boolean onMapLongClicked(MotionEvent e);
        boolean onMapMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
        boolean onMapMoveDone();
        boolean onMapFling(float velocityX, float velocityY);
        boolean onScaleBegin(MapGesturesDetector detector);
        boolean onScale(MapGesturesDetector detector);
        void onScaleEnd(MapGesturesDetector detector, float velocity);
        boolean onRotationBegin(MapGesturesDetector detector);
        void onRotation(MapGesturesDetector detector);
        void onRotationEnd(MapGesturesDetector detector);
        boolean onTiltBegin(MapGesturesDetector detector);
        void onTilt(MapGesturesDetector detector);
        void onTiltEnd(MapGesturesDetector detector);
    }

    /**
     * Screen density, set by the last detector created; the rotation and tilt detector measures in dp.
     */
    private static float sDensity = 1f;

    static float pixelsToDp(float pixels) {
        return pixels / sDensity;
    }

    private final List<MapGestureListener> mListeners = new CopyOnWriteArrayList<>();
    private final MapEventsGestureDetector mEventsDetector;
    private final RotationAndTiltGestureDetector mRotationAndTiltDetector;
    private final ScaleGestureDetector mScaleDetector;
    private boolean mGestureOverlappingEnabled;

    private float mScaleFactor = 1f;
    private float mScaleVelocity;
    private long mLastScaleTime;

    public MapGesturesDetector(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
        mEventsDetector = new MapEventsGestureDetector(context, new EventsListener());
        mRotationAndTiltDetector = new RotationAndTiltGestureDetector(new RotationAndTiltListener());
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    /**
     * With overlapping enabled, a pinch may scale while the fingers rotate or tilt; otherwise the
     * gesture that started first excludes the other until the fingers are lifted.
     */
    public void setGestureOverlappingEnabled(boolean enabled) {
        mGestureOverlappingEnabled = enabled;
    }

    public void addMapGestureListener(MapGestureListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public boolean removeMapGestureListener(MapGestureListener listener) {
        return mListeners.remove(listener);
    }

    /**
     * Feeds a touch event to the detectors; returns whether any gesture handled it.
     */
    public boolean onTouch(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event) && mScaleDetector.isInProgress();
        handled |= mRotationAndTiltDetector.onTouchEvent(event);
        handled |= mEventsDetector.onTouchEvent(event);
        return handled;
    }

    /**
     * Tells the listeners that a map move has ended.
     */
    public void onMapMoveDone() {
        for (MapGestureListener listener : mListeners) {
            listener.onMapMoveDone();
        }
    }

    public float getScaleFactor() {
        return mScaleFactor;
    }

    public float getScaleFocusX() {
        return mScaleDetector.getFocusX();
    }

    public float getScaleFocusY() {
        return mScaleDetector.getFocusY();
    }

    public float getRotationStep() {
        return mRotationAndTiltDetector.getRotationStep();
    }

    public float getRotationAngle() {
        return mRotationAndTiltDetector.getAngle();
    }

    /**
     * Duration of the rotation in milliseconds (at least 1).
     */
    public long getRotationDuration() {
        return Math.max(1, mRotationAndTiltDetector.getRotationDuration());
    }

    public float getTiltStep() {
        return mRotationAndTiltDetector.getTiltStep();
    }

    private class EventsListener extends MapEventsGestureDetector.MapOnGestureListener {
        @Override
        public boolean onMapScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onMapMove(e1, e2, distanceX, distanceY);
            }
            return handled;
        }

        @Override
        public boolean onMapFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onMapFling(velocityX, velocityY);
            }
            return handled;
        }

        @Override
        public boolean onMapMoveDone() {
            MapGesturesDetector.this.onMapMoveDone();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e, boolean twoFingers) {
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onDoubleTap(e, twoFingers);
            }
            return handled;
        }

        @Override
        public boolean onSingleTap(MotionEvent e, boolean twoFingers) {
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onMapClicked(e, twoFingers);
            }
            return handled;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            for (MapGestureListener listener : mListeners) {
                listener.onMapLongClicked(e);
            }
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (!mGestureOverlappingEnabled && mRotationAndTiltDetector.isInProgress()) {
                return false;
            }
            mScaleFactor = 1f;
            mScaleVelocity = 0f;
            mLastScaleTime = detector.getEventTime();
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onScaleBegin(MapGesturesDetector.this);
            }
            return handled;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor = detector.getScaleFactor();
            long dt = Math.max(1, detector.getEventTime() - mLastScaleTime);
            mScaleVelocity = (mScaleFactor - 1f) * 1000f / dt;
            mLastScaleTime = detector.getEventTime();
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onScale(MapGesturesDetector.this);
            }
            return handled;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            for (MapGestureListener listener : mListeners) {
                listener.onScaleEnd(MapGesturesDetector.this, mScaleVelocity);
            }
        }
    }

    private class RotationAndTiltListener implements RotationAndTiltGestureDetector.OnRotationAndTiltGestureListener {
        @Override
        public boolean onRotationBegin(RotationAndTiltGestureDetector detector) {
            if (!mGestureOverlappingEnabled && mScaleDetector.isInProgress()) {
                return false;
            }
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onRotationBegin(MapGesturesDetector.this);
            }
            return handled;
        }

        @Override
        public void onRotation(RotationAndTiltGestureDetector detector) {
            for (MapGestureListener listener : mListeners) {
                listener.onRotation(MapGesturesDetector.this);
            }
        }

        @Override
        public void onRotationEnd(RotationAndTiltGestureDetector detector) {
            for (MapGestureListener listener : mListeners) {
                listener.onRotationEnd(MapGesturesDetector.this);
            }
        }

        @Override
        public boolean onTiltBegin(RotationAndTiltGestureDetector detector) {
            if (!mGestureOverlappingEnabled && mScaleDetector.isInProgress()) {
                return false;
            }
            boolean handled = false;
            for (MapGestureListener listener : mListeners) {
                handled |= listener.onTiltBegin(MapGesturesDetector.this);
            }
            return handled;
        }

        @Override
        public void onTilt(RotationAndTiltGestureDetector detector) {
            for (MapGestureListener listener : mListeners) {
                listener.onTilt(MapGesturesDetector.this);
            }
        }

        @Override
        public void onTiltEnd(RotationAndTiltGestureDetector detector) {
            for (MapGestureListener listener : mListeners) {
                listener.onTiltEnd(MapGesturesDetector.this);
            }
        }
    }
}
