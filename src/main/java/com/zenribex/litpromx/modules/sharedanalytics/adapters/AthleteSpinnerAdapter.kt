/*
 * Supplies spinner rows for athletes, each showing a name and a circular profile image with
 * optional ring and thumb badges. getView and getDropDownView both call createAndBindView, which
 * inflates or rebinds the row and runs bind for a non-null item. Each caller then sets its own
 * background color. bind reads the signed-in email, user type and selected device from
 * LPSessionManager and badge flags from LPCache, so every row reflects that shared state at bind
 * time.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.Athlete
import com.zenribex.litpromx.modules.lpmain.models.AthleteActivityMetrics
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.setKTMBoldTitleTheme
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutAthleteSpinnerItemBinding

import java.util.ArrayList

class AthleteSpinnerAdapter(var isKTM: Boolean,
                            context: Context, private val requestManager: RequestManager, countries: ArrayList<Athlete>) :
        ArrayAdapter<Athlete>(context, 0, countries) {

    private fun bind(binding: LayoutAthleteSpinnerItemBinding, item: Athlete) {
        // The row whose email matches the signed-in email shows the localized "you" string instead
        // of the athlete's first and last name.
        binding.athleteName.text = if (item!!.email == LPSessionManager.authEmail)
            binding.athleteName.context.getString(R.string.you) else item!!.firstName + " " + item!!.lastName
        val athleteActivityMetrics: AthleteActivityMetrics? = LPCache.athleteActivityMap[(item?.pk)]

        if (athleteActivityMetrics != null) {
            binding.athleteImage.hasProRing = athleteActivityMetrics.hasProStatusRing
            binding.athleteImage.hasThumbsUp = athleteActivityMetrics.hasProStatusThumb
        } else {
            binding.athleteImage.hasProRing = false
            binding.athleteImage.hasThumbsUp = false
        }

        // For KTM users, every row loads the signed-in user's profile bitmap; for all other users,
        // each row loads the athlete's own uri.
        var imageUrl: Any? = when {
            !LPSessionManager.isKTMUser  -> item?.uri
            else -> LPSessionManager.ktmAuthUserProfileBitmap
        }

        // A null source falls back to the blank profile icon resource, so Glide always receives
        // something to load.
        imageUrl = imageUrl ?: com.zenribex.litpromx.modules.sharedanalytics.R.drawable.blank_profile_icon
        // When the selected device is a demo-data device, the demo profile image replaces whatever
        // was chosen above.
        imageUrl = if (LPAccessory.isDeviceDemoDataType(LPSessionManager.selectedDeviceUDID)) KTMThemeHelper.getProfileDemoData() else imageUrl
        requestManager
                .load(imageUrl)
                .circleCrop()
                .placeholder(com.zenribex.litpromx.modules.sharedanalytics.R.drawable.blank_profile_icon)
                .fallback(com.zenribex.litpromx.modules.sharedanalytics.R.drawable.blank_profile_icon)
                .into(binding.athleteImage)

    }

    private fun createAndBindView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val binding: LayoutAthleteSpinnerItemBinding
        // A recycled view is rebound instead of inflated again; a new layout is inflated only when
        // no view is passed in.
        if (convertView == null) {
            binding = LayoutAthleteSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            convertView = binding.root
        } else {
            binding = LayoutAthleteSpinnerItemBinding.bind(convertView)
        }
        val item = getItem(position)
        if (item != null) {
            bind(binding, item)
            // This background color is overwritten by getView or getDropDownView once this method
            // returns, while the tint list stays. A null item leaves the row unbound.
            binding.root!!.setBackgroundColor(ContextCompat.getColor(context, com.zenribex.litpromx.modules.sharedanalytics.R.color.ktm_gray_bg))
            binding.root.setBackgroundTintList(ContextCompat.getColorStateList(context, com.zenribex.litpromx.modules.sharedanalytics.R.drawable.selector_ktm_background_ktm))
            if (isKTM) {
                binding.athleteName.setKTMBoldTitleTheme()
            }
        }
        return convertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        convertView = createAndBindView(position, convertView, parent)
        // Rows in the open dropdown get a darker background, while the closed spinner's own view
        // is made transparent in getView.
        convertView.setBackgroundColor(ContextCompat.getColor(parent.context, com.zenribex.litpromx.modules.sharedanalytics.R.color.options_card_bkgd_darker))
        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        convertView = createAndBindView(position, convertView, parent)
        convertView.setBackgroundColor(Color.TRANSPARENT)
        return convertView
    }
}
