/*
 * Holds a map circle's radius, line width, line color and fill color on top of the position data
 * kept by ViewObjectData, and round-trips them through a Parcel. Instances come from the nested
 * Builder, whose setters write straight into the data object it wraps, or from CREATOR when
 * unparcelling. equals and hashCode extend the base comparison with the four circle fields.
 */
package com.brilabex.sdk.map.object.data;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.MapCircle;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Circle data object containing data for creating {@link MapCircle}.
 */
public class CircleData extends ViewObjectData
{
	/**
	 * These defaults hold unless the Builder overrides them: radius 20.0, line width 1, a
	 * transparent outline, and the shared default object color as the fill.
	 */
	private double mRadius = 20.0d;
	private int mLineWidth = 1;
	private int mLineColor = Color.TRANSPARENT;
	private int mFillColor = ViewObjectData.DEFAULT_OBJECT_COLOR;

	public static final Parcelable.Creator<CircleData> CREATOR = new Parcelable.Creator<CircleData>()
	{
		@Override
		public CircleData createFromParcel(Parcel source)
		{
			return new CircleData(source);
		}

		@Override
		public CircleData[] newArray(int size)
		{
			return new CircleData[size];
		}
	};

	@CallSuper
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		CircleData that = (CircleData) o;
		// Double.compare treats two NaN radii as equal and tells 0.0 from -0.0, which agrees with
		// the bit-based hash below.
		if (Double.compare(that.mRadius, mRadius) != 0) return false;
		if (mLineWidth != that.mLineWidth) return false;
		if (mLineColor != that.mLineColor) return false;
		return mFillColor == that.mFillColor;
	}

	@CallSuper
	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		long temp;
		temp = Double.doubleToLongBits(mRadius);
		// Folds the 64 radius bits into an int. For the default 20.0 the bits are
		// 0x4034000000000000, so the high word 0x40340000 XOR the low word 0 adds 0x40340000.
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + mLineWidth;
		result = 31 * result + mLineColor;
		result = 31 * result + mFillColor;
		return result;
	}

	@CallSuper
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		// Base fields go first, and the four circle fields follow in the exact order the Parcel
		// constructor reads them; changing one order without the other shifts every value.
		super.writeToParcel(dest, flags);
		dest.writeDouble(mRadius);
		dest.writeInt(mLineWidth);
		dest.writeInt(mLineColor);
		dest.writeInt(mFillColor);
	}

	/**
	 * Private, so callers get instances only through Builder or CREATOR; the center is held by the
	 * base class and read back through getPosition.
	 */
	private CircleData(@NonNull GeoCoordinates coordinates)
	{
		super(coordinates);
	}

	protected CircleData(Parcel in)
	{
		super(in);
		mRadius = in.readDouble();
		mLineWidth = in.readInt();
		mLineColor = in.readInt();
		mFillColor = in.readInt();
	}

	@NonNull
	public GeoCoordinates getCenter()
	{
		return getPosition();
	}

	public int getFillColor()
	{
		return mFillColor;
	}

	public int getLineColor()
	{
		return mLineColor;
	}

	public int getLineWidth()
	{
		return mLineWidth;
	}

	/**
	 * Get circle's radius.
	 *
	 * @return circle's radius
	 */
	public double getRadius()
	{
		return mRadius;
	}

	/**
	 * Builder class of type {@link ViewObjectDataBuilder}. Provided ObjectCreator has to match
	 * this builder type.
	 *
	 * @see ObjectCreator
	 */
	public static final class Builder extends ViewObjectDataBuilder<Builder, MapCircle, CircleData>
	{
		public Builder(@NonNull GeoCoordinates coordinates, ObjectCreator<MapCircle, CircleData> creator)
		{
			// Each Builder wraps its own new CircleData that starts from the field defaults; the
			// setters below overwrite those fields directly and return the Builder for chaining.
			super(new CircleData(coordinates), creator);
		}

		public Builder setFillColor(int fillColor){
			mData.mFillColor = fillColor;
			return this;
		}

		public Builder setLineColor(int lineColor){
			mData.mLineColor = lineColor;
			return this;
		}

		public Builder setLineWidth(int lineWidth){
			mData.mLineWidth = lineWidth;
			return this;
		}

		public Builder setRadius(double radius){
			mData.mRadius = radius;
			return this;
		}
	}
}
