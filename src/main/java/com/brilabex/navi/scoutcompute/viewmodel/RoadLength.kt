/*
 * Value type pairing a road name with a length, compared by both.
 */
package com.brilabex.navi.scoutcompute.viewmodel

data class RoadLength(val roadName: String, val length: Int)
