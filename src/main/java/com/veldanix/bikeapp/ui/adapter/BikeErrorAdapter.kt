/*
 * Lists bike errors, one data-binding row each, with an optional formatted timestamp, the error
 * description and an explanation taken from the string resource whose name is the description. The
 * first brand name from DefaultBrandNameSource decides how that text is laid out. For most brands,
 * description and explanation go into separate bound fields. For two brand names listed in the
 * code, they are merged into one line with the description coloured red, and the separate
 * explanation view is hidden. bind reads context, which is captured in onCreateViewHolder.
 */
package com.veldanix.bikeapp.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.R
import com.veldanix.bikeapp.model.impl.AppBikeError
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.databinding.BikeErrorListItemBinding

class BikeErrorAdapter : RecyclerView.Adapter<BikeErrorAdapter.BikeErrorViewHolder>() {

    var items: List<AppBikeError> = listOf()

    /**
     * Set from the parent in onCreateViewHolder; reading it before any holder has been created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class BikeErrorViewHolder(val binding: BikeErrorListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppBikeError) {

            // A timestamp of -1 marks an error without a time, so the field is hidden instead of
            // formatted.
            if (item.timestamp == -1L) {
                binding.timeStampTextView.visibility = View.GONE
            } else {
                binding.timeStampTextView.visibility = View.VISIBLE
                binding.timestamp = item.formattedTimestamp
            }

            // getIdentifier returns 0 when no string resource has this name; getString(0) then
            // throws the exception caught below, which leaves the explanation empty.
            val hqvResId = context.resources.getIdentifier(
                item.description,
                "string",
                context.packageName
            )

            val hqvResMessage = try {
                context.getString(hqvResId)
            } catch (_: Resources.NotFoundException) {
                ""
            }

            val spnBuilder = SpannableStringBuilder()

            if (DefaultBrandNameSource().getBrandNames()
                    .first() != "KTM" && DefaultBrandNameSource().getBrandNames()
                    .first() != "GASGAS"
            ) {
                binding.description = item.description
                binding.explanationHQV = hqvResMessage
            } else {
                val spnString =
                    SpannableString("${item.description} = $hqvResMessage")
                // Only the description prefix is coloured: for description "E12" and explanation
                // "Overheat", the text is "E12 = Overheat" and characters 0 up to 3 are red.
                spnString.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.errorRed)),
                    0, item.description.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spnBuilder.append(spnString)
                binding.errorDescriptionTextView.setText(
                    spnBuilder, TextView.BufferType.SPANNABLE
                )
                binding.description = spnString.toString()
                binding.HQVErrorExplanation.visibility = View.GONE
            }
            // Applies the bound values immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous error.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeErrorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BikeErrorListItemBinding.inflate(inflater, parent, false)
        this.context = parent.context
        return BikeErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BikeErrorViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
