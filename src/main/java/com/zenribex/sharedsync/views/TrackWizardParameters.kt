/*
 * Bundles a track wizard's settings into one value that can travel between Android components.
 */
package com.zenribex.sharedsync.views

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.zenribex.litpromx.modules.lpmain.models.TrackType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackWizardParameters(
    val isKTM: Boolean,
    val trackType: TrackType,
    val gpxStartDate: Float,
    val gpxCoordinates: List<LatLng>,
    val gpxFileName: String,
    val deviceUDID: String
) : Parcelable
