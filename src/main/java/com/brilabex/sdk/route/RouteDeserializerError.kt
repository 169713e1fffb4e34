package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Types of route deserializer errors.
 */
@Parcelize
public enum class RouteDeserializerError: Parcelable
{
    /**
     * Wrong json format.
     */
    WrongJsonFormat,

    /**
     * Wrong itf file.
     */
    WrongItfFile,

    /**
     * Specified reason is not known.
     */
    UnspecifiedError;
}
