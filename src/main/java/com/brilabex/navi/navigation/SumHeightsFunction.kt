/*
 * Totals the header, divider and recycler heights as a reusable three-argument function object.
 */
package com.brilabex.navi.navigation

internal object SumHeightsFunction : (Int, Int, Int) -> Int {
    override fun invoke(headerHeight: Int, dividerHeight: Int, recyclerHeight: Int) =
        headerHeight + dividerHeight + recyclerHeight
}
