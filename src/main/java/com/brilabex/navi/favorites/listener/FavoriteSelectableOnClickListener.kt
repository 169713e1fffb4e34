/*
 * Joins the selectable adapter's listener contract with favorite click callbacks in one type.
 */
package com.brilabex.navi.favorites.listener

import com.brilabex.navi.utils.results.SelectableDraggableAdapter

interface FavoriteSelectableOnClickListener<T : Any> : SelectableDraggableAdapter.Listener<T>, FavoriteOnClickListener<T>
