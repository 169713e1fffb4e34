/*
 * Holds the data for a place proxy map object, adding nothing to the position and handle stored by
 * ProxyObjectData. The nested Builder wraps a new instance for the shared builder base, and
 * CREATOR rebuilds one from a Parcel. It keeps the inherited equals and hashCode.
 */
package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.ProxyPlace;
import com.brilabex.sdk.position.GeoCoordinates;

public class ProxyPlaceData extends ProxyObjectData {
    private ProxyPlaceData(@NonNull GeoCoordinates position, byte[] handle) {
        super(position, handle);
    }

    protected ProxyPlaceData(Parcel in) {
        super(in);
    }

    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only delegates, so the parcel holds the superclass fields followed by the handle.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<ProxyPlaceData> CREATOR
            = new Parcelable.Creator<ProxyPlaceData>() {
        @Override
        public ProxyPlaceData createFromParcel(Parcel in) {
            return new ProxyPlaceData(in);
        }

        @Override
        public ProxyPlaceData[] newArray(int size) {
            return new ProxyPlaceData[size];
        }
    };

    /**
     * Builder for {@link ProxyPlace}
     */
    public static final class Builder extends ProxyObjectData.Builder<Builder, ProxyPlace, ProxyPlaceData> {

        /**
         * @param position Position of the location
         * @param handle   Native object handler
         */
        public Builder(@NonNull GeoCoordinates position, byte[] handle, ObjectCreator<ProxyPlace, ProxyPlaceData> creator) {
            // The private constructor is reachable only from here, so a ProxyPlaceData is created
            // only through this Builder or from a Parcel.
            super(new ProxyPlaceData(position, handle), creator);
        }
    }
}
