/*
 * Base for proxy objects, adding an integer type tag (Place, City or Incident) on top of
 * ViewObject. The tag is set once in the constructor, then used in equals and hashCode. It is
 * written to the Parcel after the superclass fields and read back in that same order.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.data.ProxyObjectData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ProxyObject<T extends ProxyObjectData> extends ViewObject<T> {

    @IntDef ({ProxyObjectType.Place, ProxyObjectType.City, ProxyObjectType.Incident})
    @Retention(RetentionPolicy.CLASS)
    public @interface ProxyObjectType {
        int Place = 0;
        int City = 1;
        int Incident = 2;
    }

    @ProxyObjectType
    private final int mType;

    protected ProxyObject(@NonNull T data, @ProxyObjectType int type) {
        super(data, 3);
        this.mType = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a ProxyCity never equals a ProxyPlace, even with matching data.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ProxyObject<?> that = (ProxyObject<?>) o;

        // Only the type is checked here, since super.equals has already matched the ViewObject
        // state.
        return mType == that.mType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, a superclass hash of 10 and type City (1) gives 31 * 10 + 1 = 311.
        result = 31 * result + mType;
        return result;
    }

    /**
     * Returns the ProxyObject Type. Can be of type Place, City or Incident
     */
    @ProxyObjectType
    public int getProxyObjectType() {
        return mType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The type must stay after the superclass fields, because the Parcel constructor reads
        // super first and then this int.
        dest.writeInt(this.mType);
    }

    protected ProxyObject(Parcel in) {
        super(in);
        this.mType = in.readInt();
    }
}
