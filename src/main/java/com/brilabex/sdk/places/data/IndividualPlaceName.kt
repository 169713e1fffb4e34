package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Place name and related data.
 *
 * @property title The name of the place.
 * @property subtitle The secondary description of the place.
 * @property languageTag The language tag of the name.
 */
@Parcelize
data class IndividualPlaceName(
    val title: String,
    val subtitle: String,
    val languageTag: String
) : Parcelable
