/*
 * Shows a list of Session entries in a RecyclerView, with one row layout for normal, hidden,
 * compare-mode and leaderboard-button entries. submitList stores the display flags, prepends the
 * shared leaderboard entry outside compare mode, and passes the list to an AsyncListDiffer. The
 * differ reports its changes through SessionsRecyclerChangeCallback as notify calls.
 * getItemViewType then picks a row type from the entry and the current mode, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it using the flags from the last
 * submitList. Row clicks go back to the caller through Interaction, and the caller is expected to
 * submit a new list in response.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.util.getSuperscriptedOrdinalRepresentation
import com.zenribex.litpromx.modules.lpmain.util.setKTMSubtitleTheme
import com.zenribex.litpromx.modules.lpmain.util.setKTMTitleTheme
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutCompareSessionListItemBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutDummyListItemBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutHiddenSessionsListItemBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutSessionsLeaderboardListItemBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutSessionsListItemBinding
import com.zenribex.litpromx.modules.sharedanalytics.util.NonSwipableViewHolder

class SessionsListAdapter(
    private val interaction: Interaction? = null,
    private val isKTM: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Row view types returned by getItemViewType; onCreateViewHolder builds a DummyItem for any
     * other value.
     */
    companion object {
        private const val SESSIONS_ITEM = 0
        private const val HIDDEN_SESSION = 1
        private const val LEADERBOARD_BTN = 2
        private const val COMPARE_SESSION_ITEM = 4
    }

    /**
     * Items match only when Session equality says so, and contents never count as equal, so every
     * matching item is reported as changed and rebound on each submit.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Session>() {
        override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
            // Contents are always treated as changed
            return false
        }
    }

    /**
     * The differ computes the diff off the main thread and owns currentList, which every position
     * lookup in this adapter reads.
     */
    private val differ = AsyncListDiffer<Session>(
        SessionsRecyclerChangeCallback(this), // Change callback
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    /**
     * Order matters: the leaderboard entry is checked first and wins in any mode, and a hidden
     * session becomes HIDDEN_SESSION only outside compare mode, so isCompareMode true with
     * isHidden true gives COMPARE_SESSION_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if( differ.currentList[position].isLeaderboardButtonType )
            LEADERBOARD_BTN
        else if( !isCompareMode && differ.currentList[position].isHidden )
            HIDDEN_SESSION
        else if( isCompareMode )
            COMPARE_SESSION_ITEM
        else
            SESSIONS_ITEM
    }

    /**
     * Only asks the caller to flip the entry's hidden state and leaves this adapter's list
     * unchanged; the row updates only once a new list is submitted. Outside compare mode, position
     * 0 is the leaderboard entry.
     */
    fun hideItem(position: Int) {
        val session = differ.currentList[position]
        interaction?.hideOrUnhideSession(session, !session.isHidden)
    }

    /**
     * The flags used here come from the last submitList call, and a DummyItem has no branch, so
     * nothing is bound to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LeaderboardButton -> {
                holder.bind(sessionsAreFiltered)
            }
            is SessionsViewHolder-> {
                holder.bind(differ.currentList[position], rankingNumIncluded)
            }
            is CompareSessionViewHolder -> {
                holder.bind(differ.currentList[position])
            }
            is HiddenSession -> {
                holder.bind(differ.currentList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            SESSIONS_ITEM  -> {
                val binding = LayoutSessionsListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SessionsViewHolder(binding, interaction)
            }
            LEADERBOARD_BTN -> {
                val binding = LayoutSessionsLeaderboardListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                LeaderboardButton(binding, interaction)
            }
            COMPARE_SESSION_ITEM -> {
                val binding = LayoutCompareSessionListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // The KTM text colour is set once when the holder is created, not again on each
                // rebind.
                if(isKTM) {
                    binding.rankingBubbleText.setTextColor(KTMThemeHelper.offsetThemeTextColor)
                }
                CompareSessionViewHolder(binding, interaction)
            }
            HIDDEN_SESSION -> {
                val binding = LayoutHiddenSessionsListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HiddenSession(binding, interaction)
            }
            else -> {
                DummyItem(LayoutDummyListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * These flags are set on every submitList and read only at bind time, so rows pick up a new
     * value only when they are next bound.
     */
    private var rankingNumIncluded = true
    private var sessionsAreFiltered = true
    private var showingHiddenSessions = false
    private var isCompareMode = false
    /**
     * Adapter position of the selected compare row, with -1 meaning none is selected;
     * CompareSessionViewHolder reads and writes it.
     */
    var positionOfSelectedCompareSession = -1

    fun submitList(
        list: List<Session>?,
        rankingNumIncluded: Boolean,
        sessionsAreFiltered: Boolean,
        showingHiddenSessions: Boolean,
        isCompareMode: Boolean = false)
    {
        // Copying the list lets the leaderboard entry be prepended without changing the caller's
        // list.
        val mList : MutableList<Session>? = list?.toMutableList()
        this.rankingNumIncluded = rankingNumIncluded
        this.sessionsAreFiltered = sessionsAreFiltered
        this.showingHiddenSessions = showingHiddenSessions
        this.isCompareMode = isCompareMode

        // The button is added only outside compare mode and for a non-empty list. For example,
        // three sessions become four items, with session i at position i+1, while an empty list
        // stays empty with no button. A null list clears the differ.
        if( !isCompareMode && !list.isNullOrEmpty() && mList != null )
            mList.add(0, Session.leaderboardSession)

        differ.submitList(mList)
    }

    /**
     * Changes and inserts use ranged notifications, but moves and removals redraw the whole list.
     */
    inner class SessionsRecyclerChangeCallback(
        private val adapter: SessionsListAdapter
    ): ListUpdateCallback{
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class SessionsViewHolder(
        private val itemBinding: LayoutSessionsListItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemBinding.root){
        /**
         * A click flashes the background from white to light gray over 300 ms, then reports
         * bindingAdapterPosition, which counts the leaderboard entry at position 0.
         */
        fun bind(item: Session, showRankingNumber: Boolean) = with(itemView) {
            setOnClickListener {
                // Cute flash
                val colorAnim = ObjectAnimator.ofArgb(
                        itemView,
                        "backgroundColor",
                        Color.WHITE,
                        Color.LTGRAY)
                colorAnim.duration = 300
                colorAnim.start()

                interaction?.onItemSelected(bindingAdapterPosition, item)
            }
            // Holders are reused, so the light gray left by an earlier flash is cleared on every
            // bind.
            itemView.setBackgroundColor(Color.TRANSPARENT)
            if(showRankingNumber)
                itemBinding.rankingSuperscriptNum.setRankingNumber(item.fastestLapRank)
            else
                itemBinding.rankingSuperscriptNum.setRankingNumber("999")
            itemBinding.sessionsNumLaps.text = item.numLaps.toString()
            itemBinding.sessionTrackName.text = item.trackName
            itemBinding.sessionDate.text = DateUtils.convertSecondsSinceEpochToDateStringLong(item.startTime, item.endTime)
        }
    }

    class HiddenSession(
        private val itemBinding: LayoutHiddenSessionsListItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemBinding.root){
        /**
         * Hidden rows show the same lap, track and date text but have no ranking number and no
         * click flash.
         */
        fun bind(item: Session) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, item)
            }
            itemBinding.sessionsNumLaps.text = item.numLaps.toString()
            itemBinding.sessionTrackName.text = item.trackName
            itemBinding.sessionDate.text = DateUtils.convertSecondsSinceEpochToDateStringLong(item.startTime, item.endTime)
        }
    }

    /**
     * Declared as an inner class so it can read and update the adapter's selected position and
     * trigger a full redraw.
     */
    inner class CompareSessionViewHolder(
        private val itemBinding: LayoutCompareSessionListItemBinding,
        private val interaction: Interaction?
    ): RecyclerView.ViewHolder(itemBinding.root){
        fun bind(item: Session) = with(itemView){
            setOnClickListener { view ->
                if(bindingAdapterPosition != positionOfSelectedCompareSession) {
                    interaction?.onItemSelected(bindingAdapterPosition, item)
                    positionOfSelectedCompareSession = bindingAdapterPosition
                    notifyDataSetChanged()
                }
            }
            if(isKTM) {
                itemBinding.sessionDate.setKTMTitleTheme()
                itemBinding.deviceName.setKTMSubtitleTheme()
                itemBinding.rankingBubbleText.backgroundTintList = ColorStateList.valueOf(KTMThemeHelper.primaryThemeColor)
            }

            // Selection is computed from the stored position on each bind, so it follows the full
            // redraw done by the click handler.
            isSelected = bindingAdapterPosition == positionOfSelectedCompareSession

            itemBinding.rankingBubbleText.text = getSuperscriptedOrdinalRepresentation(item.fastestLapRank.toInt())
            itemBinding.deviceName.text = LPAccessory.getDeviceTypeString(item.deviceUDID)
            // Reporting sessions show a fixed label in place of the start and end date text.
            itemBinding.sessionDate.text =
                if(item.isReportingSession)
                    LPSessionManager.appContext.getString(R.string.reporting_session)
                else
                    DateUtils.convertSecondsSinceEpochToDateStringLong(
                        item.startTime,
                        item.endTime,
                        true)
        }
    }

    /**
     * A true sessionsAreFiltered labels the button as the track leaderboard; false labels it as
     * the all-sessions summary. Either way a click plays the click animation and calls
     * leaderboardClicked.
     */
    class LeaderboardButton(
        private val binding: LayoutSessionsLeaderboardListItemBinding,
        private val interaction: Interaction?
    ): NonSwipableViewHolder(binding.root){
        fun bind(viewTrackLeaderboard: Boolean) = with(itemView){
            binding.leaderboardTxt.text = if(viewTrackLeaderboard) context.getString(R.string.view_track_leaderboard) else context.getString(R.string.all_sessions_summary)

            setOnClickListener { view ->
                view.animateViewClick()
                interaction?.leaderboardClicked()
            }
        }
    }

    /**
     * Fallback row for an unknown view type; it binds nothing and has no click handler.
     */
    class DummyItem(
        itemBinding: LayoutDummyListItemBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Callbacks to the screen that owns the list; this adapter calls the first three, and
     * showHiddenSessions is not called here.
     */
    interface Interaction {
        fun onItemSelected(position: Int, item: Session)
        fun leaderboardClicked()
        fun hideOrUnhideSession(session: Session, hidden: Boolean)
        fun showHiddenSessions(show: Boolean)
    }
}
