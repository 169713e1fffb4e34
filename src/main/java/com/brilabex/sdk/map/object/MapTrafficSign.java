/*
 * Builds traffic-sign map objects from a screen position, a geographic position or a
 * VehicleAidInfo. Each factory gives TrafficSignData.Builder a lambda that creates the sign with
 * the default id and z-index. Unlike its siblings, the constructor takes both values as arguments
 * and forwards them to MapObject. Parcel restoring goes through CREATOR into MapObject.
 */
package com.brilabex.sdk.map.object;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.TrafficSignData;
import com.brilabex.sdk.map.object.data.ViewObjectData;
import com.brilabex.sdk.navigation.routeeventnotifications.VehicleAidInfo;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * This class represents traffic sign map object.
 */
public class MapTrafficSign extends MapObject<TrafficSignData> {

    /**
     * Each builder lambda below passes these constants, so every sign made through a factory
     * starts with id 0 and z-index 0.
     */
    private static final int DEFAULT_ID = 0;
    private static final int DEFAULT_Z_INDEX = 0;

    private MapTrafficSign(@NonNull TrafficSignData data, int id, int zIndex) {
        super(data, 10, id, zIndex);
    }

    @Deprecated
    public static TrafficSignData.Builder atScreen(@NonNull Point screenPosition) {
        // The x and y of the Android Point are copied into a ViewObjectData.Point, so both
        // atScreen overloads give the same builder.
        return atScreen(new ViewObjectData.Point(screenPosition.x, screenPosition.y));
    }

    public static TrafficSignData.Builder atScreen(@NonNull ViewObjectData.Point screenPosition) {
        // The id and z-index cannot go straight through a method reference, so a lambda fills them
        // in with the defaults.
        return new TrafficSignData.Builder(screenPosition, data -> new MapTrafficSign(data, DEFAULT_ID, DEFAULT_Z_INDEX));
    }

    public static TrafficSignData.Builder at(@NonNull GeoCoordinates position) {
        return new TrafficSignData.Builder(position, data -> new MapTrafficSign(data, DEFAULT_ID, DEFAULT_Z_INDEX));
    }

    public static TrafficSignData.Builder fromVehicleAid(@NonNull VehicleAidInfo vehicleAidInfo) {
        return new TrafficSignData.Builder(vehicleAidInfo, data -> new MapTrafficSign(data, DEFAULT_ID, DEFAULT_Z_INDEX));
    }

    public static final Parcelable.Creator<MapTrafficSign> CREATOR = new Parcelable.Creator<MapTrafficSign>() {
        @Override
        public MapTrafficSign createFromParcel(Parcel source) {
            return new MapTrafficSign(source);
        }

        @Override
        public MapTrafficSign[] newArray(int size) {
            return new MapTrafficSign[size];
        }
    };

    protected MapTrafficSign(@NonNull Parcel in) {
        super(in);
    }
}
