/*
 * Holds a favorite entry's text fields; defaults are empty strings and routable.
 */
package com.brilabex.navi.navigation.tbt

data class FavoriteData(
        var id: String = "",
        var title: String = "",
        var subtitle: String = "",
        var description: String = "",
        var isRoutable: Boolean = true
)
