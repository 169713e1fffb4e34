package com.brilabex.sdk.map;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.map.data.CameraValue;
import com.brilabex.sdk.map.data.DynamicData;
import com.brilabex.sdk.map.data.DynamicDataContainer;
import com.brilabex.sdk.map.data.observable.Observer;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The mediator between the native map camera and {@link Camera.CameraModel} implementation.
 *
 */
public class Camera {

    /**
     * Rotation modes available for setting rotation of the map camera.
     *
     * @see Camera#setCameraRotationMode(int)
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface RotationMode {

        /**
         * User free to rotate the map camera and keep chosen rotation unchanged.
         */
        int Free = 0;

        /**
         * Map camera rotation will be automatically turned to north up.
         * Users' rotation is prohibited.
         */
        int NorthUp = 1;

        /**
         * Map camera rotation will automatically adjusted to look along the spherical coordinate
         * system's radius vector (e. g. looking at the ground from space).
         * Users' rotation is prohibited.
         */
        int Attitude = 2;

        /**
         * Map camera rotation will automatically adjusted to face to the direction of the vehicle
         * movement, but only if GpsPosition synchronization is on.
         * Users' rotation is prohibited.
         */
        int Vehicle = 3;
    }

    /**
     * Movement modes available for setting movement of the map camera.
     *
     * @see #setCameraMovementMode(int)
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface MovementMode {

        /**
         * User free to move the map camera and keep chosen position unchanged.
         */
        int Free = 0;

        /**
         * Map camera position will be automatically turned following the GPS signal coordinates.
         * User's movement is prohibited.
         */
        int FollowGpsPosition = 1;

        /**
         * Map camera position will be automatically zooming and turning following the GPS signal coordinates.
         * User's movement is prohibited.
         */
        int FollowGpsPositionWithAutozoom = 2;
    }

    /**
     * The map view is held weakly, so the camera does not keep it reachable. Every use must handle
     * get() returning null.
     */
    Camera(MapView mapView, CameraModel cameraModel) {
        mModel = cameraModel;
        mNativeRef = 0;
        mMapView = new WeakReference<>(mapView);
        // The observers are built once and kept in fields, so destroy() can dispose the exact same
        // instances that init() registered.
        mCameraStateObserver = (state, observable) -> setCameraState(state);
        // Each dynamic value applies itself to this camera with its own animation.
        mDynamicValueObserver = (dynamicData, observable) -> dynamicData.value.applyData(this, dynamicData.animation);
        mCallbackValueObserver = (dynamicContainer, observable) -> dynamicContainer.setData(this);
    }

    /**
     * 0 means not attached to a native camera. Every native call is guarded by checkValidity(),
     * which rejects 0.
     */
    private long mNativeRef;

    private final CameraModel mModel;
    private final Observer<CameraState> mCameraStateObserver;
    private final Observer<CameraValue<DynamicData<Camera>>> mDynamicValueObserver;
    private final Observer<DynamicDataContainer<Camera, ?>> mCallbackValueObserver;
    private WeakReference<MapView> mMapView;


    /**
     * These listener helpers do nothing when the map view has been released, so a registration can
     * be lost without any error.
     */
    private void addPositionChangedListener(PositionChangedListener listener) {
        if (mMapView != null && mMapView.get() != null) {
            mMapView.get().addCameraListener(PositionChangedListener.class, listener);
        }
    }

    private void addModeChangedListener(ModeChangedListener listener) {
        if (mMapView != null && mMapView.get() != null) {
            mMapView.get().addCameraListener(ModeChangedListener.class, listener);
        }
    }

    private void removePositionChangedListener(PositionChangedListener listener) {
        if (mMapView != null && mMapView.get() != null) {
            mMapView.get().removeCameraListener(PositionChangedListener.class, listener);
        }
    }

    private void removeModeChangedListener(ModeChangedListener listener) {
        if (mMapView != null && mMapView.get() != null) {
            mMapView.get().removeCameraListener(ModeChangedListener.class, listener);
        }
    }

    /**
     * Applies a whole state in a fixed order: rectangle, padding, rotation mode, movement mode,
     * local rotation, local translation. Any batch animations are sent last, in a single native
     * call.
     */
    private void setCameraState(@NonNull CameraState state) {
        setMapRectangle(state.mMapRectangle.value, state.mMapRectangle.animation);
        setMapPadding(state.mMapPadding.value, state.mMapPadding.animation);
        setCameraRotationMode(state.getRotationMode());
        setCameraMovementMode(state.getMovementMode());
        setLocalRotation(state.mLocalRotation.value, state.mLocalRotation.animation);
        setLocalTranslation(state.mLocalTranslation.value, state.mLocalTranslation.animation);

        if (state.hasAnimatedAttributes()) {
            java.util.ArrayList<CameraState.AnimatedAttributes> animAttr = state.getAnimatedAttributes();
            ArrayList<Camera.BatchAnimation> animations = new ArrayList<>();
            for (CameraState.AnimatedAttributes attrib : animAttr) {
                // Entries that report themselves invalid are dropped. If every entry is dropped,
                // an empty array is still passed to the native call.
                if(attrib.isValid()){
                    animations.add(new Camera.BatchAnimation(attrib));
                }
            }
            Animate(mNativeRef, animations.toArray(new Camera.BatchAnimation[0]));
        }
    }

    /**
     * Sets the map rectangle with margins given in pixels (left, top, right, bottom); the margins
     * are converted to fractions of the map view size.
     *
     * @param box          map rectangle defined by bounding box to be shown
     * @param animation    animation of the change
     * @param leftMargin   left margin in pixels
     * @param topMargin    top margin in pixels
     * @param rightMargin  right margin in pixels
     * @param bottomMargin bottom margin in pixels
     * @param maxZoomLevel maximal zoom level, ignored when not positive
     */
    private void setMapRectangleWithMargin(@NonNull GeoBoundingBox box, @NonNull MapAnimation animation, int leftMargin, int topMargin, int rightMargin, int bottomMargin, float maxZoomLevel) {
        checkValidity();

        if (mMapView == null) {
            return;
        }

        MapView mapView = mMapView.get();

        if (mapView == null) {
            return;
        }

        // Margins are taken relative to the view's current laid-out size, so the same pixel
        // margins produce different fractions after a resize.
        int screenWidth = mapView.getWidth();
        int screenHeight = mapView.getHeight();

        // Converts pixel margins to fractions of the view. For example, with a 1080 x 1920 view,
        // left 108 gives 0.1 and top 192 gives 0.1.
        float left = leftMargin / (float) screenWidth;
        float top = topMargin / (float) screenHeight;
        float right = rightMargin / (float) screenWidth;
        float bottom = bottomMargin / (float) screenHeight;

        // The float arguments make this resolve to the fraction overload, not back to this method.
        setMapRectangleWithMargin(box, animation, left, top, right, bottom, maxZoomLevel);
    }

    /**
     * Calculates the camera position and orientation that shows the given map rectangle.
     * Absolute margins of the rectangle are converted to fractions of the map view size.
     *
     * @see MapRectangle
     * @see #setMapRectangle(MapRectangle)
     */
    @NonNull
    public CameraState.PositionOrientation calculateFromMapRectangle(@NonNull MapRectangle mapRect, @NonNull MapCenter mapCenter, @FloatRange(from = -180.0f, to = 180.0f) float rotation, float tilt, @FloatRange(from = 0.0f, to = Float.MAX_VALUE) float minZoom) {
        checkValidity();
        float left, right, top, bottom;
        // For absolute rectangles the margins are in pixels and are divided by the view size. For
        // relative ones they are already fractions and pass through unchanged.
        if (mapRect.isAbsolute) {
            // The size stays 0 only if the view was released after checkValidity passed.
            int screenWidth = 0, screenHeight = 0;

            if (mMapView != null) {
                MapView mapView = mMapView.get();
                if (mapView != null) {
                    screenWidth = mapView.getWidth();
                    screenHeight = mapView.getHeight();
                }
            }

            left = mapRect.mMarginRect.left / (float) screenWidth;
            right = mapRect.mMarginRect.right / (float) screenWidth;
            top = mapRect.mMarginRect.top / (float) screenHeight;
            bottom = mapRect.mMarginRect.bottom / (float) screenHeight;
        } else {
            left = mapRect.mMarginRect.left;
            right = mapRect.mMarginRect.right;
            top = mapRect.mMarginRect.top;
            bottom = mapRect.mMarginRect.bottom;
        }

        // Nothing is applied to the camera here. The native side only computes the position and
        // orientation that would frame the rectangle.
        return CalculateMapRectangle(mNativeRef, mapRect.mBoundingBox, mapCenter.x, mapCenter.y, rotation, tilt, minZoom, left, top, right, bottom);

    }

    /**
     * Set camera position according to geographical coordinates. Invalid coordinates are ignored.
     *
     * @param coordinates geographical coordinates to point the camera to
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPosition(@NonNull GeoCoordinates coordinates, @NonNull MapAnimation animation) {
        checkValidity();
        // Invalid coordinates are dropped silently and the camera does not move.
        if (coordinates.isValid()) {
            SetPosition(mNativeRef, coordinates, animation.getDuration(), animation.getAnimationCurve());
        }
    }

    /**
     * Set position of map camera without animation, same as {@link #setPosition(GeoCoordinates, MapAnimation)}
     */
    private void setPosition(@NonNull GeoCoordinates coordinates) {
        setPosition(coordinates, MapAnimation.NONE);
    }

    /**
     * Get coordinates of actual camera position.
     *
     * @return coordinates of the map camera actual position
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public GeoCoordinates getPosition() {
        checkValidity();
        return GetPosition(mNativeRef);
    }

    /**
     * Set zoom level animating for given time in ms, with given type of animation curve.
     * Negative values are ignored.
     *
     * @param zoom value of zoom level
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setZoomLevel(@FloatRange(from = 0.0f, to = Float.MAX_VALUE) float zoom, @NonNull MapAnimation animation) {
        checkValidity();
        // Negative values are dropped. NaN also fails this test, so it is dropped too.
        if (zoom >= 0) {
            SetZoomLevel(mNativeRef, zoom, animation.getDuration(), animation.getAnimationCurve());
        }
    }

    /**
     * Set zoom of map camera without animation, same as {@link #setZoomLevel(float, MapAnimation)}
     */
    private void setZoomLevel(@FloatRange(from = 0.0f, to = Float.MAX_VALUE) float zoom) {
        setZoomLevel(zoom, MapAnimation.NONE);
    }

    /**
     * Get minimum and maximum zoom level setting of map camera.
     *
     * @return <strong>Pair&lt;Minimum zoom level&gt;,&lt;Maximum zoom level&gt;</strong>
     */
    @NonNull
    public Pair<Float, Float> getMinMaxZoomLevel() {
        checkValidity();
        // The native result holds the minimum at index 0 and the maximum at index 1.
        float[] zoom = GetMinMaxZoomLevel(mNativeRef);
        return Pair.create(zoom[0], zoom[1]);
    }

    /**
     * Get actual zoom level.
     *
     * @return value of actual zoom level
     */
    @FloatRange(from = 0.0f, to = Float.MAX_VALUE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float getZoomLevel() {
        checkValidity();
        return GetZoomLevel(mNativeRef);
    }

    /**
     * Set tilt of the camera in angle degrees, animating for given time in ms, with given type of animation curve.
     *
     * @param tilt map camera tilt in degrees according to vertical axe of the device
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setTilt(float tilt, @NonNull MapAnimation animation) {
        checkValidity();
        SetTilt(mNativeRef, tilt, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Get actual tilt the camera is set to.
     *
     * @return value of the tilt angle of the camera in degrees
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float getTilt() {
        checkValidity();
        return GetTilt(mNativeRef);
    }

    /**
     * Set camera rotation in the range (-180, 180) for angle degrees, animating for given time in ms,
     * with given type of animation curve.
     *
     * @param rotation map rotation in degrees according to horizontal axe of the device
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation, @NonNull MapAnimation animation) {
        checkValidity();
        SetRotation(mNativeRef, rotation, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Set rotation of map camera without animation, same as {@link #setRotation(float, MapAnimation)}
     */
    private void setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation) {
        setRotation(rotation, MapAnimation.NONE);
    }

    /**
     * Get actual camera rotation.
     *
     * @return value of the map camera rotation in degrees
     */
    @FloatRange(from = -180.0, to = 180.0)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float getRotation() {
        checkValidity();
        return GetRotation(mNativeRef);
    }

    /**
     * Get value of the actual geographical center of the camera.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MapCenter getMapCenter() {
        checkValidity();
        return GetMapCenter(mNativeRef);
    }

    /**
     * Get value of the actual map center settings.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MapCenterSettings getMapCenterSettings() {
        checkValidity();
        return GetMapCenterSettings(mNativeRef);
    }

    /**
     * Set camera settings of map center.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapCenterSettings(@NonNull MapCenterSettings settings, @NonNull MapAnimation animation) {
        checkValidity();

        // the INVALID placeholder settings are ignored
        if (MapCenterSettings.INVALID.equals(settings)) {
            return;
        }

        // The locked and unlocked centers each carry their own animation. The last duration and
        // curve animate the switch to these settings.
        SetMapCenterSettings(mNativeRef,
                settings.lockedCenter.x,
                settings.lockedCenter.y,
                settings.lockedAnimation.getDuration(),
                settings.lockedAnimation.getAnimationCurve(),
                settings.unlockedCenter.x,
                settings.unlockedCenter.y,
                settings.unlockedAnimation.getDuration(),
                settings.unlockedAnimation.getAnimationCurve(),
                animation.getDuration(),
                animation.getAnimationCurve());
    }

    /**
     * Set camera rotation mode.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setCameraRotationMode(@RotationMode int cameraRotationMode) {
        checkValidity();
        SetCameraRotationMode(mNativeRef, cameraRotationMode);
    }

    /**
     * Get actual camera rotation mode.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @RotationMode
    public int getCameraRotationMode() {
        checkValidity();
        return GetCameraRotationMode(mNativeRef);
    }

    /**
     * Set camera movement mode.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setCameraMovementMode(@MovementMode int cameraMovementMode) {
        checkValidity();
        SetCameraMovementMode(mNativeRef, cameraMovementMode);
    }

    /**
     * Get actual camera movement mode.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @MovementMode
    public int getCameraMovementMode() {
        checkValidity();
        return GetCameraMovementMode(mNativeRef);
    }

    /**
     * Set local rotation of the camera object
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setLocalRotation(@NonNull Point3F rotation, @NonNull MapAnimation animation) {
        checkValidity();
        // The point is flattened to an x, y, z array. getLocalRotation reads it back in the same
        // order.
        SetLocalRotation(mNativeRef, new float[]{rotation.x, rotation.y, rotation.z}, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Get actual local rotation of the camera object
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Point3F getLocalRotation() {
        checkValidity();
        // Assumes the native array has at least three entries, ordered x, y, z.
        float[] data = GetLocalRotation(mNativeRef);
        return new Point3F(data[0], data[1], data[2]);
    }

    /**
     * Set local translation of the camera object
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setLocalTranslation(@NonNull Point3F translation, @NonNull MapAnimation animation) {
        checkValidity();
        SetLocalTranslation(mNativeRef, new float[]{translation.x, translation.y, translation.z}, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Get actual local translation of the camera object
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Point3F getLocalTranslation() {
        checkValidity();
        float[] data = GetLocalTranslation(mNativeRef);
        return new Point3F(data[0], data[1], data[2]);
    }

    /**
     * Drag map camera by deltas given in screen units.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void dragBy(float xOffset, float yOffset, MapAnimation animation) {
        checkValidity();

        // Without a map view the drag is skipped silently, because the offsets cannot be scaled.
        if (mMapView != null && mMapView.get() != null) {
            MapView mapView = mMapView.get();
            // Offsets arrive in screen units and are scaled to view units before the native call.
            DragBy(mNativeRef, mapView.scaleScreenToView(xOffset), mapView.scaleScreenToView(yOffset), animation.getDuration(), animation.getAnimationCurve());
        }
    }

    /**
     * Drag map camera from point to point of screen.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void drag(float startX, float startY, float endX, float endY, MapAnimation animation) {
        checkValidity();
        if (mMapView != null && mMapView.get() != null) {
            MapView mapView = mMapView.get();
            // All four points are scaled from screen to view units, unlike rotateBy and zoomBy,
            // whose center is passed unscaled.
            Drag(mNativeRef, mapView.scaleScreenToView(startX), mapView.scaleScreenToView(startY), mapView.scaleScreenToView(endX), mapView.scaleScreenToView(endY), animation.getDuration(), animation.getAnimationCurve());
        }
    }

    /**
     * Set visibility area of the map on map view
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapPadding(@NonNull RectF padding, @NonNull MapAnimation animation) {
        checkValidity();
        // Padding is forwarded as raw values, with no conversion against the view size.
        SetMapPadding(mNativeRef, padding.left, padding.top, padding.right, padding.bottom, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Set visibility area of the map on map view without animation, same as {@link #setMapPadding(RectF, MapAnimation)}
     */
    private void setMapPadding(@NonNull RectF padding) {
        setMapPadding(padding, MapAnimation.NONE);
    }

    /**
     * Get visibility area of the map on map view
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RectF getMapPadding() {
        checkValidity();
        // The native array is ordered left, top, right, bottom.
        float[] data = GetMapPadding(mNativeRef);
        return new RectF(data[0], data[1], data[2], data[3]);
    }

    /**
     * Rotate map camera around given point on map view.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void rotateBy(float rotation, @NonNull PointF center, @NonNull MapAnimation animation) {
        checkValidity();
        // The focal point goes to native code as given, without screen-to-view scaling.
        RotateBy(mNativeRef, rotation, center.x, center.y, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Zoom map camera around given point on map view.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void zoomBy(float zoom, @NonNull PointF center, @NonNull MapAnimation animation) {
        checkValidity();

        ZoomBy(mNativeRef, zoom, center.x, center.y, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Tilt map camera by given delta.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void tiltBy(float tiltDelta, MapAnimation animation) {
        checkValidity();
        TiltBy(mNativeRef, tiltDelta, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Get the bounding box of the actual map rectangle.
     *
     * @return Bounding box of the visible area
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public GeoBoundingBox getMapRectangle() {
        checkValidity();
        return GetMapRectangle(mNativeRef);
    }

    /**
     * Set minimal rectangle of given size to the current location of the map camera
     *
     * @param box rectangle defined by bounding box that is wanted to be shown
     */
    private void setMapRectangle(@NonNull GeoBoundingBox box, @NonNull MapAnimation animation) {
        checkValidity();
        SetMapRectangle(mNativeRef, box, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Set minimal rectangle of given size to the current location of the map camera without animation, same as {@link #setMapRectangle(GeoBoundingBox, MapAnimation)}
     */
    private void setMapRectangle(@NonNull GeoBoundingBox box) {
        setMapRectangle(box, MapAnimation.NONE);
    }

    /**
     * Set of map rectangle without animation, same as {@link #setMapRectangle(MapRectangle, MapAnimation)}
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapRectangle(@NonNull MapRectangle mapRect) {
        setMapRectangle(mapRect, MapAnimation.NONE);
    }

    /**
     * Positions the camera according to the given map rectangle. Absolute margins are given in
     * pixels, relative ones as fractions of the map view size. Invalid rectangles are ignored.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapRectangle(@NonNull MapRectangle mapRect, @NonNull MapAnimation animation) {
        // Invalid rectangles are ignored before any validity check. Valid ones are checked in
        // setMapRectangleWithMargin.
        if (mapRect.isValid()) {
            if (mapRect.isAbsolute) {
                // Absolute margins are cast to int, so this call goes to the pixel overload, which
                // divides them by the view size; any fractional pixel part is dropped. For
                // example, a left margin of 54.7 becomes 54, then 54 / 1080 = 0.05 on a
                // 1080-pixel-wide view.
                setMapRectangleWithMargin(mapRect.mBoundingBox, animation, (int) mapRect.mMarginRect.left, (int) mapRect.mMarginRect.top, (int) mapRect.mMarginRect.right, (int) mapRect.mMarginRect.bottom, mapRect.mMaxZoomLevel);
            } else {
                // Relative margins stay float, so this call goes straight to the fraction overload
                // with no conversion.
                setMapRectangleWithMargin(mapRect.mBoundingBox, animation, mapRect.mMarginRect.left, mapRect.mMarginRect.top, mapRect.mMarginRect.right, mapRect.mMarginRect.bottom, mapRect.mMaxZoomLevel);
            }
        }
    }

    /**
     * Margins here are fractions of the view size in 0..1. The pixel overload of the same name
     * ends up here after converting its margins.
     */
    private void setMapRectangleWithMargin(@NonNull GeoBoundingBox box, @NonNull MapAnimation animation, @FloatRange(from = 0.0, to = 1.0) float leftMargin, @FloatRange(from = 0.0, to = 1.0) float topMargin, @FloatRange(from = 0.0, to = 1.0) float rightMargin, @FloatRange(from = 0.0, to = 1.0) float bottomMargin, float maxZoomLevel) {
        checkValidity();
        // A positive maxZoomLevel selects the native variant that caps the zoom. Zero or a
        // negative value means no cap is sent at all.
        if (maxZoomLevel > 0.0f) {
            SetMapRectangleWithMarginAndMaxZoom(mNativeRef, box, animation.getDuration(), animation.getAnimationCurve(), leftMargin, topMargin, rightMargin, bottomMargin, maxZoomLevel);
        } else {
            SetMapRectangleWithMargin(mNativeRef, box, animation.getDuration(), animation.getAnimationCurve(), leftMargin, topMargin, rightMargin, bottomMargin);
        }
    }

    /**
     * The native reference must be set before the observers are registered, because an observer
     * may fire at once and reach checkValidity().
     */
    void init(long nativeRef) {
        mNativeRef = nativeRef;

        // The model receives position and mode callbacks through the map view. If the view is
        // already gone, registration is skipped silently.
        addPositionChangedListener(mModel);
        addModeChangedListener(mModel);
        mModel.observeCameraStateChange(mCameraStateObserver);
        mModel.observeDynamicValueChange(mDynamicValueObserver);
        mModel.observeCallbackValues(mCallbackValueObserver);
    }

    /**
     * Undoes init() in reverse order. The reference is cleared last, so the camera still counts as
     * valid while the model handles onCameraDestroy.
     */
    void destroy() {
        mModel.disposeCallbackValues(mCallbackValueObserver);
        mModel.disposeDynamicValueChange(mDynamicValueObserver);
        mModel.disposeCameraStateChange(mCameraStateObserver);
        removeModeChangedListener(mModel);
        removePositionChangedListener(mModel);
        mModel.onCameraDestroy(this);
        // From here on, every public call that checks validity throws IllegalStateException.
        mNativeRef = 0;
    }

    /**
     * Guard for all native-backed calls. It throws instead of passing a stale or zero reference to
     * native code.
     */
    private void checkValidity() {
        if (!isValid()) {
            throw new IllegalStateException("Map surface is not created yet or destroyed already");
        }
    }

    /**
     * Method returns boolean value that declares if this instance is valid or not.
     *
     * @return True when instance is valid.
     * @see MapView
     */
    public boolean isValid() {
        // Valid only while a native reference is held and the map view is still reachable and
        // itself valid.
        if (mNativeRef != 0 && mMapView != null) {
            MapView mapView = mMapView.get();
            return mapView != null && mapView.isValid();
        }
        return false;
    }


    /**
     * Camera interface marker
     */
    interface CameraListener extends NativeMethodsReceiver.NativeListener {

    }

    /**
     * Specific class for {@link CameraListener} for receiving movement/rotation mode change events.
     */
    public interface ModeChangedListener extends CameraListener {

        /**
         * This callback is invoked when movement mode of map camera changes.
         *
         * @param movementMode actual movement mode of the camera
         */
        void onMovementModeChanged(@MovementMode int movementMode);

        /**
         * This callback is invoked when rotation mode of map camera changes.
         *
         * @param rotationMode actual rotation mode of the camera
         */
        void onRotationModeChanged(@RotationMode int rotationMode);
    }

    /**
     * Specific class for {@link CameraListener} for receiving position change events.
     */
    public interface PositionChangedListener extends CameraListener {
        /**
         * This callback is invoked when position of map camera is changed - works similar to
         * {@link #onPositionChangeCompleted()} except it is called several times during change.
         *
         * @param center   the geographical position of the map center
         * @param rotation actual rotation angle of the camera
         * @param zoom     actual zoom level of map
         * @param tilt     actual tilt angle of the camera
         */
        void onPositionChanged(GeoCoordinates center, float rotation, float zoom, float tilt);

        /**
         * This callback is invoked when position of map camera is changed and the change animation ends.
         */
        void onPositionChangeCompleted();
    }

    /**
     * This class describes specific attributes of camera
     */
    public abstract static class CameraModel implements PositionChangedListener, ModeChangedListener {

        /**
         * Kept as sets, so adding the same listener twice registers it only once. Notification
         * order is not defined.
         */
        private Set<PositionChangedListener> mPositionChangedListeners = new HashSet<>();
        private Set<ModeChangedListener> mModeChangedListeners = new HashSet<>();

        /**
         * Overrides must call super, or registered listeners outlive the model reset.
         */
        @CallSuper
        protected void clear() {
            mPositionChangedListeners.clear();
            mModeChangedListeners.clear();
        }

        /**
         * Adds {@link PositionChangedListener}.
         *
         * @param listener listener to add
         */
        public final void addPositionChangedListener(PositionChangedListener listener) {
            // Adding or removing listeners from inside a callback changes the set during
            // iteration. HashSet's iterator then throws ConcurrentModificationException.
            mPositionChangedListeners.add(listener);
        }

        /**
         * Adds {@link ModeChangedListener}.
         *
         * @param listener listener to add
         */
        public final void addModeChangedListener(ModeChangedListener listener) {
            mModeChangedListeners.add(listener);
        }

        /**
         * Removes {@link PositionChangedListener}.
         *
         * @param listener listener to remove
         */
        public final void removePositionChangedListener(PositionChangedListener listener) {
            mPositionChangedListeners.remove(listener);
        }

        /**
         * Removes {@link ModeChangedListener}.
         *
         * @param listener listener to remove
         */
        public final void removeModeChangedListener(ModeChangedListener listener) {
            mModeChangedListeners.remove(listener);
        }

        /**
         * Get map center. See {@link MapCenter}
         *
         * @return {@link MapCenter}
         */
        public abstract MapCenter getMapCenter();

        /**
         * Get map center settings. See {@link MapCenterSettings}
         *
         * @return {@link MapCenterSettings}
         */
        public abstract MapCenterSettings getMapCenterSettings();

        /**
         * Set map center settings. See {@link MapCenterSettings}
         */
        public abstract void setMapCenterSettings(MapCenterSettings mapCenterSettings, @NonNull MapAnimation animation);

        /**
         * Set map center settings without animation, same as {@link #setMapCenterSettings(MapCenterSettings, MapAnimation)}
         */
        public final void setMapCenterSettings(MapCenterSettings mapCenterSettings) {
            setMapCenterSettings(mapCenterSettings, MapAnimation.NONE);
        }

        /**
         * Get target geographical position where camera is pointing
         *
         * @return {@link GeoCoordinates}
         */
        public abstract GeoCoordinates getPosition();

        /**
         * Set target geographical position where camera is pointing
         */
        public abstract void setPosition(@NonNull GeoCoordinates coordinates, @NonNull MapAnimation animation);

        /**
         * Set target geographical position where camera is pointing without animation,
         * same as {@link #setPosition(GeoCoordinates, MapAnimation)}
         */
        public final void setPosition(@NonNull GeoCoordinates coordinates) {
            setPosition(coordinates, MapAnimation.NONE);
        }

        /**
         * Get horizontal rotation of camera
         *
         * @return horizontal rotation
         */
        public abstract float getRotation();

        /**
         * Set horizontal rotation of camera
         */
        public abstract void setRotation(@FloatRange(from = -180.0f, to = 180.0f) float rotation, @NonNull MapAnimation animation);

        /**
         * Set horizontal rotation of camera without animation, same as {@link #setRotation(float, MapAnimation)}
         */
        public final void setRotation(@FloatRange(from = -180.0f, to = 180.0f) float rotation) {
            setRotation(rotation, MapAnimation.NONE);
        }

        /**
         * Get vertical rotation of camera
         *
         * @return vertical rotation
         */
        public abstract float getTilt();

        /**
         * Set vertical rotation of camera
         */
        public abstract void setTilt(@FloatRange(from = 0.0f, to = 90.0f) float tilt, @NonNull MapAnimation animation);

        /**
         * Set vertical rotation of camera without animation, same as {@link #setTilt(float, MapAnimation)}
         */
        public final void setTilt(@FloatRange(from = 0.0f, to = 90.0f) float tilt) {
            setTilt(tilt, MapAnimation.NONE);
        }

        /**
         * Get zoom of camera
         *
         * @return zoom
         */
        @FloatRange(from = 0.0f, to = Float.MAX_VALUE)
        public abstract float getZoomLevel();

        /**
         * Set zoom of camera
         */
        public abstract void setZoomLevel(@FloatRange(from = 0.0f, to = Float.MAX_VALUE) float zoom, @NonNull MapAnimation animation);

        /**
         * Set zoom of camera without animation, same as {@link #setZoomLevel(float, MapAnimation)}
         */
        public final void setZoomLevel(@FloatRange(from = 0.0f, to = Float.MAX_VALUE) float zoom) {
            setZoomLevel(zoom, MapAnimation.NONE);
        }

        /**
         * Get rotation mode of camera
         *
         * @return rotation mode
         */
        @RotationMode
        public abstract int getRotationMode();

        /**
         * Set rotation mode of camera
         */
        public abstract void setRotationMode(@RotationMode int rotationMode);

        /**
         * Get movement mode of camera
         *
         * @return movement mode
         */
        @MovementMode
        public abstract int getMovementMode();

        /**
         * Set movement mode of camera
         */
        public abstract void setMovementMode(@MovementMode int modeMode);

        /**
         * Get local rotation of object
         *
         * @return local rotation
         */
        public abstract Point3F getLocalRotation();

        /**
         * Set local rotation of object
         *
         * @param localRotation new local rotation
         * @param animation local rotation animation
         */
        public abstract void setLocalRotation(@NonNull Point3F localRotation, @NonNull MapAnimation animation);

        /**
         * Get local translation of object
         *
         * @return translation
         */
        public abstract Point3F getLocalTranslation();

        /**
         * Set local translation of object
         *
         * @param localTranslation new local translation
         * @param animation local translation animation
         */
        public abstract void setLocalTranslation(@NonNull Point3F localTranslation, @NonNull MapAnimation animation);

        /**
         * Move effect. Used as scroll
         *
         * @param deltaX  delta in x axis in points
         * @param deltaY  delta in y axis in points
         * @param animation current animation
         */
        public abstract boolean dragBy(float deltaX, float deltaY, MapAnimation animation);

        /**
         * Move effect without animation. Used as scroll,
         * same as {@link #dragBy(float, float, MapAnimation)}
         */
        public final boolean dragBy(float deltaX, float deltaY) {
            return dragBy(deltaX, deltaY, MapAnimation.NONE);
        }

        /**
         * Move effect. Used as scroll.
         *
         * @param startX    start of delta position in x axis in points
         * @param startY    start of delta position in y axis in points
         * @param endX      end of delta position in x axis in points
         * @param endY      end of delta position in y axis in points
         * @param animation current animation
         */
        public abstract boolean drag(float startX, float startY, float endX, float endY, MapAnimation animation);

        /**
         * Move effect. Used as scroll without animation,
         * same as {@link #drag(float, float, float, float, MapAnimation)}
         */
        public final boolean drag(float startX, float startY, float endX, float endY) {
            return drag(startX, startY, endX, endY, MapAnimation.NONE);
        }

        /**
         * Rotating effect.
         *
         * @param angle     offset of rotation in grades
         * @param fixPoint  base of rotation transformation
         * @param animation current animation
         */
        public abstract boolean rotateBy(float angle, @NonNull PointF fixPoint, @NonNull MapAnimation animation);

        /**
         * Rotating effect
         * without animation, same as {@link #rotateBy(float, PointF, MapAnimation)}
         */
        public final boolean rotateBy(float angle, @NonNull PointF fixPoint) {
            return rotateBy(angle, fixPoint, MapAnimation.NONE);
        }

        /**
         * Zoom effect.
         *
         * @param zoom      offset of zoom
         * @param fixPoint  base of zoom transformation
         * @param animation current animation
         */
        public abstract boolean zoomBy(float zoom, @NonNull PointF fixPoint, @NonNull MapAnimation animation);

        /**
         * Zoom effect
         * without animation, same as {@link #zoomBy(float, PointF, MapAnimation)}
         */
        public final boolean zoomBy(float zoom, @NonNull PointF fixPoint) {
            return zoomBy(zoom, fixPoint, MapAnimation.NONE);
        }

        /**
         * Tilt effect.
         *
         * @param tilt offset of tilt in grades.
         * @param animation current animation
         */
        public abstract boolean tiltBy(float tilt, @NonNull MapAnimation animation);

        /**
         * Tilt effect
         * without animation, same as {@link #tiltBy(float, MapAnimation)}
         */
        public final boolean tiltBy(float tilt) {
            return tiltBy(tilt, MapAnimation.NONE);
        }

        /**
         * Set area in map that will be visible.
         *
         * @param padding visible area
         * @param animation current animation
         */
        public abstract void setMapPadding(RectF padding, @NonNull MapAnimation animation);

        /**
         * Set area in map that will be visible without animation,
         * same as {@link #setMapPadding(RectF, MapAnimation)}
         */
        public final void setMapPadding(RectF padding) {
            setMapPadding(padding, MapAnimation.NONE);
        }

        /**
         * Set visibility area of the map on map view in pixel values
         *
         * @param top       top offset in pixels
         * @param bottom    bottom area in pixels
         * @param left      left area in pixels
         * @param right     right area in pixels
         * @param animation current animation
         */
        public abstract void setMapPadding(float left, float top, float right, float bottom, @NonNull MapAnimation animation);

        /**
         * Set visibility area of the map on map view in pixel values without animation,
         * same as {@link #setMapPadding(float, float, float, float, MapAnimation)}
         */
        public final void setMapPadding(float left, float top, float right, float bottom) {
            setMapPadding(left, top, right, bottom, MapAnimation.NONE);
        }

        /**
         * Get visibility area of the map on map view in pixel values
         *
         * @return map padding
         */
        public abstract RectF getMapPadding();


        /**
         * Get the actual map rectangle.
         *
         * @return actual map rectangle
         */
        public abstract MapRectangle getMapRectangle();

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle Rectangle defined by abstract {@link MapRectangle}
         * @param animation Rectangle animation
         * @see MapRectangle
         */
        public abstract void setMapRectangle(@NonNull MapRectangle rectangle, @NonNull MapAnimation animation);

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle Rectangle defined by abstract {@link MapRectangle}
         * @see MapRectangle
         */
        public final void setMapRectangle(@NonNull MapRectangle rectangle) {
            setMapRectangle(rectangle, MapAnimation.NONE);
        }

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle bounding box of the rectangle, margins in pixels
         * @param animation Rectangle animation
         */
        public abstract void setMapRectangle(@NonNull GeoBoundingBox rectangle, int left, int top, int right, int bottom, @NonNull MapAnimation animation);

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle bounding box of the rectangle, margins in pixels
         */
        public final void setMapRectangle(@NonNull GeoBoundingBox rectangle, int left, int top, int right, int bottom) {
            setMapRectangle(rectangle, left, top, right, bottom, MapAnimation.NONE);
        }

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle bounding box of the rectangle, margins in pixels
         */
        public abstract void setMapRectangle(@NonNull GeoBoundingBox rectangle, int left, int top, int right, int bottom, @FloatRange(from = 0.0, to = 20.0) float maxZoomLevel, @NonNull MapAnimation animation);

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle bounding box of the rectangle, margins as fractions of the view size
         * @param animation Rectangle animation
         */
        public abstract void setMapRectangle(@NonNull GeoBoundingBox rectangle, @FloatRange(from = 0.0, to = 1.0) float left, @FloatRange(from = 0.0, to = 1.0) float top, @FloatRange(from = 0.0, to = 1.0) float right, @FloatRange(from = 0.0, to = 1.0) float bottom, @NonNull MapAnimation animation);

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle bounding box of the rectangle, margins as fractions of the view size
         */
        public final void setMapRectangle(@NonNull GeoBoundingBox rectangle, @FloatRange(from = 0.0, to = 1.0) float left, @FloatRange(from = 0.0, to = 1.0) float top, @FloatRange(from = 0.0, to = 1.0) float right, @FloatRange(from = 0.0, to = 1.0) float bottom) {
            setMapRectangle(rectangle, left, top, right, bottom, MapAnimation.NONE);
        }

        /**
         * Set minimal rectangle of given size to the current location of the map camera
         *
         * @param rectangle bounding box of the rectangle, margins as fractions of the view size
         */
        public abstract void setMapRectangle(@NonNull GeoBoundingBox rectangle, @FloatRange(from = 0.0, to = 1.0) float left, @FloatRange(from = 0.0, to = 1.0) float top, @FloatRange(from = 0.0, to = 1.0) float right, @FloatRange(from = 0.0, to = 1.0) float bottom, @FloatRange(from = 0.0, to = 20.0) float maxZoomLevel, @NonNull MapAnimation animation);

        /**
         * Interface for whole camera state set.
         *
         * @return Current {@link CameraState}.
         */
        protected abstract CameraState getCameraState();

        /**
         * Fill camera instance by camera state.
         *
         * @param cameraState camera state to apply
         */
        public abstract void setCameraState(CameraState cameraState);

        /**
         * Save camera model properties to bundle
         */
        public abstract void onSaveInstance(@Nullable Camera camera, @NonNull Bundle bundle);

        /**
         * Restore camera model properties from bundle
         */
        public abstract void onRestoreInstance(@Nullable Bundle bundle);

        /**
         * {@inheritDoc}
         */
        @Override
        @CallSuper
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onMovementModeChanged(int mode) {
            // Fans native mode events out to every registered listener. Overrides must call super
            // to keep that forwarding.
            for (ModeChangedListener listener : mModeChangedListeners) {
                listener.onMovementModeChanged(mode);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @CallSuper
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onRotationModeChanged(int mode) {
            for (ModeChangedListener listener : mModeChangedListeners) {
                listener.onRotationModeChanged(mode);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @CallSuper
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onPositionChangeCompleted() {
            // Completion is forwarded once per listener. onPositionChanged may fire many times
            // before it.
            for (PositionChangedListener listener : mPositionChangedListeners) {
                listener.onPositionChangeCompleted();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @CallSuper
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onPositionChanged(GeoCoordinates center, float rotation, float zoom, float tilt) {
            // Forwards every intermediate position update to every registered listener.
            for (PositionChangedListener listener : mPositionChangedListeners) {
                listener.onPositionChanged(center, rotation, zoom, tilt);
            }
        }

        /**
         * Observe changes of whole camera state.
         *
         * @param observer observer of {@link CameraState} changes.
         */
        protected abstract void observeCameraStateChange(@NonNull java.util.Observer observer);

        /**
         * Disposing observer of whole camera state.
         *
         * @param observer observer of {@link CameraState} changes.
         */
        protected abstract void disposeCameraStateChange(@NonNull java.util.Observer observer);

        /**
         * Observe changes of {@link CameraValue} containing {@link DynamicData}.
         *
         * @param observer observer of {@link CameraValue} changes.
         */
        protected abstract void observeDynamicValueChange(@NonNull java.util.Observer observer);

        /**
         * Disposing observer of {@link CameraValue} containing {@link DynamicData}.
         *
         * @param observer observer of {@link CameraValue} changes.
         */
        protected abstract void disposeDynamicValueChange(@NonNull java.util.Observer observer);

        /**
         * Observe changes of {@link DynamicDataContainer}.
         *
         * @param observer observer of {@link DynamicDataContainer} changes.
         */
        protected abstract void observeCallbackValues(@NonNull java.util.Observer observer);

        /**
         * Disposing observer of {@link DynamicDataContainer}.
         *
         * @param observer observer of {@link DynamicDataContainer} changes.
         */
        protected abstract void disposeCallbackValues(@NonNull java.util.Observer observer);

        /**
         * Called when Camera instance is destroyed.
         *
         * @param camera Camera instance which is destroyed.
         */
        protected abstract void onCameraDestroy(@NonNull Camera camera);
    }

    /**
     * One native animation step. Holds only the attributes whose bit is set in the element mask,
     * in the fixed order position, rotation, zoom, tilt, map center.
     */
    static class BatchAnimation {
        class Attribute {
            int attrType;
            double data[];
        }

        /**
         * Precondition: getElementsCount() must be at least the number of these five bits set in
         * mElements. Fewer slots would overflow the array in setAttribute. More slots leave
         * trailing null entries.
         */
        public BatchAnimation(CameraState.AnimatedAttributes attributes) {
            // Duration and curve apply to the whole step, shared by all its attributes.
            duration = attributes.mAnimation.getDuration();
            curve = attributes.mAnimation.getAnimationCurve();

            this.attributes = new Attribute[attributes.getElementsCount()];
            animElements = attributes.mElements;

            // position
            setAttribute(1,
                    attributes.mPositionOrientation.position.getLongitude(),
                    attributes.mPositionOrientation.position.getLatitude(),
                    attributes.mPositionOrientation.position.getAltitude());

            // rotation, zoom, tilt
            setAttribute(2, attributes.mPositionOrientation.rotation);
            // The attribute types are single-bit masks (1, 2, 4, 8, 16), so several can be
            // combined in one element mask and tested independently.
            setAttribute(4, attributes.mPositionOrientation.zoom);
            setAttribute(8, attributes.mPositionOrientation.tilt);
            // map center
            setAttribute(16, attributes.mMapCenter.x, attributes.mMapCenter.y);

        }

        private void setAttribute(@CameraState.AnimatedElement int attrType, double value) {
            setAttribute(attrType, 1, value, 0.0, 0.0);
        }

        private void setAttribute(@CameraState.AnimatedElement int attrType, double val1, double val2) {
            setAttribute(attrType, 2, val1, val2, 0.0);
        }

        private void setAttribute(@CameraState.AnimatedElement int attrType, double val1, double val2, double val3) {
            setAttribute(attrType, 3, val1, val2, val3);
        }

        /**
         * Adds an attribute only when its bit is present in animElements. Otherwise the call does
         * nothing and attrIndex does not move. The data array has exactly size entries, and values
         * beyond size are ignored.
         */
        private void setAttribute(@CameraState.AnimatedElement int attrType, int size, double val1, double val2, double val3) {
            if ((animElements & attrType) != 0) {
                Attribute attribute = new Attribute();
                attribute.attrType = attrType;
                attribute.data = new double[size];

                attribute.data[0] = val1;
                if (size > 1) {
                    attribute.data[1] = val2;
                }
                if (size > 2) {
                    attribute.data[2] = val3;
                }

                // Slots are filled in call order. Reordering the setAttribute calls in the
                // constructor changes the order the native side receives.
                attributes[attrIndex++] = attribute;
            }
        }

        public long duration;
        public int curve;
        @CameraState.AnimatedElement
        private int animElements;
        /**
         * Next free slot in attributes. It only grows during construction.
         */
        private int attrIndex = 0;
        public Attribute[] attributes;
    }

    /**
     * Every native method receives mNativeRef as memPointer. Callers check validity first.
     */
    private native void SetPosition(long memPointer, GeoCoordinates coordinates, long duration, int curve);

    private native GeoCoordinates GetPosition(long memPointer);

    private native void SetZoomLevel(long memPointer, float zoom, long duration, int curve);

    private native float[] GetMinMaxZoomLevel(long memPointer);

    private native float GetZoomLevel(long memPointer);

    private native void SetTilt(long memPointer, float tilt, long duration, int curve);

    private native float GetTilt(long memPointer);

    private native void SetRotation(long memPointer, float rotation, long duration, int curve);

    private native float GetRotation(long memPointer);

    private native void SetCameraRotationMode(long memPointer, int cameraMode);

    @RotationMode
    private native int GetCameraRotationMode(long memPointer);

    private native void SetCameraMovementMode(long memPointer, int movementMode);

    @MovementMode
    private native int GetCameraMovementMode(long memPointer);

    private native void SetLocalRotation(long memPointer, float[] rotation, long duration, int curve);

    private native float[] GetLocalRotation(long nativeRef);

    private native void SetLocalTranslation(long memPointer, float[] translation, long duration, int curve);

    private native float[] GetLocalTranslation(long memPointer);

    private native MapCenter GetMapCenter(long memPointer);

    private native MapCenterSettings GetMapCenterSettings(long memPointer);

    private native void SetMapCenterSettings(long memPointer,
                                             float normalizedX, float normalizedY, long nDuration1, int nCurve1,
                                             float transitionX, float transitionY, long nDuration2, int nCurve2,
                                             long animDuration, int animCurve);

    private native void DragBy(long memPointer, float deltaX, float deltaY, long duration, int curve);

    private native void Drag(long memPointer, float startX, float startY, float endX, float endY, long duration, int curve);

    private native void ZoomBy(long memPointer, float deltaZoom, float focalX, float focalY, long duration, int curve);

    private native void RotateBy(long memPointer, float deltaRotation, float focalX, float focalY, long duration, int curve);

    private native void TiltBy(long memPointer, float deltaTilt, long duration, int curve);

    private native void SetMapPadding(long memPointer, float left, float top, float right, float bottom, long duration, int curve);

    private native float[] GetMapPadding(long memPointer);

    private native void SetMapRectangle(long memPointer, GeoBoundingBox rectangle, long duration, int curve);

    private native void SetMapRectangleWithMargin(long memPointer, GeoBoundingBox rectangle, long duration, int curve, float left, float top, float right, float bottom);

    private native void SetMapRectangleWithMarginAndMaxZoom(long memPointer, GeoBoundingBox rectangle, long duration, int curve, float left, float top, float right, float bottom, float maxZoomLevel);

    private native GeoBoundingBox GetMapRectangle(long memPointer);

    private native CameraState.PositionOrientation CalculateMapRectangle(long memPointer, GeoBoundingBox rectangle, float centerScreenX, float centerScreenY, float rotation, float tilt, float minZoom, float left, float top, float right, float bottom);

    /**
     * Each array element is one step with its own duration, curve and attribute subset.
     */
    private native void Animate(long memPointer, BatchAnimation params[]);
}
