/*
 * Backs one continent row: update stores an optional Continent and calls notifyChange so bindings
 * re-read getTitle, which is empty while no continent is set; onItemClick forwards the stored
 * continent only when one is present.
 */
package com.brilabex.navi.managemaps.viewmodel.continent

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.managemaps.Continent

class ContinentEntryViewModel(private val onClickListener: OnClickListener) : BaseObservable() {

    private var continent: Continent? = null

    fun update(continent: Continent?) {
        this.continent = continent
        notifyChange()
    }

    @Bindable
    fun getTitle(): String {
        return continent?.name ?: ""
    }

    fun onItemClick() {
        continent?.let { onClickListener.onItemClick(it) }
    }

    interface OnClickListener {
        fun onItemClick(continent: Continent)
    }
}
