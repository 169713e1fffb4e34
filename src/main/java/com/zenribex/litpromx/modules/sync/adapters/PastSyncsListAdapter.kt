/*
 * Combines synced rows and offline sessions into one flat list of display items for a
 * RecyclerView, with a header above each group. Each item's type ordinal is used as its view type.
 * submitList rebuilds that list and refreshes everything. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read the same list by position. Three holder classes each bind one kind of
 * item, and the two row holders pass clicks to the optional Interaction with the holder's current
 * adapter position.
 */
package com.zenribex.litpromx.modules.sync.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.LayoutOfflineSyncListItemBinding
import com.zenribex.litpromx.modules.sync.databinding.LayoutSyncHeaderListItemBinding
import com.zenribex.litpromx.modules.sync.databinding.LayoutSyncListItemBinding
import com.zenribex.litpromx.modules.sync.util.SyncHelper

/**
 * Adapter class to visually represent a [LPSyncTableRow] and/or a [BKOfflineSession] in a
 * RecyclerView.
 *
 * Client should provide an interaction object, implementing [Interaction] to enable on-click
 * callbacks for items in the RecyclerView
 */
class PastSyncsListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals double as RecyclerView view type ids, so getItemViewType and onCreateViewHolder
     * both depend on this declaration order.
     */
    enum class SyncType {
        SYNC,
        BKOS,
        HEADER
    }

    /**
     * Data class to hold display values for a list row
     * Type corresponds to view type for RV.
     *
     * [sync] represents a synced session.
     * [offlineSession] represents a session that is still in offline-storage
     * [headerTitle] represents a header title for the corresponding list of items.
     */
    data class SyncListItem(
        val type: SyncType,
        val sync: LPSyncTableRow? = null,
        val offlineSession: BKOfflineSession? = null,
        val headerTitle: String = ""
    )

    /**
     * The position passed is an index into the adapter's combined list, headers included, not into
     * the lists given to submitList; for example, the first offline session arrives as position 1.
     */
    interface Interaction {
        fun syncItemSelected(position: Int, sync: LPSyncTableRow)
        fun offlineSessionSelected(position: Int, session: BKOfflineSession)
    }

    /**
     * Replaced as a whole by submitList; until the first call it is empty and getItemCount returns
     * 0.
     */
    private var syncListItems = listOf<SyncListItem>()

    inner class SyncItem constructor(
        private val binding: LayoutSyncListItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {
        // Binds only when item.sync is non-null; otherwise the let yields null and the views are
        // left as they were.
        fun bind(item: SyncListItem) = item.sync?.let { sync ->
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it follows later shifts in the
                // list; it is RecyclerView.NO_POSITION if the holder is no longer bound.
                interaction?.syncItemSelected(
                    bindingAdapterPosition,
                    sync
                )
            }
            binding.timeElapsed.text = itemView.resources.getString(
                R.string.string_single_var,
                DateUtils.dateDiff(sync.timestamp, itemView.resources)
            )
            binding.date.text = itemView.resources.getString(
                R.string.string_single_var,
                DateUtils.timestampToLongDateFormat(sync.timestamp)
            )
            binding.numSessionsSynced.text =
                itemView.resources.getString(R.string.sessions_synced, sync.numSessions.toString())

            // item.sync here is the same non-null row captured as sync.
            val status = SyncHelper.getSyncStatusForSyncRow(item.sync)
            binding.status.text = status.stringResourceValue

            // Only NEEDS_TRACK_SETUP is shown in red; every other status uses grey3.
            val statusColor = if (status == SyncRowStatus.NEEDS_TRACK_SETUP) {
                R.color.red
            } else {
                R.color.grey3
            }
            binding.status.setTextColor(itemView.resources.getColor(statusColor, null))

            // The arrow is shown exactly when the progress bar is hidden, so a PROCESSING row
            // shows a spinner in its place.
            binding.progressBar.visibility =
                if (status == SyncRowStatus.PROCESSING) View.VISIBLE else View.GONE
            binding.arrow.visibility =
                if (binding.progressBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

    }

    inner class OfflineSessionItem constructor(
        private val binding: LayoutOfflineSyncListItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds only when item.offlineSession is non-null; otherwise nothing is set.
         */
        fun bind(item: SyncListItem) = item.offlineSession?.let { offlineSession ->
            itemView.setOnClickListener {
                interaction?.offlineSessionSelected(
                    bindingAdapterPosition,
                    offlineSession
                )
            }

            // A session with laps shows its lap count through session_with_laps_spec; an empty lap
            // list uses a fixed message.
            binding.sessionStatus.text =
                if (offlineSession.laps.isNotEmpty()) {
                    itemView.resources.getString(
                        R.string.session_with_laps_spec,
                        offlineSession.laps.size
                    )
                } else {
                    itemView.resources.getString(
                        R.string.session_with_no_laps
                    )
                }
            binding.date.text = itemView.resources.getString(
                R.string.string_single_var,
                DateUtils.timestampToLongDateFormat(offlineSession.startTimestamp.toLong())
            )
            binding.uploadStatus.text = getBKOSStatus(offlineSession)
        }

    }

    inner class HeaderItem constructor(
        private val binding: LayoutSyncHeaderListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SyncListItem) {
            binding.title.text = item.headerTitle
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // An unknown view type falls back to a header holder rather than throwing.
        return when (viewType) {
            SyncType.HEADER.ordinal -> HeaderItem(
                LayoutSyncHeaderListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            SyncType.BKOS.ordinal -> OfflineSessionItem(
                LayoutOfflineSyncListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), interaction
            )

            SyncType.SYNC.ordinal -> SyncItem(
                LayoutSyncListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), interaction
            )

            else -> HeaderItem(
                LayoutSyncHeaderListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch is on the holder class, which matches the item because the holder was created
        // from getItemViewType for the same position.
        when (holder) {
            is SyncItem -> {
                holder.bind(syncListItems[position])
            }

            is OfflineSessionItem -> {
                holder.bind(syncListItems[position])
            }

            is HeaderItem -> {
                holder.bind(syncListItems[position])
            }

            else -> Unit

        }
    }

    /**
     * Function to submit data to recyclerview.
     * Combines offline sessions and processed syncs, each under its own header, into a single RV.
     * Shows a single "no syncs" header when both lists are empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(
        syncList: List<LPSyncTableRow>,
        offlineSessions: List<BKOfflineSession>
    ) {

        // Order is fixed: offline header, offline sessions, processed header, then syncs. For
        // example, 2 offline sessions and 3 syncs give 7 items: header at 0, sessions at 1–2,
        // header at 3, and syncs at 4–6.
        val newListItems = arrayListOf<SyncListItem>()

        // A group's header is added only when that group has entries, so an empty group leaves no
        // stray header.
        if (offlineSessions.isNotEmpty()) {
            newListItems.add(
                SyncListItem(
                SyncType.HEADER,
                headerTitle = LPSessionManager.appContext.getString(R.string.offline_syncs)
            ))

            newListItems.addAll(offlineSessions.map { bkos ->
                SyncListItem(
                    SyncType.BKOS,
                    offlineSession = bkos
                )
            })
        }

        if (syncList.isNotEmpty()) {
            newListItems.add(
                SyncListItem(
                SyncType.HEADER,
                headerTitle = LPSessionManager.appContext.getString(R.string.processed_syncs)
            ))

            newListItems.addAll(syncList.map { sync ->
                SyncListItem(
                    SyncType.SYNC,
                    sync = sync
                )
            })
        }

        // When both inputs are empty, the list becomes one no_syncs_avail header, so getItemCount
        // is 1 rather than 0.
        if (newListItems.isNotEmpty()) {
            syncListItems = newListItems
        } else {
            syncListItems = listOf(SyncListItem(
                    SyncType.HEADER,
                    headerTitle = LPSessionManager.appContext.getString(R.string.no_syncs_avail)))
        }
        // Every row is refreshed with no diffing, so all visible holders rebind even if only one
        // item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = syncListItems.size

    /**
     * The view type is read from the same list used for binding, so the two stay aligned after
     * each submitList.
     */
    override fun getItemViewType(position: Int) = syncListItems[position].type.ordinal

    /**
     * Maps the processing stage to a status string. VIEWED gives status_upload, UPLOADED gives
     * status_select_track, and NONE gives status_new. SKIPPED, and any stage not listed, keeps the
     * status_not_uploaded default.
     */
    private fun getBKOSStatus(session: BKOfflineSession): String {
        val appContext = LPSessionManager.appContext
        var status = appContext.getString(R.string.status_not_uploaded)
        when (session.processingStage) {
            BKOfflineSession.ProcessingStage.VIEWED -> {
                status = appContext.getString(R.string.status_upload)
            }
            BKOfflineSession.ProcessingStage.UPLOADED -> {
                status = appContext.getString(R.string.status_select_track)
            }
            BKOfflineSession.ProcessingStage.SKIPPED -> {
                status = appContext.getString(R.string.status_not_uploaded)
            }
            BKOfflineSession.ProcessingStage.NONE -> {
                status = appContext.getString(R.string.status_new)
            }
            else -> Unit
        }
        return status
    }
}
