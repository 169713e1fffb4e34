package com.brilabex.navi.utils.extensions

import com.brilabex.navi.managers.resources.ResourcesManager

private const val MAP_CENTER_LANDSCAPE_NAVI_SHIFT = 240

val ResourcesManager.landscapeNaviMapCenterX: Float
    get() {
        // relative shift, then centered in the remaining width; mirrored for RTL layouts
        val shift = dpToPx(MAP_CENTER_LANDSCAPE_NAVI_SHIFT).toFloat() / widthPixels
        // E.g. a 480px shift on a 1920px width: shift 0.25, centerX 0.25 + 0.375 = 0.625, or 0.375
        // in RTL.
        val centerX = shift + (1f - shift) / 2
        return if (isRtl) 1f - centerX else centerX
    }
