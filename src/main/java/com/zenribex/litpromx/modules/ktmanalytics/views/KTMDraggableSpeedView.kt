/*
 * Supplies the KTM layout for the shared draggable speed panel. It inflates its own binding into
 * itself and hands the inflated views to the fields that the DraggableSpeedView parent works with.
 * It then answers the parent's offset and tag-line queries from one pixel size, which it reads
 * from resources at construction.
 */
package com.zenribex.litpromx.modules.ktmanalytics.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewDraggableSpeedKtmBinding
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedView

class KTMDraggableSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DraggableSpeedView(context, attrs, defStyleAttr) {

    var binding: ViewDraggableSpeedKtmBinding
    /**
     * Half of the KTM profile-image size in pixels, read once from resources and reused for both
     * the offset query and the tag-line position.
     */
    private val yDistanceToCenterOfRiderProfile: Int =
        context.resources.getDimensionPixelSize(R.dimen.ktm_speed_panel_profile_image_dim_half)

    override fun getYDistanceToCenterOfRiderProfile(): Int = yDistanceToCenterOfRiderProfile

    init {
        // The context must be an Activity, because its layoutInflater is used and any other
        // context fails this cast; the layout is attached to this view.
        binding = ViewDraggableSpeedKtmBinding.inflate(
            (context as Activity).layoutInflater, this, true
        )
        // The parent fields are filled right after inflation so that the base class finds its
        // panels, texts and image already wired to this layout.
        bindingGeneric = binding
        extensionPanel = binding.extensionPanel
        extensionTitle = binding.extensionTitle
        extensionValue = binding.extensionValue

        extensionSecondPanel = binding.extensionSecondPanel
        extensionSecondTitle = binding.extensionSecondTitle
        extensionSecondValue = binding.extensionSecondValue

        speedText = binding.speedText
        riderName = binding.riderName
        accountProfileImage = binding.accountProfileImage

    }

    /**
     * The x offset is scaled by zoomScale but y is not; for example, with a 20 px offset, a
     * zoomScale of 1.5 and a top-left of (100, 50), the result is (130, 70).
     */
    override fun getTagLineXY(): XYCoord {
        return XYCoord(
            x = boundedTopLeftX + (yDistanceToCenterOfRiderProfile * zoomScale),
            y = boundedTopLeftY + yDistanceToCenterOfRiderProfile
        )
    }
}
