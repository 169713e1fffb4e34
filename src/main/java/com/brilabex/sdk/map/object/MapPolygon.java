package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.PolygonData;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.List;

/**
 * Polygon map object is a closed shape defined by vertices in coordinates and particular fill styling.
 */
public class MapPolygon extends MapObject<PolygonData>
{
	/**
	 * Polygon view factory which requires a pair of vertex coordinates as doubles.
	 *
	 * @param latitude The vertex latitude coordinate.
	 * @param longitude The vertex longitude coordinate.
	 * @return A new instance of {@link com.brilabex.sdk.map.object.data.PolygonData.Builder}.
	 *
	 * @see com.brilabex.sdk.map.object.data.PolygonData.Builder
	 * @see GeoCoordinates
	 */
	public static PolygonData.Builder at(double latitude, double longitude)
	{
		// Convenience overload that wraps the pair into GeoCoordinates.
		return at(new GeoCoordinates(latitude, longitude));
	}

	/**
	 * Polygon view factory which requires first vertex of a polygon as a {@link GeoCoordinates}.
	 *
	 * @param startPoint The coordinates of a first vertex in a polygon.
	 * @return A new instance of {@link com.brilabex.sdk.map.object.data.PolygonData.Builder}.
	 *
	 * @see com.brilabex.sdk.map.object.data.PolygonData.Builder
	 * @see GeoCoordinates
	 */
	public static PolygonData.Builder at(@NonNull GeoCoordinates startPoint)
	{
		// Starts a polygon from a single vertex. The builder calls MapPolygon::new with the
		// finished data.
		return new PolygonData.Builder(startPoint, MapPolygon::new);
	}

	/**
	 * Polygon view factory which requires whole list of vertices defining a polygon.
	 *
	 * @param startPoint The coordinates of a first vertex in a polygon.
	 * @param coordinates A list of {@link GeoCoordinates} that are the vertices in a polygon.
	 * @return A new instance of {@link com.brilabex.sdk.map.object.data.PolygonData.Builder}.
	 *
	 * @see com.brilabex.sdk.map.object.data.PolygonData.Builder
	 * @see GeoCoordinates
	 */
	public static PolygonData.Builder of(@NonNull GeoCoordinates startPoint, @NonNull List<GeoCoordinates> coordinates)
	{
		// Starts a polygon from a first vertex plus a list of further vertices.
		return new PolygonData.Builder(startPoint, coordinates, MapPolygon::new);
	}

	private MapPolygon(PolygonData data)
	{
		// Polygons are always created with an ID of 0 and a z-index of 0.
		super(data, MapObjectType.Polygon, 0, 0);
	}

	private GeoCoordinates[] getVerticesArray()
	{
		// Passing a zero-length array lets toArray allocate an array of the right size.
		return getData().getVertices().toArray(new GeoCoordinates[0]);
	}

	/**
	 * Delegates to MapObject, which reads the common fields and the type.
	 */
	protected MapPolygon(Parcel in)
	{
		super(in);
	}

	public static final Parcelable.Creator<MapPolygon> CREATOR = new Parcelable.Creator<MapPolygon>()
	{
		@Override
		public MapPolygon createFromParcel(Parcel in)
		{
			return new MapPolygon(in);
		}

		@Override
		public MapPolygon[] newArray(int size)
		{
			return new MapPolygon[size];
		}
	};
}
