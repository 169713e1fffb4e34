package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.veldanix.databinding.SagSpinnerBinding

/**
 * One sag measurement row (sag_spinner): a label and the value of its [SearchState] query.
 */
class SagSpinnerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val labelView = TextView(context)
    private val valueView = TextView(context)

    var ssl_labelText: String? = null
        set(value) {
            field = value
            labelView.text = value
        }

    private var viewState: SearchState? = null

    init {
        val binding = SagSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.addView(labelView)
        row.addView(valueView)
        (binding.root as FrameLayout).addView(row)
    }

    fun setViewState(viewState: SearchState?) {
        this.viewState = viewState
        valueView.text = viewState?.query?.value
    }
}
