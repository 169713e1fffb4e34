/*
 * A Parcelable with no content, used as the payload when no user data is given: ViewObjectData's
 * position-only constructors and the builder's empty byte array both produce one. Nothing is
 * written to a parcel and nothing is read back, so all instances are interchangeable.
 */
package com.brilabex.sdk.map.object.data.payload;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyPayload implements Parcelable
{

    public static final Parcelable.Creator<EmptyPayload> CREATOR = new Parcelable.Creator<EmptyPayload>()
    {
        @Override
        public EmptyPayload createFromParcel(Parcel source)
        {
            return new EmptyPayload(source);
        }

        @Override
        public EmptyPayload[] newArray(int size)
        {
            return new EmptyPayload[size];
        }
    };

    public EmptyPayload()
    {

    }

    private EmptyPayload(Parcel in)
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        // Any two EmptyPayload instances are equal, and hashCode returns 0 for all of them to
        // match.
        if (obj == null || EmptyPayload.class != obj.getClass())
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }
}
