/*
 * Reports the resolution of the display passed in at construction, formatted by InfoUtils.
 */
package com.brilabex.navi.managers.info

import android.view.Display
import com.brilabex.navi.utils.InfoUtils

class DisplayInfoManagerImpl constructor(private val defaultDisplay: Display) : DisplayInfoManager {

    override fun getResolutionInfo(): String = InfoUtils.resolutionInfo(defaultDisplay)
}
