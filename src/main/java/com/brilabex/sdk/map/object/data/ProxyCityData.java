/*
 * Holds the data for a city proxy map object: a position plus a native handle byte array, both
 * stored by ProxyObjectData. The nested Builder wraps a new instance for the shared builder base,
 * and CREATOR rebuilds one from a Parcel.
 */
package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.ProxyCity;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Arrays;

public class ProxyCityData extends ProxyObjectData {
    @Override
    @CallSuper
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        // Handles are compared by content with Arrays.equals, so two instances holding distinct
        // arrays with the same bytes are equal.
        ProxyObjectData that = (ProxyCityData) o;

        return Arrays.equals(getHandle(), that.getHandle());
    }

    @Override
    @CallSuper
    public int hashCode() {
        int result = super.hashCode();
        // Mixes the handle's content hash in on top of the superclass hash, so objects equal under
        // the content-based equals above get the same hash.
        result = 31 * result + Arrays.hashCode(getHandle());
        return result;
    }

    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Adds no fields of its own, so the parcel layout is the ProxyObjectData one and the
        // Parcel constructor below only needs to delegate.
        super.writeToParcel(dest, flags);
    }

    private ProxyCityData(@NonNull GeoCoordinates position, byte[] handle) {
        super(position, handle);
    }

    protected ProxyCityData(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ProxyCityData> CREATOR
            = new Parcelable.Creator<ProxyCityData>() {
        @Override
        public ProxyCityData createFromParcel(Parcel in) {
            return new ProxyCityData(in);
        }

        @Override
        public ProxyCityData[] newArray(int size) {
            return new ProxyCityData[size];
        }
    };

    /**
     * Builder for {@link ProxyCity}
     */
    public static final class Builder extends ProxyObjectData.Builder<Builder, ProxyCity, ProxyCityData> {

        /**
         * @param position Position of the location
         * @param handle   Native object handler
         */
        public Builder(@NonNull GeoCoordinates position, byte[] handle, ObjectCreator<ProxyCity, ProxyCityData> creator) {
            super(new ProxyCityData(position, handle), creator);
        }
    }
}
