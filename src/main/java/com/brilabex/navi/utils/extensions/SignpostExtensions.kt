package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo

fun List<SignpostInfo>.getValidNaviSignInfo(): SignpostInfo? {
    if (isEmpty()) {
        return null
    }

    // Only on-route signs count, so a list of off-route signs returns null.
    val signposts = filter { it.isOnRoute }
    if (signposts.isEmpty()) {
        return null
    }

    //Prefer an on-route sign with a background color, otherwise take the first on-route sign.
    return signposts.firstOrNull { it.backgroundColor != 0 } ?: signposts[0]
}
