package com.zenribex.litpromx.modules.lpmain.models

import com.google.android.gms.maps.model.LatLng

/**
 * Represents a gate in TW
 * @property coords lat/lng points of the gate
 * @property pins pins placed for the gate
 */
data class TWGate(
    val coords: List<LatLng> = emptyList<LatLng>(),
    var pins: List<TWConfigPin>  = emptyList<TWConfigPin>(),
    var numErrors: Int = 0,
    var errorStr: String = "",
    var errorTitleStr: String = ""
)
