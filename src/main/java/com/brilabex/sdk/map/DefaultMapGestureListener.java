/*
 * Turns touch gestures from the map gesture detector into camera changes on a MapView's camera
 * model. Taps and pinch steps zoom around a focus point made by createNormalizedScreenPoint, and a
 * null point makes the handler skip the camera call; drags and tilts go straight to the camera
 * model. The begin callbacks do nothing but return true. Rotation end, scale end and fling turn
 * the gesture's final velocity into one more animated camera step that decelerates over 600 ms.
 * The camera model is read once at construction and shared by every handler.
 */
package com.brilabex.sdk.map;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

class DefaultMapGestureListener extends MapGestureAdapter {

    /**
     * Used by both animations below, so every animated zoom, rotation and fling from this listener
     * runs for the same 600 ms.
     */
    private static final long ANIMATION_DURATION = 600;
    /**
     * Built once and reused on every call, so each animated request passes the same MapAnimation
     * objects to the camera model.
     */
    private static final MapAnimation DECELERATE_ANIMATION = new MapAnimation(ANIMATION_DURATION, MapAnimation.InterpolationCurve.Decelerate);
    private static final MapAnimation LINEAR_ANIMATION = new MapAnimation(ANIMATION_DURATION, MapAnimation.InterpolationCurve.Linear);

    /**
     * Minimum absolute release velocity for a pinch; at or below it onScaleEnd adds no momentum
     * zoom.
     */
    private static final float SCALE_VELOCITY_THRESHOLD = 3;
    private static final float TILT_COEFFICIENT = 1f;
    /**
     * A double tap zooms in by this factor, and a consumed map click zooms out by its inverse,
     * 1/3, so one of each returns to the starting zoom.
     */
    private static final float ZOOM_STEP_CONSTANT = 3f;

    private final Camera.CameraModel mCameraModel;
    private final MapView mMapView;

    /**
     * Construct map gesture listener from MapView
     * @param mapView map view to be controlled by gestures
     */
    DefaultMapGestureListener(MapView mapView) {
        mMapView = mapView;
        // Read once here, so later handlers use this camera model instance and do not ask the view
        // again.
        mCameraModel = mapView.getCameraModel();
    }


    @Override
    public boolean onDoubleTap(MotionEvent e, boolean consumed) {
        // A double tap that is already consumed is reported as not handled, and neither the map
        // nor the camera is touched.
        if (consumed)
            return false;

        // doubleTap goes to the map before the zoom, and the tap counts as handled even when the
        // point is null and no zoom happens.
        if (mMapView.isValid()) {
            mMapView.doubleTap(e.getX(), e.getY());
            PointF point = mMapView.createNormalizedScreenPoint(e.getX(), e.getY());
            if (point != null)
                mCameraModel.zoomBy(ZOOM_STEP_CONSTANT, point, LINEAR_ANIMATION);

            return true;
        }
        return false;
    }

    @Override
    public boolean onMapClicked(MotionEvent event, boolean consumed) {
        // Single tap is passed to the map, otherwise zoom out around the midpoint of the two pointers
        if (!consumed) {
            if (!mMapView.isValid())
                return false;

            mMapView.singleTap(event.getX(), event.getY());
        } else {
            // Reads pointers 0 and 1, so this branch needs an event with at least two pointers;
            // for example, pointers at (100, 200) and (300, 400) give a focus of (200, 300).
            PointF point = mMapView.createNormalizedScreenPoint((event.getX(0) + event.getX(1)) / 2,
                                                                (event.getY(0) + event.getY(1)) / 2);
            if (point != null)
                mCameraModel.zoomBy(1 / ZOOM_STEP_CONSTANT, point, LINEAR_ANIMATION);
        }

        // Both branches return true, including when the point is null and no zoom takes place.
        return true;
    }

    @Override
    public boolean onRotationBegin(MapGesturesDetector detector) {
        // nothing happens
        return true;
    }

    @Override
    public void onRotation(MapGesturesDetector detector) {
        // Rotation is centred on the detector's scale focus, and each step is applied with no
        // animation.
        PointF point = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
        if (point != null)
            mCameraModel.rotateBy(detector.getRotationStep(), point);
    }

    @Override
    public void onRotationEnd(MapGesturesDetector detector) {
        // Angle per second: an angle of 30 over a 500 ms duration gives 30 / 0.5 = 60. This is
        // float division, so a duration of 0 gives infinity or NaN and does not throw.
        float rotationVelocity = detector.getRotationAngle() / (detector.getRotationDuration() / 1000f);

        PointF point = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
        // The coasting rotation is 5% of the velocity with its sign flipped, so a velocity of 60
        // gives a decelerating rotation of -3.
        if (point != null)
            mCameraModel.rotateBy(-rotationVelocity * 0.05f, point, DECELERATE_ANIMATION);
    }

    @Override
    public boolean onScaleBegin(MapGesturesDetector detector) {
        // nothing happens
        return true;
    }

    @Override
    public boolean onScale(MapGesturesDetector detector) {
        // Unlike the end handlers, this returns the camera model's own result, and it returns
        // false when the focus cannot be normalized.
        PointF point = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
        if (point != null)
            return mCameraModel.zoomBy(detector.getScaleFactor(), point);

        return false;
    }

    @Override
    public void onScaleEnd(MapGesturesDetector detector, float velocity) {
        // For example, a velocity of 50 gives a scale of 1.5. The min caps positive velocities at
        // a scale of 2, and the max caps negative velocities at a scale of 0.5, its inverse.
        if (Math.abs(velocity) > SCALE_VELOCITY_THRESHOLD) {
            float scale = 1f + Math.max(-0.5f, Math.min(1f, velocity * 0.01f));

            PointF point = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
            if (point != null)
                mCameraModel.zoomBy(scale, point, DECELERATE_ANIMATION);
        }
    }

    @Override
    public boolean onMapFling(float velocityX, float velocityY) {
        // Fling velocity is negated and scaled by 0.05 before dragging; for example, a velocity of
        // (1000, -400) becomes a decelerating drag of (-50, 20).
        return mCameraModel.dragBy(-velocityX * 0.05f, -velocityY * 0.05f, DECELERATE_ANIMATION);
    }

    @Override
    public boolean onMapMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The current pointer position is the first point and that position plus the scroll
        // distance is the second, so each move shifts the camera by exactly distanceX and
        // distanceY.
        return mCameraModel.drag(e2.getX(), e2.getY(), e2.getX() + distanceX, e2.getY() + distanceY);
    }

    @Override
    public boolean onMapMoveDone() {
        return true;
    }

    @Override
    public boolean onTiltBegin(MapGesturesDetector detector) {
        return true;
    }

    @Override
    public void onTilt(MapGesturesDetector detector) {
        // The tilt step is negated, a TILT_COEFFICIENT of 1 keeps its size, and tilting runs
        // without animation.
        mCameraModel.tiltBy(-detector.getTiltStep() * TILT_COEFFICIENT);
    }
}
