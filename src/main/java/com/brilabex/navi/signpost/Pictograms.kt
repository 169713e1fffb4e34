/*
 * Maps a signpost's pictogram element to a drawable resource id, and returns 0 when nothing
 * matches.
 */
package com.brilabex.navi.signpost

import com.brilabex.navi.R
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo

/**
 * Takes the first element of type 5. If there is none, or its pictogramType is outside 1 to 16,
 * the result is 0; for example, pictogramType 12 gives pictogram_gas.
 */
fun getPictogram(sign: SignpostInfo): Int {
    // element type 5 carries the pictogram
    return sign.signElements.find { it.elementType == 5 }
            ?.let {
                when (it.pictogramType) {
                    1 -> R.drawable.pictogram_airport
                    2 -> R.drawable.pictogram_bus
                    3 -> R.drawable.pictogram_fair
                    4 -> R.drawable.pictogram_ferry
                    5 -> R.drawable.pictogram_er
                    6 -> R.drawable.pictogram_harbour
                    // Same drawable as type 5.
                    7 -> R.drawable.pictogram_er
                    8 -> R.drawable.pictogram_acc
                    9 -> R.drawable.pictogram_factory
                    10 -> R.drawable.pictogram_info
                    // Parking uses a category icon rather than a pictogram drawable.
                    11 -> R.drawable.ic_category_parking
                    12 -> R.drawable.pictogram_gas
                    13 -> R.drawable.pictogram_train
                    14 -> R.drawable.pictogram_rest
                    15 -> R.drawable.pictogram_food
                    16 -> R.drawable.pictogram_wc
                    else -> 0
                }
            } ?: 0
}
