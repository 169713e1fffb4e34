/*
 * A proxy object of type City, made from a position and a handle byte array through
 * ProxyCityData.Builder, or restored from a Parcel. Type handling, equality and parcelling of the
 * type all live in ProxyObject.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.ProxyCityData;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Arrays;

public class ProxyCity extends ProxyObject<ProxyCityData> {
    private ProxyCity(@NonNull ProxyCityData data) {
        // Fixing the type to City lets ProxyObject.equals and hashCode tell this object apart by
        // type.
        super(data, ProxyObjectType.City);
    }

    public static ProxyCityData.Builder create(double latitude, double longitude, byte[] handle) {
        // The latitude and longitude are wrapped in GeoCoordinates, then the call goes to the
        // other overload, so both take one path.
        GeoCoordinates position = new GeoCoordinates(latitude, longitude);
        return create(position, handle);
    }

    public static ProxyCityData.Builder create(@NonNull GeoCoordinates position, byte[] handle) {
        return new ProxyCityData.Builder(position, handle, ProxyCity::new);
    }

    @Override
    public String toString() {
        return "ProxyCity{" +
                "position=" + getPosition() +
                ", mHandle=" + Arrays.toString(getData().getHandle()) +
                '}';
    }

    public static final Parcelable.Creator<ProxyCity> CREATOR = new Parcelable.Creator<ProxyCity>() {
        @Override
        public ProxyCity createFromParcel(Parcel source) {
            return new ProxyCity(source);
        }

        @Override
        public ProxyCity[] newArray(int size) {
            return new ProxyCity[size];
        }
    };

    protected ProxyCity(Parcel in) {
        super(in);
    }
}
