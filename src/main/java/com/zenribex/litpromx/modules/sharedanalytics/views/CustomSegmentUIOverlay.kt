/*
 * An overlay that enables its accept button only when both custom segment indices on a
 * LapDetailViewModel are chosen. init must run before indicesChanged, because viewModel is
 * lateinit. The lateinit views must also be assigned elsewhere before indicesChanged reads
 * acceptButton.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.views.CustomSegmentSelectionLapView

open class CustomSegmentUIOverlay @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    lateinit var acceptButton: View
    var acceptDisableShade: View? = null
    lateinit var prompt: TextView
    lateinit var startFinishBitmap: Bitmap
    lateinit var viewModel: LapDetailViewModel
    lateinit var cancelButton: View
    lateinit var segmentSelectionLapView: CustomSegmentSelectionLapView

    /**
     * The value -1 marks an unchosen index. The accept button is enabled only when neither index
     * is -1, and the optional shade is hidden exactly when the button is enabled.
     */
    fun indicesChanged() {
        val bothIndicesChosen = viewModel.customSegmentSelectionPointStartIndex != -1 &&
                viewModel.customSegmentSelectionPointEndIndex != -1

        acceptButton.isEnabled = bothIndicesChosen
        acceptDisableShade?.visibility = if (bothIndicesChosen) View.GONE else View.VISIBLE
    }

    /**
     * Stores the view model, then asks it to set both circle indices to -1.
     */
    fun init(viewModel: LapDetailViewModel) {
        this.viewModel = viewModel
        viewModel.setCustomSegmentCircleIndices(-1, -1)
    }

    /**
     * Does nothing here. Subclasses may override it.
     */
    open fun navigate(bundle: Bundle, flatten: Boolean) {
        // Implement in subclasses if needed
    }
}
