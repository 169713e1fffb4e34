/*
 * Adapts a per-item span rule to the index-based span callback that a lazy grid calls.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridItemSpanProvider(
    private val spanOf: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope exposes maxLineSpan, so a rule can return GridItemSpan(maxLineSpan) for full-width
     * items.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanOf(scope, items[index])
}
