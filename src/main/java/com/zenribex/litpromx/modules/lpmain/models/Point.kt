package com.zenribex.litpromx.modules.lpmain.models

/** A plane point in double precision (x = longitude, y = latitude for map math). */
typealias Point = XYCoordDouble
