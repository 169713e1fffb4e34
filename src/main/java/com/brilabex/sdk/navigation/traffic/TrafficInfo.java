package com.brilabex.sdk.navigation.traffic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Immutable description of one traffic event on the route. It is passed between components as a
 * Parcelable, so the fields are written and read in a fixed order.
 */
public class TrafficInfo extends BaseNativeParcelable
{
    /**
     * Enumeration for level of traffic severity.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface TrafficSeverity
    {
        /**
         * Undefined traffic severity.
         */
        int Undefined = 0;

        /**
         * Normal traffic severity.
         */
        int Normal = 1;

        /**
         * High traffic severity.
         */
        int High = 2;

        /**
         * Very high traffic severity.
         */
        int VeryHigh = 3;

        /**
         * Blocking traffic severity.
         */
        int Blocking = 4;
    }

    /**
     * One of the TrafficSeverity constants. Nothing here checks the value, so any int is stored as
     * given.
     */
    private final @TrafficSeverity int mSeverity;
    private final GeoBoundingBox mAffectedArea;
    private final int mUniqueId;
    private final int mDistance;
    private final int mAffectedLength;
    /**
     * Held as long, but the constructor takes an int, so values set through it always fit in int
     * range.
     */
    private final long mDelay;

    /**
     * Creates traffic info object representing traffic jam somewhere on the route.
     *
     * @param severity Does the traffic slow you down severely or slightly?
     * @param affectedArea Where is traffic jam?
     * @param uniqueId Unique identification.
     * @param distance Distance from actual position to the traffic jam.
     * @param affectedLength The length of traffic jam.
     * @param delay Delay caused by the traffic jam.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @VisibleForTesting
    public TrafficInfo(@TrafficSeverity int severity, GeoBoundingBox affectedArea, int uniqueId, int distance,
                       int affectedLength, int delay)
    {
        mSeverity = severity;
        mAffectedArea = affectedArea;
        mUniqueId = uniqueId;
        mDistance = distance;
        mAffectedLength = affectedLength;
        // The int delay is widened to long without loss.
        mDelay = delay;
    }

    /**
     * Compares every field, including the affected area, which may be null. Keep this in step with
     * hashCode.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TrafficInfo)) return false;

        TrafficInfo that = (TrafficInfo) o;

        if (mSeverity != that.mSeverity) return false;
        if (mDistance != that.mDistance) return false;
        if (mAffectedLength != that.mAffectedLength) return false;
        if (mDelay != that.mDelay) return false;
        if (mAffectedArea != null ? !mAffectedArea.equals(that.mAffectedArea) : that.mAffectedArea != null)
            return false;
        return mUniqueId == that.mUniqueId;

    }

    @Override
    public int hashCode()
    {
        // Uses the same six fields as equals, so objects that are equal produce equal hashes.
        int result = mSeverity;
        result = 31 * result + (mAffectedArea != null ? mAffectedArea.hashCode() : 0);
        result = 31 * result + mUniqueId;
        result = 31 * result + mDistance;
        result = 31 * result + mAffectedLength;
        // Folds the 64-bit delay into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (mDelay ^ (mDelay >>> 32));
        return result;
    }

    /**
     * Return severity.
     */
    public @TrafficSeverity int getSeverity()
    {
        return mSeverity;
    }

    /**
     * Return the area, affected by the traffic jam.
     */
    public GeoBoundingBox getAffectedArea()
    {
        return mAffectedArea;
    }

    /**
     * Return the unique identification.
     */
    public int getUniqueId()
    {
        return mUniqueId;
    }

    /**
     * Return the distance of the traffic jam from position.
     */
    public int getDistance()
    {
        return mDistance;
    }

    /**
     * Return length of the traffic jam.
     */
    public int getAffectedLength()
    {
        return mAffectedLength;
    }

    /**
     * Return the delay.
     */
    public long getDelay()
    {
        return mDelay;
    }


    /*********************************************************************************
     **                                  Parcelable                                 **
     *********************************************************************************/

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The field order here must match the Parcel constructor exactly: severity, area, id,
        // distance, length, delay. Reordering either side corrupts every field after the change.
        dest.writeInt(mSeverity);
        dest.writeParcelable(mAffectedArea, flags);
        dest.writeInt(mUniqueId);
        dest.writeInt(mDistance);
        dest.writeInt(mAffectedLength);
        dest.writeLong(mDelay);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TrafficInfo(Parcel in)
    {
        mSeverity = in.readInt();
        // The area is read with the loader of its own class so the nested Parcelable can be
        // resolved.
        mAffectedArea = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        mUniqueId = in.readInt();
        mDistance = in.readInt();
        mAffectedLength = in.readInt();
        mDelay = in.readLong();
    }

    public static final Parcelable.Creator<TrafficInfo> CREATOR = new Parcelable.Creator<TrafficInfo>()
    {
        @Override
        public TrafficInfo createFromParcel(Parcel source)
        {
            return new TrafficInfo(source);
        }

        @Override
        public TrafficInfo[] newArray(int size)
        {
            return new TrafficInfo[size];
        }
    };
}
