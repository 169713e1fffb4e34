/*
 * Feeds a RecyclerView from a private copy of a continent list. setItems replaces that copy and
 * redraws every row, each new row gets a ContinentViewHolder carrying clickListener, and binding
 * hands the continent at that position to the holder.
 */
package com.brilabex.navi.managemaps.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemContinentBinding
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel

import javax.inject.Inject

class ContinentsAdapter @Inject constructor() : RecyclerView.Adapter<ContinentViewHolder>() {

    /**
     * Must be assigned before the first row is created, because onCreateViewHolder reads it and
     * reading an unassigned lateinit throws.
     */
    lateinit var clickListener: ContinentEntryViewModel.OnClickListener
    private val continents: MutableList<Continent> = mutableListOf()

    fun setItems(continents: List<Continent>) {
        this.continents.clear()
        this.continents.addAll(continents)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContinentViewHolder, position: Int) {
        holder.update(continents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContinentBinding.inflate(inflater, parent, false)

        return ContinentViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return continents.size
    }
}
