/*
 * Shared query limits: MAX_ITEMS is 30 and SEARCH_RADIUS evaluates to 50000.
 */
package com.brilabex.navi.places

class Places {
    companion object {
        const val MAX_ITEMS = 30
        const val SEARCH_RADIUS = 50 * 1000
    }
}
