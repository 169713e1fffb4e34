/*
 * Shows customer-service attachments as tiles whose look is picked by each item's type field: type
 * 0 is a tile that reports taps through onItemClickListener, and any other type is a preview with
 * a Glide-loaded image and a remove button. getItemViewType returns the item's type, so
 * onCreateViewHolder and onBindViewHolder agree on the holder class for each position. The adapter
 * changes the values list it was given in place on add and remove, and redraws every row each
 * time.
 */
package com.veldanix.bikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldanix.R
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachment

class AttachmentAdapter(var values: ArrayList<CustomerServiceAttachment>) :
    RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    /**
     * Receives the adapter position of the tapped type-0 tile; while null, taps do nothing.
     */
    var onItemClickListener : ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // view type 0 is the "add attachment" tile
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_customer_service_add, parent, false)

            return AddAttachmentViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_customer_service_attachment, parent, false)

            return AttachmentPreviewViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val item = values[position]
        if (item.type == 0) {
            holder.itemView.setOnClickListener { onItemClickListener?.invoke(position) }
        } else {
            // The cast holds because any nonzero item type is also the view type, and
            // onCreateViewHolder builds a preview holder for every view type except 0.
            val preview = holder as AttachmentPreviewViewHolder
            Glide.with(PluginsAdapter.context).asBitmap().load(item.previewUri).into(preview.previewImage)
            preview.removeButton.setOnClickListener {
                // Removes by the position captured when the row was bound; the full refresh then
                // rebinds every row, so each remaining listener captures its new position.
                this.values.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun getItemViewType(position: Int): Int {
        return values[position].type
    }

    fun addAttachment(attachment: CustomerServiceAttachment) {
        this.values.add(attachment)
        notifyDataSetChanged()
    }

    open class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class AddAttachmentViewHolder(view: View) : AttachmentViewHolder(view)

    class AttachmentPreviewViewHolder(view: View) : AttachmentViewHolder(view) {
        val previewImage: ImageView = view.findViewById(R.id.imageview)
        val removeButton: ImageView = view.findViewById(R.id.removeAttachment)
    }
}
