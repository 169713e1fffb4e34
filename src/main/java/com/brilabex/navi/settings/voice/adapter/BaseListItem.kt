/*
 * Sealed base for voice settings list rows; each row carries one of three view type constants.
 */
package com.brilabex.navi.settings.voice.adapter

sealed class BaseListItem(val listItemViewType: Int) {
    companion object {

        const val LANGUAGE_ITEM_TYPE = 0
        const val LABEL_ITEM_TYPE = 1
        const val SELECTED_VOICE_ITEM_TYPE = 2
    }
}
