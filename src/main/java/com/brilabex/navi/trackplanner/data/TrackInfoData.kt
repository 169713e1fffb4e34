/*
 * Value type for track information, holding only an integer length that defaults to zero.
 */
package com.brilabex.navi.trackplanner.data

data class TrackInfoData(
        val length: Int = 0
)
