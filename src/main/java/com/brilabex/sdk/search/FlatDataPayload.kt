package com.brilabex.sdk.search

import android.os.Parcelable

/**
 * Interface used as a type argument of a [FlatData].
 *
 * Implement this interface create data class that will implement your [FlatData] items
 */
@Deprecated("Use FlatSearch engine provided by createFlatSearch() method")
interface FlatDataPayload {
    /**
     * Any Parcelable object; flatType states which kind of source it came from.
     */
    val payload: Parcelable
    val flatType: FlatResultType
}
