package com.brilabex.sdk.map;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;

import com.brilabex.sdk.BaseNativeParcelable;

/**
 * This class represents Map center. <br>
 * It's internaly used in {@link MapCenterSettings}
 */
public final class MapCenter extends BaseNativeParcelable {
    /** Invalid position. */
    @SuppressLint("Range")
    public static final MapCenter INVALID = new MapCenter(-1f, -1f);

    /** Parcelable creator. */
    public static final Parcelable.Creator<MapCenter> CREATOR = new Parcelable.Creator<MapCenter>() {
        @Override
        public MapCenter createFromParcel(Parcel source) {
            return new MapCenter(source);
        }

        @Override
        public MapCenter[] newArray(int size) {
            return new MapCenter[size];
        }
    };

    /**
     * Horizontal position, from 0 to 1
     */
    @FloatRange(from = 0, to = 1)
    public final float x;

    /**
     * Vertical position, from 0 to 1
     */
    @FloatRange(from = 0, to = 1)
    public final float y;

    /** Equals.
     * @return true if percentX, percentY is same
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MapCenter.class != o.getClass()) {
            return false;
        }
        MapCenter that = (MapCenter) o;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals reflexive for every float value.
        return Float.compare(that.x, x) == 0 &&
                Float.compare(that.y, y) == 0;
    }

    /** @return hashCode for percentX, percentY */
    @Override
    public int hashCode() {
        // -0.0f compares equal to +0.0f here, so both zeros hash to 0. NaN takes its canonical
        // bits. Objects that equals treats as equal therefore always get equal hashes.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        return result;
    }

    /** Parcelable support. */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelable support. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds x then y. The Parcel constructor must read them back in the same order.
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    /**
     * Create MapCenter with position
     * @param percentX horizontal position
     * @param percentY vertical position
     */
    public MapCenter(@FloatRange(from = 0, to = 1) float percentX, @FloatRange(from = 0, to = 1) float percentY) {
        // Values are stored without any range check. INVALID relies on this to hold -1.
        this.x = percentX;
        this.y = percentY;
    }

    /** Constructor using when restoring object from Parcel.
     * @param in Parcel to restore from
     */
    private MapCenter(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    @Override
    public String toString() {
        return "MapCenter{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
