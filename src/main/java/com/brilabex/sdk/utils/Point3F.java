/*
 * A mutable three-component float point that can be passed through an Android Parcel, compared
 * exactly or within a tolerance, and used as a hash key.
 */
package com.brilabex.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class representing a three dimensional point. It uses float values.
 *
 */
public class Point3F implements Parcelable {

    /**
     * The x, y and z coordinates in space.
     */
    public float x;
    public float y;
    public float z;

    public Point3F() {
    }

    public Point3F(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object p) {
        // Float.compare treats NaN as equal to itself and keeps 0.0f and -0.0f apart, so equality
        // follows the float values' bits rather than ==.
        if (this == p) return true;
        if (p == null || getClass() != p.getClass()) return false;

        Point3F point3F = (Point3F) p;

        if (Float.compare(point3F.x, x) != 0) return false;
        if (Float.compare(point3F.y, y) != 0) return false;
        if (Float.compare(point3F.z, z) != 0) return false;

        return true;
    }

    /**
     * Tests whether two Points3F are equal, with some tolerance.
     *
     * @param p1 First point.
     * @param p2 Second point.
     * @param tolerance Precision tolerance.
     * @return true if points are equal, false otherwise.
     */
    public static boolean equals(Point3F p1, Point3F p2, float tolerance) {
        // All three axes must pass with the same tolerance; one axis outside it makes the points
        // unequal.
        return CompareUtils.compareFloat(p1.x, p2.x, tolerance) && CompareUtils.compareFloat(p1.y, p2.y, tolerance) && CompareUtils.compareFloat(p1.z, p2.z, tolerance);
    }

    @Override
    public int hashCode() {
        // The != test is false for both 0.0f and -0.0f, so either zero hashes to 0; equal points
        // still get equal hashes because equals only matches identical float values.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        result = 31 * result + (z != +0.0f ? Float.floatToIntBits(z) : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final void set(Point3F vector3F) {
        x = vector3F.x;
        y = vector3F.y;
        z = vector3F.z;
    }

    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void readFromParcel(Parcel in) {
        // Reads x, y, z in the same order writeToParcel writes them; changing either order swaps
        // coordinates after a round trip.
        x = in.readFloat();
        y = in.readFloat();
        z = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(z);
    }

    public static final Creator<Point3F> CREATOR = new Creator<Point3F>() {
        @Override
        public Point3F createFromParcel(Parcel in) {
            // Builds an empty point and fills it through readFromParcel, so the parcel layout is
            // decoded in one place.
            Point3F point3F = new Point3F();
            point3F.readFromParcel(in);
            return point3F;
        }

        @Override
        public Point3F[] newArray(int size) {
            return new Point3F[size];
        }
    };
}
