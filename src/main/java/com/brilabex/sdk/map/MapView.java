/*
 * Wraps one native map instance, identified by the handle in mNativeRef, and ties it to a GL
 * surface, touch input and two models from a MapDataProvider. The constructor builds the surface
 * listener, gesture detector and observers. SurfaceChangeListener then drives the native
 * lifecycle: surface creation calls init, and work queued through whenReady runs once onMapReady
 * sets mMapReady. That queued work enables rendering and subscribes the observers, which push
 * model changes (objects, cluster layers, skins, indicator and dynamic values) to native calls.
 * Most native-facing methods first call checkValidity, which throws IllegalStateException unless
 * the handle is nonzero and the map is ready. Surface destruction notifies validity listeners,
 * unsubscribes the observers and releases the handle.
 */
package com.brilabex.sdk.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArraySet;
import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;

import com.brilabex.sdk.BuildConfig;
import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.diagnostics.mapview.MapViewDiagnostics;
import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory;
import com.brilabex.sdk.map.data.DynamicData;
import com.brilabex.sdk.map.data.DynamicDataContainer;
import com.brilabex.sdk.map.data.MapDataProvider;
import com.brilabex.sdk.map.data.observable.Observer;
import com.brilabex.sdk.map.data.observer.MapViewStateObserver;
import com.brilabex.sdk.map.fps.FpsConfig;
import com.brilabex.sdk.map.listeners.MapValidityListener;
import com.brilabex.sdk.map.listeners.RequestObjectCallback;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.ClusterLayer;
import com.brilabex.sdk.map.object.DynamicLabelStyle;
import com.brilabex.sdk.map.object.MapObject;
import com.brilabex.sdk.map.object.UiObject;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.GenericListenerWrapper;
import com.brilabex.sdk.utils.ParcelableUtils;
import com.brilabex.sdk.vehicletraits.HazmatSettings;

import java.lang.annotation.Retention;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

import static java.lang.annotation.RetentionPolicy.CLASS;

/**
 * This class is used to create and manage lifecycle of a map view. Call {@link Camera} methods to interact with map.
 */
public class MapView extends NativeMethodsReceiver {
    /**
     * The shared EGL callback from createPositionChangeEglCallback polls this on every buffer
     * swap. getCoordinates supplies a position, and onScreenPointsReady receives that position
     * projected to screen pixels for the same frame.
     */
    public interface GeoCoordinateToScreenPointCallback {
        void onScreenPointsReady(@NonNull MapView mapView, int x, int y);

        @Nullable
        GeoCoordinates getCoordinates();
    }

    /**
     * Outcome delivered to InjectSkinResultListener.onResult after injectSkinDefinition, through
     * the wrapper passed to the native InjectSkinDefinition.
     */
    public enum InjectSkinResult {
        Success,
        InvalidDataFormat,
        InvalidView
    }

    /**
     * These values are passed unchanged to ToggleMapLayerCategory and come back in
     * DataReadyListener.onGroupDataStateChanged. Renumbering a constant changes what native code
     * receives.
     */
    @IntDef({MapLayerCategory.Invalid,
            MapLayerCategory.LabelAddressPoints,
            MapLayerCategory.Areas,
            MapLayerCategory.BorderCountry,
            MapLayerCategory.CityMaps,
            MapLayerCategory.LabelCityCenters,
            MapLayerCategory.Collections,
            MapLayerCategory.LabelCountry,
            MapLayerCategory.Globe,
            MapLayerCategory.RouteJunctions,
            MapLayerCategory.Landmarks,
            MapLayerCategory.MapObjects,
            MapLayerCategory.SmartLabels,
            MapLayerCategory.Pois,
            MapLayerCategory.Roads,
            MapLayerCategory.Routes,
            MapLayerCategory.Sky,
            MapLayerCategory.Radars,
            MapLayerCategory.Terrain,
            MapLayerCategory.Traffic,
            MapLayerCategory.PositionIndicator,
            MapLayerCategory.Debug,
            MapLayerCategory.BreadCrumbs
    })
    @Retention(CLASS)
    public @interface MapLayerCategory {
        /// Dummy category, this shouldn't be used
        int Invalid = 0;
        /// Address points labels.
        int LabelAddressPoints = 1;
        /// User areas, contours.
        int Areas = 2;
        /// Country Borders.
        int BorderCountry = 3;
        /// Maps of larger area, like state
        int CityMaps = 4;
        /// Points with city names
        int LabelCityCenters = 5;
        /// Collections, user imported data.
        int Collections = 6;
        /// Country labels
        int LabelCountry = 7;
        /// Globe background
        int Globe = 8;
        /// Junction view
        int RouteJunctions = 9;
        /// Landmarks, buildings.
        int Landmarks = 10;
        /// Cluster and smart labels are part of this layer
        int MapObjects = 11;
        /// Labels, street maps, address points.
        int SmartLabels = 12;
        /// Points of interest icons.
        int Pois = 13;
        /// Road map
        int Roads = 14;
        /// Routes, including golden route and alternatives.
        int Routes = 15;
        /// Sky rendered in 3d navigation on horizon.
        int Sky = 16;
        /** Radars, toll points, parking entries to buildings */
        int Radars = 17;
        /// Terrain mesh, used for 3d route rendering and for satellite textures.
        int Terrain = 18;
        /// Traffic overview.
        int Traffic = 19;
        /// Position indicator
        int PositionIndicator = 20;
        /// Layer used for debugging
        int Debug = 21;
        /// Bread crumbs.
        int BreadCrumbs = 22;
    }

    /**
     * The set skips the value 2, so these constants are not contiguous and cannot be produced from
     * an ordinal or loop index. They go unchanged to ToggleWarnings and IsWarningEnabled.
     */
    @IntDef({WarningsType.SpeedLimit,
            WarningsType.Incident,
            WarningsType.DangerTurn,
            WarningsType.VehicleAid
    })
    @Retention(CLASS)
    public @interface WarningsType {
        /** Indicates if speed limit signs should displayed. */
        int SpeedLimit = 0;
        /** Indicates if road warnings like bicycle input, road works should be displayed. */
        int Incident = 1;
        /** Indicates if danger turn signs should be displayed. */
        int DangerTurn = 3;
        /** Indicates if vehicle aid should be displayed. */
        int VehicleAid = 4;
    }

    /**
     * Per-category loading state that onCategoryDataState forwards to
     * DataReadyListener.onGroupDataStateChanged.
     */
    @IntDef({DataState.Invalid,
            DataState.Pending,
            DataState.Loaded
    })
    @Retention(CLASS)
    public @interface DataState {
        int Invalid = 0;
        int Pending = 1;
        int Loaded = 2;
    }

    /**
     * Passed unchanged to SetSpeedUnits. State uses ByRegion as its default.
     */
    @IntDef({SpeedUnits.Metric,
            SpeedUnits.Imperial,
            SpeedUnits.ByRegion
    })
    @Retention(CLASS)
    public @interface SpeedUnits {
        /** kmh */
        int Metric = 0;
        /** mph */
        int Imperial = 1;
        /** Display units by map region. */
        int ByRegion = 2;
    }

    /**
     * SetTrafficSignSettings and State key on TrafficSignSettings.CountrySignage, not on these
     * ints.
     */
    @IntDef({CountrySignage.World,
            CountrySignage.America
    })
    @Retention(CLASS)
    public @interface CountrySignage {
        int World = 0;
        int America = 1;
    }


    /**
     * Converts MotionEvent masked actions into the ints OnPointerEvent expects. The ordinal is the
     * value sent, so the order of the constants is part of the native contract: PointerPressed is
     * 1, PointerMoved 2, PointerReleased 3 and PointerCanceled 4. Primary and secondary pointer
     * presses share one value, as do primary and secondary pointer releases.
     */
    private enum EPointerEventType {
        PointerNone, PointerPressed, PointerMoved,
        PointerReleased, PointerCanceled;
        private static final SparseIntArray sPointerAction =  new SparseIntArray();

        static {
            sPointerAction.put(MotionEvent.ACTION_DOWN, PointerPressed.ordinal());
            sPointerAction.put(MotionEvent.ACTION_POINTER_DOWN, PointerPressed.ordinal());
            sPointerAction.put(MotionEvent.ACTION_MOVE, PointerMoved.ordinal());
            sPointerAction.put(MotionEvent.ACTION_UP, PointerReleased.ordinal());
            sPointerAction.put(MotionEvent.ACTION_POINTER_UP, PointerReleased.ordinal());
            sPointerAction.put(MotionEvent.ACTION_CANCEL, PointerCanceled.ordinal());
        }

        /**
         * SparseIntArray.get returns 0 for an unmapped action, which is PointerNone's ordinal.
         * onTouch only calls this for the six mapped actions.
         */
        private static int getValue(int pointerAction) {
            return sPointerAction.get(pointerAction);
        }
    }

    /**
     * Bundle key for the GL surface type. onSaveInstance writes it and the constructor reads it
     * back, so a recreated map uses the same kind of surface.
     */
    private static final String KEY_GL_SURFACE_TYPE = "glSurfaceType";

    /**
     * Zero means no native instance exists. init sets it from Initialize, and destroyNativeRef
     * returns it to zero. Every native call except Initialize takes it as its first argument.
     */
    private long mNativeRef;
    private Camera mCamera;
    /**
     * Set true only in onMapReady and false in destroy. Together with a nonzero handle it decides
     * isValid, and whenReady queues work until it is true.
     */
    private boolean mMapReady;
    /**
     * While true, onCreateViewTouch returns false, so touches are neither handled nor consumed.
     */
    private boolean mPaused;
    /**
     * When true, raw pointer events go straight to native through onTouch, in addition to the
     * gesture detector.
     */
    private boolean mDebugView;
    /**
     * Last integer position seen for each pointer index during a move stream. onTouch uses it to
     * drop moves that stay within the same whole pixel.
     */
    private SparseArray<Point> mLastMoveEvents = new SparseArray<>();
    /**
     * A copy-on-write set, so the EGL callback can take a snapshot on the render side while
     * listeners are added or removed.
     */
    private final Set<GeoCoordinateToScreenPointCallback> mGeoCoordinateToScreenPointCallbacks = new CopyOnWriteArraySet<>();
    /**
     * A single shared instance. It is registered with the surface listener only while
     * mGeoCoordinateToScreenPointCallbacks is non-empty.
     */
    private @NonNull GlSurfaceListener.EglCallback mEglCallback = createPositionChangeEglCallback();
    /**
     * Created on first use in requestObjectsAtPoint. It maps each native request id to its
     * callback, and onMapObjectSelected removes the entry once the result is delivered.
     */
    private Map<Integer, RequestObjectCallback> mRequestCallbacks;
    /**
     * Work deferred until the map is ready. onMapReady drains it and clears it.
     */
    private Set<Runnable> mWaitingForReady = new CopyOnWriteArraySet<>();
    /**
     * Ids of the backing map objects for UI objects that were added to native. onDestroyView uses
     * them to notify UI objects, and onMapObjectSelected uses them to swap hits back to the UI
     * object.
     */
    private Set<Integer> mUiObjectIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private Set<MapValidityListener> mValidityListeners = new CopyOnWriteArraySet<>();
    private PositionIndicator mPositionIndicator;
    private BreadCrumbs mBreadCrumbs;
    /**
     * Null after onFragmentDestroy. Size and view getters then return 0 or null, but the scaling
     * methods need it set.
     */
    private @Nullable GlSurfaceListener mSurfaceListener;
    private OnInitListener mOnMapInitListener;
    /**
     * Both models come from the provider and outlive the native instance. They hold the state
     * restored on save and restore and the state re-applied when a new surface is created.
     */
    private final @NonNull Camera.CameraModel mCameraModel;
    private final @NonNull MapDataModel mMapDataModel;
    private MapGesturesDetector mMapGestureDetector;
    /**
     * Each observer is created once in the constructor so the same instance is passed to both the
     * observe and dispose calls. A newly created lambda would be a different object.
     */
    private final Observer<MapObject> mMapObjectAdditionObserver;
    private final Observer<MapObject> mMapObjectRemovalObserver;
    private final Observer<ClusterLayer> mClusterLayerAdditionObserver;
    private final Observer<ClusterLayer> mClusterLayerRemovalObserver;
    private final Observer<List<String>> mSkinObserver;
    private final Observer<State> mMapViewStateObserver;
    private final Observer<PositionIndicator.State> mPositionIndicatorStateObserver;
    private final Observer<DynamicData<MapView>> mMapDynamicValueObserver;
    private final Observer<DynamicDataContainer<MapView, ?>> mMapCallbackValueObserver;

    /**
     * Order matters here. The saved surface type must be known before the surface listener is
     * created. The gesture detector must exist before addMapGestureListener is called at the end.
     * Skins and camera state are applied only on a fresh start, because saved values arrive later
     * through onRestoreInstance.
     */
    MapView(Context context, @Nullable CameraState state, @Nullable List<String> skins,
            @GlSurfaceListenerFactory.Type int glSurfaceType, @NonNull MapDataProvider mapDataProvider,
            @Nullable Bundle savedInstanceState, OnInitListener mapInitListener) {
        // Registered so that callMethod in onMapReady reaches this listener. onFragmentDestroy
        // unregisters it.
        register(OnInitListener.class, mapInitListener);

        // A saved surface type overrides the argument. If the key was never written, Bundle.getInt
        // yields 0.
        if (savedInstanceState != null) {
            glSurfaceType = savedInstanceState.getInt(KEY_GL_SURFACE_TYPE);
        }
        if (BuildConfig.MAP_VIEW_DIAG) {
            addDataReadyListener(MapViewDiagnostics.INSTANCE);
        }

        mPositionIndicator = new PositionIndicator();
        mBreadCrumbs = new BreadCrumbs();

        // The surface listener calls back into SurfaceChangeListener, which is what eventually
        // creates the native map.
        mSurfaceListener = GlSurfaceListenerFactory.createGlListener(context, glSurfaceType, new SurfaceChangeListener());

        mOnMapInitListener = mapInitListener;

        mMapGestureDetector = new MapGesturesDetector(context.getApplicationContext());
        mMapGestureDetector.setGestureOverlappingEnabled(true);

        mMapObjectAdditionObserver = (object, observable) -> addMapObjectToMap(object);
        mMapObjectRemovalObserver = (object, observable) -> removeMapObjectFromMap(object);
        mClusterLayerAdditionObserver = (object, observable) -> addClusterLayerToMap(object);
        mClusterLayerRemovalObserver = (object, observable) -> removeClusterLayerFromMap(object);
        // Converts the new skin list to an array for the native call. checkValidity throws if the
        // map is not ready.
        mSkinObserver = (object, observable) -> { checkValidity(); SetActiveSkin(mNativeRef, object.toArray(new String[0])); };
        mMapViewStateObserver = new MapViewStateObserver(this);
        // Re-applies both indicator type and rotation whenever the model publishes a new indicator
        // state.
        mPositionIndicatorStateObserver = (object, observable) -> {
            mPositionIndicator.setIndicatorType(object.type);
            mPositionIndicator.setIndicatorRotation(object.rotation);
        };
        mMapDynamicValueObserver = (object, observable) -> { object.applyData(this); };
        mMapCallbackValueObserver = (object, observable) -> object.setData(this);

        mMapDataModel = mapDataProvider.getMapDataModel();
        // Only a fresh start takes the caller's skins. With saved state, the model restores its
        // own.
        if (savedInstanceState == null && skins != null) {
            mMapDataModel.setSkin(skins);
        }

        mCameraModel = mapDataProvider.getCameraDataModel();
        if (savedInstanceState == null && state != null) {
            mCameraModel.setCameraState(state);
        }
        // Camera is created after mCameraModel is assigned because it is built around that model.
        // It only gets the native handle later, in init's whenReady block.
        mCamera = new Camera(this, mCameraModel);

        // The default gesture listener is registered last, after mMapGestureDetector exists,
        // because addMapGestureListener dereferences it.
        addMapGestureListener(new DefaultMapGestureListener(this));
    }

    /**
     * Called by the cluster-addition observer. It throws IllegalStateException when the map is
     * invalid, or ClusterLayer.MarkerNotAddedException when layer.isValid() is false. The boolean
     * returned by AddClusterLayer is not used.
     */
    private void addClusterLayerToMap(ClusterLayer layer) {
        checkValidity();
        if (layer.isValid()) {
            AddClusterLayer(mNativeRef, layer);
        } else {
            throw new ClusterLayer.MarkerNotAddedException("Trying to add cluster with marker not in map");
        }
    }

    /**
     * checkValidity runs first, so even a null object throws on an invalid map. Objects of any
     * other object type are ignored. Plain map objects are added to native synchronously. UI
     * objects are handed to the view's message queue, and if there is no view they are not added
     * at all.
     */
    private void addMapObjectToMap(MapObject object) {
        checkValidity();
        // object type 1: map object; map object type 11: UI object backed by a real map object
        if (object != null && object.getObjectType() == 1) {
            if (object.getMapObjectType() != 11) {
                AddMapObject(mNativeRef, object);
            } else {
                View view = getView();
                if (view != null) {
                    // Deferred through the view's queue. onAddedToMap runs there, and only if it
                    // returns true is the UI object's backing map object added natively.
                    view.post(() -> {
                        UiObject uiObject = (UiObject) object;
                        boolean added = uiObject.onAddedToMap(MapView.this);
                        if (added) {
                            MapObject realObject = uiObject.getMapObject();
                            if (realObject != null) {
                                boolean addedObject = AddMapObject(mNativeRef, realObject);
                                if (addedObject) {
                                    int id = realObject.getId();
                                    // The UI object takes the backing object's id. findUiObject,
                                    // removal and hit lookups in onMapObjectSelected all match on
                                    // this shared id.
                                    object.setId(id);
                                    mUiObjectIds.add(id);
                                }
                            }
                        }

                    });
                }
            }
        }
    }

    /**
     * Runs inside whenReady from onSurfaceCreated, so observers only fire once a native map
     * exists. Every observe call here has a matching dispose call in detachMapDataModel.
     */
    private void attachMapDataModel(@NonNull MapDataModel mapDataModel) {
        mapDataModel.observeObjectAddition(mMapObjectAdditionObserver);
        mapDataModel.observeObjectRemoval(mMapObjectRemovalObserver);

        mapDataModel.observeClusterLayerAddition(mClusterLayerAdditionObserver);
        mapDataModel.observeClusterLayerRemoval(mClusterLayerRemovalObserver);

        mapDataModel.observeMapSkinChange(mSkinObserver);
        mapDataModel.observePositionIndicatorChange(mPositionIndicatorStateObserver);
        mapDataModel.observeMapDynamicValues(mMapDynamicValueObserver);
        mapDataModel.observeMapCallbackValues(mMapCallbackValueObserver);
        mapDataModel.observeMapViewStateChange(mMapViewStateObserver);
    }

    /**
     * Synchronized with whenReady and onMapReady, so queued work cannot run mid-teardown. The
     * position indicator saves its state into the model before being destroyed. mMapReady drops
     * before the handle is released, so isValid is already false. The components are kept, not
     * nulled, so a later onSurfaceCreated can call init on them again with a new handle.
     */
    private synchronized void destroy() {
        if (mCamera != null) {
            mCamera.destroy();
        }
        if (mPositionIndicator != null) {
            mPositionIndicator.saveInstanceState(mMapDataModel);
            mPositionIndicator.destroy();
        }
        if (mBreadCrumbs != null) {
            mBreadCrumbs.destroy();
        }
        mMapReady = false;
        destroyNativeRef();

        if (BuildConfig.MAP_VIEW_DIAG) {
            removeDataReadyListener(MapViewDiagnostics.INSTANCE);
        }
    }

    /**
     * Zeroes the field before calling Destroy, so a second call is a no-op and isValid reads false
     * while native teardown runs.
     */
    private void destroyNativeRef() {
        if (mNativeRef != 0) {
            long nativeRef = mNativeRef;
            mNativeRef = 0;
            Destroy(nativeRef);
        }
    }

    /**
     * Mirror of attachMapDataModel. It uses the same observer instances, so each subscription made
     * there is removed here.
     */
    private void detachMapDataModel(@NonNull MapDataModel mapDataModel) {
        mapDataModel.disposeObjectAddition(mMapObjectAdditionObserver);
        mapDataModel.disposeObjectRemoval(mMapObjectRemovalObserver);

        mapDataModel.disposeClusterAddition(mClusterLayerAdditionObserver);
        mapDataModel.disposeClusterRemoval(mClusterLayerRemovalObserver);

        mapDataModel.disposeMapSkinChange(mSkinObserver);
        mapDataModel.disposePositionIndicatorChange(mPositionIndicatorStateObserver);
        mapDataModel.disposeMapDynamicValues(mMapDynamicValueObserver);
        mapDataModel.disposeMapCallbackValues(mMapCallbackValueObserver);
        mapDataModel.disposeMapViewStateChange(mMapViewStateObserver);
    }

    /**
     * Linear scan under the model's lock. It returns the first object whose map object type is 11
     * and whose id matches, or null.
     */
    @Nullable
    private MapObject findUiObject(int id) {
        synchronized (mMapDataModel.mMapObjectsLock) {
            for (MapObject i : mMapDataModel.mMapObjects) {
                if (i.getMapObjectType() == 11 && i.getId() == id) {
                    return i;
                }
            }
            return null;
        }
    }

    private Context getContext() {
        return mSurfaceListener != null ? mSurfaceListener.getContext() : null;
    }

/**
 * Does nothing if a handle already exists. A null skin list becomes an empty array. Once ready,
 * the camera, position indicator and bread crumbs are bound to the new handle, which is why they
 * are not nulled by destroy.
 */
private void init(@Nullable CameraState cameraState, @Nullable List<String> skins) {
        if (mNativeRef != 0) {
            return;
        }
        mNativeRef = Initialize(mSurfaceListener, cameraState, (skins == null ? new String[0] : skins.toArray(new String[skins.size()])));
        whenReady(() -> {
            if (mCamera != null) {
                mCamera.init(mNativeRef);
            }
            mPositionIndicator.init(mNativeRef);
            mBreadCrumbs.init(mNativeRef);
        });
    }

    /**
     * Returning false leaves the event unconsumed. With the debug flag set, raw pointers reach
     * native before the gesture detector sees the event.
     */
    private boolean onCreateViewTouch(View view, MotionEvent motionEvent) {
        if (mPaused || !isValid()) {
            return false;
        }
        if (mDebugView) {
            onTouch(motionEvent);
        }
        return mMapGestureDetector != null && mMapGestureDetector.onTouch(motionEvent);
    }

    /**
     * Notifies the gesture detector that a map movement has finished, if a detector exists.
     */
    private void onMapMoveDone() {
        if (mMapGestureDetector != null) {
            mMapGestureDetector.onMapMoveDone();
        }
    }

    /**
     * Queued runnables run under the lock in insertion order. If the map becomes invalid partway
     * through, the loop stops, and the clear below drops the remaining runnables rather than
     * keeping them. Validity listeners are called afterwards, each under a fresh acquisition of
     * the lock with a validity check, so destroy cannot interleave with a single notification.
     */
    private void onMapReady() {
        synchronized (this) {
            mMapReady = true;

            for (Runnable runnable : mWaitingForReady) {
                if (!isValid()) {
                    break;
                }
                runnable.run();
            }
            mWaitingForReady.clear();

            if (isValid()) {
                callMethod(OnInitListener.class, listener -> {
                    listener.onMapReady(MapView.this);
                });
            }
        }

        for (MapValidityListener validityListener : mValidityListeners) {
            synchronized (this) {
                if (!isValid()) {
                    return;
                }
                validityListener.onMapValid();
            }
        }
    }

    /**
     * Down, up, pointer-down, pointer-up and cancel send only the pointer that changed. Move sends
     * every pointer whose whole-pixel position changed. For example, a pointer last seen at (120,
     * 340) that moves to (120.6, 340.2) casts to (120, 340) and is skipped. Coordinates are scaled
     * to surface space before being sent.
     */
    private void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                {
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                // findPointerIndex on the action pointer's id gives back that pointer's current
                // index, which is used to read its coordinates.
                int pointerIndex = event.findPointerIndex(pointerId);
                OnPointerEvent(mNativeRef, scaleScreenToView(event.getX(pointerIndex)), scaleScreenToView(event.getY(pointerIndex)), EPointerEventType.getValue(action), pointerId);
                // Clearing after every press, release or cancel guarantees that the next move of
                // each pointer is sent, even if its position matches the stale entry.
                mLastMoveEvents.clear();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < pointerCount; i++) {
                    float x = event.getX(i);
                    float y = event.getY(i);
                    Point lastPoint = mLastMoveEvents.get(i);
                    if (lastPoint == null || (lastPoint.x != (int) x || lastPoint.y != (int) y)) {
                        OnPointerEvent(mNativeRef, scaleScreenToView(x), scaleScreenToView(y), EPointerEventType.getValue(action), event.getPointerId(i));
                    }
                    mLastMoveEvents.put(i, new Point((int) x, (int) y));
                }
                break;
        }
    }

    /**
     * Called by the cluster-removal observer. It throws on an invalid map, and the native boolean
     * result is not used.
     */
    private void removeClusterLayerFromMap(ClusterLayer layer) {
        checkValidity();
        RemoveClusterLayer(mNativeRef, layer);
    }

    /**
     * Plain objects are removed natively right away, by the object's own id and type. UI objects
     * are removed through the view's queue, using their backing object. onRemovedFromMap and the
     * id cleanup happen only if native removal succeeded.
     */
    @SuppressLint("SwitchIntDef")
    private void removeMapObjectFromMap(MapObject object) {
        checkValidity();

        if (object.getMapObjectType() != 11) {
            RemoveMapObject(mNativeRef, object, object.getId(), object.getMapObjectType());
        } else {
            View view = getView();
            if (view != null) {
                view.post(() -> {
                    UiObject uiObject = (UiObject) object;
                    MapObject realObject = uiObject.getMapObject();
                    if (realObject != null) {
                        boolean removed = RemoveMapObject(mNativeRef, realObject, realObject.getId(), realObject.getMapObjectType());
                        if (removed) {
                            uiObject.onRemovedFromMap(MapView.this);
                            // object.getId() equals the backing object's id, because
                            // addMapObjectToMap copied it, so this removes the same entry that was
                            // added.
                            mUiObjectIds.remove(object.getId());
                        }
                    }
                });
            }
        }
    }

    /**
     * Synchronized so that the ready check and the enqueue cannot race with onMapReady setting the
     * flag and draining the queue. When the map is already ready, the runnable runs at once on the
     * caller's thread. Because the queue is a set, passing the same Runnable instance twice queues
     * it once.
     */
    private synchronized void whenReady(Runnable runnable) {
        if (mMapReady) {
            runnable.run();
        } else {
            mWaitingForReady.add(runnable);
        }
    }

    <T extends Camera.CameraListener> void addCameraListener(Class<T> cls, T listener) {
        register(cls, listener);
    }

    public void addDataReadyListener(MapView.DataReadyListener listener) {
        register(DataReadyListener.class, listener);
    }

    /**
     * Throws when the map is not valid, even though the surface listener itself might accept the
     * callback.
     */
    public void addEglCallback(@NonNull GlSurfaceListener.EglCallback eglCallback) {
        checkValidity();
        if (mSurfaceListener != null) {
            mSurfaceListener.addEglCallback(eglCallback);
        }
    }

    /**
     * The first registered callback installs the shared EGL callback. Synchronized with removal so
     * installing and uninstalling stay paired with the set becoming non-empty or empty. The map's
     * validity is not checked here.
     */
    public synchronized void addGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback callback) {
        if (mGeoCoordinateToScreenPointCallbacks.isEmpty() && (mSurfaceListener != null)) {
            mSurfaceListener.addEglCallback(mEglCallback);
        }
        mGeoCoordinateToScreenPointCallbacks.add(callback);
    }

    /**
     * If the map is already ready, the new listener is notified immediately on the caller's
     * thread. Only mMapReady is checked, not the handle.
     */
    public void addValidityListener(MapValidityListener validityListener) {
        mValidityListeners.add(validityListener);
        if (mMapReady) {
            validityListener.onMapValid();
        }
    }

    /**
     * Delegates to Camera after the validity check, so it throws before the map is ready or after
     * teardown.
     */
    @NonNull
    public CameraState.PositionOrientation calculateFromMapRectangle(@NonNull MapRectangle rectangle, @NonNull MapCenter mapCenter,
                                                                     @FloatRange(from = -180.0f, to = 180.0d) float rotation,
                                                                     float tilt, @FloatRange(from = 0.0d, to = 3.4028234663852886E38d) float minZoom) {
        checkValidity();
        return mCamera.calculateFromMapRectangle(rectangle, mapCenter, rotation, tilt, minZoom);
    }

    /**
     * Screen coordinates are scaled to surface coordinates before the native call. The same holds
     * for longPress and singleTap.
     */
    void doubleTap(float x, float y) {
        checkValidity();
        DoubleTap(mNativeRef, scaleScreenToView(x), scaleScreenToView(y));
    }

    public void enableRendering(boolean enable) {
        checkValidity();
        EnableRendering(mNativeRef, enable);
    }

    /**
     * Builds a one-point request and takes element 0 of the native result.
     */
    @Nullable
    public GeoCoordinates geoCoordinatesFromPoint(int x, int y) {
        checkValidity();
        int[] viewCoordinates = new int[]{scaleScreenToView(x), scaleScreenToView(y)};
        return GeoCoordinatesFromPoints(mNativeRef, viewCoordinates)[0];
    }

    /**
     * Points are packed as interleaved, scaled x and y. For example, (10, 20) and (30, 40) at
     * scale 1 become [10, 20, 30, 40]. The returned list is fixed-size, backed by the native
     * array.
     */
    @NonNull
    public List<GeoCoordinates> geoCoordinatesFromPoints(@NonNull List<Point> points) {
        checkValidity();
        int[] viewCoordinates = new int[2 * points.size()];
        for (int i=0; i < points.size(); ++i) {
            viewCoordinates[i*2] = scaleScreenToView(points.get(i).x);
            viewCoordinates[i*2+1] = scaleScreenToView(points.get(i).y);
        }
        return Arrays.asList(GeoCoordinatesFromPoints(mNativeRef, viewCoordinates));
    }

    /**
     * Reads the skins currently active in native, not the model's list. The list is fixed-size.
     */
    @NonNull
    public List<String> getActiveSkins() {
        checkValidity();
        return Arrays.asList(GetActiveSkin(mNativeRef));
    }

    @NonNull
    public List<String> getAvailableSkins() {
        checkValidity();
        return Arrays.asList(EnumerateSkins(mNativeRef));
    }

    @Nullable
    public BreadCrumbs getBreadCrumbs() {
        return mBreadCrumbs;
    }

    @NonNull
    public Camera.CameraModel getCameraModel() {
        return this.mCameraModel;
    }

    /**
     * The sign of the native value encodes the mode. For example, -30 yields mode 0 at 30 fps, 60
     * yields mode 1 at 60 fps, and 0 yields mode 0 at 0 fps.
     */
    public FpsConfig getFpsLimit() {
        checkValidity();
        // a positive native limit means mode 1, a negative one mode 0
        float value = GetFpsLimit(mNativeRef);
        if (value > 0.0F) {
            return new FpsConfig(1, value);
        } else {
            return new FpsConfig(0, Math.abs(value));
        }
    }

    GlSurfaceListener getGlSurfaceListener() {
        return mSurfaceListener;
    }

    /**
     * Returns 0 when there is no surface listener. The same holds for getWidth.
     */
    public int getHeight() {
        return mSurfaceListener != null ? mSurfaceListener.getHeight() : 0;
    }

    /**
     * Dereferences mSurfaceListener directly, so it needs a live surface listener, which means it
     * must run before onFragmentDestroy.
     */
    public final LowGL.ViewScaling getScaling() {
        return mSurfaceListener.getScaling();
    }

    /**
     * Returns (-1, -1) once onFragmentDestroy has nulled the camera.
     */
    public Pair<Float, Float> getMinMaxZoomLevel() {
        if (mCamera != null) {
            return mCamera.getMinMaxZoomLevel();
        }
        return Pair.create(-1F, -1F);
    }

    @NonNull
    public MapDataModel getMapDataModel() {
        return mMapDataModel;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PositionIndicator getPositionIndicator() {
        return mPositionIndicator;
    }

    @Nullable
    public View getView() {
        return mSurfaceListener != null ? mSurfaceListener.getView() : null;
    }

    /**
     * Queries native directly rather than the model, so it reflects what is actually applied.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean getWarningsTypeVisibilityInternal(@WarningsType int warningsType) {
        checkValidity();
        return IsWarningEnabled(mNativeRef, warningsType);
    }

    public int getWidth() {
        return mSurfaceListener != null ? mSurfaceListener.getWidth() : 0;
    }

    /**
     * With a null executor, the choice of thread is left to GenericListenerWrapper.
     */
    public void injectSkinDefinition(@NonNull String skinDefinition, @NonNull InjectSkinResultListener listener) {
        injectSkinDefinition(skinDefinition, listener, null);
    }

    /**
     * Both conditions are needed. The handle exists from init onward, but the map counts as usable
     * only after onMapReady.
     */
    public boolean isValid() {
        return mNativeRef != 0 && mMapReady;
    }

    void longPress(float x, float y) {
        checkValidity();
        LongPress(mNativeRef, scaleScreenToView(x), scaleScreenToView(y));
    }

    /**
     * Installs the touch listener that routes events through onCreateViewTouch. It returns null if
     * the surface listener or its view is gone.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    View onCreateView() {
        if (mSurfaceListener == null) {
            return null;
        }
        View view = mSurfaceListener.getView();
        if (view != null) {
            view.setOnTouchListener((v, event) -> onCreateViewTouch(v, event));
        }
        return view;
    }

    /**
     * Detaches touch handling. Every tracked UI object still present in the model gets
     * onRemovedFromMap, and all tracked ids are dropped. Removing through the iterator works
     * because the set is backed by a ConcurrentHashMap.
     */
    void onDestroyView() {
        if (mSurfaceListener == null) {
            return;
        }
        View view = mSurfaceListener.getView();
        if (view != null) {
            view.setOnTouchListener(null);

            Iterator<Integer> uiObjectIterator = mUiObjectIds.iterator();
            while (uiObjectIterator.hasNext()) {
                int objectId = uiObjectIterator.next();
                UiObject uiObject = (UiObject) findUiObject(objectId);
                if (uiObject != null) {
                    uiObject.onRemovedFromMap(this);
                }
                uiObjectIterator.remove();
            }
        }
    }

    /**
     * Final teardown. Unlike destroy, it nulls the camera, indicator, bread crumbs and surface
     * listener, so they cannot be re-initialized. It unsubscribes the observers, releases the
     * handle and unregisters the init listener. Calls that need the surface listener or bread
     * crumbs must not follow this.
     */
    void onFragmentDestroy() {
        if (mCamera != null) {
            mCamera.destroy();
            mCamera = null;
        }
        if (mPositionIndicator != null) {
            mPositionIndicator.destroy();
            mPositionIndicator = null;
        }
        if (mBreadCrumbs != null) {
            mBreadCrumbs.destroy();
            mBreadCrumbs = null;
        }
        detachMapDataModel(mMapDataModel);
        destroyNativeRef();
        mSurfaceListener = null;
        unregister(OnInitListener.class, mOnMapInitListener);
    }

    void onFragmentPaused() {
        mPaused = true;
    }

    void onFragmentResumed() {
        mPaused = false;
    }

    /**
     * Turns rendering on at once if the map is ready, or otherwise when it becomes ready.
     */
    void onFragmentStart() {
        whenReady(this::onFragmentStartDone);
    }

    /**
     * Guarded by mMapReady because enableRendering throws on an invalid map.
     */
    void onFragmentStop() {
        if (mMapReady) {
            enableRendering(false);
        }
    }

    /**
     * Order is camera, map data, then bread crumbs. mBreadCrumbs must still be non-null, so this
     * must run before onFragmentDestroy.
     */
    void onRestoreInstance(@Nullable Bundle saveInstanceState) {
        mCameraModel.onRestoreInstance(saveInstanceState);
        mMapDataModel.onRestoreInstance(getContext(), saveInstanceState);
        mBreadCrumbs.onRestoreInstance(saveInstanceState);
    }

    /**
     * The surface type is written only while a surface listener exists. The camera model receives
     * the live Camera so it can capture its current values.
     */
    void onSaveInstance(Bundle outState) {
        if (mSurfaceListener != null) {
            outState.putInt(KEY_GL_SURFACE_TYPE, mSurfaceListener.getType());
        }
        mCameraModel.onSaveInstance(mCamera, outState);
        mMapDataModel.onSaveInstance(getContext(), this, outState);
        mBreadCrumbs.onSaveInstance(outState);
    }

    <T extends Camera.CameraListener> void removeCameraListener(Class<T> cls, T listener) {
        unregister(cls, listener);
    }

    /**
     * Removes through the model only. The native removal follows through the cluster-removal
     * observer while the observers are attached.
     */
    public boolean removeClusterLayer(@NonNull ClusterLayer layer) {
        return mMapDataModel.removeClusterLayer(layer);
    }

    public void removeDataReadyListener(MapView.DataReadyListener listener) {
        unregister(DataReadyListener.class, listener);
    }

    public void removeEglCallback(@NonNull GlSurfaceListener.EglCallback eglCallback) {
        checkValidity();
        if (mSurfaceListener != null) {
            mSurfaceListener.removeEglCallback(eglCallback);
        }
    }

    /**
     * When the last callback is removed, the shared EGL callback is uninstalled, so frames stop
     * projecting coordinates.
     */
    public synchronized void removeGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback geoCoordinateToScreenPointListener) {
        mGeoCoordinateToScreenPointCallbacks.remove(geoCoordinateToScreenPointListener);
        if (mGeoCoordinateToScreenPointCallbacks.isEmpty() && mSurfaceListener != null) {
            mSurfaceListener.removeEglCallback(mEglCallback);
        }
    }

    /**
     * Dereferences the detector without a null check. It is assigned in the constructor and never
     * cleared in the shown code.
     */
    public boolean removeMapGestureListener(MapGesturesDetector.MapGestureListener listener) {
        return mMapGestureDetector.removeMapGestureListener(listener);
    }

    public void removeValidityListener(MapValidityListener validityListener) {
        mValidityListeners.remove(validityListener);
    }

    /**
     * Native receives both scaled and raw coordinates and returns a request id. The callback is
     * stored under that id and also registered, so callMethod in onMapObjectSelected reaches it.
     * The result arrives later through onMapObjectSelected, not from this call.
     */
    public int requestObjectsAtPoint(float x, float y, final RequestObjectCallback requestObjectCallback) {
        checkValidity();
        float nativeX = scaleScreenToView(x);
        float nativeY = scaleScreenToView(y);
        final int id = RequestObjectsAtPoint(mNativeRef, nativeX, nativeY, x, y);
        if (mRequestCallbacks == null) {
            // A synchronized map, because results are delivered through callMethod while new
            // requests may be added.
            mRequestCallbacks = Collections.synchronizedMap(new HashMap<>());
        }
        mRequestCallbacks.put(id, requestObjectCallback);
        register(RequestObjectCallback.class, requestObjectCallback);
        return id;
    }

    void resize(int width, int height) {
        checkValidity();
        ResizeScreen(mNativeRef, width, height);
    }

    /**
     * Needs a live surface listener, because it dereferences mSurfaceListener without a null
     * check. The same holds for the int overload.
     */
    public float scaleScreenToView(float screenCoordinate) {
        return mSurfaceListener.scaleScreenToSurface(screenCoordinate);
    }

    /**
     * Native returns interleaved surface x, y pairs, which are scaled back to screen pixels. For
     * example, [100, 200, 300, 400] gives two Points. Integer division ignores any odd trailing
     * element. The result is a mutable ArrayList, which the EGL callback depends on because it
     * calls remove(0).
     */
    @NonNull
    public List<Point> screenPointsFromGeoCoordinates(@NonNull List<GeoCoordinates> coordinates) {
        checkValidity();
        int[] viewCoordinates = ScreenPointsFromGeoCoordinates(mNativeRef,
                coordinates.toArray(new GeoCoordinates[0]));
        ArrayList<Point> pointArrayList = new ArrayList<>(viewCoordinates.length / 2);
        for (int i=0; i < viewCoordinates.length/2; ++i) {
            pointArrayList.add(new Point(mSurfaceListener.scaleSurfaceToScreen(viewCoordinates[i*2]), mSurfaceListener.scaleSurfaceToScreen(viewCoordinates[i*2+1])));
        }
        return pointArrayList;
    }

    /**
     * A target of zero or less is only logged, and nothing changes. Mode 0 is sent as a negative
     * value and any other mode as a positive one. For example, mode 0 at 30 fps is sent as -30,
     * and getFpsLimit reads it back as mode 0 at 30 fps. Any nonzero mode reads back as mode 1.
     */
    public void setFpsLimit(FpsConfig fpsConfig) {
        checkValidity();
        if (fpsConfig.targetFps <= 0) {
            Log.e(MapView.class.getName(), "Invalid value " + fpsConfig.toString());
            return;
        }
        // mode 0 is passed to native code as a negative limit
        if (fpsConfig.mode == 0) {
            SetFpsLimit(mNativeRef, -fpsConfig.targetFps);
        } else {
            SetFpsLimit(mNativeRef, fpsConfig.targetFps);
        }
    }

    /**
     * Stores the settings in the model. This method itself makes no native call. The same pattern
     * holds for setMapLanguage, setMapLayerCategoryVisibility, setMapSpeedUnits and
     * setMapWarningSettings, whose Internal variants call native directly.
     */
    public void setIncidentWarningSettings(@NonNull IncidentWarningSettings incidentWarningSettings) {
        mMapDataModel.setIncidentWarningSettings(incidentWarningSettings);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setIncidentWarningSettingsInternal(@Nullable IncidentWarningSettings incidentWarningSettings) {
        // Null is ignored before the validity check, so a null argument never throws.
        if (incidentWarningSettings == null) {
            return;
        }

        checkValidity();

        PointF imageOffset = incidentWarningSettings.getImageOffset();
        Map<String, IncidentWarningSettings.IncidentImages> incidentImages = incidentWarningSettings.getIncidentImages();
        // The map is flattened into three parallel arrays, filled in the same iteration order.
        // Index i of the types, general images and premium images always describes the same entry.
        // An empty map sends three empty arrays.
        int size = incidentImages.size();
        String[] incidentTypes = new String[size];
        BitmapFactory[] generalImages = new BitmapFactory[size];
        BitmapFactory[] premiumImages = new BitmapFactory[size];
        int i = 0;
        for (Map.Entry<String, IncidentWarningSettings.IncidentImages> entry : incidentImages.entrySet()) {
            IncidentWarningSettings.IncidentImages images = entry.getValue();
            incidentTypes[i] = entry.getKey();
            generalImages[i] = images.generalImage;
            premiumImages[i] = images.premiumImage;
            i++;
        }

        SetIncidentSettings(mNativeRef, imageOffset.x, imageOffset.y, incidentWarningSettings.getUsage(),
                incidentTypes, generalImages, premiumImages);
    }

    public void setLogisticInfoSettings(@NonNull LogisticInfoSettings logisticInfoSettings) {
        checkValidity();
        SparseIntArray attributes = logisticInfoSettings.getLogisticAttributes();
        int[] keys = new int[attributes.size()];
        int[] values = new int[attributes.size()];
        // Keys and values are written to parallel arrays by position. get(keys[i]) returns the
        // value stored at index i.
        for (int i=0; i < attributes.size(); ++i) {
            keys[i] = attributes.keyAt(i);
            values[i] = attributes.get(keys[i]);
        }

        SetLogisticInfoSettings(mNativeRef, logisticInfoSettings.getVehicleType(), keys, values, logisticInfoSettings.getHazmatSettings());
    }

    public void setMapLanguage(@NonNull Locale locale) {
        mMapDataModel.setMapLanguage(locale);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapLanguageInternal(@NonNull Locale locale) {
        checkValidity();
        // The tag is upper-cased with Locale.ENGLISH so the result does not depend on the device's
        // locale casing rules. For example, en-US becomes EN-US.
        SetLanguage(mNativeRef, locale.toLanguageTag().toUpperCase(Locale.ENGLISH));
    }

    public void setMapLayerCategoryVisibility(@MapLayerCategory int category, boolean enable) {
        mMapDataModel.setMapLayerCategoryVisibility(category, enable);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapLayerCategoryVisibilityInternal(@MapLayerCategory int category, boolean enable) {
        checkValidity();
        ToggleMapLayerCategory(mNativeRef, category, enable);
    }

    public void setMapSpeedUnits(@SpeedUnits int speedUnits) {
        mMapDataModel.setMapSpeedUnits(speedUnits);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapSpeedUnitsInternal(@SpeedUnits int speedUnits) {
        checkValidity();
        SetSpeedUnits(mNativeRef, speedUnits);
    }

    public void setMapWarningSettings(@NonNull MapWarningSettings mapWarningSettings) {
        mMapDataModel.setMapWarningSettings(mapWarningSettings);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapWarningSettingsInternal(@Nullable MapWarningSettings mapWarningSettings) {
        if (mapWarningSettings == null){
            return;
        }

        checkValidity();

        SetMapWarningSettings(
                mNativeRef,
                mapWarningSettings.sharpTurnImage,
                mapWarningSettings.advisorySpeedLimitImage,
                mapWarningSettings.speedLimitImage,
                mapWarningSettings.americaSpeedLimitImage,
                mapWarningSettings.noSpeedLimitImage
        );
    }

    /**
     * The field is copied to a local so the null check and the call see the same reference.
     */
    public void setPixelFormat(int format) {
        checkValidity();
        GlSurfaceListener glSurfaceListener = mSurfaceListener;
        if (glSurfaceListener != null) {
            glSurfaceListener.setPixelFormat(format);
        }
    }

    /**
     * Enabled restriction types are sent as enum ordinals, so reordering that enum changes what
     * native receives. The marker and sign layout are then applied as a traffic sign form of type
     * RouteRestriction.
     */
    public void setRouteRestrictionSettings(@NonNull RouteRestrictionSettings routeRestrictionSettings) {
        checkValidity();
        int[] enabledTypes = new int[routeRestrictionSettings.getEnabledTypes().size()];
        for (int i = 0; i < enabledTypes.length; i++) {
            enabledTypes[i] = routeRestrictionSettings.getEnabledTypes().get(i).ordinal();
        }

        SetRouteRestrictionSettings(mNativeRef, enabledTypes);

        SetTrafficSignFormSettings(mNativeRef, TrafficSignFormSettings.FormType.RouteRestriction,
                routeRestrictionSettings.getMarkerImage(), routeRestrictionSettings.getMarkerAnchor().x, routeRestrictionSettings.getMarkerAnchor().y,
                routeRestrictionSettings.getSignPosition().x, routeRestrictionSettings.getSignPosition().y,
                routeRestrictionSettings.getSignScale().x, routeRestrictionSettings.getSignScale().y);
    }

    /**
     * Returns before checkValidity for null, so a null argument does not throw even on an invalid
     * map. setTrafficSignSettings behaves the same way.
     */
    public void setTrafficSignFormSettings(@NonNull TrafficSignFormSettings formSettings) {
        if (formSettings == null) {
            return;
        }

        checkValidity();

        // Each point-valued setting is split into separate x and y floats for the native
        // signature.
        SetTrafficSignFormSettings(mNativeRef, formSettings.getFormType(),
                formSettings.getMarkerImage(), formSettings.getMarkerAnchor().x, formSettings.getMarkerAnchor().y,
                formSettings.getSignPosition().x, formSettings.getSignPosition().y,
                formSettings.getSignScale().x, formSettings.getSignScale().y);
    }

    /**
     * Forwarded only while a surface listener exists. Nothing happens after onFragmentDestroy.
     * setZOrderOnTop behaves the same way.
     */
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        GlSurfaceListener glSurfaceListener = mSurfaceListener;
        if (glSurfaceListener != null) {
            glSurfaceListener.setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    public void setZOrderOnTop(boolean isOnTop) {
        GlSurfaceListener glSurfaceListener = mSurfaceListener;
        if (glSurfaceListener != null) {
            glSurfaceListener.setZOrderOnTop(isOnTop);
        }
    }

    public void setTrafficSignSettings(@NonNull TrafficSignSettings settings) {
        if (settings == null) {
            return;
        }

        checkValidity();

        SetTrafficSignSettings(mNativeRef, settings.getSignType(), settings.getCountrySignage(),
                settings.getBitmapFactory(), settings.getSignAnchor().x, settings.getSignAnchor().y,
                settings.getLabelAnchor().x, settings.getLabelAnchor().y, settings.getLabelStyle());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setWarningsTypeVisibilityInternal(@WarningsType int warningsType, boolean enable) {
        checkValidity();
        ToggleWarnings(mNativeRef, warningsType, enable);
    }

    void singleTap(float x, float y) {
        checkValidity();
        SingleTap(mNativeRef, scaleScreenToView(x), scaleScreenToView(y));
    }

    /**
     * Adds through the model. The native call, which can throw MarkerNotAddedException, happens
     * later in addClusterLayerToMap through the observer.
     */
    public boolean addClusterLayer(@NonNull ClusterLayer clusterLayer) {
        return mMapDataModel.addClusterLayer(clusterLayer);
    }

    /**
     * The listener is kept by the gesture detector, so it persists across surface recreation.
     */
    public void addMapGestureListener(MapGesturesDetector.MapGestureListener listener) {
        mMapGestureDetector.addMapGestureListener(listener);
    }

    <T extends Camera.CameraListener> void addCameraListener(Class<T> cls, T listener, @Nullable Executor executor) {
        register(cls, listener, executor);
    }

    public void addDataReadyListener(DataReadyListener listener, @Nullable Executor executor) {
        register(DataReadyListener.class, listener, executor);
    }

    /**
     * Divides by the current surface size. For example, (540, 960) on a 1080 by 1920 surface gives
     * (0.5, 0.5). With no surface, width and height are 0, and float division then yields infinity
     * or NaN instead of throwing.
     */
    @Nullable
    PointF createNormalizedScreenPoint(float x, float y) {
        return new PointF(x / getWidth(), y / getHeight());
    }

    public void injectSkinDefinition(@NonNull String skinDefinition, @NonNull InjectSkinResultListener listener,
                                     @Nullable Executor executor) {
        checkValidity();
        // The method reference adapts the listener to the wrapper, which carries the optional
        // executor to native for delivering the result.
        InjectSkinDefinition(mNativeRef, skinDefinition, new GenericListenerWrapper<>(listener::onResult, executor));
    }

    public int scaleScreenToView(int screenCoordinate) {
        return mSurfaceListener.scaleScreenToSurface(screenCoordinate);
    }

    /**
     * Starts from mapState, or from the camera model's current state when mapState is null, and
     * replaces only position and orientation. Every other field of the base state is kept. The
     * zoom argument is passed as the minimum zoom.
     */
    @NonNull
    public CameraState calculateFromMapRectangle(@NonNull MapRectangle rectangle, @NonNull MapCenter mapCenter,
                                                 @FloatRange(from = -180.0f, to = 180.0d) float rotation,
                                                 float tilt, @FloatRange(from = 0.0d, to = 3.4028234663852886E38d) float zoom,
                                                 @Nullable CameraState mapState) {
        final CameraState state = mapState == null ? getCameraModel().getCameraState() : mapState;
        final CameraState.PositionOrientation cameraPos = calculateFromMapRectangle(rectangle, mapCenter, rotation, tilt, zoom);

        return new CameraState.Builder(state)
                .setPositionOrientation(cameraPos)
                .build();
    }

    /**
     * Abstract store of map objects, skins and settings that outlives any native instance. MapView
     * subscribes and unsubscribes through the observe and dispose pairs, so subclasses must notify
     * the registered observers for changes to reach native.
     */
    public abstract static class MapDataModel {

        @NonNull
        protected final Set<MapObject> mMapObjects = new ArraySet<>();
        protected final Object mMapObjectsLock = new Object();
        @NonNull
        protected final List<String> mSkins = getInitialSkins();

        protected abstract void disposeClusterAddition(@NonNull java.util.Observer observer);
        protected abstract void disposeClusterRemoval(@NonNull java.util.Observer observer);
        protected abstract void disposeMapCallbackValues(@NonNull java.util.Observer observer);
        protected abstract void disposeMapDynamicValues(@NonNull java.util.Observer observer);
        protected abstract void disposeMapSkinChange(@NonNull java.util.Observer observer);
        protected abstract void disposeMapViewStateChange(@NonNull java.util.Observer observer);
        protected abstract void disposeObjectAddition(@NonNull java.util.Observer observer);
        protected abstract void disposeObjectRemoval(@NonNull java.util.Observer observer);
        protected abstract void disposePositionIndicatorChange(@NonNull java.util.Observer observer);

        protected abstract void observeClusterLayerAddition(@NonNull java.util.Observer observer);
        protected abstract void observeClusterLayerRemoval(@NonNull java.util.Observer observer);
        protected abstract void observeMapCallbackValues(@NonNull java.util.Observer observer);
        protected abstract void observeMapDynamicValues(@NonNull java.util.Observer observer);
        protected abstract void observeMapSkinChange(@NonNull java.util.Observer observer);
        protected abstract void observeMapViewStateChange(@NonNull java.util.Observer observer);
        protected abstract void observeObjectAddition(@NonNull java.util.Observer observer);
        protected abstract void observeObjectRemoval(@NonNull java.util.Observer observer);
        protected abstract void observePositionIndicatorChange(@NonNull java.util.Observer observer);

        protected abstract void onPositionIndicatorDestroy(@NonNull PositionIndicator positionIndicator);

        protected abstract void onRestoreInstance(@Nullable Bundle bundle);
        protected abstract void onSaveInstance(@NonNull MapView mapView, @NonNull Bundle outState);
        /**
         * Context overloads drop the context and delegate to the abstract single-purpose methods.
         * MapView calls these overloads.
         */
        protected void onRestoreInstance(@Nullable Context context, @Nullable Bundle bundle) {
            onRestoreInstance(bundle);
        }
        protected void onSaveInstance(@Nullable Context context, @NonNull MapView mapView, @NonNull Bundle outState) {
            onSaveInstance(mapView, outState);
        }

        @NonNull
        protected List<String> getInitialSkins() {
            // Returns a new mutable list holding two skin names, so each model starts with its own
            // copy.
            return new ArrayList<String>(2) {{
                add("day");
                add("default");
            }};
        }

        public abstract boolean addClusterLayer(@NonNull ClusterLayer clusterLayer);
        public abstract boolean removeClusterLayer(@NonNull ClusterLayer clusterLayer);

        /**
         * Returns false when an equal object is already present, since set membership decides.
         */
        public boolean addMapObject(@NonNull MapObject mapObject) {
            synchronized (mMapObjectsLock) {
                return mMapObjects.add(mapObject);
            }
        }

        /**
         * Matches with equalsWithId rather than equals, and removes only the first match.
         */
        public boolean removeMapObject(@NonNull MapObject mapObject) {
            synchronized (mMapObjectsLock) {
                Iterator<MapObject> iterator = mMapObjects.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equalsWithId(mapObject)) {
                        iterator.remove();
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * Removes, then adds. If nothing matched, nothing is added and false is returned.
         */
        public boolean updateMapObject(@NonNull MapObject mapObject) {
            return removeMapObject(mapObject) && addMapObject(mapObject);
        }

        @PositionIndicator.Type
        public abstract int getPositionIndicatorType();
        public abstract boolean setPositionIndicatorType(@PositionIndicator.Type int type);

        @ColorInt
        public abstract int getPositionIndicatorAccuracyColor();
        public abstract boolean setPositionIndicatorAccuracyColor(@ColorInt int color);

        public abstract boolean isPositionIndicatorAccuracyVisible();
        public abstract boolean setPositionIndicatorAccuracyVisible(boolean visible);

        @PositionIndicator.Rotation
        public abstract int getPositionIndicatorRotation();
        public abstract boolean setPositionIndicatorRotation(@PositionIndicator.Rotation int rotation);

        public abstract boolean isPositionIndicatorVisible();
        public abstract boolean setPositionIndicatorVisible(boolean visible);

        public abstract boolean isWarningsTypeVisible(@WarningsType int warningsType);
        public abstract boolean setWarningsTypeVisibility(@WarningsType int warningsType, boolean enable);

        public abstract boolean setIncidentWarningSettings(@NonNull IncidentWarningSettings incidentWarningSettings);

        public abstract boolean setMapLanguage(@NonNull Locale locale);

        public abstract boolean setMapLayerCategoryVisibility(@MapLayerCategory int category, boolean enable);

        public abstract boolean setMapSpeedUnits(@SpeedUnits int speedUnits);

        public abstract boolean setMapWarningSettings(@NonNull MapWarningSettings mapWarningSettings);

        public abstract void setSkin(@NonNull List<String> skins);

        public abstract boolean setTrafficSignSettings(@NonNull TrafficSignSettings settings);

        @NonNull
        public Set<MapObject> getMapObjects() {
            synchronized (mMapObjectsLock) {
                // The returned set is a read-only view over the live set, so it reflects later
                // changes. The lock is held only while the wrapper is created, not while the
                // caller iterates it.
                return Collections.unmodifiableSet(mMapObjects);
            }
        }
    }

    /**
     * Bridges surface events to the native lifecycle. Creation builds the native map, resizing is
     * forwarded once ready, and destruction tears down everything that creation set up.
     */
    private class SurfaceChangeListener implements GlSurfaceListener.GlSurfaceChangeListener {
        private SurfaceChangeListener() {
        }

        @Override // com.brilabex.sdk.low.gl.GlSurfaceListener.GlSurfaceChangeListener
        public void onSurfaceCreated() {
            // Uses the models' current camera state and skins, so a recreated surface comes back
            // showing the latest state. init does nothing if a handle already exists.
            MapView.this.init(MapView.this.mCameraModel.getCameraState(), MapView.this.mMapDataModel.mSkins);
            // Rendering and observer subscription wait for readiness, because both reach native
            // and enableRendering would throw before then.
            MapView.this.whenReady(() -> {
                MapView.this.enableRendering(true);
                MapView.this.attachMapDataModel(MapView.this.mMapDataModel);
            });
        }

        @Override // com.brilabex.sdk.low.gl.GlSurfaceListener.GlSurfaceChangeListener
        public void onSurfaceSizeChanged(int width, int height) {
            // Deferred until ready. If the map is already ready, the resize happens immediately.
            MapView.this.whenReady(() -> MapView.this.resize(width, height));
        }

        @Override // com.brilabex.sdk.low.gl.GlSurfaceListener.GlSurfaceChangeListener
        public void onSurfaceDestroyed() {
            // Listeners are told first, while the map is still valid, so they can still make
            // native calls during the callback.
            Iterator it = MapView.this.mValidityListeners.iterator();
            while (it.hasNext()) {
                ((MapValidityListener) it.next()).onMapInvalidated();
            }
            MapView.this.detachMapDataModel(MapView.this.mMapDataModel);
            // Guarded because enableRendering throws on an invalid map. destroy then releases the
            // handle.
            if (MapView.this.mMapReady) {
                MapView.this.enableRendering(false);
            }
            MapView.this.destroy();
        }
    }

    /**
     * Called once per onMapReady with this MapView, only if the map is still valid after the
     * queued work has run.
     */
    public interface OnInitListener extends NativeMethodsReceiver.NativeListener {
        void onMapReady(@NonNull MapView mapView);
    }

    /**
     * Fed by onDataReady and by onCategoryDataState, which reports a MapLayerCategory together
     * with its DataState.
     */
    public interface DataReadyListener extends NativeMethodsReceiver.NativeListener {
        void onDataReady();

        void onGroupDataStateChanged(@MapLayerCategory int category, @DataState int state);
    }

    public interface InjectSkinResultListener {
        void onResult(InjectSkinResult resultType);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class State implements Parcelable {
        public static final Creator<State> CREATOR = new Creator<State>() {
            @Override // android.os.Parcelable.Creator
            public State createFromParcel(Parcel parcel) {
                return new State(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public State[] newArray(int length) {
                return new State[length];
            }
        };

        @NonNull
        public HashMap<TrafficSignSettings.SignType, HashMap<TrafficSignSettings.CountrySignage, TrafficSignSettings>> trafficSignSettings;

        @NonNull
        public SparseArrayCompat<Boolean> mapLayerCategoryVisibility;
        @Nullable
        public MapWarningSettings mapWarningSettings;
        @NotNull
        public SparseArrayCompat<IncidentWarningSettings> incidentWarningSettings;
        @NonNull
        public Locale locale;
        @SpeedUnits
        public int speedUnits;
        @NonNull
        public SparseArrayCompat<Boolean> warningTypeVisibility;


        /**
         * Defaults are the device locale, speed units by region and empty collections.
         * mapWarningSettings stays null.
         */
        public State() {
            this.locale = Locale.getDefault();
            this.speedUnits = SpeedUnits.ByRegion;
            this.mapLayerCategoryVisibility = new SparseArrayCompat<>();
            this.warningTypeVisibility = new SparseArrayCompat<>();
            this.incidentWarningSettings = new SparseArrayCompat<>();
            this.trafficSignSettings = new HashMap<>();
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
        public State(Parcel in) {
            this.locale = (Locale) in.readSerializable();
            this.speedUnits = in.readInt();
            this.mapLayerCategoryVisibility = ParcelableUtils.readSparseArrayCompat(null, in);
            this.warningTypeVisibility = ParcelableUtils.readSparseArrayCompat(null, in);
            this.incidentWarningSettings = ParcelableUtils.readSparseArrayCompat(IncidentWarningSettings.class.getClassLoader(), in);
            // Can be null, matching writeParcelable of a null value.
            this.mapWarningSettings = in.readParcelable(MapWarningSettings.class.getClassLoader());

            int count = in.readInt();
            this.trafficSignSettings = new HashMap<>();
            for (int i = 0; i < count; i++) {
                TrafficSignSettings.SignType signType = (TrafficSignSettings.SignType) ParcelableUtils.readValue(TrafficSignSettings.class.getClassLoader(), in);
                HashMap<TrafficSignSettings.CountrySignage, TrafficSignSettings> settingsMap =
                        ParcelableUtils.readHashMap(TrafficSignSettings.class.getClassLoader(), in);
                trafficSignSettings.put(signType, settingsMap);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this.locale);
            dest.writeInt(this.speedUnits);
            ParcelableUtils.writeSparseArrayCompat(this.mapLayerCategoryVisibility, dest);
            ParcelableUtils.writeSparseArrayCompat(this.warningTypeVisibility, dest);
            ParcelableUtils.writeSparseArrayCompat(this.incidentWarningSettings, dest);
            dest.writeParcelable(this.mapWarningSettings, flags);

            // The entry count goes first so the reader knows how many key and map pairs follow.
            dest.writeInt(this.trafficSignSettings.size());
            for (Map.Entry<TrafficSignSettings.SignType, HashMap<TrafficSignSettings.CountrySignage, TrafficSignSettings>> entry : this.trafficSignSettings.entrySet()) {
                ParcelableUtils.writeValue(entry.getKey(), dest);
                ParcelableUtils.writeHashMap(entry.getValue(), dest);
            }
        }
    }

    /**
     * Every native method declared here, except Initialize, takes the handle from mNativeRef as
     * its first argument. Passing 0 is prevented by the checkValidity call that comes first in
     * most Java callers.
     */
    private native boolean AddClusterLayer(long mNativeRef, ClusterLayer clusterLayer);

    private native boolean AddMapObject(long mNativeRef, MapObject mapObject);

    private native void Destroy(long mNativeRef);

    private native void DoubleTap(long mNativeRef, float x, float y);

    private native void EnableRendering(long mNativeRef, boolean enable);

    private native String[] EnumerateSkins(long mNativeRef);

    private native GeoCoordinates[] GeoCoordinatesFromPoints(long mNativeRef, int[] coords);

    private native String[] GetActiveSkin(long mNativeRef);

    private native float GetFpsLimit(long mNativeRef);

    /**
     * Returns the handle that init stores in mNativeRef. It takes the surface listener, the
     * starting camera state and the skin names.
     */
    private native long Initialize(GlSurfaceListener surfaceListener, CameraState cameraState, String[] skins);

    private native void InjectSkinDefinition(long mNativeRef, String skinDefinition, GenericListenerWrapper<InjectSkinResult> listenerWrapper);

    private native boolean IsWarningEnabled(long mNativeRef, @WarningsType int warningsType);

    private native void LongPress(long mNativeRef, float x, float y);

    /**
     * actionType is an EPointerEventType ordinal, and pointerId is the MotionEvent pointer id.
     */
    private native void OnPointerEvent(long mNativeRef, float x, float y, int actionType, int pointerId);

    private native boolean RemoveClusterLayer(long mNativeRef, ClusterLayer clusterLayer);

    private native boolean RemoveMapObject(long mNativeRef, MapObject mapObject, int id, @MapObject.MapObjectType int mapObjectType);

    /**
     * Returns the request id that onMapObjectSelected later receives. Both surface-scaled and raw
     * screen coordinates are passed.
     */
    private native int RequestObjectsAtPoint(long mNativeRef, float nativeX, float nativeY, float screenX, float screenY);

    private native void ResizeScreen(long mNativeRef, int width, int height);

    /**
     * Returns interleaved x, y surface coordinates, two ints per input coordinate.
     */
    private native int[] ScreenPointsFromGeoCoordinates(long mNativeRef, GeoCoordinates[] coords);

    private native void SetActiveSkin(long mNativeRef, String[] skins);

    /**
     * The sign of the limit carries the mode, as setFpsLimit and getFpsLimit encode it.
     */
    private native void SetFpsLimit(long mNativeRef, float limit);

    private native void SetIncidentSettings(long mNativeRef, float offsetX, float offsetY,
                                            int incidentContentRuleBitfield, String[] incidentTypes,
                                            BitmapFactory[] incidentsForBasicUsers, BitmapFactory[] incidentsForPremiumUsers);

    private native void SetLanguage(long nativeRef, String languageTag);

    private native void SetLogisticInfoSettings(long mNativeRef, int vehicleType, int[] logisticAttributeTypes, int[] logisticAttributes, HazmatSettings hazmatSettings);

    private native void SetMapWarningSettings(long mNativeRef, BitmapFactory sharpTurnImage, BitmapFactory advisorySpeedLimitImage, BitmapFactory speedLimitImage, BitmapFactory americaSpeedLimitImage, BitmapFactory noSpeedLimitImage);

    private native void SetRouteRestrictionSettings(long mNativeRef, int[] enabledTypes);

    private native void SetSpeedUnits(long mNativeRef, @SpeedUnits int speedUnits);

    private native void SetTrafficSignFormSettings(long mNativeRef, TrafficSignFormSettings.FormType formType,
                                                   BitmapFactory markerImage, float markerAnchorX, float markerAnchorY,
                                                   float signPositionX, float signPositionY, float signScaleX, float signScaleY);

    private native void SetTrafficSignSettings(long mNativeRef, TrafficSignSettings.SignType signType,
                                               TrafficSignSettings.CountrySignage countrySignage, BitmapFactory bitmapFactory, float signAnchorX,
                                               float signAnchorY, float labelAnchorX, float labelAnchorY, DynamicLabelStyle labelStyle);

    private native void SingleTap(long mNativeRef, float x, float y);

    private native void ToggleMapLayerCategory(long mNativeRef, @MapLayerCategory int category, boolean visible);

    private native void ToggleWarnings(long mNativeRef, @WarningsType int warningsType, boolean enable);

    /**
     * Runs on each buffer swap. It snapshots the callbacks into an array, collects their
     * coordinates in that order, projects them all in one native call, and hands point i back to
     * callback i. The positions list is reused and cleared each frame. The projection calls
     * checkValidity, so a swap on an invalid map throws.
     */
    private GlSurfaceListener.EglCallback createPositionChangeEglCallback() {
        return new GlSurfaceListener.EglCallback() {
            private final List<GeoCoordinates> positions = new ArrayList<>();

            @Override // com.brilabex.sdk.low.gl.GlSurfaceListener.EglCallback
            public void eglSwapBuffers() {
                this.positions.clear();
                // The snapshot fixes both the set of callbacks and their order for this frame,
                // keeping requests and results aligned even if listeners change concurrently.
                GeoCoordinateToScreenPointCallback[] geoCoordinateToScreenPointCallbacks = mGeoCoordinateToScreenPointCallbacks.toArray(new GeoCoordinateToScreenPointCallback[0]);
                for (GeoCoordinateToScreenPointCallback callback : geoCoordinateToScreenPointCallbacks) {
                    this.positions.add(callback.getCoordinates());
                }
                List<Point> points = MapView.this.screenPointsFromGeoCoordinates(this.positions);
                if (points != null) {
                    for (GeoCoordinateToScreenPointCallback callback2 : geoCoordinateToScreenPointCallbacks) {
                        // remove(0) consumes points in request order, which needs the mutable list
                        // returned by screenPointsFromGeoCoordinates.
                        Point point = points.remove(0);
                        callback2.onScreenPointsReady(MapView.this, point.x, point.y);
                    }
                }
            }
        };
    }

    /**
     * The guard used by most native-facing methods. It throws IllegalStateException before
     * onMapReady and after destroy or onFragmentDestroy.
     */
    private void checkValidity() {
        if (!isValid()) {
            throw new IllegalStateException("Map surface is not created yet or destroyed already");
        }
    }

    /**
     * Queued by onFragmentStart through whenReady.
     */
    private void onFragmentStartDone() {
        enableRendering(true);
    }

    /**
     * These dispatchers fan native events out through callMethod to every listener registered for
     * the given class, here the movement mode change.
     */
    private void onCameraMovementModeChanged(@Camera.MovementMode int mode) {
        callMethod(Camera.ModeChangedListener.class, listener -> listener.onMovementModeChanged(mode));
    }

    /**
     * Completion of a camera move goes to every registered PositionChangedListener.
     */
    private void onCameraPositionChangeCompleted() {
        callMethod(Camera.PositionChangedListener.class, Camera.PositionChangedListener::onPositionChangeCompleted);
    }

    /**
     * Each camera update carries position, zoom, rotation and tilt to every
     * PositionChangedListener.
     */
    private void onCameraPositionChanged(GeoCoordinates position, float zoom, float rotation, float tilt) {
        callMethod(Camera.PositionChangedListener.class, listener -> listener.onPositionChanged(position, zoom, rotation, tilt));
    }

    /**
     * Rotation mode changes go to ModeChangedListener, like movement mode changes.
     */
    private void onCameraRotationModeChanged(@Camera.RotationMode int mode) {
        callMethod(Camera.ModeChangedListener.class, listener -> listener.onRotationModeChanged(mode));
    }

    /**
     * Forwards per-category loading state to every DataReadyListener.
     */
    private void onCategoryDataState(@MapLayerCategory int category, @DataState int state) {
        callMethod(DataReadyListener.class, listener -> listener.onGroupDataStateChanged(category, state));
    }

    /**
     * Signals overall data readiness to every DataReadyListener.
     */
    private void onDataReady() {
        callMethod(DataReadyListener.class, DataReadyListener::onDataReady);
    }

    /**
     * callMethod runs the template for every registered RequestObjectCallback. Only the callback
     * stored under this requestId proceeds, so other pending requests ignore this result. The
     * matching callback gets the list, with UI-object substitutions made in place, together with
     * the original screen coordinates. It is then unregistered and its id forgotten, so each
     * request is answered once.
     */
    private void onMapObjectSelected(List<ViewObject> mapObjects, int requestId, float x, float y) {
        NativeCallback<RequestObjectCallback> templateMethodCallback = requestObjectCallback -> {
            // Reference comparison, so the same callback object registered for a different request
            // id does not match.
            if (mRequestCallbacks.get(requestId) == requestObjectCallback) {
                for (int i = 0; i < mapObjects.size(); i++) {
                    ViewObject object = mapObjects.get(i);
                    // replace native objects that back a UI object by the UI object itself
                    if (object.getObjectType() == 1) {
                        if (((MapObject) object).getMapObjectType() == 1) {
                            if (mUiObjectIds.contains(object.getId())) {
                                MapObject realObject = findUiObject(object.getId());
                                if (realObject != null) {
                                    mapObjects.set(i, realObject);
                                }
                            }
                        }
                    }
                }
                // x and y are the raw screen coordinates that were given to requestObjectsAtPoint.
                requestObjectCallback.onRequestResult(mapObjects, x, y, requestId);
                unregister(RequestObjectCallback.class, requestObjectCallback);
                mRequestCallbacks.remove(requestId);
            }
        };
        callMethod(RequestObjectCallback.class, templateMethodCallback);
    }


}
