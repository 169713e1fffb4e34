/*
 * Shows a text label over a bar whose width follows a progress fraction. The constructor inflates
 * the child layout into this view and reads the label, text colour and bar colour from styled
 * attributes. Each size change sets the bar's side margins from the button's height.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.res.getColorOrThrow
import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutProgressButtonBinding

class ProgressButton : BaseProgressButton {

    private lateinit var binding: LayoutProgressButtonBinding

    /**
     * Uses the button's width at the moment of assignment. A 300 px button at 0.5 gets a 150 px
     * bar, but a button that has not been laid out yet has width 0, so its bar is 0 wide.
     */
    @FloatRange(from = 0.0, to = 1.0)
    override var progress: Float = 0f
        set(value) {
            field = value
            binding.progressBar.layoutParams = (binding.progressBar.layoutParams as FrameLayout.LayoutParams).apply {
                width = (this@ProgressButton.width * progress).toInt()
            }
        }

    @ColorInt
    private var textColor: Int = 0

    @ColorInt
    override var progressColor: Int = 0
    /**
     * This setter and progress both touch binding, so they work only after init has inflated it.
     */
    protected set(@ColorInt value) {
        field = value
        binding.progressBar.setBackgroundColor(progressColor)
    }

    private val progressBarHeightToMarginRatio = 0.2f

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        binding = LayoutProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            // The style falls back to WidgetBaseProgressButton. getColorOrThrow needs both colours
            // to resolve from XML or that style. Without attrs, no label or colours are applied.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseProgressButton, defStyle, R.style.WidgetBaseProgressButton)

            binding.textView.setText(typedArray.getResourceId(R.styleable.BaseProgressButton_text, 0))

            progressColor = typedArray.getColorOrThrow(R.styleable.BaseProgressButton_progressColor)
            setTextColor(typedArray.getColorOrThrow(R.styleable.BaseProgressButton_textColor))

            typedArray.recycle()
        }

        clipToOutline = true
    }

    private fun setHorizontalMargins(view: View) {
        // A fifth of the height on each side, so a 50 px tall button gets 10 px margins.
        val margin = (height * progressBarHeightToMarginRatio).toInt()
        (view.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
            view.layoutParams = this
        }
    }

    private fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
        binding.textView.setTextColor(this.textColor)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setHorizontalMargins(binding.progressBar)
    }
}
