/*
 * Builds a grid that is always laid out in reverse, and flips the reported RTL direction so the
 * horizontal fill order is mirrored too.
 */
package com.brilabex.navi.views.actionmenu.helper

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

@Suppress("MemberVisibilityCanBePrivate")
class UpsideDownGridLayoutManager(context: Context,
                                  spanCount: Int,
                                  orientation: Int) : GridLayoutManager(context, spanCount, orientation, true) {

    override fun isLayoutRTL() = !super.isLayoutRTL()
}
