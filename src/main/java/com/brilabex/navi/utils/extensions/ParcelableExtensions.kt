/*
 * Builds a Parcelable.Creator from a lambda.
 */
package com.brilabex.navi.utils.extensions

import android.os.Parcel
import android.os.Parcelable

@Deprecated("Use @Parcelize")
inline fun <reified T : Parcelable> createParcel(
    crossinline createFromParcel: (Parcel) -> T?
): Parcelable.Creator<T> {
    // createFromParcel passes the call to the lambda, which may return null. newArray returns an
    // array of nulls of the requested size.
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T? = createFromParcel.invoke(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
}
