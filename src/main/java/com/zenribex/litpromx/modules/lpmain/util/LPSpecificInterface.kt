/*
 * Declares host actions for switching bottom tabs and prompting app rating.
 */
package com.zenribex.litpromx.modules.lpmain.util

interface LPSpecificInterface {
    fun switchTabTo(tabID: BottomNavTabs, smoothScroll: Boolean = true)
    fun promptAppRating()
}
