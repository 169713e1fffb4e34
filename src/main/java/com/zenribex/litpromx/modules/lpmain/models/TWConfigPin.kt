package com.zenribex.litpromx.modules.lpmain.models

import com.google.android.gms.maps.model.LatLng

/**
 * Represents a pin in TW
 * @property coordinate position of the pin
 * @property type type of pin
 */
data class TWConfigPin (
    val coordinate: LatLng,
    val type: TWGateType
)
