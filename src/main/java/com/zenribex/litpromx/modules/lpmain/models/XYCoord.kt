package com.zenribex.litpromx.modules.lpmain.models

/** A point on screen or on a map snapshot, in pixels. */
data class XYCoord(var x: Float, var y: Float)
