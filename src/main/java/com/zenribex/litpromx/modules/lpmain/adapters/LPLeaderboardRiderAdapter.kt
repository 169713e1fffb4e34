/*
 * Shows a leaderboard in three row layouts: a header at position 0, a lap99 row for riders named
 * "lap99Entry" or "superLap99Entry", and a standard rider row for everyone else. The constructor
 * stores the hashed reference rider id in LPRiderHelper. That global is what LPRiderHelper reads
 * to emphasise that rider. Each bind reads the header text from the view model's LiveData, loads
 * the profile picture through the optional Glide RequestManager, and sets the pro status flags
 * from LPCache, keyed by the rider's emailHash. Row taps go to the listener.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLpLeaderboardHeaderBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLpLeaderboardRiderBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLpLeaderboardRiderLap99Binding
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import org.koin.core.component.KoinComponent

class LPLeaderboardRiderAdapter(
  private val viewModel: LeaderboardViewModel,
  private val requestManager: RequestManager?,
  referenceUhash: String?,
  private val interactionListener: LeaderboardRiderAdapterListener
) : LeaderboardRiderBaseAdapter(DiffCallback()), KoinComponent {

  /**
   * Items count as the same rider when their emailHash values match. areContentsTheSame always
   * returns false, so every matched rider is rebound on each list update, even when nothing
   * changed.
   */
  class DiffCallback : DiffUtil.ItemCallback<LeaderboardViewModel.Rider>() {
    override fun areItemsTheSame(
      oldItem: LeaderboardViewModel.Rider,
      newItem: LeaderboardViewModel.Rider
    ): Boolean {
      return oldItem.emailHash == newItem.emailHash
    }

    override fun areContentsTheSame(
      oldItem: LeaderboardViewModel.Rider,
      newItem: LeaderboardViewModel.Rider
    ): Boolean {
      return false
    }
  }

  interface LeaderboardRiderAdapterListener {
    fun onRiderSelected(rider: LeaderboardViewModel.Rider)
  }

  init {
    // The reference id is hashed with ShaOne so that LPRiderHelper can compare it with
    // Rider.emailHash. A null reference is stored as "". This is one global value, so the adapter
    // built most recently decides the highlight for all of them. Touching LPRiderHelper runs its
    // initialiser, which resolves the Koin Context, so Koin must be started before this adapter is
    // constructed.
    LPRiderHelper.transientLeaderboardReferenceUhash = referenceUhash?.let { ShaOne.hash(it) } ?: ""
  }

  /**
   * When set, rider profile pictures are replaced by the demo image
   */
  var isDemoAccountMode: Boolean = false

  /**
   * The layout resource id doubles as the view type. Position 0 is always the header, whatever
   * getItem(0) holds. Other rows choose their layout from the sentinel rider names.
   */
  override fun getItemViewType(position: Int): Int {
    if (position == 0) {
      return R.layout.include_lp_leaderboard_header
    } else {
      val item = getItem(position)

      return if (item.name == "lap99Entry" || item.name == "superLap99Entry") {
        R.layout.include_lp_leaderboard_rider_lap99
      } else {
        R.layout.include_lp_leaderboard_rider
      }
    }
  }

  override fun onBindViewHolder(
    holder: DataBindingViewHolder<LeaderboardViewModel.Rider>,
    position: Int
  ) {
    // The base binding runs first. After that the binding is cast to the class that matches the
    // layout chosen in getItemViewType.
    super.onBindViewHolder(holder, position)
    if (position == 0) {
      // header
      (holder.binding as IncludeLpLeaderboardHeaderBinding).apply {
        // The header shows whatever the LiveData holds at bind time. It only changes when this row
        // is rebound.
        leaderboardTitle.text = viewModel.leaderboardTitleLD.value
        filterButton.text = viewModel.filterByLD.value
        filterButton.setOnClickListener { viewModel.requestFilterChange() }
      }
    } else {
      val item = getItem(position)
      // The click handler captures the item bound here, so a tap reports the rider shown at bind
      // time.
      holder.binding.root.setOnClickListener {
        it.animateViewClick()

        interactionListener.onRiderSelected(item)
      }

        // Both sentinel names use the lap99 layout. Only the drawable differs: lap_99 for
        // "lap99Entry" and lap_99_super for "superLap99Entry".
        if (item.name == "lap99Entry" || item.name == "superLap99Entry") {
          // set lap99 image
          (holder.binding as IncludeLpLeaderboardRiderLap99Binding).apply {
            if (item.name == "lap99Entry") {
              lap99Display.setImageDrawable(
                AppCompatResources.getDrawable(
                  LPSessionManager.appContext,
                  R.drawable.lap_99
                )
              )
            } else {
              lap99Display.setImageDrawable(
                AppCompatResources.getDrawable(
                  LPSessionManager.appContext,
                  R.drawable.lap_99_super
                )
              )
            }

            // A missing URL falls back to the blank profile drawable. Demo mode replaces either
            // one with the demo picture.
            var profilePicUrl: Any? = item.profilePicUrl ?: R.drawable.blank_profile_icon
            if (isDemoAccountMode) {
              profilePicUrl = R.drawable.profile_demo_data
            }

            // If requestManager is null, no image is loaded into the view.
            requestManager?.load(profilePicUrl)?.into(leaderboardRiderProfileImage)
            // This is a linear search of LPCache.athletes on every bind. The flags are set only
            // when both the athlete and its activity entry exist.
            val athlete = LPCache.athletes.find { it.pk == item.emailHash }

            if (athlete != null) {
              val metrics = LPCache.athleteActivityMap[athlete.pk]
              if (metrics != null) {
                leaderboardRiderProfileImage.hasProRing = metrics.hasProStatusRing
                leaderboardRiderProfileImage.hasThumbsUp = metrics.hasProStatusThumb
              }
            }
          }
        } else {
          (holder.binding as IncludeLpLeaderboardRiderBinding).apply {
            var profilePicUrl: Any? = item.profilePicUrl ?: R.drawable.blank_profile_icon
            if (isDemoAccountMode) {
              profilePicUrl = R.drawable.profile_demo_data
            }
            requestManager?.load(profilePicUrl)?.into(leaderboardRiderProfileImage)

            // The flags are cleared first so that a recycled view does not keep the previous
            // rider's ring or thumb when this rider has no metrics.
            leaderboardRiderProfileImage.hasProRing = false
            leaderboardRiderProfileImage.hasThumbsUp = false
            val athlete = LPCache.athletes.find { it.pk == item.emailHash }

            if (athlete != null) {
              val metrics = LPCache.athleteActivityMap[athlete.pk]
              if (metrics != null) {
                leaderboardRiderProfileImage.hasProRing = metrics.hasProStatusRing
                leaderboardRiderProfileImage.hasThumbsUp = metrics.hasProStatusThumb
              }
            }
          }
        }
      }
  }
}
