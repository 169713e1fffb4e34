package com.zenribex.litpromx.modules.lpmain.adapters

import com.zenribex.litpromx.modules.lpmain.models.HotLapRider

/** Receives the taps on a rider row of HotLapRiderAdapter. */
interface HotLapRiderListener {
    fun onRiderTapped(hotLapRider: HotLapRider)
}
