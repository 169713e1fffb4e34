/*
 * Mutable latitude/longitude rectangle given by its north-west and south-east corners, where a
 * left longitude greater than the right one means the box crosses the ±180 meridian.
 * longitudeDistance, which measures eastward distance wrapped into [0, 360), underlies getWidth,
 * getCenterLongitude and both union methods. The union methods grow the box in place by replacing
 * both corner objects. The Parcel form is the two corners in fixed order, top-left first.
 */
package com.brilabex.sdk.position;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.BaseNativeParcelable;

public class GeoBoundingBox extends BaseNativeParcelable
{
    @NonNull
    private GeoCoordinates mTopLeft;
    @NonNull
    private GeoCoordinates mBottomRight;

    /**
     * Create a GeoBoundingBox from left-top and bottom-right coordinates.
     */
    public GeoBoundingBox(@NonNull GeoCoordinates topLeft, @NonNull GeoCoordinates bottomRight)
    {
        mTopLeft = topLeft;
        mBottomRight = bottomRight;
    }

    /**
     * Creates a GeoBoundingBox from left-top and right-bottom coordinates.
     */
    @SuppressWarnings("unused")
    private GeoBoundingBox(double top, double left, double bottom, double right)
    {
        // Arguments are (top, left, bottom, right), grouped into the (latitude, longitude) pairs
        // of the two corners.
        this(new GeoCoordinates(top, left), new GeoCoordinates(bottom, right));
    }

    /**
     * Creates a GeoBoundingBox equal to {@code rect}.
     * @param rect Geographical area which the new GeoBoundingBox will be equal to.
     */
    public GeoBoundingBox(@NonNull GeoBoundingBox rect)
    {
        // Shares the corner objects with rect. This is harmless because union assigns new corner
        // objects rather than changing the old ones, so a later union on one box leaves the other
        // unchanged.
        mTopLeft = rect.mTopLeft;
        mBottomRight = rect.mBottomRight;
    }

    /**
     * Return left-top (North-Western) coordinates.
     */
    public GeoCoordinates getTopLeft()
    {
        return mTopLeft;
    }

    /**
     * Return bottom-right (South-Eastern) coordinates.
     */
    public GeoCoordinates getBottomRight()
    {
        return mBottomRight;
    }

    /**
     * Calculates the horizontal distance from the left edge to the right edge of the bounding box in degrees.
     * @return Horizontal distance from left to right.
     */
    @VisibleForTesting
    public double getWidth()
    {
        // Measured eastward and wrapped, so a box from 170 to -170 has width -340 + 360 = 20, and
        // a box whose left and right are equal has width 0.
        return longitudeDistance(mTopLeft.getLongitude(), mBottomRight.getLongitude());
    }

    /**
     * Checks if the bounding box is geographically correct.
     */
    public boolean isValid()
    {
        // Longitudes may be in either order because of wrapping. Only latitude order is checked:
        // top must not be south of bottom.
        return mTopLeft.isValid() && mBottomRight.isValid() &&
                mTopLeft.getLatitude() >= mBottomRight.getLatitude();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof GeoBoundingBox)) return false;

        GeoBoundingBox that = (GeoBoundingBox) o;

        // Corner comparison goes through GeoCoordinates.equals, which allows a small tolerance.
        if (!mTopLeft.equals(that.mTopLeft)) return false;
        return mBottomRight.equals(that.mBottomRight);
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // GeoCoordinates.hashCode is a constant 0, so this always evaluates to 0, which keeps it
        // consistent with the tolerant equals.
        result = 31 * result + mTopLeft.hashCode();
        result = 31 * result + mBottomRight.hashCode();
        return result;
    }

    /**
     * Extends the bounding box geographically to include point {@code coords} in itself.
     */
    public void union(@NonNull GeoCoordinates coords)
    {
        // An invalid box or point throws instead of producing a box with meaningless edges.
        if (!isValid() || !coords.isValid())
        {
            throw new IllegalArgumentException("Trying to union invalid GeoBoundingBox or GeoCoordinates");
        }

        double top = Math.max(mTopLeft.getLatitude(), coords.getLatitude());
        double bottom = Math.min(mBottomRight.getLatitude(), coords.getLatitude());
        double left = mTopLeft.getLongitude();
        double right = mBottomRight.getLongitude();

        // distFromLeft is how far the point lies west of the left edge, and distToRight is how far
        // it lies east of the right edge. The nearer side is the one extended.
        double distFromLeft = longitudeDistance(coords.getLongitude(), left);
        double distToRight = longitudeDistance(right, coords.getLongitude());

        if (distFromLeft < distToRight)
        {
            // An eastward distance from left greater than the width means the point is outside the
            // box. Example: box 10..20, point 5 gives distFromLeft 5 and distToRight 345; then 355
            // > 10, so left becomes 5.
            if (longitudeDistance(left, coords.getLongitude()) > getWidth())
            {
                left = coords.getLongitude();
            }
        }
        else
        {
            // Also reached when a point inside gives equal distances. Example: box 10..20, point
            // 15 gives 355 and 355, then 5 > 10 is false, so nothing changes. Point 25 gives right
            // = 25.
            if (longitudeDistance(left, coords.getLongitude()) > getWidth())
            {
                right = coords.getLongitude();
            }
        }

        mTopLeft = new GeoCoordinates(top, left);
        mBottomRight = new GeoCoordinates(bottom, right);
    }

    /**
     * Extends the bounding box geographically to a minimal bounding box
     * which includes both this bounding box and bounding box {@code rect}.
     */
    public void union(@NonNull GeoBoundingBox rect)
    {
        if (!isValid() || !rect.isValid())
        {
            throw new IllegalArgumentException("Trying to union invalid GeoBoundingBox");
        }

        double top = Math.max(mTopLeft.getLatitude(), rect.mTopLeft.getLatitude());
        double bottom = Math.min(mBottomRight.getLatitude(), rect.mBottomRight.getLatitude());

        double left = mTopLeft.getLongitude();
        double right = mBottomRight.getLongitude();
        double lon1 = rect.mTopLeft.getLongitude();
        double lon2 = rect.mBottomRight.getLongitude();

        double center1 = getCenterLongitude();
        double center2 = rect.getCenterLongitude();

        // A distance under 180 means rect's centre lies east of this box's centre. The left edges
        // are then measured to rect's centre and the right edges from this centre; the else branch
        // mirrors this.
        if (longitudeDistance(center1, center2) < 180)
        {
            // Example: this box 0..10, rect 20..30, centres 5 and 25. Left stays 0 because 5 > 25
            // is false. Right becomes 30 because 25 > 5.
            if (longitudeDistance(lon1, center2) > longitudeDistance(left, center2))
            {
                left = lon1;
            }
            if (longitudeDistance(center1, lon2) > longitudeDistance(center1, right))
            {
                right = lon2;
            }
        }
        else
        {
            if (longitudeDistance(lon1, center1) > longitudeDistance(left, center1))
            {
                left = lon1;
            }

            if (longitudeDistance(center2, lon2) > longitudeDistance(center2, right))
            {
                right = lon2;
            }
        }

        mTopLeft = new GeoCoordinates(top, left);
        mBottomRight = new GeoCoordinates(bottom, right);
    }

    /**
     * Returns a value in [0, 360) whenever both inputs are within ±180, and returns 0 for equal
     * inputs.
     */
    private double longitudeDistance(double from, double to)
    {
        double distance = to - from;
        return (distance < 0) ? distance + 360 : distance;
    }

    private double getTop()
    {
        return mTopLeft.getLatitude();
    }

    private double getLeft()
    {
        return mTopLeft.getLongitude();
    }

    private double getBottom()
    {
        return mBottomRight.getLatitude();
    }
    private double getRight()
    {
        return mBottomRight.getLongitude();
    }

    private double getCenterLongitude()
    {
        double center = (mTopLeft.getLongitude() + mBottomRight.getLongitude()) / 2.0;
        // A left edge east of the right edge means the box crosses ±180, so the plain average
        // lands on the wrong side of the globe. Example: 160 and -170 average to -5, and adding
        // 180 gives 175.
        if (mTopLeft.getLongitude() > mBottomRight.getLongitude())
        {
            center += 180.0;
            if (center > 180.0)
            {
                center -= 360.0;
            }
        }
        return center;
    }

    @Override
    public String toString()
    {
        // Prints the longitude and latitude of each corner in the order left, top, right, bottom.
        return "GeoBoundingBox [" + getLeft() + ", " + getTop() + ", " + getRight() + ", " + getBottom() + "]";
    }

    /*********************************************************************************
     **                                  Parcelable                                 **
     *********************************************************************************/

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(mTopLeft, flags);
        dest.writeParcelable(mBottomRight, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    protected GeoBoundingBox(Parcel in)
    {
        // Reads in the same order writeToParcel writes, first top-left and then bottom-right.
        mTopLeft = in.readParcelable( GeoCoordinates.class.getClassLoader());
        mBottomRight = in.readParcelable(GeoCoordinates.class.getClassLoader());
    }

    public static final Parcelable.Creator<GeoBoundingBox> CREATOR = new Parcelable.Creator<GeoBoundingBox>()
    {
        @Override
        public GeoBoundingBox createFromParcel(Parcel source)
        {
            return new GeoBoundingBox(source);
        }

        @Override
        public GeoBoundingBox[] newArray(int size)
        {
            return new GeoBoundingBox[size];
        }
    };
}
