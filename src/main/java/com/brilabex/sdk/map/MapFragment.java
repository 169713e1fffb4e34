/*
 * Hosts a MapView inside a FrameLayout, but builds that MapView only when the BrilabexContext
 * singleton reports it is ready. Initial GL surface type, camera state and skins come from
 * newInstance through the arguments Bundle, read in onCreate, or from XML attributes read in
 * onInflate; all of them are passed to the MapView constructor. The context callback and
 * onCreateView may arrive in either order, so each attaches the map view only if it has no parent
 * yet. The fragment is also the MapDataProvider, lazily creating one camera and one map data
 * model, and relays its lifecycle events to the MapView. Listeners from getMapAsync wait in a
 * wrapper that is given to the MapView as its init listener.
 */
package com.brilabex.sdk.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilabex.sdk.R;
import com.brilabex.sdk.context.CoreInitException;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory;
import com.brilabex.sdk.map.data.MapDataProvider;
import com.brilabex.sdk.map.data.SimpleCameraDataModel;
import com.brilabex.sdk.map.data.SimpleMapDataModel;
import com.brilabex.sdk.map.listeners.OnMapInitListener;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.tracking.Tracking;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * This fragment hosts a MapView created once BrilabexContext is available. It also serves as the
 * MapView's data provider, through models it creates lazily.
 */
public class MapFragment extends Fragment implements MapDataProvider {

    /**
     * Used to tag the log entry written when context initialization fails.
     */
    private static final String TAG = MapFragment.class.getCanonicalName();

    /**
     * Container that holds the map view at index 0; made in onCreateView, or in the context
     * callback if the fragment view exists without it.
     */
    private FrameLayout mFrameLayout;
    /**
     * Null until the context callback runs and again after onDestroy, which is why every lifecycle
     * relay checks it first.
     */
    private MapView mMapView;

    /**
     * Created with the fragment so getMapAsync can queue listeners before any MapView exists.
     */
    private MapListenerResultWrapper mOnMapInitListener = new MapListenerResultWrapper();

    /**
     * Keeps 0 when neither arguments nor XML supply a value.
     */
    @GlSurfaceListenerFactory.Type
    private int mGlSurfaceType = 0;
    private static final String ARG_GL_SURFACE_TYPE = "gl_surface_type";

    /**
     * Stays null when newInstance got no camera state; onInflate always sets it.
     */
    @Nullable
    private CameraState mInitialCameraState;
    private static final String ARG_INITIAL_CAMERA_STATE = "initial_camera_state";

    /**
     * Null when no skins were given.
     */
    private List<String> mInitialSkins;
    private static final String ARG_INITIAL_SKINS = "initial_map_skins";

	/**
	 * Created on first request; getCameraState also requests it while inflating.
	 */
	@Nullable
    private SimpleCameraDataModel cameraDataModel;
    @Nullable
    private SimpleMapDataModel mapDataModel;

    /**
     * Starts from the camera data model's current state and overrides only the XML attributes
     * present, so absent ones keep the model's values. Each read is guarded by hasValue, so the
     * fallbacks passed to getFloat and getInt are never used. Order: zoom, tilt, rotation,
     * position, rotation mode, movement mode, then map center.
     */
    private CameraState getCameraState(TypedArray styledAttributes){
        CameraState.Builder builder = new CameraState.Builder(new CameraState(getCameraDataModel()));
        if (styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_zoom))
            builder.setZoomLevel(styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_zoom, -1));
        if (styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_tilt))
            builder.setTilt(styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_tilt, -1));
        if (styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotation))
            builder.setRotation(styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotation, 0));

        // Position is applied only when both latitude and longitude are given.
        setInitialPosition(styledAttributes, builder);

        if (styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotationMode))
            builder.setRotationMode(styledAttributes.getInt(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotationMode, 0));
        if (styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_movementMode))
            builder.setMovementMode(styledAttributes.getInt(R.styleable.BrilabexSdkMapFragment_brilabex_map_movementMode, 0));

        setInitialMapCenter(styledAttributes, builder);
        return builder.build();
    }

    /**
     * Create new instance of MapFragment (or any other classes inheriting MapFragment)
     *
     * @param glSurfaceType define which implementation of glSurface will be used
     * @return created instance
     */
    @NonNull
    public static MapFragment newInstance(@GlSurfaceListenerFactory.Type int glSurfaceType) {
        // Delegates with no camera state and no skins.
        return newInstance(glSurfaceType, null, null);
    }

    /**
     * Uses one center for both the locked and unlocked state, with no animations. Example: centerX
     * 0.3 and centerY 0.7 give MapCenterSettings(MapCenter(0.3, 0.7), MapCenter(0.3, 0.7), NONE,
     * NONE). If only one of the two is set, an error is logged and the builder's center is left as
     * it was.
     */
    private void setInitialMapCenter(TypedArray styledAttributes, CameraState.Builder cameraStateBuilder) {
        boolean hasCenterX = styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerX);
        boolean hasCenterY = styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerY);

        if (hasCenterX) {
            if (hasCenterY) {
                float x = styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerX, 0.5F);
                float y = styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerY, 0.5F);
                MapCenter mapCenter = new MapCenter(x,y);
                cameraStateBuilder.setMapCenterSettings(new MapCenterSettings(mapCenter, mapCenter, MapAnimation.NONE, MapAnimation.NONE));
            } else {
                Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got map center X, but no center Y. Will use default center");
            }
        } else if (hasCenterY) {
            Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got map center Y, but no center X. Will use default center");
        }
    }

    private void setInitialPosition(TypedArray styledAttributes, CameraState.Builder cameraStateBuilder) {
        boolean hasLatitude = styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_latitude);
        boolean hasLongitude = styledAttributes.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_longitude);

        if (hasLatitude) {
            if (hasLongitude) {
                // The attributes are read as float and widened to double, so the coordinates carry
                // only float precision, about seven significant digits.
                double latitude = styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_latitude, Float.NaN);
                double longitude = styledAttributes.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_longitude, Float.NaN);
                cameraStateBuilder.setPosition(new GeoCoordinates(latitude, longitude));
            } else {
                // got latitude, but not longitude
                Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got latitude, but no longitude. Will use default position");
            }
        } else if (hasLongitude) {
            // got longitude, but not latitude, report it
            Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got longitude, but no latitude. Will use default position");
        }
    }

	/**
	 * Lazily creates the model and returns the same instance on every later call.
	 */
	@NonNull
    @Override
    public Camera.CameraModel getCameraDataModel() {
        if (cameraDataModel == null)
            cameraDataModel = new SimpleCameraDataModel();
        return cameraDataModel;
    }

    /**
     * Same lazy pattern as the camera model.
     */
    @NonNull
    @Override
    public MapView.MapDataModel getMapDataModel() {
        if (mapDataModel == null)
            mapDataModel = new SimpleMapDataModel();
        return mapDataModel;
    }

    /**
     * Create new instance of MapFragment (or any other classes inheriting MapFragment)
     *
     * @param initialCameraState defines initial position, zoom, rotation and tilt of map
     * @return created instance
     */
    @NonNull
    public static MapFragment newInstance(@Nullable CameraState initialCameraState) {
        // Uses GL surface type 0 and no skins.
        return newInstance(0, initialCameraState, null);
    }

    /**
     * Create new instance of MapFragment (or any other classes inheriting MapFragment)
     *
     * @param initialSkins defines initial skins of map
     * @return created instance
     */
    @NonNull
    public static MapFragment newInstance(@Nullable List<String> initialSkins) {
        return newInstance(0, null, initialSkins);
    }

    /**
     * Create new instance of MapFragment (or any other classes inheriting MapFragment)
     *
     * @param glSurfaceType define which implementation of glSurface will be used
     * @param initialCameraState defines initial position, zoom, rotation and tilt of map
     * @param initialSkins defines initial skins of map
     * @return created instance
     */
    @NonNull
    public static MapFragment newInstance(@GlSurfaceListenerFactory.Type int glSurfaceType,
                                          @Nullable CameraState initialCameraState,
                                          @Nullable List<String> initialSkins) {
        // Fixes the class to MapFragment; subclasses call the protected generic overload with
        // their own class.
        return newInstance(MapFragment.class, glSurfaceType, initialCameraState, initialSkins);
    }

    /**
     * Create new instance from Class
     *
     * @param mapFragmentClass kind of map fragment to create
     * @param glSurfaceType define which implementation of glSurface will be used
     * @param initialCameraState defines initial position, zoom, rotation and tilt of map
     * @param initialSkins defines initial skins of map
     * @param <T> Type of fragment
     * @return created instance of mapFragmentClass
     */
    @NonNull
    @SuppressWarnings("unchecked")
    protected static <T extends MapFragment> T newInstance(Class<T> mapFragmentClass,
                                                 @GlSurfaceListenerFactory.Type int glSurfaceType,
                                                 @Nullable CameraState initialCameraState,
                                                 @Nullable List<String> initialSkins) {
        // Creates the fragment reflectively, so the class needs a public no-argument constructor.
        // Reflection errors are rethrown as Fragment.InstantiationException.
        T fragment;
        try {
            fragment = mapFragmentClass.newInstance();
            Bundle args = new Bundle();
            args.putInt(ARG_GL_SURFACE_TYPE, glSurfaceType);
            // Stored even when null, so the key exists and onCreate then reads null into
            // mInitialCameraState.
            args.putParcelable(ARG_INITIAL_CAMERA_STATE, initialCameraState);
            // Skins go into an ArrayList because the Bundle stores string lists only as ArrayList;
            // with null skins the key is left out and onCreate keeps its current value.
            if (initialSkins != null)
                args.putStringArrayList(ARG_INITIAL_SKINS, new ArrayList<>(initialSkins));
            fragment.setArguments(args);
        } catch (java.lang.InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment "
                    + mapFragmentClass.getName()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment "
                    + mapFragmentClass.getName()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
        return fragment;
    }

    /**
     * MapView is built inside the BrilabexContext callback, which may run before or after
     * onCreateView. Whichever runs second attaches the map view.
     */
    private void init(final Context context, @Nullable final Bundle savedInstanceState) {
        // The callback uses the context and saved state captured at onCreate and reads the initial
        // fields as they are when it runs.
        BrilabexContext.getInstance(new BrilabexContext.OnInitCallback() {
            @Override
            public void onInstance(BrilabexContext brilabexContext) {
                // Tracking is optional; when present it is set up with the hosting activity.
                Tracking tracking = brilabexContext.getTracking();
                if (tracking != null) {
                    tracking.initFromFragment(getActivity());
                }

                // Passes this fragment as data provider and the wrapper as init listener, so the
                // MapView can report readiness to queued listeners.
                mMapView = new MapView(context, mInitialCameraState, mInitialSkins, mGlSurfaceType,
                                        MapFragment.this, savedInstanceState, mOnMapInitListener);
                // getView() is null when onCreateView has not run yet; in that case onCreateView
                // attaches the map view later.
                final ViewGroup fragmentView = (ViewGroup) getView();
                // A view that already has a parent cannot be added again, so attaching is skipped
                // when it is parented.
                if (fragmentView != null &&
                        (mMapView.getView() == null || mMapView.getView().getParent() == null)) {
                    final View mapView = mMapView.onCreateView();
                    if (mapView != null) {
                        // Fallback when there is no frame yet; index 0 places it beneath the
                        // fragment view's other children.
                        if (mFrameLayout == null) {
                            mFrameLayout = new FrameLayout(context);
                            fragmentView.addView(mFrameLayout, 0);
                        }
                        mFrameLayout.addView(mapView, 0);
                    }
                }
            }

            // On an initialization error, listeners waiting in getMapAsync are told that
            // initialization was interrupted.
            @Override
            public void onError(@NonNull CoreInitException exception) {
                Log.e(TAG, "BrilabexContext initialization failed", exception);
                // Besides notifying waiting listeners, this marks the wrapper as interrupted, so
                // later getMapAsync calls are answered with interruption at once.
                mOnMapInitListener.onDetach();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Bundle arguments = getArguments();
        // Each value is taken only when its key exists, so values set by onInflate, which runs
        // before onCreate, are kept unless the arguments carry the same key.
        if (arguments != null) {
            if (arguments.containsKey(ARG_GL_SURFACE_TYPE))
                mGlSurfaceType = arguments.getInt(ARG_GL_SURFACE_TYPE, 0);

            if (arguments.containsKey(ARG_INITIAL_CAMERA_STATE))
                mInitialCameraState = arguments.getParcelable(ARG_INITIAL_CAMERA_STATE);

            if (arguments.containsKey(ARG_INITIAL_SKINS))
                mInitialSkins = arguments.getStringArrayList(ARG_INITIAL_SKINS);
        }

        // Runs on every onCreate, including recreation, so a new MapView is built with the saved
        // state.
        init(context, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new frame is made for each view creation; the context callback then reuses it instead
        // of making its own.
        mFrameLayout = new FrameLayout(inflater.getContext());
        // When the context is not ready yet, mMapView is null and the callback attaches the view
        // later.
        if (mMapView != null &&
                (mMapView.getView() == null || mMapView.getView().getParent() == null)) {
            final View mapView = mMapView.onCreateView();
            if (mapView != null)
                mFrameLayout.addView(mapView, 0);
        }
        return mFrameLayout;
    }

    @Override
    public void onDestroy() {
        if (mMapView != null)
            mMapView.onFragmentDestroy();
        // Clearing the reference turns every later lifecycle relay into a no-op.
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The map view is removed from its parent before the MapView is told, so a later
        // onCreateView or callback finds it unparented and can attach it to the new frame.
        if (mMapView != null) {
            final View mapView = mMapView.getView();
            if (mapView != null) {
                final ViewGroup parent = (ViewGroup) mapView.getParent();
                if (parent != null) {
                    parent.removeView(mapView);
                }
            }
            mMapView.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Waiting listeners are told initialization was interrupted; later ones are answered the
        // same way until onMapReady clears the flag.
        mOnMapInitListener.onDetach();
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        // The TypedArray must be recycled after use, which happens at the end of this method.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BrilabexSdkMapFragment);
        mGlSurfaceType = styledAttributes.getInt(R.styleable.BrilabexSdkMapFragment_brilabex_gl_surfaceType, 0);

        // A camera state is built even when no camera attributes are present, starting from the
        // camera data model's values.
        mInitialCameraState = getCameraState(styledAttributes);

        // getTextArray returns null when the attribute is missing; then mInitialSkins is left
        // unchanged.
        final CharSequence[] initialSkins = styledAttributes.getTextArray(R.styleable.BrilabexSdkMapFragment_brilabex_map_skins);
        if (initialSkins != null) {
            mInitialSkins = new ArrayList<>(initialSkins.length);
            for (CharSequence initialSkin : initialSkins) {
                mInitialSkins.add(initialSkin.toString());
            }
        }

        styledAttributes.recycle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onFragmentPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onFragmentResumed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstance(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null)
            mMapView.onFragmentStart();
    }

    @Override
    public void onStop() {
        // The map is stopped before the fragment's own stop, the reverse of onStart, where it
        // starts after it.
        if (mMapView != null)
            mMapView.onFragmentStop();
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // savedInstanceState may be null on first creation; it is passed through as is.
        if (mMapView != null)
            mMapView.onRestoreInstance(savedInstanceState);
    }

    /**
     * Get MapView when available
     * @param onMapInitListener listener
     */
    public void getMapAsync(OnMapInitListener onMapInitListener) {
        // If the map is already ready or initialization was interrupted, the listener is called at
        // once on the caller's thread instead of being queued.
        mOnMapInitListener.addListener(onMapInitListener);
    }

    /**
     * Getter for MapView object
     * @return MapView or null when not ready yet.
     */
    @Nullable
    public MapView getMapView() {
        return mMapView;
    }

    /**
     * Remembers the outcome of initialization so listeners added later are answered at once, and
     * queues those added earlier.
     */
    private static class MapListenerResultWrapper implements MapView.OnInitListener {

        /**
         * Set by onMapReady and cleared by onDetach.
         */
        private MapView mMapView;
        /**
         * True from onDetach until the next onMapReady.
         */
        private boolean mInterrupted;

        /**
         * Keeps registration order and ignores a listener added twice; initial capacity 5.
         */
        private LinkedHashSet<OnMapInitListener> mListeners = new LinkedHashSet<>(5);

        void addListener(OnMapInitListener listener) {
            if (mMapView != null)
                listener.onMapReady(mMapView);
            else if (mInterrupted)
                listener.onMapInitializationInterrupted();
            else {
                synchronized (this) {
                    mListeners.add(listener);
                }
            }
        }

        /**
         * Marks the wrapper interrupted, notifies each queued listener once, then clears the queue
         * so none is notified again.
         */
        synchronized void onDetach() {
            mInterrupted = true;
            mMapView = null;
            for (OnMapInitListener listener : mListeners) {
                // The set can hold a null passed to getMapAsync; it is skipped here.
                if (listener != null)
                    listener.onMapInitializationInterrupted();
            }
            mListeners.clear();
        }

        @Override
        public synchronized void onMapReady(@NonNull MapView mapView) {
            // Keeping the view lets later addListener calls be answered directly; resetting the
            // flag means readiness after a detach counts again.
            mMapView = mapView;
            mInterrupted = false;
            for (OnMapInitListener listener : mListeners) {
                if (listener != null)
                    listener.onMapReady(mapView);
            }
            mListeners.clear();
        }
    }
}
