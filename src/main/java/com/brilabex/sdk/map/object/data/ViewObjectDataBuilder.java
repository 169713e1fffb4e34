package com.brilabex.sdk.map.object.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.map.object.data.payload.EmptyPayload;

/**
 * Base builder for {@link com.brilabex.sdk.map.object.ViewObject}. It holds the object data and Z-index.
 * The payload can be set with {@link #withPayload(Parcelable)}.
 *
 * @param <B> Type of Builder used to create T.
 * @param <T> Type of ViewObject to be created by builder.
 * @param <D> Type of ViewObjectData contained within instance of {@link ViewObject}.
 */
@SuppressWarnings("UnusedReturnValue")
public abstract class ViewObjectDataBuilder<B extends ViewObjectDataBuilder<B, T, D>, T extends ViewObject<D>, D extends ViewObjectData>
{
    @NonNull
    final D mData;

    @NonNull
    private final ObjectCreator<T, D> mCreator;

    private int mZIndex = 0;

    ViewObjectDataBuilder(@NonNull D data, @NonNull ObjectCreator<T, D> creator)
    {
        mData = data;
        mCreator = creator;
    }

    /**
     * Sets payload for future use.
     * @param payload user payload data, ViewObjectData holds reference to given object
     * @return this object to make method calls chainable
     */
    public B withPayload(@NonNull Parcelable payload)
    {
        mData.setPayload(payload);
        // Unchecked cast; valid only when each subclass passes itself as B, as
        // ViewObjectData.Builder does.
        return (B) this;
    }

    /**
     * Sets Z-index value of object.
     * @param index Object Z-index value, zero by default
     * @return this object to make method calls chainable
     */
    public B setZIndex(int index)
    {
        mZIndex = index;
        return (B) this;
    }

    @Keep
    private B withPayload(byte[] content)
    {
        // An empty array stands for no payload and gives a fresh EmptyPayload without
        // unmarshalling.
        if (content.length == 0)
        {
            return withPayload(new EmptyPayload());
        }
        else
        {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(content, 0, content.length);
            // unmarshall leaves the read position at the end, so it must be rewound to 0 before
            // the container is read.
            parcel.setDataPosition(0);

            Parcelable payload = ViewObjectData.PayloadContainer.CREATOR.createFromParcel(parcel).getContent();
            parcel.recycle();
            return withPayload(payload);
        }
    }

    /**
     * @return new {@link ViewObject} instance according to previously set data
     */
    public T build()
    {
        // Every build gets the same data object, so a later withPayload also changes the payload
        // of objects already built.
        T object = mCreator.create(mData);
        object.setZIndex(mZIndex);
        return object;
    }
}
