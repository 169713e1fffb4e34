/*
 * Parcelable shapes for an incident's area; Circular, the only one, holds an integer radius.
 */
package com.brilabex.sdk.incidents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Area: Parcelable {

    @Parcelize
    data class Circular(val radius: Int) : Area()
}
