package com.brilabex.sdk;

import android.os.Parcelable;

/**
 * Base of the value classes that cross to native code as parcels: each subclass writes its
 * fields in writeToParcel and reads them back, in the same order, in its Parcel constructor.
 */
public abstract class BaseNativeParcelable implements Parcelable {

    /**
     * False for an object rebuilt from a parcel whose native data is no longer known.
     */
    protected boolean mIsValidParcelable = true;
}
