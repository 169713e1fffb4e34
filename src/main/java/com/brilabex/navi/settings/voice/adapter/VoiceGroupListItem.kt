/*
 * A group header row with title and description string resources that reports list item type 1.
 */
package com.brilabex.navi.settings.voice.adapter

import androidx.annotation.StringRes

data class VoiceGroupListItem(@StringRes val title: Int,
                              @StringRes val description: Int) :
        VoiceListItem {

    override fun getListItemType(): Int = 1
}
