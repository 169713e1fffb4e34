/*
 * Base for objects that pair data with a type tag, an id and a z-index, and that are written to
 * and restored from a Parcel in a fixed order. Equality and hashing cover the data, type and
 * z-index but not the id, so equalsWithId is the stricter check.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.map.object.data.ViewObjectData;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public abstract class ViewObject<T extends ViewObjectData> extends BaseNativeParcelable
{
	/**
	 * Type tags kept only in class files; the values are plain ints, so the compiler does not
	 * restrict which int is passed.
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface ObjectType
	{
		int Unknown = 0;
		int Map = 1;
		int Screen = 2;
		int Proxy = 3;
		int MapPlace = 4;
		int MapPlaceCluster = 5;
		int Incident = 6;
	}

	@NonNull
	private final T mObjectData;
	/**
	 * Not final: setId assigns it after construction, and it is left out of equals and hashCode.
	 */
	private int mId;
	private int mZIndex;
	@ObjectType
	private final int mObjectType;

	/**
	 * Id and z-index start at 0.
	 */
	protected ViewObject(@NonNull T objectData, @ObjectType int objectType)
	{
		this(objectData, objectType, 0, 0);
	}

	protected ViewObject(@NonNull T objectData, @ObjectType int objectType, int id, int zIndex)
	{
		mObjectData = objectData;
		mObjectType = objectType;
		mId = id;
		mZIndex = zIndex;
	}

	/**
	 * Reads in the same order writeToParcel writes: data, type, id, z-index. Throws
	 * NullPointerException when the parcel holds null data.
	 */
	protected ViewObject(Parcel in)
	{
		T objectData = in.readParcelable(ViewObjectData.class.getClassLoader());
		Objects.requireNonNull(objectData);
		mObjectData = objectData;
		mObjectType = in.readInt();
		mId = in.readInt();
		mZIndex = in.readInt();
	}

	@NonNull
	public T getData()
	{
		return mObjectData;
	}

	public int getId()
	{
		return mId;
	}

	@ObjectType
	public int getObjectType()
	{
		return mObjectType;
	}

	@NonNull
	public GeoCoordinates getPosition()
	{
		return mObjectData.getPosition();
	}

	public int getZIndex()
	{
		return mZIndex;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public void setId(int id)
	{
		mId = id;
	}

	public void setZIndex(int zIndex)
	{
		this.mZIndex = zIndex;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@CallSuper
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(mObjectData, flags);
		dest.writeInt(mObjectType);
		dest.writeInt(mId);
		dest.writeInt(mZIndex);
	}

	@CallSuper
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// The getClass comparison means instances of different subclasses are never equal, even
		// with equal data.
		if (o == null || getClass() != o.getClass()) return false;
		ViewObject<?> that = (ViewObject<?>) o;
		if (mObjectType != that.mObjectType) return false;
		if (mZIndex != that.mZIndex) return false;
		return mObjectData.equals(that.mObjectData);
	}

	/**
	 * Adds the id to equals; the cast is safe because equals has already matched the class.
	 */
	public boolean equalsWithId(Object o)
	{
		if (!equals(o))
			return false;
		ViewObject<?> that = (ViewObject<?>) o;
		return mId == that.mId;
	}

	@CallSuper
	@Override
	public int hashCode()
	{
		int result = mObjectData.hashCode();
		result = 31 * result + mObjectType;
		result = 31 * result + mZIndex;
		return result;
	}
}
