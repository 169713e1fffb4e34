/*
 * Parcelable holder pairing a continent name with its list of country strings.
 */
package com.brilabex.navi.managemaps

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Continent(val name: String, val countries: List<String>) : Parcelable
