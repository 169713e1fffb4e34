/*
 * Inflates the KTM lap-detail toolbar layout into itself and assigns its overlay, icons,
 * play/pause button and slider to the fields of the shared LapDetailToolbar. The parent works only
 * through those fields, so every one of them is set in the initializer.
 */
package com.zenribex.litpromx.modules.ktmanalytics.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewLapDetailToolbarKtmBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailToolbar

/**
 * Create a view for the ktm lap detail toolbar
 */
class KTMLapDetailToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LapDetailToolbar(context, attrs, defStyleAttr) {

    private var binding: ViewLapDetailToolbarKtmBinding

    init {
        // This requires an Activity context, since the cast fails otherwise; the inflated layout
        // is attached directly to this toolbar.
        binding = ViewLapDetailToolbarKtmBinding.inflate(
            (context as Activity).layoutInflater, this, true
        )
        // The options overlay becomes the parent's container view, and the remaining assignments
        // map each icon to the matching parent field.
        containerView = binding.optionsOverlay
        zoomIcon = binding.zoomIcon
        settingsIcon = binding.settingsIcon
        playPauseButton = binding.playPauseButton
        customSegmentIcon = binding.customSegmentIcon
        distanceMeasurementPanelIcon = binding.distanceMeasurementIcon
        primaryExtensionPanelIcon = binding.primaryExtensionPanelIcon
        compareExtensionPanelIcon = binding.compareExtensionPanelIcon
        slider = binding.slider
    }
}
