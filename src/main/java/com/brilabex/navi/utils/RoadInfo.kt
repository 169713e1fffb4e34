/*
 * Holds the set of attributes found on a route, empty by default.
 */
package com.brilabex.navi.utils

data class RoadInfo(
        val attributesOnRoute: Set<AttributeOnRoute> = emptySet()
)
