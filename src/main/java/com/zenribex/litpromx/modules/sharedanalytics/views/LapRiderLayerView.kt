/*
 * A view that paints two LapDetailRider objects onto one canvas. The primary rider is drawn first,
 * and the compare rider is drawn over it only when isCompareRiderVisible is true.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class LapRiderLayerView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val primaryRider: LapDetailRider = LapDetailRider(context)
    val compareRider: LapDetailRider = LapDetailRider(context)

    /**
     * Changing this flag does not request a redraw by itself, so the new value takes effect on the
     * next onDraw.
     */
    var isCompareRiderVisible: Boolean = false

    override fun onDraw(canvas: Canvas) {
        primaryRider.drawToCanvas(canvas)
        if (isCompareRiderVisible) {
            compareRider.drawToCanvas(canvas)
        }
    }
}
