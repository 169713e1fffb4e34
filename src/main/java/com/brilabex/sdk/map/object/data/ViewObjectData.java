/*
 * Holds the data behind a map view object: a world position, a screen position and a user
 * Parcelable payload. An object is placed either by coordinates, with the screen position left at
 * (-1, -1), or by screen position, with GeoCoordinates.Invalid; both start with an EmptyPayload
 * until setPayload replaces it. The whole object round-trips through a Parcel in the fixed order
 * coordinates, payload, screen position. Separately, getPayloadData turns just the payload into
 * bytes via PayloadContainer, which ViewObjectDataBuilder's byte-array withPayload turns back into
 * a payload.
 */
package com.brilabex.sdk.map.object.data;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.map.object.data.payload.EmptyPayload;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Objects;

/**
 * Data class for {@link com.brilabex.sdk.map.object.ViewObject} with a Parcelable payload.
 * Payload data is fetched with {@link #getPayload()} method.
 */
public class ViewObjectData implements Parcelable
{
    /**
     * Default value of object color.
     */
    protected static final int DEFAULT_OBJECT_COLOR = Color.argb(255, 200, 10, 21);

    /**
     * Rebuilds instances through the Parcel constructor, so the read order there must match
     * writeToParcel.
     */
    public static final Creator<ViewObjectData> CREATOR = new Creator<ViewObjectData>()
    {
        @Override
        public ViewObjectData createFromParcel(Parcel in)
        {
            return new ViewObjectData(in);
        }

        @Override
        public ViewObjectData[] newArray(int size)
        {
            return new ViewObjectData[size];
        }
    };

    /**
     * Final, so a ViewObjectData never changes position after construction; only the payload can
     * be swapped.
     */
    @NonNull
    private final GeoCoordinates mGeoCoordinates;

    @NonNull
    private final Point mScreenPosition;

    /**
     * Not final because builders replace it through setPayload after the data object already
     * exists.
     */
    @NonNull
    private Parcelable mPayload;

    @NonNull
    public Parcelable getPayload()
    {
        return mPayload;
    }

    /**
     * @return Coordinates of object on map
     */
    @NonNull
    public GeoCoordinates getPosition()
    {
        return mGeoCoordinates;
    }

    /**
     * @return Specified position on a screen.
     */
    @NonNull
    public Point getScreenPosition()
    {
        return mScreenPosition;
    }

    /**
     * Sets data which are later accessible via ViewObject.
     *
     * @param payload user payload data, ViewObjectData holds reference to given object
     */
    protected void setPayload(@NonNull Parcelable payload)
    {
        mPayload = payload;
    }

    /**
     * Serializes the payload wrapped in a {@link PayloadContainer}.
     */
    @Keep
    private byte[] getPayloadData()
    {
        // The container records the payload's concrete class before the payload itself, so the
        // reading side can pick that class's loader.
        PayloadContainer container = new PayloadContainer(mPayload);
        Parcel parcel = Parcel.obtain();
        container.writeToParcel(parcel, 0);
        // marshall returns the raw parcel bytes, which are only meant to be unmarshalled again by
        // Parcel, as the builder does.
        byte[] data = parcel.marshall();
        // The bytes are already held in data, so the pooled parcel can be handed back.
        parcel.recycle();
        return data;
    }

    /**
     * Creates ViewObjectData with position and an empty payload.
     *
     * @param coordinates coordinates of ViewObject in world
     */
    protected ViewObjectData(@NonNull GeoCoordinates coordinates)
    {
        this(coordinates, new EmptyPayload());
    }

    /**
     * Creates ViewObjectData placed at a screen position with an empty payload.
     * @param screenPosition position of ViewObject on Screen
     */
    protected ViewObjectData(@NonNull Point screenPosition)
    {
        this(screenPosition, new EmptyPayload());
    }

    /**
     * @param coordinates coordinates of ViewObject in world
     * @param payload user payload data, ViewObjectData holds reference to given object
     */
    private ViewObjectData(@NonNull GeoCoordinates coordinates, @NonNull Parcelable payload)
    {
        mGeoCoordinates = coordinates;
        // Coordinate-placed objects get (-1, -1) as their screen position so the field is never
        // null.
        mScreenPosition = new Point(-1, -1);
        mPayload = payload;
    }

    private ViewObjectData(@NonNull Point screenPosition, @NonNull Parcelable payload)
    {
        // Screen-placed objects get GeoCoordinates.Invalid so getPosition never returns null.
        mGeoCoordinates = GeoCoordinates.Invalid;
        mScreenPosition = screenPosition;
        mPayload = payload;
    }

    protected ViewObjectData(Parcel in)
    {
        mGeoCoordinates = Objects.requireNonNull((GeoCoordinates) in.readParcelable(GeoCoordinates.class.getClassLoader()));
        // The payload is resolved with the class loader of the runtime ViewObjectData class, and a
        // null read throws NullPointerException instead of breaking the @NonNull field.
        mPayload = Objects.requireNonNull(in.readParcelable(getClass().getClassLoader()));
        // Reads last because writeToParcel writes the screen position after the payload.
        mScreenPosition = Objects.requireNonNull((Point) in.readParcelable(Point.class.getClassLoader()));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    @CallSuper
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing exact classes means a subclass instance never equals a base instance, even
        // with identical fields.
        if (o == null || getClass() != o.getClass())
            return false;
        ViewObjectData that = (ViewObjectData) o;

        if (!mGeoCoordinates.equals(that.mGeoCoordinates))
            return false;
        if (!mScreenPosition.equals(that.mScreenPosition))
            return false;

        // Payload equality depends on the payload's own equals; two EmptyPayloads are always
        // equal.
        return mPayload.equals(that.mPayload);
    }

    @Override
    @CallSuper
    public int hashCode()
    {
        final int prime = 31;
        int result = mGeoCoordinates.hashCode();
        // The coordinate hash is scaled by 31 twice here and once more below, so the result is
        // 29791*geo + 31*payload + screen; for hashes 1, 2, 3 that gives 29791 + 62 + 3 = 29856.
        result = prime * prime * result + mPayload.hashCode();
        result = prime * result + mScreenPosition.hashCode();
        return result;
    }

    @Override
    @CallSuper
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(mGeoCoordinates, flags);
        dest.writeParcelable(mPayload, flags);
        dest.writeParcelable(mScreenPosition, flags);
    }

    /**
     * Creates builder for {@link ViewObjectData}.
     * @param <T> Type of {@link ViewObject<T>}.
     */
    public static final class Builder<T extends ViewObject<ViewObjectData>>
            extends ViewObjectDataBuilder<Builder<T>, T, ViewObjectData>
    {
        public Builder(@NonNull GeoCoordinates geoCoordinates, ObjectCreator<T, ViewObjectData> objectCreator)
        {
            // The builder always starts from coordinate placement with an empty payload;
            // withPayload can replace the payload later.
            super(new ViewObjectData(geoCoordinates), objectCreator);
        }
    }

    public static class Point implements Parcelable {
        public int x = 0;
        public int y = 0;

        /**
         * x and y are plain public fields, so a Point passed in as screen position can still be
         * changed through set afterwards.
         */
        public Point(int x, int y) {
            set(x, y);
        }

        public void set(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Point point = (Point) o;
            return x == point.x &&
                    y == point.y;
        }

        @Override
        public int hashCode() {
            // For (2, 3) this gives 2*17 + 3 = 37; (0, 37) gives the same hash, which equals still
            // tells apart.
            return x * 17 + y;
        }

        /**
         * Reads x before y, matching writeToParcel.
         */
        private Point(Parcel in) {
            x = in.readInt();
            y = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(x);
            dest.writeInt(y);
        }

        public static final Creator<Point> CREATOR = new Creator<Point>() {
            @Override
            public Point createFromParcel(Parcel in) {
                return new Point(in);
            }

            @Override
            public Point[] newArray(int size) {
                return new Point[size];
            }
        };
    }

    /**
     * Wraps <code>payload</code> together with its class for parceling
     */
    static class PayloadContainer implements Parcelable
    {
        private final Class<? extends Parcelable> mPayloadClass;

        private final Parcelable mContent;

        Parcelable getContent()
        {
            return mContent;
        }

        private PayloadContainer(Parcelable content)
        {
            mPayloadClass = content.getClass();
            mContent = content;
        }

        private PayloadContainer(Parcel in)
        {
            // The class is read first because its loader is needed to read the payload that
            // follows.
            mPayloadClass = (Class) in.readSerializable();
            // If the stored class was loaded by a different loader than the payload's, this lookup
            // can fail to find the payload class.
            mContent = in.readParcelable(mPayloadClass.getClassLoader());

        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Class implements Serializable, which is why it can go through writeSerializable.
            dest.writeSerializable(mPayloadClass);
            dest.writeParcelable(mContent, flags);
        }

        public static final Creator<PayloadContainer> CREATOR = new Creator<PayloadContainer>()
        {
            @Override
            public PayloadContainer createFromParcel(Parcel in)
            {
                return new PayloadContainer(in);
            }

            @Override
            public PayloadContainer[] newArray(int size)
            {
                return new PayloadContainer[size];
            }
        };
    }
}
