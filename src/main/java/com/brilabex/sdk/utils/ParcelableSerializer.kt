/*
 * Loads a class by name and returns its static CREATOR, so that deserializeToParcelable can
 * rebuild a parcel.
 */
package com.brilabex.sdk.utils

import android.os.Parcelable
import java.lang.reflect.Modifier

object ParcelableSerializer {
    internal fun getCreatorFromClass(name: String): Parcelable.Creator<Any> {
        // getField only sees public fields.
        val creatorField = Class.forName(name, false, javaClass.classLoader).getField("CREATOR")
        require((creatorField.modifiers and Modifier.STATIC) != 0) { "CREATOR must be static" }
        require(Parcelable.Creator::class.java.isAssignableFrom(creatorField.type)) { "CREATOR must implement Parcelable.Creator interface" }
        return creatorField.get(null) as Parcelable.Creator<Any>
    }
}
