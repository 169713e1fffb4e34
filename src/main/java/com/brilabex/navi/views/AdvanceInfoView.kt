/*
 * A vertical, centered info block that shows an icon, a title, a suggestion line and an action
 * button, built from an inflated binding. Every constructor routes into init, which inflates the
 * layout, reads the styled attributes and pushes each one through the same public setters that
 * callers use later. The text setters hide their child when given an empty string and show it
 * otherwise. Click listeners are redirected to the action button rather than the whole view.
 */
package com.brilabex.navi.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutAdvanceInfoViewBinding
import com.brilabex.navi.utils.UiUtils

class AdvanceInfoView : LinearLayout {

    companion object {
        /**
         * Default passed to getResourceId so that an absent attribute is skipped and its child
         * keeps whatever state the inflated layout gave it.
         */
        private const val EMPTY_TEXT = -1
    }

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs, defStyle)
    }

    /**
     * Assigned in init, which all three constructors call, so the setters below can rely on it
     * once construction finishes.
     */
    lateinit var viewBinding: LayoutAdvanceInfoViewBinding

    private fun init(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) {
        // attachToParent is true, so the layout's views become direct children of this
        // LinearLayout and are stacked by the orientation set next.
        viewBinding = LayoutAdvanceInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = VERTICAL
        gravity = Gravity.CENTER

        // defStyle is passed as defStyleAttr with no fallback style resource, so values come only
        // from the XML attributes or the theme attribute.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.AdvanceInfoView, defStyle, 0
        )

        // An absent imageSource falls back to ic_cloud, so the icon always gets a drawable, unlike
        // the text attributes, which may be skipped.
        setImageSource(
            UiUtils.getVectorDrawable(
                context,
                a.getResourceId(R.styleable.AdvanceInfoView_imageSource, R.drawable.ic_cloud)
            )
        )

        // With no imageDescription the icon keeps the content description from the layout, because
        // setImageDescription is never called.
        a.getResourceId(R.styleable.AdvanceInfoView_imageDescription, EMPTY_TEXT)
            .takeIf { it != EMPTY_TEXT }
            ?.let {
                setImageDescription(context.getString(it))
            }

        a.getResourceId(R.styleable.AdvanceInfoView_titleText, EMPTY_TEXT)
            .takeIf { it != EMPTY_TEXT }
            ?.let {
                setTitleText(context.getString(it))
            }

        a.getResourceId(R.styleable.AdvanceInfoView_suggestionText, EMPTY_TEXT)
            .takeIf { it != EMPTY_TEXT }
            ?.let {
                setSuggestionText(context.getString(it))
            }

        a.getResourceId(R.styleable.AdvanceInfoView_actionButtonText, EMPTY_TEXT)
            .takeIf { it != EMPTY_TEXT }
            ?.let {
                setActionButtonText(context.getString(it))
            }

        // Recycled only after every attribute has been read; the array must not be read after
        // this.
        a.recycle()
    }

    /**
     * Set action button text.
     *
     * @param text Button text.
     */
    fun setActionButtonText(text: String) {
        // An empty string hides the button, and a later non-empty call such as "Retry" sets the
        // text and makes it visible again.
        if (text.isEmpty()) {
            viewBinding.actionButton.visibility = View.GONE
            return
        }

        viewBinding.actionButton.text = text
        viewBinding.actionButton.visibility = View.VISIBLE
    }

    /**
     * Set an cause illustration image description for accessibility usage.
     *
     * @param description An illustration image description.
     */
    fun setImageDescription(description: String) {
        // Unlike the text setters, an empty description neither clears nor hides anything; the
        // previous description stays.
        if (description.isNotEmpty()) {
            viewBinding.icon.contentDescription = description
        }
    }

    /**
     * Set a suggestion text.
     *
     * @param text A suggestion text.
     */
    fun setSuggestionText(text: String) {
        if (text.isEmpty()) {
            viewBinding.suggestionText.visibility = View.GONE
            return
        }

        viewBinding.suggestionText.text = text
        viewBinding.suggestionText.visibility = View.VISIBLE
    }

    /**
     * Set a cause text.
     *
     * @param text A cause text.
     */
    fun setTitleText(text: String) {
        if (text.isEmpty()) {
            viewBinding.titleText.visibility = View.GONE
            return
        }

        viewBinding.titleText.text = text
        viewBinding.titleText.visibility = View.VISIBLE
    }

    /**
     * Set an cause illustration image.
     *
     * @param image An illustration image drawable.
     */
    fun setImageSource(image: Drawable?) {
        viewBinding.icon.setImageDrawable(image)
    }

    /**
     * Only taps on the action button reach the listener; taps elsewhere on this view do not, and
     * passing null clears the button's listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.actionButton.setOnClickListener(l)
    }
}
