/*
 * Computes segment slopes and, from a segment, two points on its perpendicular through the
 * midpoint at given distances, returned with the segment's length as a PointPair.
 * calculatePerpendicularLine depends on calculateSlope never returning zero.
 */
package com.zenribex.litpromx.modules.lpmain.util

import com.zenribex.litpromx.modules.lpmain.models.PointPair
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import kotlin.math.pow
import kotlin.math.sqrt

object GeometryUtils {

    /**
     * Slope is rise over run. A vertical segment (equal x) yields 99 and a flat one yields 0.0001,
     * so neither case divides by zero. For example, (0,0) to (2,4) gives -4/-2 = 2.
     */
    fun calculateSlope(startPoint: XYCoord, endPoint: XYCoord): Float{
        val yDiff = startPoint.y - endPoint.y
        val xDiff = startPoint.x - endPoint.x
        return when(xDiff){
            0f -> {
                99f
            }
            else -> {
                if(yDiff/xDiff == 0f){
                    0.0001f
                }
                else{
                    yDiff/xDiff
                }
            }
        }
    }

    /**
     * The direction is (innerOffset, innerOffset*slope) divided by its own length, with its sign
     * set by the slope's sign, the segment's x direction and invert. An innerOffset of 0 makes the
     * hypotenuse 0 and both points NaN.
     */
    fun calculatePerpendicularLine(startPoint: XYCoord, endPoint: XYCoord, innerOffset: Float, outerOffset: Float, invert: Boolean): PointPair{
        val middlePointOnLine =  XYCoord((endPoint.x + startPoint.x )/2f, (endPoint.y + startPoint.y)/2f,)
        val lineLength = sqrt((startPoint.x - endPoint.x).pow(2) + (startPoint.y - endPoint.y).pow(2))
        val slope = -(1f/ calculateSlope(startPoint, endPoint))
        val firstA = innerOffset
        val firstB = firstA*slope
        val lineCoeficent = if(endPoint.x <= startPoint.x){-1f} else{1f}
        val xDiff = middlePointOnLine.x + firstA - middlePointOnLine.x
        val yDiff = middlePointOnLine.y + firstB - middlePointOnLine.y
        var hypotenuse = sqrt(xDiff.pow(2) + yDiff.pow(2))
        hypotenuse = if(slope >= 0){ -1f*hypotenuse }else{hypotenuse}
        hypotenuse *= lineCoeficent
        if(!invert) hypotenuse*=-1f
        // Example: from (0,0) to (2,2) with offsets 1 and 1 and invert false, the slope is -1, the
        // midpoint is (1,1) and the hypotenuse is -1.414, giving points near (0.29,1.71) and
        // (-0.41,2.41).
        val newA = xDiff/hypotenuse
        val newB = yDiff/hypotenuse
        val newXCoord = newA*innerOffset
        val newYCoord = newB*innerOffset
        val xCoord = middlePointOnLine.x + newXCoord
        val yCoord = middlePointOnLine.y + newYCoord
        val totalOffset = outerOffset + innerOffset
        val newXCoord2 = newA* totalOffset
        val newYCoord2 = newB* totalOffset
        val xCoord2 = middlePointOnLine.x + newXCoord2
        val yCoord2 = middlePointOnLine.y + newYCoord2
        return PointPair(XYCoord(xCoord, yCoord), XYCoord(xCoord2, yCoord2), lineLength)
    }


}
