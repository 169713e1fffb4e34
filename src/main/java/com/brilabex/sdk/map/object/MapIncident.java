/*
 * Incident marker built through IncidentData.Builder: create hands the builder the incident and
 * this class's private constructor, which the builder calls to produce the object.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.incidents.Incident;
import com.brilabex.sdk.map.object.data.IncidentData;

/**
 * UI Element on the map - incident marker
 *
 */

public class MapIncident extends ViewObject<IncidentData> {

    public static IncidentData.Builder create(@NonNull Incident incident) {
        return new IncidentData.Builder(incident, MapIncident::new);
    }

    private MapIncident(@NonNull IncidentData data) {
        // Passes 6 as the second ViewObject constructor argument, where MapObject passes 1.
        super(data, 6);
    }

    protected MapIncident(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MapIncident> CREATOR = new Parcelable.Creator<MapIncident>() {
        @Override
        public MapIncident createFromParcel(Parcel in) {
            return new MapIncident(in);
        }

        @Override
        public MapIncident[] newArray(int size) {
            return new MapIncident[size];
        }
    };

    @Override
    public String toString() {
        // Reads the incident from the attached data rather than from a field of this class.
        return  "MapIncident{" +
                "position=" + getPosition() +
                ", incident=" + getData().getIncident() +
                '}';
    }
}
