package com.brilabex.sdk.position;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.utils.CompareUtils;

/**
 * Immutable geographic point. The fields are final, so instances can be shared freely.
 */
public class GeoCoordinates extends BaseNativeParcelable
{
    private final double mLatitude;
    private final double mLongitude;
    private final double mAltitude;

    /**
     * Constant representation of invalid coordinates.
     */
    public static final GeoCoordinates Invalid = new GeoCoordinates(Double.NaN, Double.NaN);

    /**
     * Creates a GeoCoordinates with latitude and longitude. Altitude is set to Invalid.
     *
     * @param latitude  Latitude (ranging from -90 to +90 degrees).
     * @param longitude Longitude (ranging from -180 to +180 degrees).
     */
    public GeoCoordinates(double latitude, double longitude)
    {
        // -Double.MAX_VALUE marks "no altitude". hasValidAltitude tests for it.
        this(latitude, longitude, -Double.MAX_VALUE);
    }

    /**
     * Creates a GeoCoordinates with latitude, longitude and altitude.
     *
     * @param latitude  Latitude (ranging from -90 to +90 degrees).
     * @param longitude Longitude (ranging from -180 to +180 degrees).
     * @param altitude  Altitude.
     */
    public GeoCoordinates(double latitude, double longitude, double altitude)
    {
        mLatitude = latitude;
        mLongitude = longitude;
        mAltitude = altitude;
    }

    /**
     * Returns distance between two {@link GeoCoordinates}.
     *
     * @param coords {@link GeoCoordinates} for which the distance will be returned.
     *
     * @return Distance between {@link GeoCoordinates} and {@link GeoCoordinates}.
     *
     * @exception IllegalArgumentException Throw if any of coordinates are not valid.
     */
    public double distanceTo(GeoCoordinates coords)
    {
        // A null coords throws NullPointerException here, before the range check.
        if (!isValid() || !coords.isValid())
        {
            // If this point is valid, the argument must be the invalid one, so the message says
            // "to". Otherwise it says "from".
            throw new IllegalArgumentException("Invalid coordinates \"" + (isValid() ? "to" : "from") + "\"");
        }

        return DistanceTo(this, coords);
    }

    /**
     * Discovers if the {@link GeoCoordinates} is geographically valid.
     *
     * @return True if coordinates are valid, otherwise false.
     */
    public boolean isValid()
    {
        // Inclusive bounds. NaN in either value makes this false.
        return mLongitude >= -180 && mLongitude <= 180 && mLatitude >= -90 && mLatitude <= 90;
    }

    /**
     * Indicates whether the altitude is valid in the {@link GeoCoordinates}.
     */
    public boolean hasValidAltitude()
    {
        // Matches the sentinel within DELTA_GEO, not by exact equality.
        return !CompareUtils.compareDouble(mAltitude, -Double.MAX_VALUE, DELTA_GEO);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof GeoCoordinates)) return false;

        GeoCoordinates that = (GeoCoordinates) o;

        // Any two invalid points are equal whatever their values. For example, Invalid equals
        // (100, 0).
        if (!isValid() && !that.isValid()) return true;

        // Each component matches within DELTA_GEO (0.00001), so nearby points count as equal.
        if (!CompareUtils.compareDouble(that.mLatitude, mLatitude, DELTA_GEO)) return false;
        if (!CompareUtils.compareDouble(that.mLongitude, mLongitude, DELTA_GEO)) return false;
        return CompareUtils.compareDouble(that.mAltitude, mAltitude, DELTA_GEO);
    }

    @Override
    public int hashCode()
    {
        // equals() matches within DELTA_GEO and treats all invalid points as equal, so chains of
        // nearby points can link any two values. Only a constant hash agrees with it.
        return 0;
    }

    @NonNull
    @Override
    public String toString()
    {
        return isValid()
                ? "GeoCoordinates{" +
                "latitude=" + mLatitude +
                ", longitude=" + mLongitude +
                ", altitude=" + mAltitude +
                '}'
                : "Invalid GeoCoordinates";
    }

    /*********************************************************************************
     **                                  Parcelable                                 **
     *********************************************************************************/

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel constructor must read the values in this same order: latitude, longitude,
        // altitude.
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mAltitude);
    }

    protected GeoCoordinates(Parcel in)
    {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mAltitude = in.readDouble();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<GeoCoordinates> CREATOR = new Parcelable.Creator<GeoCoordinates>()
    {
        @Override
        public GeoCoordinates createFromParcel(Parcel source)
        {
            return new GeoCoordinates(source);
        }

        @Override
        public GeoCoordinates[] newArray(int size)
        {
            return new GeoCoordinates[size];
        }
    };


    /*********************************************************************************
     **                                Get/Set methods                              **
     *********************************************************************************/

    public double getLatitude()
    {
        return mLatitude;
    }

    public double getLongitude()
    {
        return mLongitude;
    }

    public double getAltitude()
    {
        return mAltitude;
    }


    /*********************************************************************************
     **                            Native helpers                                   **
     *********************************************************************************/

    private static final double DELTA_GEO = 0.00001;

    private native double DistanceTo(GeoCoordinates from, GeoCoordinates to);
}
