/*
 * Shows the selected device's past syncs and offline sessions in one paged list, and loads syncs
 * when the list is empty, when the refresh card is tapped, or when a persisted notification asks
 * for it. The view model's syncList drives the adapter together with its offlineSessions.
 * Scrolling the nested scroll view to its bottom asks for the next page. Tapping a sync row either
 * relaunches QSU, opens a track-config review screen with the row and its GPX file, or shows an
 * incompatibility dialog. Tapping an offline session launches it offline by session ID.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.safeNavigateWithBundle
import com.zenribex.litpromx.modules.lpmain.viewmodels.PastSyncsViewModel
import com.zenribex.litpromx.modules.lpmain.views.DividerItemDecoration
import com.zenribex.litpromx.modules.lpmain.views.set
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.adapters.PastSyncsListAdapter
import com.zenribex.litpromx.modules.sync.databinding.FragmentPastSyncsBinding
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PastSyncsFragment : BaseFragment<FragmentPastSyncsBinding>(), LPKoinComponent,
    PastSyncsListAdapter.Interaction {
    private val viewModel: PastSyncsViewModel by viewModel()
    /**
     * Assigned in initRecView, which must run before subscribeObservers because the syncList
     * observer calls submitList on it.
     */
    private lateinit var syncRecViewAdapter: PastSyncsListAdapter

    @SuppressLint("SetTextI18n")
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        //region sanity on coming here
        val selectedDevice = LPCache.devices.find {
            it.deviceUDID == LPSessionManager.selectedDeviceUDID
        }
        val selectedDeviceNickname = selectedDevice?.deviceNickname.toString()
        binding.deviceNickname.text =
            requireContext().getString(R.string.device_spec, selectedDeviceNickname)
        setToolbarTitle(selectedDeviceNickname)
        //endregion

        initRecView()
        initPagination()
        initMenuCards()
        // Called last so the adapter and the scroll listener exist before any LiveData value is
        // delivered.
        subscribeObservers()

        // Loads only when the view model holds no syncs, so a recreated view reuses the list the
        // view model already has.
        if ((viewModel.syncList.value?.size ?: 0) == 0)
            viewModel.refreshData()
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the RecyclerView's reference to it once the view is gone,
        // and the adapter holds this fragment as its Interaction.
        binding.recycler.adapter = null

        super.onDestroyView()
    }

    /**
     * State counts as lost when the process-alive flag is false or no device UDID is selected,
     * since onSafeViewCreated reads the selected device.
     */
    override fun hasLostState(savedInstanceState: Bundle?, persistentState: Bundle?): Boolean {
        return !LPSessionManager.isProcessAlive ||
                LPSessionManager.safeSelectedDeviceUDID == null
    }

    private fun initRecView() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null

            syncRecViewAdapter = PastSyncsListAdapter(this@PastSyncsFragment)

            val divider = AppCompatResources.getDrawable(
                requireContext(), R.drawable.line_thin_grey_horizontal
            )
            if (divider != null) {
                val itemDecorator = DividerItemDecoration(
                    divider, resources.getDimension(R.dimen.margin_outer_horz).toInt()
                )
                removeItemDecoration(itemDecorator)
                addItemDecoration(itemDecorator)
            }
            adapter = syncRecViewAdapter
        }
    }

    private fun initMenuCards() {
        binding.refreshDataCard.set(getString(R.string.refresh_syncs))
        val refreshDrawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_refresh_24)
        refreshDrawable?.setTint(resources.getColor(R.color.dark_grey, null))
        binding.refreshDataCard.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            refreshDrawable, null, null, null
        )
        binding.refreshDataCard.root.setOnClickListener {
            // The overlay stays up until the syncList or message observer hides it.
            binding.loading.showLoadingScreen(true)
            viewModel.getSyncs(true)
        }
    }

    private fun initPagination() {
        // Loads the next page once the scroll view reaches its bottom
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == (v.measuredHeight - v.getChildAt(0).measuredHeight) * -1) {
                viewModel.nextPage()
            }
        })
    }

    private fun subscribeObservers() {
        viewModel.syncList.observe(viewLifecycleOwner) {
            binding.loading.showLoadingScreen(false)
            // The offline sessions are read from the view model each time a new sync list arrives,
            // so both are shown together.
            syncRecViewAdapter.submitList(it, viewModel.offlineSessions)
        }
        LPNotificationHandler.persistedNotifications.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Only the first NEW_SESSION or REFRESH_PAST_SYNCS notification is acted on. A
                // single refresh covers both kinds.
                it.firstOrNull { notification ->
                    notification.notificationID == LPNotificationHandler.NotificationID.NEW_SESSION
                            || notification.notificationID == LPNotificationHandler.NotificationID.REFRESH_PAST_SYNCS
                }?.let {
                    Timber.d("DEV_DEBUG: observed noti in pastSyncs. ID: ${it.notificationID}")
                    viewModel.getSyncs(true)
                    // REFRESH_PAST_SYNCS is cleared even when the match was NEW_SESSION, so a
                    // later emission of the notification list does not refresh again for the same
                    // event.
                    LPNotificationHandler.removePersistedNotification(LPNotificationHandler.NotificationID.REFRESH_PAST_SYNCS)
                    LPNotificationHandler.removePersistedNotification(it.notificationID)
                }
            }
        }
        viewModel.message.observe(viewLifecycleOwner) {
            binding.loading.showLoadingScreen(false)
            if (it != null)
                // The callback resets the message to null, which this observer skips, so each
                // message is handled once.
                onResponseReceived(it) {
                    viewModel.setMessage(null)
                }
        }
    }

    override fun syncItemSelected(pos: Int, syncTableRow: LPSyncTableRow) {
        animateRecyclerItemSelection(pos)

        // Rows still processing only get the highlight animation and no action.
        if (SyncHelper.getSyncStatusForSyncRow(syncTableRow) == SyncRowStatus.PROCESSING)
            return
        // A sync is only QSO compatible when it has exactly one GPX file
        val gpxFiles = Json.decodeFromString<JsonArray>(syncTableRow.generatedGPXFiles)
        // A generatedGPXFiles value that is not a JSON array makes decodeFromString throw here. An
        // empty array, or one with two or more entries, goes to the error dialog.
        if (gpxFiles.size == 1) {
            if (SyncHelper.getSyncStatusForSyncRow(syncTableRow) != SyncRowStatus.COMPLETE) {
                // Sync is not completed yet
                SyncHelper.launchQSU(requireActivity(), syncTableRow)
            } else {
                // Both destinations get the same bundle: the row itself, plus the string content
                // of the single GPX entry as gpxFileURL.
                val action: NavDirections = if (LPSessionManager.isKTMUser) {
                    PastSyncsFragmentDirections.actionPastSyncsFragmentToKTMTrackConfigSetupReviewFragment()
                } else {
                    PastSyncsFragmentDirections.actionPastSyncsFragmentToLPTrackConfigSetupReviewFragment()
                }
                findNavController().safeNavigateWithBundle(
                    action,
                    bundleOf(
                        "syncTableRow" to syncTableRow,
                        "gpxFileURL" to gpxFiles.first().jsonPrimitive.content
                    )
                )
            }
        } else DialogHelper.displayDialog(
            requireActivity(), MessageType.Error, getString(R.string.sync_incompatible)
        )
    }

    override fun offlineSessionSelected(pos: Int, offlineSession: BKOfflineSession) {
        animateRecyclerItemSelection(pos)

        // Offline sessions launch by ID whatever their state, with no status check like the one
        // for sync rows.
        SyncHelper.launchQSOffline(requireActivity(), offlineSession.sessionID)
    }

    private fun animateRecyclerItemSelection(pos: Int) {
        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        // Animates the tapped row's background from light grey to white. findViewByPosition only
        // finds rows that are currently laid out.
        val transitionDrawable = ObjectAnimator.ofArgb(
            layoutManager.findViewByPosition(pos),
            "backgroundColor",
            Color.LTGRAY,
            Color.WHITE
        )
        transitionDrawable.interpolator = DecelerateInterpolator()
        transitionDrawable.duration = 350
        transitionDrawable.start()
    }

    override fun bind(): FragmentPastSyncsBinding {
        return FragmentPastSyncsBinding.inflate(layoutInflater)
    }
}
