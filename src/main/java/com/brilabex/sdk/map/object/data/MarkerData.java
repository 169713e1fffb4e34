package com.brilabex.sdk.map.object.data;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.sdk.R;
import com.brilabex.sdk.map.factory.DrawableFactory;
import com.brilabex.sdk.map.factory.SimpleBitmapFactory;
import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.MapMarker;
import com.brilabex.sdk.map.object.StyledText;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Objects;

/**
 * Marker data object containing data for creating {@link MapMarker}.
 */
public class MarkerData extends ViewObjectData
{
	@NonNull
	private StyledText mStyledLabel = new StyledText();
	/**
	 * Default (0.5, 1), with origin at the image's upper-left, puts the bottom middle of the
	 * bitmap on the marker position.
	 */
	@NonNull
	private final PointF mAnchorPosition = new PointF(0.5f, 1f);
	/**
	 * Like the anchor, final and updated in place with set, including when read from a Parcel; the
	 * getters return this stored instance. Defaults to an empty Rect.
	 */
	@NonNull
	private final Rect mClickableArea = new Rect();
	@NonNull
	private BitmapFactory mBitmapFactory = DefaultBitmapFactory;
	/**
	 * Shared default for every marker built without withIcon.
	 */
	@NonNull
	private static final BitmapFactory DefaultBitmapFactory = new DrawableFactory(R.drawable.brilabex_sdk_map_pin);
	private float mMinZoomLevel = 0.0f;
	/**
	 * Default visible zoom range spans 0 to 21.
	 */
	private float mMaxZoomLevel = 21.0f;
	private boolean mCollisions = false;
	private boolean mLabelCollisions = false;

	public static final Parcelable.Creator<MarkerData> CREATOR = new Parcelable.Creator<MarkerData>()
	{
		@Override
		public MarkerData createFromParcel(Parcel source)
		{
			return new MarkerData(source);
		}

		@Override
		public MarkerData[] newArray(int size)
		{
			return new MarkerData[size];
		}
	};

	@CallSuper
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		MarkerData that = (MarkerData) o;

		if (!mStyledLabel.equals(that.mStyledLabel)) return false;
		if (!mBitmapFactory.equals(that.mBitmapFactory)) return false;
		if (mMinZoomLevel != that.mMinZoomLevel) return false;
		if (mMaxZoomLevel != that.mMaxZoomLevel) return false;
		if (!mClickableArea.equals(that.mClickableArea)) return false;
		if (mCollisions != that.mCollisions) return false;
		if (mLabelCollisions != that.mLabelCollisions) return false;
		return mAnchorPosition.equals(that.mAnchorPosition);
	}

	@CallSuper
	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + mStyledLabel.hashCode();
		result = 31 * result + mAnchorPosition.hashCode();
		result = 31 * result + Float.floatToIntBits(mMinZoomLevel);
		result = 31 * result + Float.floatToIntBits(mMaxZoomLevel);
		result = 31 * result + mClickableArea.hashCode();
		// if any of HashCode for flags will match this object's hashCode with other MarkerData
		// it might still be the issue. We might consider adding them as single int value
		result = 31 * result + ((mCollisions ? 2 : 0) + (mLabelCollisions ? 1 : 0));
		return result;
	}

	@CallSuper
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// A NullPointerException while writing is rethrown with the marker position and label
		// text, so the failing marker can be identified.
		try
		{
			super.writeToParcel(dest, flags);
			// Field order must match the Parcel constructor exactly: base, label, anchor, bitmap
			// factory, min zoom, max zoom, clickable area, then the two flags.
			dest.writeParcelable(mStyledLabel, flags);
			dest.writeParcelable(mAnchorPosition, flags);
			// requireNonNull turns a null factory or rect into an exception here, rather than
			// writing a null the reader would reject.
			dest.writeParcelable(Objects.requireNonNull(mBitmapFactory), flags);
			dest.writeFloat(mMinZoomLevel);
			dest.writeFloat(mMaxZoomLevel);
			dest.writeParcelable(Objects.requireNonNull(mClickableArea), flags);
			// collisions management
			dest.writeBooleanArray(new boolean[]{
					mCollisions,
					mLabelCollisions
			});
		}
		catch (NullPointerException e)
		{
			throw new RuntimeException("Null pointer exception at " + getPosition() + ", label:" + mStyledLabel.getText(), e);
		}
	}

	private MarkerData(@NonNull GeoCoordinates coordinates)
	{
		super(coordinates);
	}

	public MarkerData(@NonNull Point point)
	{
		super(point);
	}

	private MarkerData(Parcel in)
	{
		super(in);
		try
		{
			// Each Parcelable read is null-checked so a mismatched parcel fails here; if the label
			// read itself fails, the message shows the default label.
			mStyledLabel = Objects.requireNonNull(in.readParcelable(StyledText.class.getClassLoader()));
			PointF position = Objects.requireNonNull(in.readParcelable(PointF.class.getClassLoader()));
			// Copies into the final anchor instead of replacing the instance.
			mAnchorPosition.set(position);
			mBitmapFactory = Objects.requireNonNull(in.readParcelable(BitmapFactory.class.getClassLoader()));
			mMinZoomLevel = in.readFloat();
			mMaxZoomLevel = in.readFloat();
			mClickableArea.set(Objects.requireNonNull(in.<Rect>readParcelable(Rect.class.getClassLoader())));
			// collisions management
			boolean[] data = new boolean[2];
			// readBooleanArray expects the written length, 2 here; adding or removing a flag means
			// changing both sides.
			in.readBooleanArray(data);
			mCollisions = data[0];
			mLabelCollisions = data[1];
		}
		catch (NullPointerException e)
		{
			throw new RuntimeException("Null pointer exception at " + getPosition() + ", label:" + mStyledLabel.getText(), e);
		}
	}

	private int[] getClickableRectInternal()
	{
		return new int[]{mClickableArea.left, mClickableArea.top, mClickableArea.right, mClickableArea.bottom};
	}

	@NonNull
	public PointF getAnchorPosition()
	{
		return mAnchorPosition;
	}

	@NonNull
	public BitmapFactory getBitmapFactory()
	{
		return mBitmapFactory;
	}

	@NonNull
	public Rect getClickableArea()
	{
		return mClickableArea;
	}

	public boolean getCollisions()
	{
		return mCollisions;
	}

	@NonNull
	public StyledText getLabel()
	{
		return mStyledLabel;
	}

	public boolean getLabelCollisions()
	{
		return mLabelCollisions;
	}

	public float getMaxZoomLevel()
	{
		return mMaxZoomLevel;
	}

	public float getMinZoomLevel()
	{
		return mMinZoomLevel;
	}

	public static final class Builder extends ViewObjectDataBuilder<Builder, MapMarker, MarkerData>
	{
		public Builder(double lat, double lon, ObjectCreator<MapMarker, MarkerData> creator)
		{
			this(new GeoCoordinates(lat, lon), creator);
		}

		/**
		 * Sets an anchor position for marker bitmap hotspot. Normalized from <0,1>.
		 * Origin (0, 0) is in left upper corner of the image.
		 *
		 * @param normalizedX is a value in range from 0 to 1
		 * @param normalizedY is a value in range from 0 to 1
		 */
		public Builder setAnchorPosition(float normalizedX, float normalizedY)
		{
			// Stored as given; nothing clamps the values to 0..1.
			mData.mAnchorPosition.set(normalizedX, normalizedY);
			return this;
		}

		/**
		 * Sets an anchor position for marker bitmap hotspot. Normalized from <0,1>.
		 * Origin (0, 0) is in left upper corner of the image.
		 */
		public Builder setAnchorPosition(@NonNull PointF position)
		{
			mData.mAnchorPosition.set(position.x, position.y);
			return this;
		}

		public Builder(@NonNull GeoCoordinates coordinates, ObjectCreator<MapMarker, MarkerData> creator)
		{
			super(new MarkerData(coordinates), creator);
		}

		/**
		 * Appends marker drawable.
		 */
		public Builder withIcon(@DrawableRes int drawableId)
		{
			// Each withIcon replaces the previous factory; the last call wins.
			mData.mBitmapFactory = new DrawableFactory(drawableId);
			return this;
		}

		public Builder(@NonNull Point point, ObjectCreator<MapMarker, MarkerData> creator)
		{
			super(new MarkerData(point), creator);
		}

		/**
		 * Appends marker bitmap.
		 */
		public Builder withIcon(@NonNull Bitmap bitmap)
		{
			mData.mBitmapFactory = new SimpleBitmapFactory(bitmap);
			return this;
		}

		/**
		 * Appends custom marker's bitmap factory.
		 */
		public Builder withIcon(@NonNull BitmapFactory bitmapFactory)
		{
			mData.mBitmapFactory = bitmapFactory;
			return this;
		}

		/**
		 * Overrides marker's clickable area.
		 */
		public Builder setClickableArea(int left, int top, int right, int bottom)
		{
			mData.mClickableArea.set(left, top, right, bottom);
			return this;
		}

		/**
		 * Appends marker text.
		 */
		public Builder withLabel(@NonNull StyledText styledText)
		{
			// Replaces any label set earlier; the last call wins.
			mData.mStyledLabel = styledText;
			return this;
		}

		/**
		 * Appends marker text.
		 */
		public Builder withLabel(@NonNull String text)
		{
			mData.mStyledLabel = new StyledText(text);
			return this;
		}

		/**
		 * Appends minimum visible zoom level. Default is 0.
		 */
		public Builder setMinZoomLevel(float minZoomLevel)
		{
			mData.mMinZoomLevel = minZoomLevel;
			return this;
		}

		/**
		 * Appends maximum visible zoom level. Default is 21.
		 */
		public Builder setMaxZoomLevel(float maxZoomLevel)
		{
			mData.mMaxZoomLevel = maxZoomLevel;
			return this;
		}

		/**
		 * Changes whether this marker is involved in collision manager.
		 * Default is false.
		 *
		 * @param enable true if this marker should be checked for collisions
		 */
		public Builder setCollisions(boolean enable)
		{
			mData.mCollisions = enable;
			return this;
		}

		/**
		 * Changes whether this marker's label is involved in collision manager.
		 * Default is false.
		 *
		 * @param enable true if this marker's label should be checked for collisions
		 */
		public Builder setLabelCollisions(boolean enable)
		{
			mData.mLabelCollisions = enable;
			return this;
		}
	}
}
