/*
 * FavoriteRoute is a saved-route record holding title, subtitle, a JSON string, a sort order and
 * an id; order and id default to zero.
 */
package com.brilabex.navi.persistence.model

data class FavoriteRoute(var title: String,
                         var subtitle: String,
                         var briefJson: String,
                         var order: Int = 0,
                         var id: Long = 0L)
