/*
 * Adapter that feeds a leaderboard list where adapter position 0 is always a header, riders named
 * "lap99Entry" or "superLap99Entry" get a badge row, and every other item gets a normal rider row.
 * The constructor hashes the reference email into KTMRiderHelper's shared field, and bind code
 * compares each rider's emailHash with it to show the signed-in user's bitmap instead of a URL.
 * Header text is read from the view model's LiveData values only when position 0 is bound. Taps
 * are forwarded to the listener supplied by the host.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import android.annotation.SuppressLint
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardHeaderBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardRiderBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardRiderLap99Binding
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel

class KTMLeaderboardRiderAdapter(private val viewModel: LeaderboardViewModel, private val requestManager: RequestManager?, referenceEmail: String?, private val interactionListener: LeaderboardRiderAdapterListener) : LeaderboardRiderBaseAdapter(DiffCallback()) {

    var isDemoAccountMode: Boolean = false

    init {
        // Writes a process-wide field on KTMRiderHelper, so the most recently built adapter
        // decides the reference rider for every caller of that helper; a null email stores an
        // empty string.
        KTMRiderHelper.transientLeaderboardReferenceUhash = referenceEmail?.let { ShaOne.hash(it) } ?: ""
    }



    /**
     * The layout id doubles as the view type, and onBindViewHolder casts the binding using the
     * same three rules, so both methods must change together or the casts fail.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> // this is the header
                R.layout.include_ktm_leaderboard_header
            getItem(position).name == "lap99Entry" || getItem(position).name == "superLap99Entry" ->
                R.layout.include_ktm_leaderboard_rider_lap99
            else -> R.layout.include_ktm_leaderboard_rider
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<LeaderboardViewModel.Rider>, position: Int) {
        // The base adapter binds first; the code below then adds listeners and images that it does
        // not set.
        super.onBindViewHolder(holder, position)

        if (position == 0) {
            with(holder.binding as IncludeKtmLeaderboardHeaderBinding) {
                leaderboardTitle.text = viewModel.leaderboardTitleLD.value
                filterButton.text = viewModel.filterByLD.value
                // The listener is set again on every bind, so a recycled header never keeps an old
                // one.
                filterButton.setOnClickListener { viewModel.requestFilterChange() }
            }
            return
        }

        val rider = getItem(position)
        // The rider is captured at bind time, so a tap reports the item shown when this row was
        // last bound.
        holder.binding.root.setOnClickListener {
            it.animateViewClick()
            interactionListener.onRiderSelected(rider)
        }

        if (rider.name == "lap99Entry" || rider.name == "superLap99Entry") {
            with(holder.binding as IncludeKtmLeaderboardRiderLap99Binding) {
                if (rider.name == "lap99Entry") {
                    lap99Display.setImageDrawable(AppCompatResources.getDrawable(LPSessionManager.appContext, R.drawable.lap_99))
                } else {
                    lap99Display.setImageDrawable(AppCompatResources.getDrawable(LPSessionManager.appContext, R.drawable.lap_99_super))
                }

                // Image priority: the signed-in user's bitmap for the reference rider, otherwise
                // the rider's URL; null falls back to the blank icon, and demo mode overrides all
                // of these.
                var profileImage: Any? = if (rider.emailHash == KTMRiderHelper.transientLeaderboardReferenceUhash)
                    LPSessionManager.ktmAuthUserProfileBitmap
                else
                    rider.profilePicUrl

                if (profileImage == null) profileImage = R.drawable.blank_profile_icon
                if (isDemoAccountMode) profileImage = KTMThemeHelper.getProfileDemoData()

                // With no RequestManager nothing is loaded, and a recycled view keeps its previous
                // image.
                requestManager?.load(profileImage)?.placeholder(R.drawable.blank_profile_icon)?.into(leaderboardRiderProfileImage)
            }
        } else {
            with(holder.binding as IncludeKtmLeaderboardRiderBinding) {
                var profileImage: Any? = if (rider.emailHash == KTMRiderHelper.transientLeaderboardReferenceUhash)
                    LPSessionManager.ktmAuthUserProfileBitmap
                else rider.profilePicUrl

                if (profileImage == null) profileImage = R.drawable.blank_profile_icon
                if (isDemoAccountMode) profileImage = KTMThemeHelper.getProfileDemoData()

                requestManager?.load(profileImage)?.placeholder(R.drawable.blank_profile_icon)?.into(leaderboardRiderProfileImage)
            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<LeaderboardViewModel.Rider>() {
        override fun areItemsTheSame(oldItem: LeaderboardViewModel.Rider, newItem: LeaderboardViewModel.Rider): Boolean {
            // Riders are matched across lists by emailHash alone.
            return oldItem.emailHash == newItem.emailHash
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: LeaderboardViewModel.Rider, newItem: LeaderboardViewModel.Rider): Boolean {
            // Returning false makes DiffUtil rebind every matched item on each list update.
            return false
        }
    }

    interface LeaderboardRiderAdapterListener {
        fun onRiderSelected(rider: LeaderboardViewModel.Rider);
    }

}
