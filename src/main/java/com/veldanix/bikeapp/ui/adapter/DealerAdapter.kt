/*
 * Shows dealers as single-line rows of name and town, and tracks one selected row. A tap stores
 * that row's position, reports the dealer to the listener and then rebinds every row, so
 * background colors always follow selectedPosition. Both colors are read through context, so it
 * must be set for any background to be applied.
 */
package com.veldanix.bikeapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.R
import com.veldanix.bikeapp.model.dealerservice.Dealer

class DealerAdapter : RecyclerView.Adapter<DealerAdapter.DealerViewHolder>() {

    var dealers: List<Dealer> = emptyList()
    var context: Context? = null
    var dealerClickListener: ((Dealer) -> Unit)? = null

    /**
     * -1 means no row is selected, since no adapter position equals it, so every row gets the
     * plain background color.
     */
    var selectedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple, parent, false)
        return DealerViewHolder(view)
    }

    override fun getItemCount(): Int = dealers.size

    override fun onBindViewHolder(holder: DealerViewHolder, position: Int) {
        val dealer = dealers[position]
        holder.itemView.setOnClickListener {
            handleItemClick(position, dealer, it)
        }
        // Both colors come from context; while context is null, neither branch sets a background
        // on the row.
        if (position == selectedPosition) {

            val color = context?.resources?.getColor(R.color.primaryTintColor)
            color?.let { holder.itemView.setBackgroundColor(it) }
        } else {
            context?.resources?.getColor(R.color.fragmentBackground)?.let {
                holder.itemView.setBackgroundColor(it)
            }
        }
        holder.nameText.text = "${dealer.name}, ${dealer.town}"
    }

    private fun handleItemClick(position: Int, dealer: Dealer, view: View) {
        // The selection is stored before the listener runs and before the rebind, so both see the
        // new position.
        selectedPosition = position
        dealerClickListener?.invoke(dealer)
        // Rebinding all rows clears the old row's highlight and draws the new one in the same
        // pass.
        notifyDataSetChanged()
    }

    class DealerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = itemView.findViewById(R.id.textView)
    }
}
