/*
 * Keeps map camera properties for a Camera.CameraModel and sends each read and write either to
 * observers or to a CameraState.Builder fallback. Setters fill a cached DynamicData object for
 * their type and publish it, with its animation, through the dynamic-value observable. Only when
 * that observable has no observers is the value written into the builder instead. Getters publish
 * a cached DynamicDataContainer through the callback observable and return its dataValue, falling
 * back to the builder's value when there are no callback observers or the value is null. The
 * builder is refreshed from a valid Camera on destroy and on save, parcelled into a Bundle,
 * restored from one, and pushed to camera-state observers; type codes 5 to 16 name the same
 * property in both caches, while 0 to 4 are relative motions that have data objects only.
 */
package com.brilabex.sdk.map.data;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.map.MapRectangle;
import com.brilabex.sdk.map.data.observable.CameraObservable;
import com.brilabex.sdk.map.data.observable.CameraStateObservable;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import java.util.Observer;

public class SimpleCameraDataModel extends Camera.CameraModel {

    /**
     * Bundle key under which onSaveInstance stores, and onRestoreInstance reads, the parcelled
     * CameraState.
     */
    private static final String KEY_CAMERA_STATE = "cameraState";

    /**
     * Fallback store of camera values. Setters write it when nobody observes dynamic values,
     * saveValues refreshes it from a valid Camera, and every getter builds it afresh to get its
     * default.
     */
    private final CameraState.Builder mCameraStateBuilder = new CameraState.Builder();
    /**
     * Notified with a CameraState whenever setCameraState runs; a newly added observer also
     * receives the current state at once.
     */
    private final CameraStateObservable mCameraObservable = new CameraStateObservable();
    /**
     * Carries a DynamicDataContainer to observers on each getter call; with no observers the
     * getters skip publishing and use the builder.
     */
    private final CameraObservable<DynamicDataContainer<Camera, ?>> mCallbackObservable = new CameraObservable<>();
    /**
     * One wrapper is reused for every dynamic change. setDynamicValue overwrites its value and
     * animation before each publish, so a kept reference shows only the latest change.
     */
    private final CameraValue<DynamicData<Camera>> mDynamicCameraValue = CameraValue.of(null);
    /**
     * Lazily filled cache of reusable DynamicData objects keyed by type code; getData synchronises
     * on it.
     */
    private final SparseArray<DynamicData<Camera>> mDynamicData = new SparseArray<>();
    /**
     * Lazily filled cache of DynamicDataContainer objects keyed by type code; getCallbackContainer
     * synchronises on it.
     */
    private final SparseArray<DynamicDataContainer<Camera, ?>> mDynamicDataContainer = new SparseArray<>();
    /**
     * Its observer count decides whether setters publish a change or store it in the builder.
     */
    private final CameraObservable<CameraValue<DynamicData<Camera>>> mCameraDynamicValueObservable = new CameraObservable<>();

    /**
     * Returns the container for a type code, creating and caching it on first use under the lock
     * so that concurrent callers share one instance. Codes 5 to 16 each map to one Camera getter;
     * any other code throws IllegalArgumentException and nothing is cached. The unchecked cast
     * relies on the caller expecting the type that matches the code: getZoomLevel asks for 7 and
     * gets a container whose data is a Float.
     */
    @SuppressLint("SwitchIntDef")
    private <T extends DynamicDataContainer<Camera, ?>> T getCallbackContainer(int type) {
        //noinspection unchecked
        synchronized (mDynamicDataContainer) {
            T dataContainer = (T) mDynamicDataContainer.get(type);
            if (dataContainer == null) {
                switch (type) {
                    case 5: // position
                        dataContainer = (T) new DynamicDataContainer<Camera, GeoCoordinates>() {
                            @Override
                            protected GeoCoordinates obtainData(@NonNull Camera camera) {
                                return camera.getPosition();
                            }
                        };
                        break;
                    case 6: // rotation
                        dataContainer = (T) new DynamicDataContainer<Camera, Float>() {
                            @Override
                            protected Float obtainData(@NonNull Camera camera) {
                                return camera.getRotation();
                            }
                        };
                        break;
                    case 7: // zoom level
                        dataContainer = (T) new DynamicDataContainer<Camera, Float>() {
                            @Override
                            protected Float obtainData(@NonNull Camera camera) {
                                return camera.getZoomLevel();
                            }
                        };
                        break;
                    case 8: // tilt
                        dataContainer = (T) new DynamicDataContainer<Camera, Float>() {
                            @Override
                            protected Float obtainData(@NonNull Camera camera) {
                                return camera.getTilt();
                            }
                        };
                        break;
                    case 9: // rotation mode
                        dataContainer = (T) new DynamicDataContainer<Camera, Integer>() {
                            @Override
                            protected Integer obtainData(@NonNull Camera camera) {
                                return camera.getCameraRotationMode();
                            }
                        };
                        break;
                    case 10: // movement mode
                        dataContainer = (T) new DynamicDataContainer<Camera, Integer>() {
                            @Override
                            protected Integer obtainData(@NonNull Camera camera) {
                                return camera.getCameraMovementMode();
                            }
                        };
                        break;
                    case 11: // map center settings
                        dataContainer = (T) new DynamicDataContainer<Camera, MapCenterSettings>() {
                            @Override
                            protected MapCenterSettings obtainData(@NonNull Camera camera) {
                                return camera.getMapCenterSettings();
                            }
                        };
                        break;
                    case 12: // map padding
                        dataContainer = (T) new DynamicDataContainer<Camera, RectF>() {
                            @Override
                            protected RectF obtainData(@NonNull Camera camera) {
                                return camera.getMapPadding();
                            }
                        };
                        break;
                    case 13: // map rectangle
                        dataContainer = (T) new DynamicDataContainer<Camera, MapRectangle>() {
                            @Override
                            protected MapRectangle obtainData(@NonNull Camera camera) {
                                // Wraps the camera's bounding box with all four paddings set to
                                // zero, so a value read through this container carries no padding
                                // of its own.
                                return new MapRectangle(camera.getMapRectangle(), 0, 0, 0, 0);
                            }
                        };
                        break;
                    case 14: // map center
                        dataContainer = (T) new DynamicDataContainer<Camera, MapCenter>() {
                            @Override
                            protected MapCenter obtainData(@NonNull Camera camera) {
                                return camera.getMapCenter();
                            }
                        };
                        break;
                    case 15: // local rotation
                        dataContainer = (T) new DynamicDataContainer<Camera, Point3F>() {
                            @Override
                            protected Point3F obtainData(@NonNull Camera camera) {
                                return camera.getLocalRotation();
                            }
                        };
                        break;
                    case 16: // local translation
                        dataContainer = (T) new DynamicDataContainer<Camera, Point3F>() {
                            @Override
                            protected Point3F obtainData(@NonNull Camera camera) {
                                return camera.getLocalTranslation();
                            }
                        };
                        break;
                    default:
                        throw new IllegalArgumentException("Callback container for a type " + type + " is not implemented!");
                }
                // Reached only after a matching case, because the default branch throws first.
                mDynamicDataContainer.put(type, dataContainer);
            }
            return dataContainer;
        }
    }

    /**
     * Publishes the container to callback observers and returns its dataValue, which observers can
     * set through setData during setNext. With no observers the container is not published and
     * defaultValue is returned as is; a null dataValue also yields defaultValue. The container is
     * cached per type and dataValue is not cleared here, so it holds whatever was last stored in
     * it.
     */
    private <T> T getCallbackValue(DynamicDataContainer<Camera, T> container, T defaultValue) {
        if (mCallbackObservable.countObservers() == 0) {
            return defaultValue;
        }
        mCallbackObservable.setNext(container);

        T dataValue = container.dataValue;
        return (dataValue != null) ? dataValue : defaultValue;
    }

    /**
     * Returns the reusable DynamicData for a type code, creating it on first use under the lock.
     * The same instance is handed out on every call, so each setter overwrites the fields of the
     * object it published the previous time. A code with no case, such as 14, leaves data null;
     * that null is stored and returned, and the next call finds null again and runs the switch
     * once more.
     */
    @SuppressWarnings("unchecked")
    private <T extends DynamicData<Camera>> T getData(int type) {
        //noinspection ConstantConditions
        synchronized (mDynamicData) {
            T data = (T) mDynamicData.get(type);
            if (data != null) {
                return data;
            }
            // Unknown types are cached as null.
            switch (type) {
                case 0: // rotate by
                    data = (T) new RotationData.RotateByData();
                    break;
                case 1: // tilt by
                    data = (T) new TiltData.TiltByData();
                    break;
                case 2: // zoom by
                    data = (T) new ZoomData.ZoomByData();
                    break;
                case 3: // drag
                    data = (T) new DragData();
                    break;
                case 4: // drag by
                    data = (T) new DragData.DragByData();
                    break;
                case 5: // position
                    data = (T) new PositionData();
                    break;
                case 6: // rotation
                    data = (T) new RotationData();
                    break;
                case 7: // zoom level
                    data = (T) new ZoomData();
                    break;
                case 8: // tilt
                    data = (T) new TiltData();
                    break;
                case 9: // rotation mode
                    data = (T) new RotationModeData();
                    break;
                case 10: // movement mode
                    data = (T) new MovementModeData();
                    break;
                case 11: // map center settings
                    data = (T) new MapCenterSettingsData();
                    break;
                case 12: // map padding
                    data = (T) new MapPaddingData();
                    break;
                case 13: // map rectangle
                    data = (T) new MapRectangleData();
                    break;
                case 15: // local rotation
                    data = (T) new LocalRotationData();
                    break;
                case 16: // local translation
                    data = (T) new LocalTranslationData();
                    break;
            }
            mDynamicData.put(type, data);
            return data;
        }
    }

    /**
     * Copies the live values of a valid camera into the builder; a null or invalid camera leaves
     * the builder untouched. Map rectangle and map center are not among the copied values, so the
     * builder keeps whatever was last set for them.
     */
    private void saveValues(Camera camera) {
        if (camera != null && camera.isValid()) {
            mCameraStateBuilder.setPosition(camera.getPosition())
                    .setZoomLevel(camera.getZoomLevel())
                    .setTilt(camera.getTilt())
                    .setRotation(camera.getRotation())
                    .setRotationMode(camera.getCameraRotationMode())
                    .setMovementMode(camera.getCameraMovementMode())
                    .setMapPadding(camera.getMapPadding())
                    .setMapCenterSettings(camera.getMapCenterSettings())
                    .setLocalRotation(camera.getLocalRotation())
                    .setLocalTranslation(camera.getLocalTranslation());
        }
    }

    /**
     * Returns false without publishing when nobody observes dynamic values, which tells the
     * setters to store the value in the builder. Otherwise it fills the shared wrapper and
     * publishes it, and the builder is not updated. Example: setZoomLevel(12f, anim) with no
     * observers sets the builder's zoom to 12, and a later getZoomLevel with no callback observers
     * returns 12.
     */
    private boolean setDynamicValue(@NonNull DynamicData<Camera> value, @NonNull MapAnimation animation) {
        if (mCameraDynamicValueObservable.countObservers() == 0) {
            return false;
        }
        mDynamicCameraValue.value = value;
        mDynamicCameraValue.animation = animation;
        mCameraDynamicValueObservable.setNext(mDynamicCameraValue);
        return true;
    }

    @Override
    protected @Nullable CameraState getCameraState() {
        // Reflects only what the builder holds, so values applied through dynamic observers appear
        // here only once saveValues or setCameraState brings them in.
        return mCameraStateBuilder.build();
    }

    @Override
    protected void onCameraDestroy(@NonNull Camera camera) {
        // Captures the camera's last values before it goes away, so later getters and
        // getCameraState fall back to them.
        saveValues(camera);
    }

    @Override
    protected void clear() {
        super.clear();
        // With all three observer sets emptied, later setters write to the builder and later
        // getters return builder values until observers are added again.
        mCameraObservable.deleteObservers();
        mCameraDynamicValueObservable.deleteObservers();
        mCallbackObservable.deleteObservers();
        // Dropping both caches makes the next getData or getCallbackContainer call create fresh
        // objects.
        mDynamicData.clear();
        mDynamicDataContainer.clear();
    }

    @Override
    protected final void observeCameraStateChange(@NonNull Observer observer) {
        mCameraObservable.addObserver(observer);
        // Hands the new observer the current builder state at once, with the camera observable as
        // the source, so it need not wait for the next setCameraState.
        observer.update(mCameraObservable, mCameraStateBuilder.build());
    }

    @Override
    protected final void disposeCameraStateChange(@NonNull Observer observer) {
        mCameraObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeDynamicValueChange(@NonNull Observer observer) {
        mCameraDynamicValueObservable.addObserver(observer);
    }

    @Override
    protected final void disposeDynamicValueChange(@NonNull Observer observer) {
        mCameraDynamicValueObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.addObserver(observer);
    }

    @Override
    protected final void disposeCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.deleteObserver(observer);
    }

    @CallSuper
    @Override
    public boolean rotateBy(float angle, @NonNull PointF point, @NonNull MapAnimation animation) {
        // Relative motions overwrite the fields of their reused object before publishing. They
        // have no builder fallback, so with no dynamic observers nothing is stored and false is
        // returned.
        RotationData.RotateByData data = getData(0);
        data.angle = angle;
        data.focus = point;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean tiltBy(float angle, @NonNull MapAnimation animation) {
        TiltData.TiltByData data = getData(1);
        data.angle = angle;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean zoomBy(float scale, @NonNull PointF point, @NonNull MapAnimation animation) {
        ZoomData.ZoomByData data = getData(2);
        data.scale = scale;
        data.focus = point;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean drag(float fromX, float fromY, float toX, float toY, MapAnimation animation) {
        // Holds absolute start and end screen coordinates, while dragBy publishes only an offset.
        DragData data = getData(3);
        data.xFrom = fromX;
        data.yFrom = fromY;
        data.xTo = toX;
        data.yTo = toY;
        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean dragBy(float fromX, float fromY, MapAnimation animation) {
        DragData.DragByData data = getData(4);
        // The from arguments are stored as the xBy and yBy offset.
        data.xBy = fromX;
        data.yBy = fromY;
        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Camera.RotationMode
    @Override
    public int getRotationMode() {
        // Each getter builds a full CameraState to take one field as the fallback, and does so
        // even when an observer supplies the value. The code 9 here must match the rotation-mode
        // case in getCallbackContainer.
        return getCallbackValue(getCallbackContainer(9), mCameraStateBuilder.build().getRotationMode());
    }

    @CallSuper
    @Camera.MovementMode
    @Override
    public int getMovementMode() {
        return getCallbackValue(getCallbackContainer(10), mCameraStateBuilder.build().getMovementMode());
    }

    @CallSuper
    @Override
    public RectF getMapPadding() {
        return getCallbackValue(getCallbackContainer(12), mCameraStateBuilder.build().getMapPadding());
    }

    @CallSuper
    @Override
    public MapCenterSettings getMapCenterSettings() {
        return getCallbackValue(getCallbackContainer(11), mCameraStateBuilder.build().getMapCenterSettings());
    }

    @CallSuper
    @Override
    public float getRotation() {
        return getCallbackValue(getCallbackContainer(6), mCameraStateBuilder.build().getRotation());
    }

    @CallSuper
    @FloatRange(from = 0.0, to = Float.MAX_VALUE)
    @Override
    public float getZoomLevel() {
        return getCallbackValue(getCallbackContainer(7), mCameraStateBuilder.build().getZoomLevel());
    }

    @CallSuper
    @FloatRange(from = 0.0, to = 90.0)
    @Override
    public float getTilt() {
        return getCallbackValue(getCallbackContainer(8), mCameraStateBuilder.build().getTilt());
    }

    @CallSuper
    @Override
    public GeoCoordinates getPosition() {
        return getCallbackValue(getCallbackContainer(5), mCameraStateBuilder.build().getPosition());
    }

    @NonNull
    @Override
    public Point3F getLocalRotation() {
        return getCallbackValue(getCallbackContainer(15), mCameraStateBuilder.build().getLocalRotation());
    }

    @NonNull
    @Override
    public Point3F getLocalTranslation() {
        return getCallbackValue(getCallbackContainer(16), mCameraStateBuilder.build().getLocalTranslation());
    }

    @Override
    public MapRectangle getMapRectangle() {
        // The container for code 13 gives the camera's rectangle with zero padding. The builder
        // fallback returns whatever MapRectangle was last stored, paddings included.
        return getCallbackValue(getCallbackContainer(13), mCameraStateBuilder.build().getMapRectangle());
    }

    @CallSuper
    @Override
    public MapCenter getMapCenter() {
        // Code 14 has a container but no data object, and no setter in this class writes a map
        // center.
        return getCallbackValue(getCallbackContainer(14), mCameraStateBuilder.build().getMapCenter());
    }

    @CallSuper
    @Override
    public void setRotationMode(@Camera.RotationMode int rotationMode) {
        RotationModeData data = getData(9);
        data.rotationMode = rotationMode;

        // Mode changes always publish with MapAnimation.NONE, so observers get no animation for
        // them.
        if (!setDynamicValue(data, MapAnimation.NONE)) {
            mCameraStateBuilder.setRotationMode(rotationMode);
        }
    }

    @CallSuper
    @Override
    public void setMovementMode(@Camera.MovementMode int movementMode) {
        MovementModeData data = getData(10);
        data.movementMode = movementMode;

        if (!setDynamicValue(data, MapAnimation.NONE)) {
            mCameraStateBuilder.setMovementMode(movementMode);
        }
    }

    @CallSuper
    @Override
    public void setMapPadding(RectF padding, @NonNull MapAnimation animation) {
        MapPaddingData data = getData(12);
        data.value = padding;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setMapPadding(padding);
        }
    }

    @CallSuper
    @Override
    public void setMapCenterSettings(MapCenterSettings mapCenterSettings, @NonNull MapAnimation animation) {
        MapCenterSettingsData data = getData(11);
        data.value = mapCenterSettings;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setMapCenterSettings(mapCenterSettings);
        }
    }

    @CallSuper
    @Override
    public void setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation, @NonNull MapAnimation animation) {
        RotationData data = getData(6);
        data.angle = rotation;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setRotation(rotation);
        }
    }

    @CallSuper
    @Override
    public void setTilt(@FloatRange(from = 0.0, to = 90.0) float tilt, @NonNull MapAnimation animation) {
        TiltData data = getData(8);
        data.angle = tilt;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setTilt(tilt);
        }
    }

    @CallSuper
    @Override
    public void setZoomLevel(@FloatRange(from = 0.0, to = Float.MAX_VALUE) float zoom, @NonNull MapAnimation animation) {
        ZoomData data = getData(7);
        data.zoomLevel = zoom;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setZoomLevel(zoom);
        }
    }

    @CallSuper
    @Override
    public void setPosition(@NonNull GeoCoordinates position, @NonNull MapAnimation animation) {
        PositionData data = getData(5);
        data.value = position;
        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setPosition(position);
        }
    }

    @CallSuper
    @Override
    public void setLocalRotation(@NonNull Point3F localRotation, @NonNull MapAnimation animation) {
        LocalRotationData data = getData(15);
        data.point = localRotation;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setLocalRotation(localRotation);
        }
    }

    @Override
    public void setLocalTranslation(@NonNull Point3F localTranslation, @NonNull MapAnimation animation) {
        LocalTranslationData data = getData(16);
        data.point = localTranslation;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setLocalTranslation(localTranslation);
        }
    }

    @CallSuper
    @Override
    public void setMapRectangle(@NonNull GeoBoundingBox mapRectangle, int paddingLeft, int paddingTop,
                                int paddingRight, int paddingBottom, @NonNull MapAnimation animation) {
        // Each rectangle overload builds a MapRectangle and passes it to the MapRectangle
        // overload, so publishing and the builder fallback live in one place. For example,
        // paddings 10, 20, 10, 20 become MapRectangle(box, 10, 20, 10, 20); int and float paddings
        // go to different MapRectangle constructors.
        setMapRectangle(new MapRectangle(mapRectangle, paddingLeft, paddingTop, paddingRight, paddingBottom), animation);
    }

    @Override
    public void setMapRectangle(@NonNull GeoBoundingBox mapRectangle, @FloatRange(from = 0, to = 1) float paddingLeft,
                                @FloatRange(from = 0, to = 1) float paddingTop, @FloatRange(from = 0, to = 1) float paddingRight,
                                @FloatRange(from = 0, to = 1) float paddingBottom, @NonNull MapAnimation animation) {
        setMapRectangle(new MapRectangle(mapRectangle, paddingLeft, paddingTop, paddingRight, paddingBottom), animation);
    }

    @CallSuper
    @Override
    public void setMapRectangle(@NonNull GeoBoundingBox mapRectangle, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, @FloatRange(from = 0, to = 20) float cornerRadius, @NonNull MapAnimation animation) {
        // Same funnelling, with the corner radius passed into the MapRectangle as well.
        setMapRectangle(new MapRectangle(mapRectangle, paddingLeft, paddingTop, paddingRight, paddingBottom, cornerRadius), animation);
    }

    @Override
    public void setMapRectangle(@NonNull GeoBoundingBox mapRectangle, @FloatRange(from = 0, to = 1) float paddingLeft, @FloatRange(from = 0, to = 1) float paddingTop, @FloatRange(from = 0, to = 1) float paddingRight, @FloatRange(from = 0, to = 1) float paddingBottom, @FloatRange(from = 0, to = 20) float cornerRadius, @NonNull MapAnimation animation) {
        setMapRectangle(new MapRectangle(mapRectangle, paddingLeft, paddingTop, paddingRight, paddingBottom, cornerRadius), animation);
    }

    @CallSuper
    @Override
    public void setMapRectangle(@NonNull MapRectangle mapRectangle, @NonNull MapAnimation animation) {
        MapRectangleData data = getData(13);
        data.value = mapRectangle;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setMapRectangle(mapRectangle);
        }
    }

    @CallSuper
    @Override
    public void setMapPadding(float left, float top, float right, float bottom, @NonNull MapAnimation animation) {
        // Packs the edges into a RectF in left, top, right, bottom order, so 8, 16, 8, 16 gives
        // left 8, top 16, right 8 and bottom 16, then reuses the RectF overload.
        setMapPadding(new RectF(left, top, right, bottom), animation);
    }

    @CallSuper
    @Override
    public void onRestoreInstance(@Nullable Bundle savedInstance) {
        if (savedInstance != null) {
            // A bundle without the key, or with a null value under it, leaves the builder as it
            // was.
            CameraState cameraState = savedInstance.getParcelable(KEY_CAMERA_STATE);
            if (cameraState != null) {
                // Observers are not notified of a restore; only the builder changes.
                mCameraStateBuilder.replace(cameraState);
            }
        }
    }

    @CallSuper
    @Override
    public void onSaveInstance(@Nullable Camera camera, @NonNull Bundle outState) {
        // Refreshing from the live camera first makes the saved state hold current values rather
        // than older fallback values; a null camera saves the builder as it stands.
        saveValues(camera);
        outState.putParcelable(KEY_CAMERA_STATE, mCameraStateBuilder.build());
    }

    @Override
    public void setCameraState(CameraState cameraState) {
        // The builder is replaced before observers hear of the change, so a getter called during
        // the notification, with no callback observers, returns the new values.
        mCameraStateBuilder.replace(cameraState);
        // Observers receive the given state object itself, not a fresh build from the builder.
        mCameraObservable.setNext(cameraState);
    }

}
