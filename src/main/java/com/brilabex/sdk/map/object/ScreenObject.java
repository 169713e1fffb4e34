package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.ViewObjectData;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * This class represents a view map object placed at given coordinates.
 */
public class ScreenObject extends ViewObject<ViewObjectData> {

    /**
     * Instances come only from the builder returned by at() or from a Parcel.
     */
    private ScreenObject(@NonNull ViewObjectData data) {
        super(data, 2);
    }

    /**
     * Create view object data builder at the given position
     * @param latitude Latitude
     * @param longitude Longitude
     */
    public static ViewObjectData.Builder<ScreenObject> at(double latitude, double longitude) {
        // Builds the GeoCoordinates and delegates, so both overloads build the same object.
        GeoCoordinates coordinate = new GeoCoordinates(latitude, longitude);
        return at(coordinate);
    }

    /**
     * Create view object data builder at the given position
     * @param coordinate GeoCoordinates
     */
    public static ViewObjectData.Builder<ScreenObject> at(@NonNull GeoCoordinates coordinate) {
        return new ViewObjectData.Builder<ScreenObject>(coordinate, ScreenObject::new);
    }

    @Override
    public String toString() {
        // Prints only the position; two objects at the same spot give the same text.
        return "ScreenObject{" +
                getPosition() +
                '}';
    }

    public static final Parcelable.Creator<ScreenObject> CREATOR = new Parcelable.Creator<ScreenObject>() {

        @Override
        public ScreenObject createFromParcel(Parcel source) {
            return new ScreenObject(source);
        }

        @Override
        public ScreenObject[] newArray(int size) {
            return new ScreenObject[size];
        }
    };

    protected ScreenObject(Parcel in) {
        super(in);
    }
}
