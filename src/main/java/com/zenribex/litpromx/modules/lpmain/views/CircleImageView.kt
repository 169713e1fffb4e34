package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.util.AttributeSet

/** The round athlete picture of the ghost-athlete rows: the circle-cropped image view under this layout's name. */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleCrop(context, attrs, defStyleAttr)
