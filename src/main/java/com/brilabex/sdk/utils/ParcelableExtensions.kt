package com.brilabex.sdk.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Serialize Parcelable object to Bytes
 */
fun Parcelable.serialize(): ByteArray {
    val parcel = Parcel.obtain()
    this.writeToParcel(parcel, 0)
    val parcelBytes = parcel.marshall()
    parcel.recycle()

    // The binary class name is used so that nested classes can be loaded by name.
    val classBytes = this::class.java.name.toByteArray()
    // Layout: class name length, class name bytes, then the marshalled parcel;
    // deserializeToParcelable reads the length from the first Int.SIZE_BYTES bytes.
    return classBytes.size.toBytes() + classBytes + parcelBytes
}

/**
 * Deserialize Bytes to Parcelable object
 */
fun ByteArray.deserializeToParcelable(): Parcelable {
    val classNameLength = take(Int.SIZE_BYTES).toByteArray().toInt()
    val classNameEndIndex = Int.SIZE_BYTES + classNameLength
    val className = String(sliceArray(Int.SIZE_BYTES until classNameEndIndex))
    val objectBytes = sliceArray(classNameEndIndex until size)
    val parcel = Parcel.obtain()
    parcel.unmarshall(objectBytes, 0, objectBytes.size)
    // The parcel must be rewound after unmarshall or createFromParcel reads from its end.
    parcel.setDataPosition(0)
    val result = ParcelableSerializer.getCreatorFromClass(className).createFromParcel(parcel) as Parcelable
    parcel.recycle()
    return result
}
