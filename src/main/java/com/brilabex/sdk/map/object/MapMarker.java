package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.MarkerData;
import com.brilabex.sdk.map.object.data.ViewObjectData;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Map object marking a position on the map or on the screen.
 */
public class MapMarker extends MapObject<MarkerData> {
    /**
     * Every factory here builds markers with an ID of 0 and a z-index of 0. ClusterLayer.isValid
     * treats an ID of 0 as invalid.
     */
    private static final int DEFAULT_ID = 0;
    private static final int DEFAULT_Z_INDEX = 0;

    /**
     * Creates map marker object at the coordinates provided with defaults for a z-index and id.
     *
     * @param latitude Latitude coordinate.
     * @param longitude Longitude coordinate.
     */
    public static MarkerData.Builder at(double latitude, double longitude) {
        return at(new GeoCoordinates(latitude, longitude));
    }

    /**
     * Creates a map marker object at the coordinates provided with defaults for a z-index and id.
     * @param coordinates    Geographic coordinates to place the marker
     */
    public static MarkerData.Builder at(@NonNull GeoCoordinates coordinates) {
        // The lambda applies the default ID and z-index once the builder produces MarkerData.
        return new MarkerData.Builder(coordinates, data -> new MapMarker(data, DEFAULT_ID, DEFAULT_Z_INDEX));
    }

    /**
     * Creates map marker object at the screen position provided with defaults for a z-index and id.
     * @param point    Screen point to place the marker
     */
    public static MarkerData.Builder atScreen(@NonNull ViewObjectData.Point point) {
        // Places the marker at a screen point instead of geographic coordinates.
        return new MarkerData.Builder(point, data -> new MapMarker(data, DEFAULT_ID, DEFAULT_Z_INDEX));
    }

    /**
     * Creates map marker object from UiObject.
     * The marker will be placed to the same coordinates as the UiObject.
     * The payload from the builder will be UiObject, so it keeps the additional data.
     *
     * @param uiObject UI Object to create map marker from.
     */
    public static MarkerData.Builder from(@NonNull UiObject uiObject) {
        return at(uiObject.getPosition()).withPayload(uiObject);
    }

    /**
     * Creates map marker object from ProxyPlace.
     * The marker will be placed to the same coordinates as the ProxyPlace.
     * The payload from the builder will be ProxyPlace, so it keeps the additional data.
     *
     * @param place {@link ProxyPlace} to create map marker from.
     */
    public static MarkerData.Builder from(@NonNull ProxyPlace place) {
        return at(place.getPosition()).withPayload(place);
    }

    private MapMarker(@NonNull MarkerData data, int id, int zIndex) {
        super(data, MapObjectType.Marker, id, zIndex);
    }

    /**
     * Delegates to MapObject, which reads the common fields and the type.
     */
    protected MapMarker(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MapMarker> CREATOR = new Parcelable.Creator<MapMarker>() {
        @Override
        public MapMarker createFromParcel(Parcel in) {
            return new MapMarker(in);
        }

        @Override
        public MapMarker[] newArray(int size) {
            return new MapMarker[size];
        }
    };
}
