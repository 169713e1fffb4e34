/*
 * Holds a serializable quaternion whose four components may each be null.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class Quat(
    val w: Double?,
    val x: Double?,
    val y: Double?,
    val z: Double?
)
