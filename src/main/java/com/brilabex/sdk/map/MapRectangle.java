/*
 * Describes a geographic bounding box together with margins and an optional maximum zoom level,
 * and carries them through Android Parcels. The margins are either absolute integers or relative
 * fractions from 0 to 1; which one depends on the constructor overload chosen, and isAbsolute
 * records it. Both kinds are stored as a RectF. isValid combines the box's own validity with a
 * check that no margin is negative.
 */
package com.brilabex.sdk.map;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

/** Rectangle used in map maybe absolute or relative */
public final class MapRectangle extends BaseNativeParcelable {

    /** Invalid rectangle. */
    public static final MapRectangle INVALID = new MapRectangle(new GeoBoundingBox(GeoCoordinates.Invalid, GeoCoordinates.Invalid), 0, 0, 0, 0);

    /** Parcelable creator. */
    public static final Parcelable.Creator<MapRectangle> CREATOR = new Parcelable.Creator<MapRectangle>() {
        @Override
        public MapRectangle createFromParcel(Parcel source) {
            return new MapRectangle(source);
        }

        @Override
        public MapRectangle[] newArray(int size) {
            return new MapRectangle[size];
        }
    };

    @NonNull
    public final GeoBoundingBox mBoundingBox;
    /**
     * Margins in left, top, right, bottom order; absolute overloads store their int values widened
     * to float.
     */
    @NonNull
    public final RectF mMarginRect;
    /**
     * Set to -1 by the constructors that take no maximum zoom level, outside the 0 to 20 range the
     * other constructors annotate.
     */
    public final float mMaxZoomLevel;
    /**
     * Chosen by overload resolution: (box, 10, 20, 10, 20) matches the int overload and is
     * absolute, while (box, 10, 0.2f, 10, 10) only fits the float overload and is relative.
     */
    public final boolean isAbsolute;

    /** Create absolute-relative object. */
    public MapRectangle(@NonNull GeoBoundingBox boundingBox, int left, int top, int right, int bottom){
        isAbsolute = true;
        mBoundingBox = boundingBox;
        mMarginRect = new RectF(left, top, right, bottom);
        mMaxZoomLevel = -1.f;
    }

    /** Create percents-relative object. */
    public MapRectangle(@NonNull GeoBoundingBox boundingBox,
                        @FloatRange(from = 0, to = 1) float left,
                        @FloatRange(from = 0, to = 1) float top,
                        @FloatRange(from = 0, to = 1) float right,
                        @FloatRange(from = 0, to = 1) float bottom){
        isAbsolute = false;
        mBoundingBox = boundingBox;
        mMarginRect = new RectF(left, top, right, bottom);
        mMaxZoomLevel = -1.f;
    }

    /** Create absolute-relative object. */
    public MapRectangle(@NonNull GeoBoundingBox boundingBox, int left, int top, int right, int bottom, @FloatRange(from = 0, to = 20) float maxZoomLevel){
        isAbsolute = true;
        mBoundingBox = boundingBox;
        mMarginRect = new RectF(left, top, right, bottom);
        mMaxZoomLevel = maxZoomLevel;
    }

    /** Create percents-relative object. */
    public MapRectangle(@NonNull GeoBoundingBox boundingBox,
                        @FloatRange(from = 0, to = 1) float left,
                        @FloatRange(from = 0, to = 1) float top,
                        @FloatRange(from = 0, to = 1) float right,
                        @FloatRange(from = 0, to = 1) float bottom,
                        @FloatRange(from = 0, to = 20) float maxZoomLevel){
        isAbsolute = false;
        mBoundingBox = boundingBox;
        mMarginRect = new RectF(left, top, right, bottom);
        mMaxZoomLevel = maxZoomLevel;
    }

    /** Parcelable support. */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelable support. writeToParcel. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as 1 or 0 and read back by comparing with 1.
        dest.writeInt(isAbsolute ? 1 : 0);
        // The parcel constructor reads fields in this same order, so both must change together.
        dest.writeParcelable(mBoundingBox, flags);
        dest.writeParcelable(mMarginRect, flags);
        dest.writeFloat(mMaxZoomLevel);
    }

    /** Constructor using when restoring object from Parcel. */
    private MapRectangle(Parcel in) {
        isAbsolute = in.readInt() == 1;

        mBoundingBox = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        // RectF is Parcelable, so it is restored through its own creator.
        mMarginRect = in.readParcelable(RectF.class.getClassLoader());
        mMaxZoomLevel = in.readFloat();
    }

    /** @return true if object is valid */
    public boolean isValid(){
        // Margins must only be non-negative here. Example: relative margins 0.1, 0, 0.1, 0 with a
        // valid box give true; any margin of -1 gives false.
        return mBoundingBox.isValid() && mMarginRect.left >= 0 && mMarginRect.top >= 0 && mMarginRect.right >= 0 && mMarginRect.bottom >= 0;
    }

}
