/*
 * Draws a junction image on the canvas. Setting a junction builds its drawing resources once
 * through JunctionImageDrawer, and each draw pass reuses them with the junction's mirrored flag. A
 * null junction clears both fields, so nothing is drawn.
 */
package com.brilabex.navi.views.junction

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.brilabex.navi.navigation.manager.JunctionImageDrawer
import com.brilabex.navi.navigation.manager.JunctionInfoManager

class JunctionView : View {

    private var junctionInfo: JunctionInfoManager.JunctionInfo.Junction? = null
    private var junctionResources: JunctionImageDrawer.JunctionResources? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        junctionInfo?.let { junction ->
            junctionResources?.let {
                JunctionImageDrawer.drawJunctionImage(context, canvas, it, junction.mirrored)
            }
        }
    }

    fun setJunctionInfo(junction: JunctionInfoManager.JunctionInfo.Junction?) {
        junctionInfo = junction
        // Resources are rebuilt on every call, even for the same junction.
        junctionResources = junctionInfo?.let { JunctionImageDrawer.createJunctionResources(context, it) }
        invalidate()
    }
}
