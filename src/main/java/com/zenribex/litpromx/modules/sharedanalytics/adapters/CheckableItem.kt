/*
 * Holds a data mode with its display texts and a mutable checked flag.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode

data class CheckableItem(
    val mode: DraggableDataMode,
    val title: String,
    val subtitle: String,
    var isChecked: Boolean
)
