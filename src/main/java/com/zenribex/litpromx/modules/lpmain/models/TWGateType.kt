package com.zenribex.litpromx.modules.lpmain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

/**
 * Kinds of gate line a track wizard pin stands for: each with its title, its flag icon and whether
 * it is the gate a new track starts with.
 */
enum class TWGateType(@StringRes private val titleRes: Int, @DrawableRes val drawableID: Int, val isStartPrompt: Boolean) {
    START_AND_FINISH_LINE_TYPE(R.string.start_finish_line, R.drawable.start_line_flag, true),
    STARTING_LINE_TYPE(R.string.start_line, R.drawable.start_line_flag, true),
    FINISH_LINE_TYPE(R.string.finish_line, R.drawable.finish_line_flag, false),
    SEGMENT_LINE_TYPE(R.string.seg_gate, R.drawable.seg_line_flag, false),
    AUTO_SEGMENT_LINE_TYPE(R.string.seg_gate, R.drawable.seg_line_flag, false);

    val title: String
        get() = LPSessionManager.appContext.getString(titleRes)

    /** The text of the full-width button that asks for this gate. */
    val titleForPrompt: String
        get() = title
}
