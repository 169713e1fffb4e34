package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Group of place categories, each with its visibility state (enabled/disabled)
 *
 * @property groupName name of the group.
 * @property categories List of place categories belonging [PlaceCategoryGroupVisibility.groupName] group with [PlaceCategoryVisibility.visible] flag.
 */
@Parcelize
data class PlaceCategoryGroupVisibility(val groupName: String, val categories: List<PlaceCategoryVisibility>) : Parcelable
