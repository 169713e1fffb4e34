/*
 * Orders pairs by their String first component using compareValues. The second component plays no
 * part, so pairs with equal keys compare as equal.
 */
package com.zenribex.litpromx.modules.sync.ui

import kotlin.comparisons.compareValues
import kotlin.Pair

private class AddDataFragmentSortedByComparator<T> : Comparator<Pair<String, *>> {
    override fun compare(left: Pair<String, *>, right: Pair<String, *>) = compareValues(left.first, right.first)
}
