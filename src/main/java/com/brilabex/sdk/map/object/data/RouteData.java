/*
 * Holds the settings for drawing a Route on the map: the route itself, a route type, and an
 * optional pair of custom inner and border colors. The Builder creates the instance from the
 * route, then setType and useCustomColor change its fields in place on the shared builder data.
 * The same fields are written to and read back from a Parcel in a fixed order, and equals and
 * hashCode cover all of them along with the superclass state.
 */
package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.MapRoute;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.Route;

import java.util.Objects;

/**
 * Data class used to create {@link MapRoute} object.
 */
public class RouteData extends ViewObjectData {
    /**
     * Holds one of the values allowed by MapRoute.RouteType; the route constructor sets it to 0
     * and only Builder.setType changes it afterwards.
     */
    @MapRoute.RouteType
    private int mType;
    /**
     * Stays false unless Builder.useCustomColor is called; the two colors below keep
     * DEFAULT_OBJECT_COLOR until then and are still compared in equals while this flag is false.
     */
    private boolean mUseCustomColor = false;
    private int mInnerColor = DEFAULT_OBJECT_COLOR;
    private int mBorderColor = DEFAULT_OBJECT_COLOR;

    @NonNull
    private final Route mRoute;

    @Override
    @CallSuper
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RouteData data = (RouteData) o;

        if (mType != data.mType) return false;
        if (mUseCustomColor != data.mUseCustomColor) return false;
        if (mInnerColor != data.mInnerColor) return false;
        if (mBorderColor != data.mBorderColor) return false;
        return mRoute.equals(data.mRoute);
    }

    @Override
    @CallSuper
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mType;
        result = 31 * result + mRoute.hashCode();
        result = 31 * result + (mUseCustomColor ? 1 : 0);
        result = 31 * result + mInnerColor;
        result = 31 * result + mBorderColor;
        return result;
    }

    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order is route, type, custom color flag, inner color, border color; the Parcel
        // constructor reads them back in exactly this order after the superclass fields.
        dest.writeParcelable(mRoute, flags);
        dest.writeInt(mType);
        // Stored as 1 for true and read back with == 1, the reverse of the inverted encoding
        // PolylineData uses for its booleans.
        dest.writeInt(mUseCustomColor ? 1 : 0);
        dest.writeInt(mInnerColor);
        dest.writeInt(mBorderColor);
    }

    private RouteData(@NonNull Route route) {
        // The superclass position is set to GeoCoordinates.Invalid; the drawn shape comes from
        // mRoute rather than from that position.
        super(GeoCoordinates.Invalid);
        mRoute = route;
        mType = 0;
    }

    protected RouteData(Parcel in) {
        super(in);
        // Uses the Route class loader so the parcelled Route can be instantiated; a missing route
        // makes requireNonNull throw NullPointerException instead of leaving the non-null field
        // null.
        Route route = in.readParcelable(Route.class.getClassLoader());
        Objects.requireNonNull(route);
        this.mRoute = route;
        this.mType = in.readInt();
        this.mUseCustomColor = in.readInt() == 1;
        this.mInnerColor = in.readInt();
        this.mBorderColor = in.readInt();
    }

    public static final Parcelable.Creator<RouteData> CREATOR
            = new Parcelable.Creator<RouteData>() {
        @Override
        public RouteData createFromParcel(Parcel in) {
            return new RouteData(in);
        }

        @Override
        public RouteData[] newArray(int size) {
            return new RouteData[size];
        }
    };

    public int getBorderColor() {
        return mBorderColor;
    }

    public int getInnerColor() {
        return mInnerColor;
    }

    public Route getRoute() {
        return mRoute;
    }

    @MapRoute.RouteType public int getRouteType() {
        return mType;
    }

    public boolean usesCustomColor() {
        return mUseCustomColor;
    }

    /**
     * Builder for {@link MapRoute}
     */
    public static final class Builder extends ViewObjectDataBuilder<Builder, MapRoute, RouteData> {

        /**
         * @param route {@link Route} to draw
         */
        public Builder(@NonNull Route route, ObjectCreator<MapRoute, RouteData> creator) {
            super(new RouteData(route), creator);
        }

        /**
         * Sets the type of {@link MapRoute}.
         *
         * @param type Type of the {@link MapRoute}
         * @return Builder reference
         */
        public Builder setType(@MapRoute.RouteType int type) {
            mData.mType = type;
            return this;
        }

        /**
         * Tells the API to use the given custom colors.
         *
         * @param innerColor  Color of the route.
         * @param borderColor Color of the border of the route.
         * @return Builder reference.
         */
        public Builder useCustomColor(int innerColor, int borderColor) {
            // The flag and both colors are set in one call; no Builder method clears the flag
            // again.
            mData.mUseCustomColor = true;
            mData.mInnerColor = innerColor;
            mData.mBorderColor = borderColor;
            return this;
        }
    }
}
