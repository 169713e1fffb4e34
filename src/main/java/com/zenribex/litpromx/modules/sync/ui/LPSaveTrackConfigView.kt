/*
 * Custom view that inflates the save-track-config layout into itself. It hands the child views and
 * two background colors to AbstractSaveTrackConfigView as inherited fields.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.ViewLpSaveTrackConfigBinding
import com.zenribex.sharedsync.views.AbstractSaveTrackConfigView

class LPSaveTrackConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AbstractSaveTrackConfigView(context, attrs, defStyleAttr) {
    /**
     * Superclass initialisation finishes before this block runs, so the inherited fields are still
     * unset during the base constructor. Passing this with attachToRoot true adds the inflated
     * layout as this view's children.
     */
    init {
        val viewBinding = ViewLpSaveTrackConfigBinding.inflate(LayoutInflater.from(context), this, true)
        binding = viewBinding
        editTrackNameTxt = viewBinding.editTrackNameTxt
        saveBtn = viewBinding.saveBtn
        cancelBtn = viewBinding.cancelBtn
        clearBtn = viewBinding.clearBtn
        recView = viewBinding.recView
        learningColor = ContextCompat.getColor(context, R.color.lp_bkgd_learning)
        recommendedColor = ContextCompat.getColor(context, R.color.lp_bkgd_recommended)
    }
}
