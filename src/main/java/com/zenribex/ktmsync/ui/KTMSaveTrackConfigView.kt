/*
 * A KTM-styled save-track-config view. Its constructors all chain to the three-argument form, and
 * init inflates the KTM layout into this view. It then fills the inherited view and color fields,
 * with learningColor taken from a resource and recommendedColor from KTMThemeHelper.
 */
package com.zenribex.ktmsync.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.zenribex.ktmsync.R
import com.zenribex.ktmsync.databinding.ViewKtmSaveTrackConfigBinding
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.sharedsync.views.AbstractSaveTrackConfigView

class KTMSaveTrackConfigView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : AbstractSaveTrackConfigView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // With attachToRoot true, the inflated layout becomes this view's children, so nothing
        // else needs to add it.
        val binding = ViewKtmSaveTrackConfigBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;
        editTrackNameTxt = binding.editTrackNameTxt;
        saveBtn = binding.saveBtn;
        cancelBtn = binding.cancelBtn;
        clearBtn = binding.clearBtn;
        recView = binding.recView;
        learningColor = ContextCompat.getColor(getContext(), R.color.lp_bkgd_learning)
        recommendedColor = KTMThemeHelper.gearBarColor;
    }
}
