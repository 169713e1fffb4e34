/*
 * Pairs the position of a railroad crossing with an int distance to it and makes the pair
 * Android-Parcelable. It writes the position and then the distance, and reads them back in that
 * order through CREATOR and the Parcel constructor. equals, hashCode and toString accept a null
 * position, so two crossings with null positions and the same distance are equal.
 */
package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

public class RailwayCrossingInfo extends BaseNativeParcelable {

    public static final Parcelable.Creator<RailwayCrossingInfo> CREATOR = new Parcelable.Creator<RailwayCrossingInfo>() {
        @Override
        public RailwayCrossingInfo createFromParcel(Parcel source) {
            return new RailwayCrossingInfo(source);
        }

        @Override
        public RailwayCrossingInfo[] newArray(int size) {
            return new RailwayCrossingInfo[size];
        }
    };
    /**
     * May be null; every method that reads it checks for null or passes it on unchanged.
     */
    private final GeoCoordinates mPosition;
    private final int mDistance;

    private RailwayCrossingInfo(GeoCoordinates position, int distance) {
        mPosition = position;
        mDistance = distance;
    }

    /**
     * @return railroad crossing position.
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * @return distance to the railroad crossing.
     */
    public int getDistance() {
        return mDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RailwayCrossingInfo)) {
            return false;
        }

        RailwayCrossingInfo that = (RailwayCrossingInfo) o;

        if (mDistance != that.mDistance) {
            return false;
        }
        return mPosition != null ? mPosition.equals(that.mPosition) : that.mPosition == null;

    }

    @Override
    public int hashCode() {
        // Worked example: a null position with distance 50 hashes to 31 * 0 + 50 = 50.
        int result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + mDistance;
        return result;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mDistance);
    }

    protected RailwayCrossingInfo(Parcel in) {
        // Reads the position and then the distance, the same order writeToParcel writes them in.
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDistance = in.readInt();
    }

    @Override
    public String toString() {
        return "RailwayCrossingInfo{"
                + "mPosition=" + mPosition
                + ", mDistance=" + mDistance
                + "}";
    }
}
