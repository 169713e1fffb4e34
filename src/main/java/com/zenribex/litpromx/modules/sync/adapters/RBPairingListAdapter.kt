/*
 * Shows Bluetooth devices in a RecyclerView, one row per device with its name. A tap animates the
 * row and passes the row's position and device to the optional Interaction callback. submitList
 * replaces the whole list and redraws every row, while the create and bind overrides build and
 * fill rows from it.
 */
package com.zenribex.litpromx.modules.sync.adapters

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.sync.databinding.LayoutRbPairingListItemBinding

/**
 * Reading a device name needs a Bluetooth permission, and the lint check for it is turned off
 * here.
 */
@SuppressLint("MissingPermission")
class RBPairingListAdapter (
    private val interaction: Interaction? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private var deviceList = listOf<BluetoothDevice>()

    interface Interaction {
        fun onItemSelected(position: Int, item: BluetoothDevice)
    }

    class RBItem(private val itemBinding: LayoutRbPairingListItemBinding, private val interaction: Interaction?): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: BluetoothDevice) {
            itemBinding.deviceID.text = item.name
            itemBinding.status.text = ""
            itemView.setOnClickListener {
                it.animateViewClick()
                // The position is read at tap time, so it matches the current list; it can be
                // NO_POSITION (-1) if the row is being removed.
                interaction?.onItemSelected(bindingAdapterPosition, item)
            }
        }

        private fun getFriendlyBondStateName(bondState: Int): String {
            return when (bondState) {
                BluetoothDevice.BOND_BONDED -> "BONDED"
                BluetoothDevice.BOND_BONDING -> "BONDING"
                BluetoothDevice.BOND_NONE -> "NO BOND"
                else -> "HUH???"
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RBItem(
            LayoutRbPairingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), interaction)
    }


    fun submitList(list: List<BluetoothDevice>?) {
        // A null list becomes empty, so there are zero rows.
        deviceList = list?.toMutableList() ?: mutableListOf()
        // Null entries are dropped, so a list of a, null and b shows two rows.
        deviceList = deviceList.filterNotNull()
        // Every row is redrawn, with no diffing of old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RBItem -> {
                holder.bind(deviceList[position])
            }
        }
    }

}
