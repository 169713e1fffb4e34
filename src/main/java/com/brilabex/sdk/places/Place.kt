package com.brilabex.sdk.places

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Class represents Brilabex Place object.
 * @property link: link information about the Place
 * @property details: detailed information about the Place (name, address, location...)
 */
@Parcelize
data class Place(val link: PlaceLink, val details: List<PlaceDetail>) : Parcelable
