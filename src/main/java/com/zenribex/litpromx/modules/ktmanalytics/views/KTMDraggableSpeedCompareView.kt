/*
 * Adapts the shared draggable speed-compare view with its own layout. Its init hands the inflated
 * binding and its views to the base class, sets the side-by-side title and hides the extension
 * value and all second-panel views. The two overrides give the base class the tag-line anchor and
 * the half-size of the rider profile image, both measured from the view's bounded top-left corner.
 */
package com.zenribex.litpromx.modules.ktmanalytics.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewDraggableSpeedKtmBinding
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedCompareView

class KTMDraggableSpeedCompareView: DraggableSpeedCompareView {

    private val binding: ViewDraggableSpeedKtmBinding
    /**
     * Half the profile image size in pixels, read from a dimension resource; used as the offset to
     * the image's centre.
     */
    private val yDistanceToCenterOfRiderProfile = context.resources.getDimensionPixelSize(R.dimen.ktm_speed_panel_profile_image_dim_half)

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle)

    init {
        // Requires an Activity context for its layout inflater; any other context makes this cast
        // throw.
        binding = ViewDraggableSpeedKtmBinding.inflate((context as Activity).layoutInflater, this, true)
        super.bindingGeneric = binding

        extensionPanel = binding.extensionPanel
        extensionTitle = binding.extensionTitle
        extensionCircle = binding.extensionCircle
        speedText = binding.speedText
        riderName = binding.riderName
        accountProfileImage = binding.accountProfileImage

        binding.extensionValue.visibility = View.GONE
        extensionTitle.text = context.getString(R.string.side_by_side)

        binding.extensionSecondPanel.visibility = View.GONE
        binding.extensionSecondTitle.visibility = View.GONE
        binding.extensionSecondValue.visibility = View.GONE
    }

    override fun getTagLineXY(): XYCoord {
        // Only the x offset is multiplied by zoomScale, while the y offset stays the unscaled
        // half-size.
        val tagLineX = boundedTopLeftX + (yDistanceToCenterOfRiderProfile * zoomScale)
        val tagLineY = boundedTopLeftY + yDistanceToCenterOfRiderProfile
        return XYCoord(tagLineX, tagLineY)
    }

    override fun getYDistanceToCenterOfRiderProfile(): Int = yDistanceToCenterOfRiderProfile
}
