/*
 * Bundles a start and an end coordinate into one pair whose ends can be reassigned.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class PairXYCoord (var start: XYCoord, var end: XYCoord)
