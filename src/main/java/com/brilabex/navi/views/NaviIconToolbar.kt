/*
 * A toolbar that sets its background and title colours from `ColorInfo` in every constructor, and
 * that accepts a `FormattedString` title.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString

open class NaviIconToolbar : Toolbar {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        setBackgroundColor(ColorInfo.BACKGROUND.toColorInt(context))
        setTitleTextColor(ColorInfo.TEXT_PRIMARY.toColorInt(context))
    }

    /**
     * The string is resolved against this view's context and then passed to the plain `setTitle`
     * overload.
     */
    fun setTitle(title: FormattedString) {
        setTitle(title.getFormattedString(context))
    }

}
