package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.PolylineData;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.List;

public class MapPolyline extends MapObject<PolylineData>  {

    private MapPolyline(PolylineData data) {
        super(data, 5, 0, 0);
    }

    /**
     * Create a polyline builder with only a vertex.
     * @param latitude Latitude of the vertex
     * @param longitude Longitude of the vertex
     */
    public static PolylineData.Builder at(double latitude, double longitude) {
        // Wraps the raw pair in GeoCoordinates and delegates, so both overloads build the same
        // kind of builder.
        GeoCoordinates vertex = new GeoCoordinates(latitude, longitude);
        return at(vertex);
    }

    /**
     * Create a polyline builder with coordinates
     * @param vertex Center of the map object
     */
    public static PolylineData.Builder at(@NonNull GeoCoordinates vertex) {
        // The builder starts with this one vertex; MapPolyline::new is how it turns the finished
        // data into a polyline.
        return new PolylineData.Builder(vertex, MapPolyline::new);
    }

    /**
     * Create a polyline builder with coordinates
     * @param vertices Vertices localized in the Latitude/Longitude coordinate System
     */
    public static PolylineData.Builder of(@NonNull final List<GeoCoordinates> vertices) {
        // Takes the whole vertex list at once, unlike at(), which starts from a single vertex.
        return new PolylineData.Builder(vertices, MapPolyline::new);
    }

    public static final Parcelable.Creator<MapPolyline> CREATOR = new Parcelable.Creator<MapPolyline>() {
        @Override
        public MapPolyline createFromParcel(Parcel source) {
            return new MapPolyline(source);
        }

        @Override
        public MapPolyline[] newArray(int size) {
            return new MapPolyline[size];
        }
    };

    protected MapPolyline(Parcel in) {
        super(in);
    }

    /**
     * Flattens the vertex list into an array in list order; an empty list gives a zero-length
     * array.
     */
    private GeoCoordinates[] getVerticesArray() {
        return getData().getVertices().toArray(new GeoCoordinates[0]);
    }
}
