/*
 * Base for view objects that carry a map object type code. The type is fixed at construction,
 * parcelled after the parent's fields and folded into equals and hashCode on top of the parent's
 * results.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.ViewObjectData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base class for map objects with coordinates, such as markers, labeled markers, polylines and polygons.
 */
public abstract class MapObject<T extends ViewObjectData> extends ViewObject<T> {
	/**
	 * Map object type constant definitions.
	 */
	@Retention(RetentionPolicy.CLASS)
	@IntDef({MapObjectType.Point, MapObjectType.Marker, MapObjectType.LabeledMarker, MapObjectType.SmartLabel, MapObjectType.Polygon,
			MapObjectType.Polyline, MapObjectType.Route, MapObjectType.SafetySpot, MapObjectType.Container, MapObjectType.Circle, MapObjectType.MapTrafficSign, MapObjectType.UI})
	public @interface MapObjectType {
		int Point = 0;
		int Marker = 1;
		int LabeledMarker = 2;
		int SmartLabel = 3;
		int Polygon = 4;
		int Polyline = 5;
		int Route = 6;
		int SafetySpot = 7;
		int Container = 8;
		int Circle = 9;
		int MapTrafficSign = 10;
		int UI = 11;
	}

	@MapObjectType
	private final int mType;

	protected MapObject(@NonNull T data, @MapObjectType int type, int id, int zIndex) {
		// Every map object passes 1 as the second ViewObject argument, along with the caller's id
		// and z-index.
		super(data, 1, id, zIndex);
		mType = type;
	}

	protected MapObject(Parcel in)
	{
		super(in);
		// Must come after super(in), matching writeToParcel, where the type follows the parent's
		// fields; changing either order misreads the parcel.
		mType = in.readInt();
	}

	@CallSuper
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof MapObject) {
			// Objects that match on the parent's fields but differ in type, such as a Marker and a
			// Circle, are unequal.
			return super.equals(other) && (this.mType == ((MapObject)other).mType);
		}
		return false;
	}

	@CallSuper
	@Override
	public int hashCode() {
		int result = super.hashCode();
		// A parent hash of 10 with type Polygon (4) gives 31*10+4 = 314.
		result = 31 * result + mType;
		return result;
	}

	@CallSuper
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeInt(mType);
	}

	/**
	 * Specifies the type of map object.
	 *
	 * @return Map object type.
	 */
	@MapObjectType
	public int getMapObjectType() {
		return mType;
	}
}
