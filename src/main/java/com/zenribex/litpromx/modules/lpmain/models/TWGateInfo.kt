/*
 * Pairs a gate with an optional map point, a fixed type and a changeable mode.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.google.android.gms.maps.model.LatLng

data class TWGateInfo(
    var gate: TWGate = TWGate(),
    var gatePoint: LatLng?,
    val type: TWGateType,
    var mode: TWGateMode
)
