package com.brilabex.sdk.navigation.routeeventnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.Route;

/**
 * Contains better route info and is used later in better route notification
 */
public class BetterRouteInfo extends BaseNativeParcelable {
    // Contains time difference between an original route and the returned alternative route.
    private final int mTimeDiff;

    // Contains a length difference between an original route and the returned alternative route.
    private final int mLengthDiff;

    // Contains a distance from a current position where the alternative route splits from
    // the original one.
    private final int mSplitDistance;

    // Contains coordinates of the point where the alternative route splits from the original one.
    private final GeoCoordinates mSplitPoint;

    // Contains a geographical rectangle that represents a detour area the alternative route
    // passes through.
    private final GeoBoundingBox mDetourAreaBoundary;

    // Contains an alternative route.
    private final Route mAlternativeRoute;

    /**
     * Values are stored as given, with no null or range check. Both diffs may be negative.
     */
    public BetterRouteInfo(int timeDiff, int lengthDiff, int splitDistance, GeoCoordinates splitPoint,
                           GeoBoundingBox detourAreaBoundary, Route alternativeRoute) {
        this.mTimeDiff = timeDiff;
        this.mLengthDiff = lengthDiff;
        this.mSplitDistance = splitDistance;
        this.mSplitPoint = splitPoint;
        this.mDetourAreaBoundary = detourAreaBoundary;
        this.mAlternativeRoute = alternativeRoute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This also rejects null, since instanceof is false for null. Subclass instances pass this
        // check.
        if (!(o instanceof BetterRouteInfo)) {
            return false;
        }

        BetterRouteInfo that = (BetterRouteInfo) o;

        if (mTimeDiff != that.mTimeDiff) {
            return false;
        }
        if (mLengthDiff != that.mLengthDiff) {
            return false;
        }
        if (mSplitDistance != that.mSplitDistance) {
            return false;
        }
        // Two null split points count as equal, and null against non-null does not. The detour box
        // and route checks below follow the same rule.
        if (mSplitPoint != null ? !mSplitPoint.equals(that.mSplitPoint) : that.mSplitPoint != null) {
            return false;
        }
        if (mDetourAreaBoundary != null ? !mDetourAreaBoundary.equals(that.mDetourAreaBoundary) : that.mDetourAreaBoundary != null) {
            return false;
        }
        return mAlternativeRoute != null ? mAlternativeRoute.equals(that.mAlternativeRoute) : that.mAlternativeRoute == null;
    }

    @Override
    public int hashCode() {
        // Folds in the same six fields that equals compares, so equal objects always hash equally.
        // With timeDiff 60, lengthDiff -500 and splitDistance 1000, the steps are 60, then
        // 31*60-500 = 1360, then 31*1360+1000 = 43160. Larger values wrap silently in int
        // arithmetic.
        int result = mTimeDiff;
        result = 31 * result + mLengthDiff;
        result = 31 * result + mSplitDistance;
        result = 31 * result + (mSplitPoint != null ? mSplitPoint.hashCode() : 0);
        result = 31 * result + (mDetourAreaBoundary != null ? mDetourAreaBoundary.hashCode() : 0);
        result = 31 * result + (mAlternativeRoute != null ? mAlternativeRoute.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mTimeDiff);
        dest.writeInt(this.mLengthDiff);
        dest.writeInt(this.mSplitDistance);
        // writeParcelable stores the concrete class name before the object. A null field therefore
        // comes back as null, and readParcelable needs a class loader that can load that class.
        dest.writeParcelable(this.mSplitPoint, flags);
        dest.writeParcelable(this.mDetourAreaBoundary, flags);
        dest.writeParcelable(this.mAlternativeRoute, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three ints, then split
     * point, detour box and route. A Parcel carries no field names, so reordering only one side
     * shifts every later value.
     */
    protected BetterRouteInfo(Parcel in) {
        this.mTimeDiff = in.readInt();
        this.mLengthDiff = in.readInt();
        this.mSplitDistance = in.readInt();
        this.mSplitPoint = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mDetourAreaBoundary = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        this.mAlternativeRoute = in.readParcelable(Route.class.getClassLoader());
    }

    /**
     * Parcelable requires this. Android finds this static field by name when it rebuilds instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<BetterRouteInfo> CREATOR = new Parcelable.Creator<BetterRouteInfo>() {
        @Override
        public BetterRouteInfo createFromParcel(Parcel source) {
            return new BetterRouteInfo(source);
        }

        @Override
        public BetterRouteInfo[] newArray(int size) {
            return new BetterRouteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets alternative route.
     *
     * @return Alternative route.
     */
    public Route getAlternativeRoute() {
        return mAlternativeRoute;
    }

    /**
     * Detour area boundary is a bounding box used to find the split point.
     * It enclose points of two routes from the last common point to re-join point.
     *
     * @return Geographical rectangle that represents a detour area that the alternative route
     * passes through.
     */
    public GeoBoundingBox getDetourAreaBoundary() {
        return mDetourAreaBoundary;
    }

    /**
     * Returns a length difference between an original route and the returned alternative route
     * in meters.
     *
     * @return Length difference in meters, value may be negative.
     */
    public int getLengthDiff() {
        return mLengthDiff;
    }

    /**
     * Returns a distance from a current position where the alternative route splits
     * from the original route in meters.
     *
     * @return Distance in meters.
     */
    public int getSplitDistance() {
        return mSplitDistance;
    }

    /**
     * Contains coordinates of the point where the alternative route splits
     * from the original one.
     *
     * @return Coordinates.
     */
    public GeoCoordinates getSplitPoint() {
        return mSplitPoint;
    }

    /**
     * Returns a time difference between an original route and the returned alternative route
     * in seconds.
     *
     * @return Time difference in seconds, value may be negative.
     */
    public int getTimeDiff() {
        return mTimeDiff;
    }
}
