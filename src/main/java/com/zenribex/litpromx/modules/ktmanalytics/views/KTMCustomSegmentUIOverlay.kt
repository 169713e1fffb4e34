/*
 * Adapts the shared custom-segment overlay with its own layout. Its init inflates that layout into
 * the view and hands the base class the prompt, buttons, disable shade and lap view, plus a
 * start/finish flag bitmap scaled to 18 dp square. navigate opens one of two detail destinations,
 * depending on whether a lap or a custom segment was picked.
 */
package com.zenribex.litpromx.modules.ktmanalytics.views

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import androidx.navigation.findNavController
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ViewCustomSegmentUiOverlayKtmBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.CustomSegmentUIOverlay

class KTMCustomSegmentUIOverlay : CustomSegmentUIOverlay {

    private val binding: ViewCustomSegmentUiOverlayKtmBinding

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle)

    init {
        // The context is cast to Activity to get its layout inflater, so building this view with
        // any other context throws.
        binding = ViewCustomSegmentUiOverlayKtmBinding.inflate((context as Activity).layoutInflater, this, true)

        prompt = binding.prompt
        cancelButton = binding.cancelButton
        acceptButton = binding.acceptButton
        acceptDisableShade = binding.acceptDisableShade
        binding.segmentSelectionLapView.let {
            segmentSelectionLapView = it
        }

        val scale = resources.displayMetrics.density
        val size = (18 * scale).toInt()
        val flagBitmap = BitmapFactory.decodeResource(resources, R.drawable.check_flag_ktm)

        // Scales the flag to the same size on both axes without filtering.
        startFinishBitmap = Bitmap.createScaledBitmap(flagBitmap, size, size, false)
    }

    /**
     * Both destinations get the same bundle; findNavController needs this view to sit inside a
     * navigation host.
     */
    override fun navigate(bundle: Bundle, isLAp: Boolean) {
        if (isLAp) {
            findNavController().navigate(R.id.actionLapDetailFragment, bundle)
        } else {
            findNavController().navigate(R.id.actionCustomSegmentLapDetailFragment, bundle)
        }
    }
}
