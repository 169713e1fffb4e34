/*
 * Keeps two fixed coordinates and a gap; as a plain class, instances compare by identity.
 */
package com.zenribex.litpromx.modules.lpmain.models

class PointPair (val startPoint: XYCoord, val endPoint: XYCoord, val pointGap: Float) {

}
