/*
 * Vehicle description defaulting to weight 1500, default hazmat settings and type code 1, tagged
 * with the VehicleType annotation.
 */
package com.brilabex.sdk.position.data

import com.brilabex.sdk.map.LogisticInfoSettings
import com.brilabex.sdk.vehicletraits.HazmatSettings

data class VehicleProfile(
    val weight: Int = 1500,
    val hazmat: HazmatSettings = HazmatSettings(),
    @LogisticInfoSettings.VehicleType
    val type: Int = 1
)
