package com.brilabex.sdk.search

import android.os.Parcelable

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.parcelize.Parcelize

/**
 * Class representing a result from a reverse geocoding call.
 *
 * @property id Identifier of this reverse geocoding result.
 * @property timezone Timezone at this position.
 * @property distance Distance from provided coordinates.
 * @property position Position of this reverse geocoding result.
 * @property boundingBox Bounding box for this reverse geocoding result.
 * @property names Names of the reverse geocoded result.
 */
@Parcelize
@Suppress("KDocMissingDocumentation")
data class ReverseGeocodingResult(val id: ByteArray, val timezone: Int, val distance: Int,
                                  val position: GeoCoordinates, val boundingBox: GeoBoundingBox,
                                  val names: ResultNames) : Parcelable
