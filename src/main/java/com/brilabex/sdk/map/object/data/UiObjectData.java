package com.brilabex.sdk.map.object.data;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.UiObject;
import com.brilabex.sdk.position.GeoCoordinates;

public class UiObjectData extends ViewObjectData {
    /**
     * This is final and required. Outside the parcel path it comes only from the builder's
     * constructor.
     */
    @NonNull private final UiObject.ViewFactory mFactory;
    /**
     * (0.5, 0.5) centers the view on its position, while (0, 0) would pin its top-left corner
     * there.
     */
    @NonNull private PointF mAnchor = new PointF(0.5f, 0.5f);

    @Override
    @CallSuper
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UiObjectData that = (UiObjectData) o;

        // equals and hashCode both cover mAnchor and mFactory, so they have to be kept matched.
        if (!mAnchor.equals(that.mAnchor)) return false;
        return mFactory.equals(that.mFactory);
    }

    @Override
    @CallSuper
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mAnchor.hashCode();
        result = 31 * result + mFactory.hashCode();
        return result;
    }

    /**
     * Builds {@link UiObjectData}
     */
    public static final class Builder extends ViewObjectDataBuilder<Builder, UiObject, UiObjectData>{

        /**
         * Instantiates a new Builder of {@link UiObjectData}
         *
         * @param position {@link GeoCoordinates} position where to place ui object
         * @param factory  of {@link UiObject.ViewFactory} creating the view
         */
        public Builder(@NonNull GeoCoordinates position, @NonNull UiObject.ViewFactory factory, @NonNull ObjectCreator<UiObject, UiObjectData> objectCreator) {
            super(new UiObjectData(position, factory), objectCreator);
        }

        /**
         * Changes alignment of point on the view relative to geoPosition,
         * (0,0) aligns view's top-left corner, (0.5f, 0.5f) aligns view's center,
         * (1,1) aligns view's bottom-right corner.
         *
         * @param x X align of the view
         * @param y Y align of the view
         */
        public Builder setAnchor(@FloatRange(from = 0.0, to = 1.0) float x, @FloatRange(from = 0.0, to = 1.0) float y) {
            // FloatRange is only a lint hint, so values outside 0..1 are stored unchanged.
            mData.mAnchor.set(x, y);
            return this;
        }
    }

    private UiObjectData(@NonNull GeoCoordinates position, @NonNull UiObject.ViewFactory factory) {
        super(position);

        mFactory = factory;
    }

    /**
     *
     * @return {@link PointF} on the view relative to its position
     */
    @NonNull
    public PointF getAnchor() { return mAnchor; }

    /**
     *
     * @return actual factory object
     */
    @NonNull
    public UiObject.ViewFactory getFactory() { return mFactory; }

    /**
     * Reads mFactory and then mAnchor, the order writeToParcel writes them. mAnchor is not final,
     * so the read PointF replaces the default.
     */
    protected UiObjectData(Parcel in) {
        super(in);
        mFactory = in.readParcelable(UiObject.ViewFactory.class.getClassLoader());
        mAnchor = in.readParcelable(PointF.class.getClassLoader());
    }

    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mFactory, flags);
        dest.writeParcelable(mAnchor, flags);
    }

    public static final Parcelable.Creator<UiObjectData> CREATOR = new Parcelable.Creator<UiObjectData>() {
        @Override
        public UiObjectData createFromParcel(Parcel in) {
            return new UiObjectData(in);
        }

        @Override
        public UiObjectData[] newArray(int size) {
            return new UiObjectData[size];
        }
    };
}
