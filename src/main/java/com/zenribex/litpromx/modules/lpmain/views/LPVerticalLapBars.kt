package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.util.AttributeSet

/** The vertical lap bars of the LP-themed quick sync screens: the KTM bars, themed by their caller. */
class LPVerticalLapBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KTMVerticalLapBars(context, attrs, defStyleAttr)
