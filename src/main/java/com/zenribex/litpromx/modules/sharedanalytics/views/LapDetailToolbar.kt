/*
 * A FrameLayout subclass that only holds references to a lap toolbar's child views: a container, a
 * slider and several icon and button images. None of the lateinit fields is assigned in this
 * class, so each must be set before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.slider.Slider

open class LapDetailToolbar : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var containerView: View
    lateinit var settingsIcon: ImageView
    lateinit var slider: Slider
    lateinit var primaryExtensionPanelIcon: ImageView
    lateinit var compareExtensionPanelIcon: ImageView
    lateinit var distanceMeasurementPanelIcon: ImageView
    lateinit var customSegmentIcon: ImageView
    lateinit var zoomIcon: ImageView
    lateinit var playPauseButton: ImageView
}
