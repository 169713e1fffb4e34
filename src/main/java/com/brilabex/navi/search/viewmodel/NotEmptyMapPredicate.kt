package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.managemaps.Country

/**
 * Tests if Map<String, Country> is not empty
 */
object NotEmptyMapPredicate : (Map<String, Country>) -> Boolean {
    override fun invoke(it: Map<String, Country>): Boolean {
        // An empty map yields false; any single entry yields true.
        return it.isNotEmpty()
    }
}
