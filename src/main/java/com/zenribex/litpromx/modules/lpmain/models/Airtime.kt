/*
 * Serializable record of jump statistics: totals, maxima with integer offsets, a jump count and an
 * array of AirtimeData entries.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, so renaming one changes the format;
 * max_jump_distance_offset alone may be null.
 */
@Serializable
data class Airtime(
  val total_airtime : Float,
  val biggest_air : Float,
  val biggest_air_offset : Int,
  val max_jump_height : Float,
  val total_jump_height : Float,
  val max_jump_distance : Float,
  val max_jump_distance_offset : Int?,
  val total_jump_distance : Float,
  val num_jumps : Int,
  val data : Array<AirtimeData>
)
