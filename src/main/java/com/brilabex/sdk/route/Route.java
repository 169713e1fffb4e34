package com.brilabex.sdk.route;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPolyline;
import com.brilabex.sdk.route.listeners.GeometryListener;
import com.brilabex.sdk.route.listeners.RouteElementsListener;
import com.brilabex.sdk.route.listeners.RouteWarningsListener;
import com.brilabex.sdk.route.listeners.TransitCountriesInfoListener;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public class Route extends BaseNativeParcelable {

    /**
     * Only the waypoints are wrapped read-only, so the list returned by getWaypoints cannot be
     * changed through it. Initialize registers this object with the native route under routeId;
     * every later native call relies on that registration.
     */
    private Route(int routeId, @NotNull GeoBoundingBox boundingBox, @NonNull
            RouteRequest routeRequest, @NonNull List<Waypoint> waypoints, @NonNull
                          List<RouteManeuver> routeManeuvers) {
        mRouteId = routeId;
        mManeuvers = routeManeuvers;
        mBoundingBox = boundingBox;
        mRouteRequest = routeRequest;
        mWaypoints = Collections.unmodifiableList(waypoints);
        Initialize(routeId);
    }

    private final int mRouteId;

    @NonNull
    private final List<RouteManeuver> mManeuvers;

    @NonNull
    private final GeoBoundingBox mBoundingBox;
    @NonNull
    private final RouteRequest mRouteRequest;
    @NonNull
    private final List<Waypoint> mWaypoints;

    private static final String ROUTE_DATA_PREFERENCES = "routeDataPreferences";
    private static final String ROUTE_PARCEL_DATA = "routeData_";

    /**
     * Native implementation of JNI Initialize()
     * @param handle int unique handle of native Route
     */
    private native void Initialize(int handle);

    /**
     * Native implementation of JNI Destroy()
     * @param handle int unique handle of native Route
     */
    private native void Destroy(int handle);

    /**
     * Native implementation of JNI GetNativeRouteCountForHandle()
     * @param handle int unique handle of native Route
     * @return int Number of associated routes
     */
    private native int GetNativeRouteCountForHandle(int handle);

    /**
     * Get the total length and time to the destination in time for the entire route and also the length and time needed to reach
     * the via waypoints.
     *
     * @param listener wrapper receiving the list of RouteElement objects.
     */
    private native void GetElements(GenericListenerWrapper<List<RouteElement>> listener);

    /**
     * Collect all points of the route into a list in the calculation order.
     *
     * @return List of {@link GeoCoordinates}
     */
    private native List<GeoCoordinates> GetRouteGeometry();

    /**
     * Get geometry of a route with altitude included.
     * @param resolveAltitude Resolve altitude for each point
     */
    private native void GetRouteGeometryWithAltitude(boolean resolveAltitude,
                                                     GenericListenerWrapper<List<GeoCoordinates>> listener);

    /**
     * Native implementation of JNI GetPolylinesFromRouteSegments()
     * @param routeSegments input list of route segments
     * @return List of polylines
     */
    private native List<GeoPolyline> GetPolylinesFromRouteSegments(List<RouteSegment> routeSegments);

    private native void GetTransitCountriesInfo(GenericListenerWrapper<List<TransitCountryInfo>> listener);

    private native String[] GetTransitCountriesIsoCodes();

    private native String SerializeToJSONString(boolean full);

    private native void GetWarnings(GenericListenerWrapper<List<RouteWarning>> listener);

    private native static Route DeserializeFull(String jsonData);

    private native RouteInfo GetRouteInfo();

    /**
     * Deserializes a Route from a previously serialized full JSON String.
     * @param serializedJSON JSON String with a full JSON data.
     * @return Deserialized Route, or null.
     */
    @Nullable
    public static Route deserializeFromFullJSON(@NonNull String serializedJSON) {
        // Returns null when the JSON cannot be turned into a route, so callers must check the
        // result.
        return DeserializeFull(serializedJSON);
    }

    /**
     * Returns the last waypoint of the route.
     *
     * @return The last point defined in Route.
     * @throws IllegalStateException if no destination is defined.
     */
    @NonNull
    public Waypoint getDestination() {
        // Needs at least two waypoints. With one waypoint, that point is only the start, so there
        // is no separate destination.
        if (mWaypoints.size() <= 1) {
            throw new IllegalStateException("Invalid RouteStats. No destination point defined.");
        }
        return mWaypoints.get(mWaypoints.size() - 1);
    }

    /**
     * Get the total length and time to the destination in time for the entire route and also the length and time needed to reach
     * the via waypoints.
     *
     * @param listener RouteElementsListener for listening on route elements
     * @param executor Executor for running listener notifications
     */
    public void getRouteElements(@NonNull RouteElementsListener listener, @Nullable Executor executor) {
        // A null executor is passed on to the wrapper unchanged. The overload without an executor
        // uses this path.
        GetElements(new GenericListenerWrapper<>(listener::onRouteElementsRetrieved, executor));
    }

    /**
     * Get the total length and time to the destination in time for the entire route and also the length and time needed to reach
     * the via waypoints.
     *
     * @param listener RouteElementsListener for listening on route elements
     */
    public void getRouteElements(@NonNull RouteElementsListener listener) {
        getRouteElements(listener, null);
    }

    /**
     * Get geometry of a route with altitude values.
     * @param resolveAltitude Resolve altitude for each point.
     * @param listener GeometryListener for listening route geometry
     * @param executor Executor for running listener notifications
     */
    public void getRouteGeometry(boolean resolveAltitude, @NonNull GeometryListener listener, @Nullable Executor executor) {
        GetRouteGeometryWithAltitude(resolveAltitude, new GenericListenerWrapper<>(listener::onGeometry, executor));
    }

    /**
     * Get geometry of a route with altitude values.
     * @param resolveAltitude Resolve altitude for each point.
     * @param listener GeometryListener for listening route geometry
     */
    public void getRouteGeometry(boolean resolveAltitude, @NonNull GeometryListener listener) {
        GetRouteGeometryWithAltitude(resolveAltitude, new GenericListenerWrapper<>(listener::onGeometry, null));
    }

    /**
     * Collect route warnings into List.
     *
     * @param listener RouteWarningsListener receiving the list of RouteWarning
     * @param executor Executor for running listener notifications
     */
    public void getRouteWarnings(@NonNull RouteWarningsListener listener, @Nullable Executor executor) {
        GetWarnings(new GenericListenerWrapper<>(listener::onRouteWarnings, executor));
    }

    /**
     * Collect route warnings into List.
     *
     * @param listener RouteWarningsListener receiving the list of RouteWarning
     */
    public void getRouteWarnings(@NonNull RouteWarningsListener listener) {
        getRouteWarnings(listener, null);
    }

    /**
     * Collect all points of the route into a list in the calculation order.
     *
     * @return List of {@link GeoCoordinates}
     * @deprecated Use .getRouteGeometry(boolean resolveAltitude, GeometryListener listener, Executor executor)
     */
    @Deprecated
    @Nullable
    public List<GeoCoordinates> getRouteGeometry() {
        return GetRouteGeometry();
    }

    /**
     * Returns the first waypoint of the route.
     *
     * @return The first point defined in Route.
     * @throws IllegalStateException if no starting point is defined.
     */
    @NonNull
    public Waypoint getStart() {
        // An empty waypoint list is possible, for example in the placeholder route built when no
        // stored parcel data could be loaded.
        if (mWaypoints.isEmpty()) {
            throw new IllegalStateException("Invalid RouteStats. No starting point defined.");
        }
        return mWaypoints.get(0);
    }

    /**
     * Gets information about transit countries along the route.
     * @return List of transit countries ISO codes
     * @deprecated Use .getTransitCountriesInfo(TransitCountriesInfoListener listener, Executor executor)
     */
    @Deprecated
    @NonNull
    public List<String> getTransitCountries() {
        String[] iso_codes = GetTransitCountriesIsoCodes();
        // The native call may return null, which becomes an empty list. Arrays.asList is
        // fixed-size, so callers cannot add to or remove from the result.
        return iso_codes != null ? Arrays.asList( iso_codes ) : Collections.emptyList();
    }

    /**
     * Gets information about transit countries along the route.
     * @param executor Executor for running listener notifications
     * @param listener TransitCountriesInfoListener for listening information about transit countries
     */
    public void getTransitCountriesInfo(@NonNull TransitCountriesInfoListener listener, @Nullable Executor executor) {
        GetTransitCountriesInfo(new GenericListenerWrapper<>(listener::onTransitCountriesInfo, executor));
    }

    /**
     * Gets information about transit countries along the route.
     * @param listener TransitCountriesInfoListener for listening information about transit countries
     */
    public void getTransitCountriesInfo(@NonNull TransitCountriesInfoListener listener) {
        GetTransitCountriesInfo(new GenericListenerWrapper<>(listener::onTransitCountriesInfo, null));
    }

    /**
     * Serializes Route to a JSON String, brief data.
     * @return Brief JSON data
     */
    public String serializeToBriefJSON() {
        return SerializeToJSONString(false);
    }

    /**
     * Serializes Route to a JSON String with all data.
     * @return JSON data
     */
    public String serializeToFullJSON() {
        return SerializeToJSONString(true);
    }

    /**
     * Gets all route segments polylines on routes
     * @param routeSegments List of route segments
     * @return List of geo polylines
     */
    @Nullable
    public List<GeoPolyline> getPolylinesFromRouteSegments(List<RouteSegment> routeSegments) {
        return GetPolylinesFromRouteSegments(routeSegments);
    }

    /**
     * Returns the number of underlying native routes for current route object.
     * @return Number of instances of current native route
     */
    @VisibleForTesting
    public int getNativeRouteCountForHandle() {
        // Counts the native routes registered under mRouteId. Tests use it to check that
        // Initialize and Destroy are balanced.
        return GetNativeRouteCountForHandle(mRouteId);
    }

    /**
     * Explicitly destroys allocated memory for this object.
     * <p><b>This function is for tests only.</b></p>
     */
    @VisibleForTesting
    public void destroy() {
        // Also called from finalize, so the native route is released when this object is
        // collected.
        Destroy(mRouteId);
    }

    /**
     * Returns {@link GeoBoundingBox} of information about calculated route box.
     * @return GeoBoundingBox of calculated route
     */
    @NonNull
    public GeoBoundingBox getBoundingBox() {
        return mBoundingBox;
    }

    /**
     * Returns list of {@link RouteManeuver} which are on route.
     * @return list of RouteManeuver
     */
    @NonNull
    public List<RouteManeuver> getManeuvers() {
        return mManeuvers;
    }

    /**
     * Returns id of route.
     * @return route id
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * Returns {@link RouteRequest} which contains setting of routing parameters.
     * @return RouteRequest
     */
    @NonNull
    public RouteRequest getRouteRequest() {
        return mRouteRequest;
    }

    /**
     * Returns list of {@link Waypoint} which are in current route.
     * @return list of Waypoint
     */
    @NonNull
    public List<Waypoint> getWaypoints() {
        return mWaypoints;
    }

    /**
     * Returns route info of current route
     * @return {@link RouteInfo}
     */
    @NonNull
    public RouteInfo getRouteInfo() {
        return GetRouteInfo();
    }

    /**
     * Reads the int key that saveRouteInfo wrote into the incoming parcel, then rebuilds the full
     * parcel from SharedPreferences. Returns null if BrilabexContext is not initialized. The caller
     * then builds a placeholder route. The returned parcel is obtained here, so the caller must
     * recycle it.
     */
    @Nullable
    private static Parcel loadRouteInfo(Parcel dest) {
        int routeId = dest.readInt();
        BrilabexContext context = BrilabexContext.getInstance();
        if (!context.isInitialized()) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        SharedPreferences settings = context.getContext().getSharedPreferences(ROUTE_DATA_PREFERENCES, Context.MODE_PRIVATE);
        String parcelString = settings.getString(ROUTE_PARCEL_DATA + routeId,"");
        // Reverses the encoding in saveRouteInfo: each char holds two bytes in big-endian order.
        // For example, a 12-byte parcel is stored as 6 chars and decodes back to 12 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(parcelString.length() * 2);
        buffer.asCharBuffer().put(parcelString);
        byte[] byte_array = buffer.array();
        parcel.unmarshall(byte_array, 0, byte_array.length);
        // unmarshall leaves the position at the end of the data. It must be rewound before the
        // fields are read.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * The outgoing parcel carries only the int key. The route data itself goes to app-private
     * SharedPreferences under "routeData_" plus the key. Routes with the same key overwrite each
     * other's stored data.
     */
    private static void saveRouteInfo(Parcel dest, Parcel parcelToClear, int hash) {
        byte[] bytes = dest.marshall();
        BrilabexContext context = BrilabexContext.getInstance();
        SharedPreferences.Editor editor = context.getContext().getSharedPreferences(ROUTE_DATA_PREFERENCES, Context.MODE_PRIVATE).edit();
        // ByteBuffer defaults to big-endian, so two bytes form each char. This must stay in step
        // with the char decoding in loadRouteInfo. Parcel data is written in 4-byte units, so
        // no odd trailing byte is dropped.
        editor.putString(ROUTE_PARCEL_DATA + hash, ByteBuffer.wrap(bytes).asCharBuffer().toString());
        // apply() updates the in-memory preferences at once and writes to disk later. A read in
        // the same process sees the new value right away.
        editor.apply();
        parcelToClear.writeInt(hash);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go into a separate parcel, which is stored and then recycled. Only the key
        // reaches dest.
        Parcel localParcel = Parcel.obtain();

        // The write order here must match the read order in the private Route(Parcel, boolean)
        // constructor: id, maneuvers, bounding box, request, waypoints.
        localParcel.writeInt(mRouteId);
        localParcel.writeTypedList(mManeuvers);
        localParcel.writeParcelable(mBoundingBox, flags);
        localParcel.writeParcelable(mRouteRequest, flags);
        localParcel.writeTypedList(mWaypoints);
        // The key is hashCode(), which depends only on mRouteId. For example, route id 5 is stored
        // under "routeData_155".
        saveRouteInfo(localParcel, dest, this.hashCode());
        localParcel.recycle();
    }

    protected Route(Parcel in) {
        // The parcel from loadRouteInfo was obtained for this read only, so it is recycled after
        // the fields are taken.
        this(loadRouteInfo(in), true);
    }

    private Route (@Nullable Parcel in, boolean recycle) {
        // When data was loaded, the native route is registered again under the stored id. When it
        // was not, a placeholder with id 0, invalid bounds and no waypoints is built, and
        // Initialize is not called.
        if (in != null) {
            mRouteId = in.readInt();
            mManeuvers = in.createTypedArrayList(RouteManeuver.CREATOR);
            mBoundingBox = in.readParcelable(GeoBoundingBox.class.getClassLoader());
            mRouteRequest = in.readParcelable(RouteRequest.class.getClassLoader());
            mWaypoints = Collections.unmodifiableList(in.createTypedArrayList(Waypoint.CREATOR));
            Initialize(mRouteId);
            if (recycle) {
                in.recycle();
            }
        } else {
            mRouteId = 0;
            mManeuvers = new ArrayList<>();
            mBoundingBox = new GeoBoundingBox(GeoCoordinates.Invalid, GeoCoordinates.Invalid);
            mRouteRequest = new RouteRequest();
            mWaypoints = Collections.unmodifiableList(new ArrayList<>());
        }
        // Set on both paths, so every route rebuilt from a parcel carries the same flag whether or
        // not data was found.
        mIsValidParcelable = false;
    }

    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Route)) return false;

        Route route = (Route) o;

        // Identity is the route id alone. Two objects for the same native route are equal even if
        // their other fields differ.
        return mRouteId == route.mRouteId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since it uses only mRouteId. Large ids wrap around on overflow,
        // but equal ids still give equal hashes. The value also serves as the SharedPreferences
        // key in writeToParcel.
        return mRouteId * 31;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // The finally block makes sure super.finalize runs even if releasing the native route
            // throws.
            destroy();
        } finally {
            super.finalize();
        }
    }
}
