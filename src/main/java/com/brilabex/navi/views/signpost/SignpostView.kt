/*
 * A signpost panel that inflates its layout through view binding and exposes setters for the
 * instruction text, distance, direction icons, lanes, pictogram and road signs. A single colour
 * tints the texts, the lane view and the direction images together. The secondary direction area
 * depends on two inputs: the lane visibility and whether a secondary drawable is set. Both
 * setSecondaryDirection and setLanesVisible therefore recompute it, so the two can be called in
 * either order.
 */
package com.brilabex.navi.views.signpost

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilabex.navi.databinding.LayoutSignpostBinding
import com.brilabex.navi.signpost.RoadSignInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.views.laneassist.SimpleLaneItem

class SignpostView : ConstraintLayout {

    /**
     * Assigned in init, which each constructor calls, so every setter can use it after
     * construction.
     */
    private lateinit var binding: LayoutSignpostBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun setImageViewTint(view: ImageView?, @ColorInt tintColor: Int) {
        view?.let { UiUtils.setTint(it, tintColor) }
    }

    private fun tintDirections(@ColorInt tintColor: Int) {
        setImageViewTint(binding.primaryDirectionView, tintColor)
        setImageViewTint(binding.secondaryDirectionView, tintColor)
        setImageViewTint(binding.signpostPictogram, tintColor)
    }

    /**
     * Lanes take priority: while the lane view is visible, the secondary direction stays hidden
     * even if an icon is set, and it also stays hidden when no icon is set.
     */
    private fun updateSecondaryInstructionVisibility() {
        binding.secondaryDirectionViewWrapper.visibility =
                if (binding.simpleLaneAssistView.visibility == View.VISIBLE ||
                        binding.secondaryDirectionView.drawable == null)
                    View.GONE
                else
                    View.VISIBLE
    }

    fun setInstructionText(string: CharSequence?) {
        binding.instructionTextView.text = string
    }

    /**
     * An empty formatted string clears the text to null instead of resolving it.
     */
    fun setInstructionText(formattedString: FormattedString?) {
        val string = if (TextUtils.isEmpty(formattedString)) {
            null
        } else {
            formattedString?.getFormattedString(context)
        }
        setInstructionText(string)
    }

    fun setInstructionTextColor(@ColorInt color: Int) {
        with(binding) {
            instructionTextView.setTextColor(color)
            distanceTextView.setTextColor(color)
            secondaryDirectionTextView.setTextColor(color)
            simpleLaneAssistView.setLanesColor(color)
        }
        tintDirections(color)
    }

    fun setDistance(string: SpannableString?) {
        binding.distanceTextView.text = string
    }

    /**
     * A zero resource id is ignored here, so the previous primary icon stays on screen; the
     * secondary setter clears its icon instead.
     */
    fun setPrimaryDirection(@DrawableRes drawable: Int) {
        if (drawable != 0) {
            binding.primaryDirectionView.setImageDrawable(UiUtils.getVectorDrawable(context, drawable))
        }
    }

    /**
     * Zero clears the icon, and this matters for visibility because the wrapper is shown only when
     * a drawable is present.
     */
    fun setSecondaryDirection(@DrawableRes drawable: Int) {
        if (drawable != 0) {
            binding.secondaryDirectionView.setImageDrawable(UiUtils.getVectorDrawable(context, drawable))
        } else {
            binding.secondaryDirectionView.setImageDrawable(null)
        }
        updateSecondaryInstructionVisibility()
    }

    fun setLanes(list: List<SimpleLaneItem>?) {
        binding.simpleLaneAssistView.setLanes(list)
    }

    /**
     * The divider follows the lanes, and the secondary area is re-evaluated because visible lanes
     * hide it.
     */
    fun setLanesVisible(visible: Boolean) {
        binding.simpleLaneAssistView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.simpleLaneAssistViewDivider.visibility = if (visible) View.VISIBLE else View.GONE
        updateSecondaryInstructionVisibility()
    }

    fun setOnInstructionClick(onClickListener: OnClickListener?) {
        binding.primaryDirectionView.setOnClickListener(onClickListener)
    }

    /**
     * Zero hides the pictogram and drops its image; any other id shows it.
     */
    fun setPictogram(@DrawableRes pictogram: Int) {
        if (pictogram != 0) {
            binding.signpostPictogram.visibility = View.VISIBLE
            binding.signpostPictogram.setImageResource(pictogram)
        } else {
            binding.signpostPictogram.visibility = View.GONE
            binding.signpostPictogram.setImageDrawable(null)
        }
    }

    fun setRoadSigns(info: List<RoadSignInfo.Data>) {
        binding.roadSignView.setData(info)
    }

    private fun init(context: Context) {
        binding = LayoutSignpostBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
