package com.zenribex.litpromx.modules.lpmain.models

/** A projected map point in double precision. */
data class XYCoordDouble(var x: Double, var y: Double)
