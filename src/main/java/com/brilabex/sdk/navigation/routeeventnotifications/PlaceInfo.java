/*
 * Pairs a PlaceLink with an int distance to that place on a route and makes the pair
 * Android-Parcelable. writeToParcel flattens the link and then the distance, and CREATOR rebuilds
 * an instance through the Parcel constructor, which reads them back in that same order. equals and
 * hashCode use both values and call the link's methods directly, so they rely on the link being
 * non-null as annotated.
 */
package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.places.PlaceLink;

public class PlaceInfo extends BaseNativeParcelable {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<PlaceInfo> CREATOR = new Parcelable.Creator<PlaceInfo>() {
        @Override
        public PlaceInfo createFromParcel(Parcel source) {
            return new PlaceInfo(source);
        }

        @Override
        public PlaceInfo[] newArray(int size) {
            return new PlaceInfo[size];
        }
    };

    private final @NonNull PlaceLink mPlaceInfo;
    private final int mDistance;

    private PlaceInfo(@NonNull PlaceLink placeInfo, int distance) {
        mPlaceInfo = placeInfo;
        mDistance = distance;
    }

    /**
     * Provide information about place on a route.
     * @return information about place on a route
     */
    public @NonNull PlaceLink getPlaceInfo() {
        return mPlaceInfo;
    }

    /**
     * Provide distance to a place.
     * @return distance to a place
     */
    public int getDistance() {
        return mDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceInfo)) {
            return false;
        }

        PlaceInfo placeInfo = (PlaceInfo) o;

        if (mDistance != placeInfo.mDistance) {
            return false;
        }
        return mPlaceInfo.equals(placeInfo.mPlaceInfo);

    }

    @Override
    public int hashCode() {
        int result = mPlaceInfo.hashCode();
        result = 31 * result + mDistance;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mPlaceInfo, flags);
        dest.writeInt(this.mDistance);
    }

    protected PlaceInfo(Parcel in) {
        // Must read in the same order that writeToParcel writes; swapping either side would
        // misread the stream.
        this.mPlaceInfo = in.readParcelable(PlaceLink.class.getClassLoader());
        this.mDistance = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
