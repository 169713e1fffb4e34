package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.CircleData;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Circle map object is a simple shape defined by position and particular parameters.
 */
public class MapCircle extends MapObject<CircleData> {

    /**
     * Circles are always created with an ID of 0 and a z-index of 0.
     */
    private MapCircle(@NonNull CircleData data) {
        super(data, MapObjectType.Circle, 0, 0);
    }

    /**
     * Circle view factory which requires a pair of coordinates.
     *
     * @param latitude The position latitude coordinate.
     * @param longitude The position longitude coordinate.
     * @return A new instance of {@link com.brilabex.sdk.map.object.data.CircleData.Builder}.
     *
     * @see com.brilabex.sdk.map.object.data.CircleData.Builder
     * @see GeoCoordinates
     */
    public static CircleData.Builder at(double latitude, double longitude) {
        return at(new GeoCoordinates(latitude, longitude));
    }

    /**
     * Circle view factory which requires position of a circle as a {@link GeoCoordinates}.
     *
     * @param coordinates The coordinates of a circle, that represents center of a circle.
     * @return A new instance of {@link com.brilabex.sdk.map.object.data.CircleData.Builder}.
     *
     * @see com.brilabex.sdk.map.object.data.CircleData.Builder
     * @see GeoCoordinates
     */
    public static CircleData.Builder at(@NonNull GeoCoordinates coordinates) {
        // The builder calls MapCircle::new with the finished CircleData to produce the circle.
        return new CircleData.Builder(coordinates, MapCircle::new);
    }

    /**
     * Delegates to MapObject, which reads the common fields and the type.
     */
    protected MapCircle(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MapCircle> CREATOR = new Parcelable.Creator<MapCircle>() {
        @Override
        public MapCircle createFromParcel(Parcel in) {
            return new MapCircle(in);
        }

        @Override
        public MapCircle[] newArray(int size) {
            return new MapCircle[size];
        }
    };
}
