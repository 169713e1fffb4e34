package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.ProxyPlaceData;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Arrays;

/**
 * This class holds information about POI to be displayed on map.
 */
public class ProxyPlace extends ProxyObject<ProxyPlaceData> {
    /**
     * The type is always Place, which equals() and the parcel format both depend on.
     */
    private ProxyPlace(@NonNull ProxyPlaceData data) {
        super(data, ProxyObjectType.Place);
    }

    /**
     * Create a proxy place builder with latitude/longitude and handle
     * @param latitude Latitude
     * @param longitude Longitude
     * @param handle Place handle
     */
    public static ProxyPlaceData.Builder create(double latitude, double longitude, byte[] handle) {
        // Wraps the raw pair in GeoCoordinates and delegates to the overload below.
        GeoCoordinates position = new GeoCoordinates(latitude, longitude);
        return create(position, handle);
    }

    /**
     * Create a proxy place builder with position and handle
     * @param position Position
     * @param handle Place handle
     */
    public static ProxyPlaceData.Builder create(@NonNull GeoCoordinates position, byte[] handle) {
        return new ProxyPlaceData.Builder(position, handle, ProxyPlace::new);
    }

    /**
     * The handle prints through Arrays.toString, so a null handle shows as "null".
     */
    @Override
    public String toString() {
        return "ProxyPlace{" +
                "position=" + getPosition() +
                ", mHandle=" + Arrays.toString(getData().getHandle()) +
                '}';
    }

    public static final Parcelable.Creator<ProxyPlace> CREATOR = new Parcelable.Creator<ProxyPlace>() {
        @Override
        public ProxyPlace createFromParcel(Parcel source) {
            return new ProxyPlace(source);
        }

        @Override
        public ProxyPlace[] newArray(int size) {
            return new ProxyPlace[size];
        }
    };

    protected ProxyPlace(Parcel in) {
        super(in);
    }
}
