/*
 * Base data for map objects that stand for a native object, identified by a handle byte array on
 * top of the position kept by ViewObjectData. Subclasses are built through the package-private
 * generic Builder and parcel the handle after the superclass fields.
 */
package com.brilabex.sdk.map.object.data;

import android.os.Parcel;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.ProxyObject;
import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Arrays;

public abstract class ProxyObjectData extends ViewObjectData {

    private final byte[] mHandle;

    @Override
    @CallSuper
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        // Arrays.equals compares element by element, so equality depends on the handle bytes and
        // not on array identity.
        ProxyObjectData that = (ProxyObjectData) o;

        return Arrays.equals(mHandle, that.mHandle);
    }

    @Override
    @CallSuper
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(mHandle);
        return result;
    }

    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields; the Parcel constructor reads in the same order, so
        // both sides must change together.
        dest.writeByteArray(this.mHandle);
    }

    protected ProxyObjectData(Parcel in) {
        super(in);
        this.mHandle = in.createByteArray();
    }

    protected ProxyObjectData(@NonNull GeoCoordinates position, byte[] handle) {
        super(position);
        this.mHandle = handle;
    }

    @NonNull
    public byte[] getHandle() {
        return mHandle;
    }

    /**
     * Base builder for all descendants of {@link ProxyObject} class.
     */
    static abstract class Builder<B extends Builder<B, S, T>, S extends ProxyObject<T>, T extends ProxyObjectData>
            extends ViewObjectDataBuilder<B, S, T> {

        protected Builder(@NonNull T data, ObjectCreator<S, T> creator) {
            super(data, creator);
        }
    }
}
