/*
 * Holds a notification's profile image URL plus optional display flags and icon resource id.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NotificiationProfileImageInfo (
    val profileImageUrl: String,
    val hasProRing: Boolean? = null,
    val hasThumbsUp: Boolean? = null,
    val isCircular: Boolean = false,
    val iconSrcId: Int? = null

)
