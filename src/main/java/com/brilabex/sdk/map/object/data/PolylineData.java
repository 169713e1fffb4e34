package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.MapPolyline;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Data class used to create {@link MapPolyline} object.
 */
public class PolylineData extends ViewObjectData {
    /**
     * Defaults used when the builder's setters are not called: width 3, dash and secondary dash
     * length 3, corner radius 1.5, borders on, dashes and scalable width off.
     */
    private float mLineWidth = 3;
    private int mPrimaryColor = DEFAULT_OBJECT_COLOR;
    private int mSecondaryColor = DEFAULT_OBJECT_COLOR;
    private boolean mDashed = false;
    private boolean mHasScalableWidth = false;
    private boolean mHasBorders = true;
    private float mDashLength = 3;
    private float mDashSecondaryLength = 3;
    private float mCornerRadius = 1.5f;

    @NonNull
    private final List<GeoCoordinates> mVertices;

    /**
     * Returns the first vertex, which becomes the object's position in the superclass. An empty
     * list throws IllegalArgumentException, and a null list fails with NullPointerException at
     * isEmpty.
     */
    private static GeoCoordinates getFirstCheckNotNull(List<GeoCoordinates> list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("No vertex defined for the Polyline");
        }
        return list.get(0);
    }

    /**
     * Float fields use Float.compare, so 0.0f and -0.0f count as different and NaN equals NaN.
     */
    @Override
    @CallSuper
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PolylineData that = (PolylineData) o;

        if (Float.compare(that.mLineWidth, mLineWidth) != 0) return false;
        if (mPrimaryColor != that.mPrimaryColor) return false;
        if (mSecondaryColor != that.mSecondaryColor) return false;
        if (mDashed != that.mDashed) return false;
        if (mHasScalableWidth != that.mHasScalableWidth) return false;
        if (mHasBorders != that.mHasBorders) return false;
        if (Float.compare(that.mDashLength, mDashLength) != 0) return false;
        if (Float.compare(that.mDashSecondaryLength, mDashSecondaryLength) != 0) return false;
        if (Float.compare(that.mCornerRadius, mCornerRadius) != 0) return false;
        return mVertices.equals(that.mVertices);
    }

    @Override
    @CallSuper
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mVertices.hashCode();
        // Both 0.0f and -0.0f hash to 0 here even though equals tells them apart. That only causes
        // a collision, so equal objects still get equal hashes.
        result = 31 * result + (mLineWidth != +0.0f ? Float.floatToIntBits(mLineWidth) : 0);
        result = 31 * result + mPrimaryColor;
        result = 31 * result + mSecondaryColor;
        result = 31 * result + (mDashed ? 1 : 0);
        result = 31 * result + (mHasScalableWidth ? 1 : 0);
        result = 31 * result + (mHasBorders ? 1 : 0);
        result = 31 * result + (mDashLength != +0.0f ? Float.floatToIntBits(mDashLength) : 0);
        result = 31 * result + (mDashSecondaryLength != +0.0f ? Float.floatToIntBits(mDashSecondaryLength) : 0);
        result = 31 * result + (mCornerRadius != +0.0f ? Float.floatToIntBits(mCornerRadius) : 0);
        return result;
    }

    /**
     * The write order must match the Parcel constructor's read order field for field, with the
     * superclass part first.
     */
    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.mVertices);
        dest.writeFloat(this.mLineWidth);
        dest.writeInt(this.mPrimaryColor);
        dest.writeInt(this.mSecondaryColor);
        // booleans are stored inverted: 0 means true
        dest.writeInt(!this.mDashed ? 1 : 0);
        dest.writeInt(!this.mHasScalableWidth ? 1 : 0);
        dest.writeInt(!this.mHasBorders ? 1 : 0);
        dest.writeFloat(this.mDashLength);
        dest.writeFloat(this.mDashSecondaryLength);
        dest.writeFloat(this.mCornerRadius);
    }

    /**
     * A new ArrayList is created so the builder can append more vertices to it.
     */
    private PolylineData(@NonNull GeoCoordinates vertex) {
        super(vertex);
        this.mVertices = new ArrayList<>();
        mVertices.add(vertex);
    }

    /**
     * The list is kept as given, not copied. addVertices appends to the caller's list and
     * getVertices returns it, so it must be modifiable if vertices are added later.
     */
    private PolylineData(@NonNull List<GeoCoordinates> vertices) {
        super(getFirstCheckNotNull(vertices));
        this.mVertices = vertices;
    }

    protected PolylineData(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written. requireNonNull rejects
        // that, so mVertices stays non-null.
        ArrayList<GeoCoordinates> vertices = in.createTypedArrayList(GeoCoordinates.CREATOR);
        Objects.requireNonNull(vertices);
        this.mVertices = vertices;
        this.mLineWidth = in.readFloat();
        this.mPrimaryColor = in.readInt();
        this.mSecondaryColor = in.readInt();
        // Reading 0 as true undoes the inverted write. Both sides must change together, or all
        // three flags flip.
        this.mDashed = in.readInt() == 0;
        this.mHasScalableWidth = in.readInt() == 0;
        this.mHasBorders = in.readInt() == 0;
        this.mDashLength = in.readFloat();
        this.mDashSecondaryLength = in.readFloat();
        this.mCornerRadius = in.readFloat();
    }

    public static final Parcelable.Creator<PolylineData> CREATOR
            = new Parcelable.Creator<PolylineData>() {
        @Override
        public PolylineData createFromParcel(Parcel in) {
            return new PolylineData(in);
        }

        @Override
        public PolylineData[] newArray(int size) {
            return new PolylineData[size];
        }
    };

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public float getDashLength() {
        return mDashLength;
    }

    public int getLineColor() {
        return mPrimaryColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    public float getSecondaryDashLength() {
        return mDashSecondaryLength;
    }

    /**
     * Returns the live list, so changes made through it alter this object's equals and hashCode.
     */
    @NonNull
    public List<GeoCoordinates> getVertices() {
        return mVertices;
    }

    public boolean hasBorders() {
        return mHasBorders;
    }

    public boolean hasScalableWidth() {
        return mHasScalableWidth;
    }

    public boolean isDashed() {
        return mDashed;
    }

    /**
     * Builder for {@link MapPolyline}
     */
    public static final class Builder extends ViewObjectDataBuilder<Builder, MapPolyline, PolylineData> {

        /**
         * @param vertex Position of the first vertex
         */
        public Builder(@NonNull GeoCoordinates vertex, ObjectCreator<MapPolyline, PolylineData> creator) {
            // Starts with this one vertex; more can be added with addVertices.
            super(new PolylineData(vertex), creator);
        }

        /**
         * @param vertices List of vertex coordinates
         */
        public Builder(@NonNull List<GeoCoordinates> vertices, ObjectCreator<MapPolyline, PolylineData> creator) {
            // Throws IllegalArgumentException if the list is empty.
            super(new PolylineData(vertices), creator);
        }

        /**
         * Add additional vertices to the polyline.
         *
         * @param vertex New position of fragment vertex
         * @return Builder reference
         */
        public Builder addVertices(@NonNull GeoCoordinates... vertex) {
            // Vertices are appended after the existing ones in argument order. Duplicates are
            // kept, and calling this with no arguments adds nothing.
            mData.mVertices.addAll(Arrays.asList(vertex));
            return this;
        }

        /**
         * Add additional vertices to the polyline.
         *
         * @param vertices List of new position of fragment vertices
         * @return Builder reference
         */
        public Builder addVertices(@NonNull List<GeoCoordinates> vertices) {
            mData.mVertices.addAll(vertices);
            return this;
        }

        /**
         * Show polyline borders.
         *
         * @param bool true to show borders, false otherwise
         * @return Builder reference
         */
        public Builder setBorders(boolean bool) {
            mData.mHasBorders = bool;
            return this;
        }

        /**
         * Set value of corner radius.
         *
         * @param radius The new radius of corners.
         * @return Builder reference
         */
        public Builder setCornerRadius(float radius) {
            // No range check is done; the value is stored as given, as in the other setters.
            mData.mCornerRadius = radius;
            return this;
        }

        /**
         * Set value of dash length.
         *
         * @param length The new dash length.
         * @return Builder reference
         */
        public Builder setDashLength(float length) {
            mData.mDashLength = length;
            return this;
        }

        /**
         * Show dashes in polyline.
         *
         * @param bool true to show dashes, false otherwise
         * @return Builder reference
         */
        public Builder setDashed(boolean bool) {
            mData.mDashed = bool;
            return this;
        }

        /**
         * Sets the main color of the polyline.
         *
         * @param color The new main color of the polyline.
         * @return Builder reference
         */
        public Builder setLineColor(int color) {
            mData.mPrimaryColor = color;
            return this;
        }

        /**
         * Set value of line width.
         *
         * @param width The new polyline width.
         * @return Builder reference
         */
        public Builder setLineWidth(float width) {
            mData.mLineWidth = width;
            return this;
        }

        /**
         * Set flag that makes the polyline width scalable.
         *
         * @param bool true to set flag, false otherwise
         * @return Builder reference
         */
        public Builder setScalableWidth(boolean bool) {
            mData.mHasScalableWidth = bool;
            return this;
        }

        /**
         * Sets the secondary color of the polyline.
         *
         * @param color The new secondary color.
         * @return Builder reference
         */
        public Builder setSecondaryColor(int color) {
            mData.mSecondaryColor = color;
            return this;
        }

        /**
         * Set value of secondary dash length.
         *
         * @param length The new dash length.
         * @return Builder reference
         */
        public Builder setSecondaryDashLength(float length) {
            mData.mDashSecondaryLength = length;
            return this;
        }
    }
}
