package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place identifier object.
 * @property data The bytes with place id's data.
 */
@Parcelize
data class IndividualPlaceId(val data: ByteArray) : Parcelable
