/*
 * Shows a list of sessions in a RecyclerView, choosing one of two row layouts for each session
 * from its isHidden flag. Callers pass lists through submitList, which stores the display flags
 * and hands a copy to an AsyncListDiffer. The differ compares old and new lists and reports the
 * changes through SessionsRecyclerChangeCallback as adapter notifications. Binding reads rows from
 * differ.currentList, and row clicks go out through the optional Interaction. The flags are
 * adapter-wide state read at bind time, so a changed flag shows only on rows that get rebound.
 */
package com.zenribex.litpromx.modules.ktmanalytics.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutKtmHiddenSessionsListItemBinding
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutKtmSessionsListItemBinding
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.getSuperscriptedOrdinalRepresentation

class KTMSessionsListAdapter(
    private val interaction: Interaction? = null,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Interaction {
        fun onItemSelected(position: Int, item: Session)
        fun hideOrUnhideSession(item: Session, hide: Boolean)
        fun showHiddenSessions(show: Boolean)
    }

    companion object {
        private const val SESSIONS_ITEM = 0
        private const val HIDDEN_SESSION = 1
    }

    private var rankingNumIncluded = true
    private var showingHiddenSessions = false

    /**
     * Items match by ==, so row identity follows Session's equality.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Session>() {
        override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
            // Always false, so every item kept across a submission is reported as changed and
            // rebound; this is how a new rankingNumIncluded value reaches rows already on screen.
            return false
        }
    }

    private val differ = AsyncListDiffer(
        SessionsRecyclerChangeCallback(
            this
        ),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    /**
     * The flags are set before the diff starts, so rows rebound from this submission use the new
     * values. A null list clears the adapter.
     */
    fun submitList(list: List<Session>?, rankingNumIncluded: Boolean, showingHiddenSessions: Boolean) {
        // A fresh copy is submitted because AsyncListDiffer ignores a list that is the same
        // instance as its current one, so resubmitting the caller's list with only new flags would
        // otherwise do nothing.
        val mutableList = list?.toMutableList()
        this.rankingNumIncluded = rankingNumIncluded
        this.showingHiddenSessions = showingHiddenSessions
        differ.submitList(mutableList)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == HIDDEN_SESSION) {
            HiddenSession(
                LayoutKtmHiddenSessionsListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                interaction
            )
        } else {
            SessionsViewHolder(
                LayoutKtmSessionsListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                interaction
            )
        }
    }

    /**
     * Only asks Interaction to flip the session's hidden state, for example true to false; the row
     * changes when an updated list is submitted. The position must be within currentList.
     */
    fun hideItem(position: Int) {
        val item = differ.currentList[position]
        interaction?.hideOrUnhideSession(item, !item.isHidden)
    }

    /**
     * A hidden session gets HIDDEN_SESSION, which makes onCreateViewHolder inflate the smaller
     * hidden-row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList[position].isHidden) HIDDEN_SESSION
        else SESSIONS_ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder type always matches getItemViewType for the same position, so each branch
        // gets the item its layout expects.
        when (holder) {
            is SessionsViewHolder -> {
                holder.bind(differ.currentList[position], rankingNumIncluded)
            }
            is HiddenSession -> {
                holder.bind(differ.currentList[position])
            }
        }

    }

    inner class SessionsRecyclerChangeCallback(
        private val adapter: KTMSessionsListAdapter
    ) : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Moves trigger a full refresh instead of a targeted notification.
            adapter.notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onRemoved(position: Int, count: Int) {
            // Removals also refresh the whole list instead of notifying only the removed range.
            adapter.notifyDataSetChanged()
        }

    }

    class SessionsViewHolder(
        private val itemBinding: LayoutKtmSessionsListItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Session, rankingNumIncluded: Boolean) = with(itemView) {
            itemBinding.session = item
            itemView.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it reflects
                // later shifts in the list.
                interaction?.onItemSelected(bindingAdapterPosition, item)
            }

            if (rankingNumIncluded) {
                // Shows the session's fastest-lap rank as a superscripted ordinal when rankings
                // are enabled; otherwise the field is cleared so a recycled row does not keep an
                // old rank.
                itemBinding.ranking.text = getSuperscriptedOrdinalRepresentation(item.fastestLapRank.toInt())
            } else {
                itemBinding.ranking.text = ""
            }

            // The plural form of the word is chosen by the lap count and then joined with the
            // number through a string resource.
            val laps = context.resources.getQuantityString(R.plurals.laps, item.numLaps)
            val numLapsString = context.getString(R.string.int_space_string, item.numLaps, laps)
            itemBinding.sessionNumLaps.text = numLapsString

            itemBinding.sessionTrackName.text = item.trackName
            itemBinding.sessionDate.text = DateUtils.ktmDateInterval(item.startTime, item.endTime)
        }
    }

    class HiddenSession(
        private val itemBinding: LayoutKtmHiddenSessionsListItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Session) = with(itemView) {
            itemView.setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, item)
            }

            // Hidden rows show the bare lap count without the plural word.
            itemBinding.sessionsNumLaps.text = item.numLaps.toString()
            itemBinding.sessionTrackName.text = item.trackName
            itemBinding.sessionDate.text = DateUtils.ktmDateInterval(item.startTime, item.endTime)
        }
    }
}
