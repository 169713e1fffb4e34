/*
 * A list row that shows one string resource as a label.
 */
package com.brilabex.navi.settings.voice.adapter

import androidx.annotation.StringRes

data class LabelListItem(@StringRes val stringRes: Int) : BaseListItem(LABEL_ITEM_TYPE)
