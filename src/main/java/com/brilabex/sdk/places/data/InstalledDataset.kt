package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An installed dataset with its countries and categories.
 */
@Parcelize
data class InstalledDataset(
    val id: String,
    val countries: List<String>,
    val categories: List<String>
) : Parcelable
