/*
 * Holds a polygon's vertex list plus center and border colors and radii on top of the base
 * position data, and writes them to a Parcel in a fixed order that the Parcel constructor reads
 * back. The nested Builder starts from either an empty vertex list or a caller-supplied one, then
 * appends vertices and sets styling directly on the wrapped data. equals and hashCode combine the
 * base result with these fields.
 */
package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.MapPolygon;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Polygon data object containing data for creating {@link MapPolygon}.
 *
 * @see MapPolygon
 */
public class PolygonData extends ViewObjectData
{
	/**
	 * Vertex order matters: equals and hashCode use List semantics, so the same points in a
	 * different order compare unequal.
	 */
	@NonNull
	private final List<GeoCoordinates> mVertices;

	private int mCenterColor = ViewObjectData.DEFAULT_OBJECT_COLOR;
	private int mBorderColor = ViewObjectData.DEFAULT_OBJECT_COLOR;

	/**
	 * These defaults hold unless the Builder changes them: both colors are the shared default
	 * object color, the center radius is 0.75 and the border radius is 0.98.
	 */
	private float mCenterRadius = 0.75f;
	private float mBorderRadius = 0.98f;

	public static final Parcelable.Creator<PolygonData> CREATOR = new Parcelable.Creator<PolygonData>()
	{
		@Override
		public PolygonData createFromParcel(Parcel source)
		{
			return new PolygonData(source);
		}

		@Override
		public PolygonData[] newArray(int size)
		{
			return new PolygonData[size];
		}
	};

	@CallSuper
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		PolygonData that = (PolygonData) o;
		if (Float.compare(that.mCenterRadius, mCenterRadius) != 0) return false;
		if (Float.compare(that.mBorderRadius, mBorderRadius) != 0) return false;
		if (mCenterColor != that.mCenterColor) return false;
		if (mBorderColor != that.mBorderColor) return false;
		return mVertices.equals(that.mVertices);
	}

	@CallSuper
	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + mVertices.hashCode();
		// The != test is false for both +0.0f and -0.0f, so both hash to 0. Float.compare in
		// equals still tells them apart, which keeps equal objects on equal hashes.
		result = 31 * result + (mCenterRadius != +0.0f ? Float.floatToIntBits(mCenterRadius) : 0);
		result = 31 * result + (mBorderRadius != +0.0f ? Float.floatToIntBits(mBorderRadius) : 0);
		result = 31 * result + mCenterColor;
		result = 31 * result + mBorderColor;
		return result;
	}

	@CallSuper
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// writeTypedList stores the vertex count followed by each GeoCoordinates, which matches
		// createTypedArrayList with GeoCoordinates.CREATOR in the Parcel constructor.
		dest.writeTypedList(mVertices);
		dest.writeFloat(mCenterRadius);
		dest.writeFloat(mBorderRadius);
		dest.writeInt(mCenterColor);
		dest.writeInt(mBorderColor);
	}

	private PolygonData(@NonNull GeoCoordinates coordinates)
	{
		super(coordinates);
		mVertices = new ArrayList<>();
	}

	private PolygonData(@NonNull GeoCoordinates coordinates, @NonNull List<GeoCoordinates> vertices)
	{
		super(coordinates);
		// The given list is stored as is, not copied, so later addVertices calls append into that
		// same list object.
		mVertices = vertices;
	}

	protected PolygonData(Parcel in)
	{
		super(in);
		// requireNonNull turns a null list read from the Parcel into a NullPointerException here
		// rather than at a later use.
		mVertices = Objects.requireNonNull(in.createTypedArrayList(GeoCoordinates.CREATOR));
		mCenterRadius = in.readFloat();
		mBorderRadius = in.readFloat();
		mCenterColor = in.readInt();
		mBorderColor = in.readInt();
	}

	public int getBorderColor()
	{
		return mBorderColor;
	}

	public float getBorderRadius()
	{
		return mBorderRadius;
	}

	public int getCenterColor()
	{
		return mCenterColor;
	}

	public float getCenterRadius()
	{
		return mCenterRadius;
	}

	@NonNull
	public List<GeoCoordinates> getVertices()
	{
		return mVertices;
	}

	public static final class Builder extends ViewObjectDataBuilder<Builder, MapPolygon, PolygonData>
	{
		public Builder(@NonNull GeoCoordinates coordinates, ObjectCreator<MapPolygon, PolygonData> creator)
		{
			super(new PolygonData(coordinates), creator);
		}

		/**
		 * Appends polygon's vertices.
		 */
		public Builder addVertices(@NonNull List<GeoCoordinates> vertices)
		{
			// Appends after any existing vertices, so repeated calls accumulate, and duplicate
			// points are kept.
			mData.mVertices.addAll(vertices);
			return this;
		}

		public Builder(@NonNull GeoCoordinates coordinates, @NonNull List<GeoCoordinates> vertices, ObjectCreator<MapPolygon, PolygonData> creator)
		{
			super(new PolygonData(coordinates, vertices), creator);
		}

		/**
		 * Appends polygon's vertices.
		 */
		public Builder addVertices(@NonNull GeoCoordinates... vertices)
		{
			// Arrays.asList wraps the varargs array, so a call with no arguments adds nothing.
			mData.mVertices.addAll(Arrays.asList(vertices));
			return this;
		}

		/**
		 * Sets polygon's border color.
		 */
		public Builder setBorderColor(int color)
		{
			mData.mBorderColor = color;
			return this;
		}

		/**
		 * Sets polygon's border radius.
		 */
		public Builder setBorderRadius(float radius)
		{
			mData.mBorderRadius = radius;
			return this;
		}

		/**
		 * Sets polygon's center color.
		 */
		public Builder setCenterColor(int color)
		{
			mData.mCenterColor = color;
			return this;
		}

		/**
		 * Sets polygon's center radius.
		 */
		public Builder setCenterRadius(float radius)
		{
			mData.mCenterRadius = radius;
			return this;
		}
	}
}
