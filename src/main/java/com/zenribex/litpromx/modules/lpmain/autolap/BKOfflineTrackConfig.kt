package com.zenribex.litpromx.modules.lpmain.autolap

import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import kotlinx.serialization.Serializable

/** Offline Track Configuration.
 * @property finishLine The finish line coordinates of the track
 */
@Serializable
data class BKOfflineTrackConfig(
    val finishLine: LatLonCoord = LatLonCoord(0.0,0.0)
)
