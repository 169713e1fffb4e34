/*
 * Shows the signed-in rider's sessions with a filter summary, a profile image with badges and a
 * seat-time graph, all backed by a SessionsViewModel shared through Koin. onSafeViewCreated sets
 * things up in a fixed order: restore state, build the Glide manager, attach touch listeners and
 * the recycler, apply filters from the arguments, load the profile, refresh, then observe. Each
 * filteredSessions emission updates the adapter, the leaderboard button, the badges and the
 * seat-time metrics, which use both filteredSessions and allSessions. A non-null
 * metadataFileSyncFilter replaces the track and date labels with a one-session sync view. Most
 * taps come back as view-model LiveData events that open dialogs or bottom sheets, or navigate.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.adapters.KTMSessionsListAdapter
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmSessionsBinding
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.AthleteSeatTimeMetrics
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.SwipeRefreshListener
import com.zenribex.litpromx.modules.lpmain.util.Animations
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.FilterHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.SessionUtils
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import com.zenribex.litpromx.modules.sharedanalytics.util.SessionsSeatTimeUtils
import com.zenribex.litpromx.modules.sharedanalytics.util.SwipeToHideCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class KTMSessionsFragment : BaseFragment<FragmentKtmSessionsBinding>(),
    LPKoinComponent, SwipeRefreshListener, KTMSessionsListAdapter.Interaction,
    BottomSheetFragment.Interaction, View.OnTouchListener {

    /**
     * Koin's sharedViewModel scopes this to the activity, so filters and selectedItemPos outlive
     * this fragment's view when the user goes to the detail screen and comes back.
     */
    private val viewModel: SessionsViewModel by sharedViewModel()
    /**
     * Set in setupGlide and cleared in onDestroyView; image loads use safe calls, so a null
     * manager skips the load without failing.
     */
    private var requestManager: RequestManager? = null

    /**
     * Assigned in initRecyclerView, which runs before subscribeObservers, so the filteredSessions
     * observer can use it.
     */
    private lateinit var recyclerAdapter: KTMSessionsListAdapter

    override fun bind(): FragmentKtmSessionsBinding =
        FragmentKtmSessionsBinding.inflate(layoutInflater)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Gives layout expressions the view model; the view lifecycle owner stops LiveData
        // bindings once the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached here, while binding is still in use, before the base class tears
        // the view down.
        binding.sessionsRecycler.adapter = null
        super.onDestroyView()
        this.requestManager = null
    }

    override fun onItemSelected(position: Int, item: Session) {
        // Keeping the position lets onLayoutReady leave it alone on return, unless the refresh
        // came from a filter change.
        viewModel.selectedItemPos = position
        val bundle = Bundle().apply {
            putString("metadataKey", item.metadataFile)
            putString("driftCorrection", item.driftCorrection)
            putString("viewingAccountEmail", viewModel.viewingAccountEmail)
            putString("selectedDeviceUDID", item.deviceUDID)
        }
        LPSessionManager.selectedDeviceUDID = item.deviceUDID
        // NavController throws if the current destination has no such action, for example on a
        // second tap after navigation started; this is only logged.
        try {
            findNavController().navigate(R.id.action_sessionsFragment_to_detailSessionFragment, bundle)
        } catch (e: Exception) {
            Timber.d("onItemSelected: Session selected from recyclerview: message: ${e.message}")
        }
    }

    override fun onItemSelected(position: Int, item: String, callTag: String) {
        // This overload receives string picks from the filter bottom sheets and passes them to
        // FilterHelper with the view model.
        FilterHelper.onItemSelected(true, this, viewModel, item, callTag)
    }

    override fun onResume() {
        super.onResume()
        // "%" is the wildcard for "no filter" (the track label reads all tracks for it), so the
        // no-filter label is shown when neither filter is set.
        if (viewModel.trackFilterQuery.value == "%" && viewModel.dateFilterQuery
                .value == "%"
        ) {
            showNoFilterLabel()
        }
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        // If restoring state throws, the error is logged and all later setup is skipped, leaving
        // no adapter and no observers.
        try {
            restoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            Timber.e(e)
            return
        }
        setToolbarTitle(getString(R.string.sessions))
        setupGlide()
        initClickListeners()
        initRecyclerView()
        // Runs after the recycler exists and before filters from the arguments are applied and
        // refreshData(true) is called.
        viewModel.clearPreviouslyFilteredSessions()
        initSearchFiltersFromBundle()
        initProfileViews()
        viewModel.refreshData(true)
        // Observers come last; LiveData hands each new observer its current value, so values set
        // above are applied at once.
        subscribeObservers()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written until firstName is set, which both initSearchFiltersFromBundle and
        // checkForSyncFilter do.
        if (viewModel.firstName != null) {
            outState.putString("viewingAccountEmail", viewModel.viewingAccountEmail)
            outState.putString("firstName", viewModel.firstName)
            outState.putString("lastName", viewModel.lastName)
            outState.putString("trackFilterQuery", viewModel.trackFilterQuery.value)
            outState.putString("dateFilterQuery", viewModel.dateFilterQuery.value)
            super.onSaveInstanceState(outState)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // The click areas are overlays, so a touch on them fades the visible label or icon rather
        // than the overlay itself.
        val animateView: View?
        if (view == binding.sessionsEditFilterClickArea) {
            animateView = binding.filtersLabel
        } else if (view == binding.seatTimeClickArea) {
            animateView = binding.sessionsSeatTimeInfoIcon
        } else {
            animateView = view
        }
        with(Animations) { animateView.onTouchEvent(event, "alpha") }
        // Returning false leaves the event unconsumed, so click handling on the view still runs.
        return false
    }

    override fun showHiddenSessions(show: Boolean) {
        // Marks the refresh as filter-driven so the next layout pass picks the selected position
        // again through initSelectedSessionPos.
        viewModel.refreshCausedByFilter = true
        viewModel.showingHiddenSessions = show
        viewModel.refreshData(false)
    }

    override fun onRefreshRequested() {
        viewModel.refreshData(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickListeners() {
        binding.seatTimeClickArea.setOnTouchListener(this)
        binding.sessionsEditFilterClickArea.setOnTouchListener(this)
    }

    private fun initProfileViews() {
        // Without a cached bitmap the drawable resource id is loaded instead; Glide's load accepts
        // either.
        val profileBitmap = LPSessionManager.ktmAuthUserProfileBitmap ?: R.drawable.blank_profile_icon
        val isDemoAccount = isDemoAccountMode()
        // Sponsored-rider badges are granted exactly when the account is in demo mode.
        val isSponsoredRider = isDemoAccount
        binding.sessionsProfileImage.apply {
            hasProRing = isSponsoredRider
            hasThumbsUp = isSponsoredRider
        }
        binding.sessionsProfileImage.let {
            // isDemoAccountMode reads filteredSessions, so before the first emission it is false;
            // the filteredSessions observer calls this again.
            requestManager?.load(if (isDemoAccount) KTMThemeHelper.getProfileDemoData() else profileBitmap)?.into(it)
            viewModel.updateDisplayName(isDemoAccount)
        }

    }

    private fun initRecyclerView() {
        binding.sessionsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // A null item animator turns off change animations when lists are resubmitted.
            itemAnimator = null
            this@KTMSessionsFragment.recyclerAdapter = KTMSessionsListAdapter(this@KTMSessionsFragment, context).also {
                adapter = it
            }

            // A swipe hides the row through the adapter at the swiped position.
            val swipeHandler = SwipeToHideCallback(context) { position ->
                this@KTMSessionsFragment.recyclerAdapter.hideItem(position)
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(binding.sessionsRecycler)

            // Runs on every layout pass until filteredSessions holds at least one session, so
            // selection is settled once data has arrived, not on the first empty layout.
            val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The view may outlive the binding, so the listener stops early when it
                        // can't be reached.
                        if (!isBindingAvailable()) return
                        onLayoutReady()
                        // The filter flag is used once, then cleared so later passes keep the
                        // selection.
                        viewModel.refreshCausedByFilter = false
                        if (!viewModel.filteredSessions.value.isNullOrEmpty()) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            // The fragment's view leaves the window before onDestroyView, so the listener is
            // removed from the window's observer on detach.
            doOnAttach { doOnDetach { it.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) } }
            addThemedItemDecoration(
                R.drawable.list_divider_1dp,
                ContextCompat.getColor(requireContext(), R.color.rule))
        }
    }

    private fun initSearchFiltersFromBundle() {
        // A sync filter wins over track and date arguments; clearing arguments stops them from
        // being applied again.
        if (checkForSyncFilter()) {
            arguments = null
            return
        }

        arguments?.let {
            // A missing key falls back to the "%" wildcard.
            viewModel.setTrackFilterQuery(it.getString("trackName") ?: "%")
            viewModel.setDateFilterQuery(it.getString("dateFilter") ?: "%")
            // This throws if arguments exist but carry no email.
            viewModel.viewingAccountEmail = it.getString("email")!!
            viewModel.firstName = LPSessionManager.authenticatedUser.firstName
            viewModel.lastName = LPSessionManager.authenticatedUser.lastName
            viewModel.metadataFileSyncFilter = null
            // Arguments are used once; later calls, and initAnimation, then rely on the view
            // model.
            arguments = null
        }
    }

    private fun checkForSyncFilter(): Boolean {
        // Returns false when there are no arguments or no sync key, so initSearchFiltersFromBundle
        // goes on to the normal filters.
        val metadataFileSyncFilter = arguments?.getString("metadataFileSyncFilter") ?: return false

        viewModel.metadataFileSyncFilter = metadataFileSyncFilter
        // Both filters go back to the wildcard so only the sync filter narrows the list.
        viewModel.setTrackFilterQuery("%")
        viewModel.setDateFilterQuery("%")
        // A sync view always shows the signed-in user's own account.
        viewModel.viewingAccountEmail = LPSessionManager.authEmail
        viewModel.firstName = LPSessionManager.authenticatedUser.firstName
        viewModel.lastName = LPSessionManager.authenticatedUser.lastName

        return true
    }

    private fun setupGlide() {
        // Images load untransformed, with the blank profile icon shown until the load finishes.
        val requestOptions = RequestOptions.noTransformation()
            .placeholder(R.drawable.blank_profile_icon)
        requestManager = Glide.with(this).applyDefaultRequestOptions(requestOptions)
    }

    private fun showNoFilterLabel() {
        binding.sessionsDaysValue.visibility = View.GONE
        binding.sessionsTrackValue.visibility = View.GONE
        binding.noFilterLabel.visibility = View.VISIBLE
        binding.filtersLabel.text = getString(R.string.add_filters)
    }

    private fun hideNoFilterLabel() {
        binding.noFilterLabel.visibility = View.GONE
        binding.filtersLabel.text = getString(R.string.filters)
        binding.sessionsDaysValue.visibility = View.VISIBLE
        binding.sessionsTrackValue.visibility = View.VISIBLE
    }

    private fun subscribeObservers() {
        // Only a REFRESH_SESSIONS notification triggers a refresh; removing it afterwards means
        // the next list emission no longer holds it, so the refresh runs once.
        LPNotificationHandler.persistedNotifications.observe(viewLifecycleOwner, { notiList ->
            if (!notiList.isNullOrEmpty()) {
                notiList.firstOrNull {
                    it.notificationID == LPNotificationHandler.NotificationID.REFRESH_SESSIONS
                }?.let {
                    Timber.d("ACME_DEBUG: observed noti in ktmSessionsFragment. ID: ${it.notificationID}")
                    viewModel.refreshData(true)
                    LPNotificationHandler.removePersistedNotification(it.notificationID)
                }
            }
        })

        viewModel.requestTwelveWeekSeatDialogLD.observe(viewLifecycleOwner, {
            KTMTwelveWeekSeatTimeDialog(requireContext()).show()
        })

        viewModel.showNoFilterLD.observe(viewLifecycleOwner, {
            showNoFilterLabel()
        })

        viewModel.filteredSessions.observe(viewLifecycleOwner, {
            // Each emission marks the current refresh as finished, as does a message.
            refreshFinished("filteredSessions observed")

            initProfileViews()
            binding.leaderboardButton.text =
                if (viewModel.makeLeaderboardAvailable) getString(R.string.view_track_leaderboard)
                else getString(R.string.all_sessions_summary)

            // The second argument is true when a track filter is active.
            recyclerAdapter.submitList(
                    it,
                    viewModel.trackFilterQuery.value != "%",
                        viewModel.showingHiddenSessions
                )
            // Metrics need both lists; if allSessions is still null nothing below is computed or
            // drawn.
            viewModel.filteredSessions.value?.let { filteredSessions ->
                viewModel.allSessions.value?.let { allSessions ->
                    val trackSessionsSeatTimeArray =
                        SessionsSeatTimeUtils.getSeatTimeArrayForSessions(
                            filteredSessions
                        )
                    // The overall array comes from all sessions with the current hidden setting,
                    // while the track array above comes from the filtered list.
                    val sessionsSeatTimeArray =
                        SessionsSeatTimeUtils.getSeatTimeArrayForSessions(
                            SessionUtils.getSessionsByHiddenStatus(allSessions, viewModel.showingHiddenSessions)
                        )
                    var twelveWeekSeatTime = 0F
                    // Sums entries 0 to 11, so the array must hold at least twelve; indices 10 and
                    // 11 are read again below.
                    for (i in 0 until 12) {
                        twelveWeekSeatTime += sessionsSeatTimeArray[i]
                    }
                    // An empty array gives 0 as the maximum.
                    val maxSeatSeconds = sessionsSeatTimeArray.maxOrNull() ?: 0F
                    binding.seatTimeGraph.setAthleteSeatTimeMetrics(
                        AthleteSeatTimeMetrics(
                            maxSeatSeconds,
                            twelveWeekSeatTime,
                            trackSessionsSeatTimeArray,
                            sessionsSeatTimeArray,
                            SessionsSeatTimeUtils.getDateArrayForSeatTimeView()
                        )
                    )
                    viewModel.sendBoundData(twelveWeekSeatTime, maxSeatSeconds)
                    binding.leaderboardButton.isEnabled = allSessions.isNotEmpty()

                    // The ring appears when either of the last two entries is above zero; for
                    // example entries 10 and 11 of 0 and 5 give true.
                    viewModel.hasProRing =
                        (sessionsSeatTimeArray[10] > 0f || sessionsSeatTimeArray[11] > 0f)
                    // The thumb needs the twelve entries to total more than 36000; a total of
                    // exactly 36000 gives false.
                    viewModel.hasProStatusThumb = twelveWeekSeatTime > 36000F

                    // If demo account mode
                    viewModel
                        .hasProRing?.let {
                            binding.sessionsProfileImage.hasProRing =
                                it || isDemoAccountMode()
                        }
                    viewModel.hasProStatusThumb?.let {
                        binding.sessionsProfileImage.hasThumbsUp =
                            it || isDemoAccountMode()
                    }
                }
            }
        })

        viewModel.showTrackNameOptions.observe(viewLifecycleOwner, {
            // The track bottom sheet opens only when there is at least one track to choose.
            if (viewModel.trackNameListUnique.isNotEmpty()) {
                FilterHelper.trackFilterSelectionBottomSheet(
                    true,
                    this,
                    viewModel.trackNameListUnique
                )
            }
        })

        viewModel.showDateOptions.observe(viewLifecycleOwner, {
            if (viewModel.dateMap.isNotEmpty()) {
                FilterHelper.dateFilterBottomSheetFromSessions(
                    true,
                    this,
                    viewModel.trackFilterQuery.value!!,
                    viewModel.dateMap
                )
            }
        })

        viewModel.trackFilterQuery.observe(viewLifecycleOwner, { trackName ->
            binding.leaderboardButton.visibility =
                if (trackName!!.startsWith("quick-session", true)) View.GONE else View.VISIBLE
            // While filters are being cleared, labels stay as they are and hideNoFilterLabel is
            // not called, so the no-filter label from showNoFilterLD stays visible.
            if (!viewModel.clearingFilters) {
                binding.sessionsTrackLabel.text =
                    if (viewModel.metadataFileSyncFilter != null) "" else getString(R.string.track_label)
                when {
                    // In a sync view the track value shows one session instead of a track name.
                    viewModel.metadataFileSyncFilter != null -> binding.sessionsTrackValue.text =
                        getString(R.string.one_session)
                    trackName == "%" -> binding.sessionsTrackValue.text = getString(R.string.all_tracks)
                    else -> binding.sessionsTrackValue.text = trackName
                }
                hideNoFilterLabel()
            }
        })

        viewModel.dateFilterQuery.observe(viewLifecycleOwner, { date ->
            if (!viewModel.clearingFilters) {
                binding.sessionsDaysLabel.text = getString(
                    if (viewModel.metadataFileSyncFilter != null) R.string.type_label
                    else
                        R.string.days_label
                )
                when {
                    viewModel.metadataFileSyncFilter != null -> binding.sessionsDaysValue.text = getString(R.string.sync_caps)
                    date == "%" -> binding.sessionsDaysValue.text = getString(R.string.all_days)
                    else -> {
                        binding.sessionsDaysValue.text =
                            DateUtils.convertSecondsSinceEpochToDateStringWithYear(
                                date!!.toInt(),
                                requireContext()
                            )
                    }
                }
                hideNoFilterLabel()
            }
        })

        viewModel.message.observe(viewLifecycleOwner, { message ->
            message?.let {
                // The view model's message is set back to null through the callback, so it is not
                // handled again when an observer resubscribes.
                refreshFinished("message observed")
                onResponseReceived(
                    it,
                    { viewModel.setMessage(null) }
                )
            }
        })

        viewModel.helpClickedLD.observe(viewLifecycleOwner, {
            KTMTwelveWeekSeatTimeDialog(requireContext()).show()
        })

        viewModel.editFilterClickedLD.observe(viewLifecycleOwner, {
            FilterHelper.editFilter(true, this, viewModel)
        })

        viewModel.leaderBoardClickedLD.observe(viewLifecycleOwner, {
            // Hidden sessions are left out; if none remain, a toast is shown and nothing is
            // opened.
            val filteredHiddenSessions = viewModel.filteredSessions.value?.toMutableList()?.filter {
                !it.isHidden
            } ?: emptyList()

            if (filteredHiddenSessions.isNullOrEmpty()) {
                Toast.makeText(context, getString(R.string.all_sessions_hidden), Toast.LENGTH_SHORT).show()
                return@observe
            }

            // The same flag that sets the button text picks the destination.
            if (viewModel.makeLeaderboardAvailable) {
                findNavController().navigate(R.id.actionLeaderboardFragment)
            } else {
                findNavController().navigate(R.id.actionAthleteFragment)
            }
        })
    }

    /**
     * True when both the track and date arguments are longer than one character, so "%" or a
     * missing value gives false; without arguments only the view model's track query is checked.
     */
    private fun initAnimation(): Boolean {
        val args = arguments
        return if (args != null) {
            args.getString("trackName")?.length ?: 0 > 1 &&
                    args.getString("dateFilter")?.length ?: 0 > 1
        } else {
            viewModel.trackFilterQuery.value?.length ?: 0 > 1
        }
    }

    // Picks the session with the best fastest-lap rank, stopping early at rank 1
    private fun initSelectedSessionPos(sessionList: List<Session>): Int? {
        // Returns null when initAnimation is false or the list is empty, so onLayoutReady leaves
        // the selection as it was.
        var selectedSessionPos = 0
        if (initAnimation() && sessionList.isNotEmpty()) {
            var bestFastestRank = sessionList[0].fastestLapRank.toInt()
            for ((index, session) in sessionList.withIndex()) {
                // The comparison is <=, so ties move to the later index; for ranks 3, 2, 2, 5
                // index 2 is chosen, and for 2, 1, 1 the loop stops at index 1.
                if (session.fastestLapRank.toInt() <= bestFastestRank) {
                    bestFastestRank = session.fastestLapRank.toInt()
                    if (bestFastestRank == 1) {
                        selectedSessionPos = index
                        break
                    }
                    selectedSessionPos = index
                }
            }
        } else {
            return null
        }
        return selectedSessionPos
    }

    private fun onLayoutReady() {
        val filteredSessions = viewModel.filteredSessions.value
        // The position is picked again when there is none yet or when a filter change caused the
        // refresh; otherwise the stored one is kept.
        if (viewModel.selectedItemPos == null || viewModel.refreshCausedByFilter) {
            if (!filteredSessions.isNullOrEmpty()) {
                initSelectedSessionPos(filteredSessions)?.let {
                    viewModel.selectedItemPos = it
                }
            }
        } else {
            viewModel.selectedItemPos?.let {
                viewModel.selectedItemPos = it
            }
        }
    }

    private fun isDemoAccountMode(): Boolean {
        val filteredSessions = viewModel.filteredSessions.value
        // An empty or null list is never demo mode; otherwise every session must come from a
        // demo-data device.
        if (filteredSessions.isNullOrEmpty()) return false
        return filteredSessions.all { LPAccessory.isDeviceDemoDataType(it.deviceUDID) }
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            viewModel.setFromInstanceState(savedInstanceState)
        }
    }

    override fun hasLostState(savedInstanceState: Bundle?, binding: Bundle?): Boolean {
        // State counts as lost when the process was restarted or no auth email is available.
        return if (!LPSessionManager.isProcessAlive) true
        else LPSessionManager.safeAuthEmail == null
    }

    override fun hideOrUnhideSession(session: Session, hide: Boolean) {
        viewModel.hideOrUnhideSession(session, hide)
    }
}
