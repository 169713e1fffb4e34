/*
 * Supplies the item comparison used by PairListAdapter's AsyncListDiffer; both checks return false
 * for any pair, so every new item counts as different.
 */
package com.zenribex.litpromx.modules.sync.adapters

import androidx.recyclerview.widget.DiffUtil

import com.zenribex.litpromx.modules.lpmain.models.PairedDevice

class PairDiffCallback : DiffUtil.ItemCallback<PairedDevice>() {
    override fun areItemsTheSame(oldItem: PairedDevice, newItem: PairedDevice): Boolean {
        return false;

    }

    override fun areContentsTheSame(oldItem: PairedDevice, newItem: PairedDevice): Boolean {
        return false;
    }
}
