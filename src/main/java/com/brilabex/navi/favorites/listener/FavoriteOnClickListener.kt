/*
 * Item click callbacks; by default clicks do nothing and long clicks report unhandled.
 */
package com.brilabex.navi.favorites.listener

import android.view.View

interface FavoriteOnClickListener<T> {

    fun onFavoriteClick(item: T) {
        // no-op
    }

    fun onFavoriteLongClick(view: View, item: T): Boolean = false
}
