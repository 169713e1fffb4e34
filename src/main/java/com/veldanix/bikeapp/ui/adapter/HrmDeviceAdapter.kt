/*
 * Lists Bluetooth devices by name and id and reports the tapped ItemData through
 * onItemClickListener. The caller marks one entry as selectedItem, and that row shows a progress
 * bar in place of its start image. Setting isDisabled greys the titles and ignores taps. The
 * selection and title state appear only when rows are rebound.
 */
package com.veldanix.bikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.databinding.ItemBluetoothDeviceHrmBinding

class HrmDeviceAdapter(
    val items: List<ItemData>
) : RecyclerView.Adapter<HrmDeviceAdapter.HrmDeviceViewHolder>() {

    var onItemClickListener: ((ItemData) -> Unit)? = null

    var selectedItem : ItemData? = null

    var isDisabled = false

    class HrmDeviceViewHolder(val binding: ItemBluetoothDeviceHrmBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HrmDeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBluetoothDeviceHrmBinding.inflate(inflater, parent, false)
        return HrmDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HrmDeviceViewHolder, position: Int) {
        // getOrNull returns early for a position outside the list, which leaves that row as it was
        // last bound.
        val item = items.getOrNull(position) ?: return

        // ItemData is a data class, so any instance with the same name and id counts as the
        // selected item.
        var isSelectedItem = item == selectedItem

        // Bind loaders
        holder.binding.imageViewStartImage.visibility = if(isSelectedItem) View.INVISIBLE else View.VISIBLE
        holder.binding.progressBar.visibility = if(isSelectedItem) View.VISIBLE else View.INVISIBLE

        // A device named "Strap" with id "AB12" shows as "Strap (AB12)".
        val visualName = "${item.deviceName} (${item.deviceId})"
        holder.binding.textViewTitle.text = visualName
        holder.binding.textViewTitle.isEnabled = !isDisabled

        // isDisabled is read when the tap happens, not when the row is bound, so disabling blocks
        // taps even on rows that have not been rebound.
        val clickListener = { clickedItem: ItemData, view: View ->
            if (!isDisabled)
                onItemClickListener?.invoke(clickedItem)
        }

        holder.binding.root.setOnClickListener {
            clickListener(item, it)
        }
    }

    override fun getItemCount() = items.size

    data class ItemData(
        var deviceName: String,
        var deviceId: String
    )

}
