package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Category object represents individual place category with its [visible] state.
 *
 * @property categoryName name of category
 * @property visible if category is visible or not
 */
@Parcelize
data class PlaceCategoryVisibility(val categoryName: String, var visible: Boolean) : Parcelable
