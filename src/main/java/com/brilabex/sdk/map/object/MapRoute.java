/*
 * Wraps RouteData as a map object that can be drawn on a map. A caller starts from a Route with
 * from(), which hands RouteData.Builder the private constructor as its factory. Parcelling goes
 * through CREATOR and the protected Parcel constructor into MapObject. RouteType lists the integer
 * route kinds the data reports.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.RouteData;
import com.brilabex.sdk.route.Route;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapRoute extends MapObject<RouteData> {
    private MapRoute(@NonNull RouteData data) {
        super(data, 6, 0, 0);
    }

    /**
     * Create a map route data
     * @param route Route object to be displayed on map
     */
    public static RouteData.Builder from(@NonNull Route route) {
        // The builder is given MapRoute::new as its way to turn finished RouteData into a
        // MapRoute, so the private constructor is reachable only through it.
        return new RouteData.Builder(route, MapRoute::new);
    }

    @Override
    public String toString() {
        // Integer.toHexString drops leading zeros, so an opaque red 0xFFFF0000 prints as #ffff0000
        // but a transparent 0x00FF0000 prints as #ff0000.
        return "MapRoute{" +
                "mType=" + getData().getRouteType() +
                ", mRouteId=" + getData().getRoute().getRouteId() +
                ", mUseCustomColor=" + getData().usesCustomColor() +
                ", mInnerColor=#" + Integer.toHexString(getData().getInnerColor()) +
                ", mBorderColor=#" + Integer.toHexString(getData().getBorderColor()) +
                '}';
    }

    /**
     * Defines what type of route object is this.
     * Possible values
     * <ul>
     *     <li>Primary</li>
     *     <li>Alternative</li>
     *     <li>Custom</li>
     * </ul>
     */
    @IntDef({RouteType.Primary, RouteType.Alternative, RouteType.Custom})
    @Retention(RetentionPolicy.CLASS)
    public @interface RouteType {
        // Lint accepts only these three values where RouteType is used, and CLASS retention keeps
        // the annotation out of runtime reflection.
        int Primary = 0;
        int Alternative = 1;
        int Custom = 2;
    }

    public static final Parcelable.Creator<MapRoute> CREATOR = new Parcelable.Creator<MapRoute>() {
        @Override
        public MapRoute createFromParcel(Parcel source) {
            return new MapRoute(source);
        }

        @Override
        public MapRoute[] newArray(int size) {
            return new MapRoute[size];
        }
    };

    /**
     * MapRoute adds no fields of its own, so all reading from the Parcel is left to MapObject.
     */
    protected MapRoute(Parcel in) {
        super(in);
    }
}
