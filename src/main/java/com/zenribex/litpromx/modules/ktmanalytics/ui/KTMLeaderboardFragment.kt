/*
 * Shows a public lap leaderboard for one track: a profile header, a route drawing of the fastest
 * lap, and a list of riders. The fragment reads filters and the summary payload from a session
 * view model scoped to the activity, and uses its own leaderboard view model for titles, filter
 * labels and rider rows. On view creation it applies any stored track name, builds the image
 * loader, header and list, subscribes to live data, then asks for the smart summary. Each summary
 * that arrives rebuilds the route, the header and the rider list from its metadata, and back
 * navigation clears the stored track.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmLeaderboardBinding
import com.zenribex.litpromx.modules.lpmain.adapters.KTMLeaderboardRiderAdapter
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.FilterHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as the filter bottom sheet's selection callback and the rider adapter's tap listener, on
 * top of the shared base fragment lifecycle.
 */
class KTMLeaderboardFragment : BaseFragment<FragmentKtmLeaderboardBinding>(), LPKoinComponent,
    BottomSheetFragment.Interaction, KTMLeaderboardRiderAdapter.LeaderboardRiderAdapterListener {

    private val viewModel: LeaderboardViewModel by viewModel()
    /**
     * Taken from the host activity's scope, so the stored track name and filters survive moving
     * between fragments.
     */
    internal val sessionsViewModel: SessionsViewModel by sharedViewModel()
    private lateinit var riderAdapter: KTMLeaderboardRiderAdapter
    /**
     * Stays null until setupGlide runs, and is cleared again when the view is destroyed.
     */
    private var requestManager: RequestManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        binding.sessionsViewModel = sessionsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the recycler's hold on the adapter, which keeps this
        // fragment as its listener and the request manager.
        binding.leaderboardRiderRecycler.adapter = null
        requestManager = null
        super.onDestroyView()
    }

    override fun bind() = FragmentKtmLeaderboardBinding.inflate(layoutInflater)

    override fun hasLostState(savedInstanceState: Bundle?, undoSavedInstanceState: Bundle?): Boolean {
        // Returns true when the process has restarted or no viewing account is known; either case
        // is treated as lost state.
        return !LPSessionManager.isProcessAlive || sessionsViewModel.getSafeViewingAccountEmail() == null
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        //Report usage event
        lpInterface?.postEventNotification(EventNotification.LEADERBOARD_VIEWED)

        //Apply the stored track name as the track filter
        sessionsViewModel.trackNameForLeaderboard?.let {
            // Applied before the summary request below, so the first summary is already limited to
            // this track.
            sessionsViewModel.setTrackFilterQuery(it)
        }

        setToolbarTitle(getString(R.string.track_leaderboard))
        setupGlide()
        initProfileViews()
        initRecyclerView()
        // Glide has to be set up before the recycler, because the adapter receives the request
        // manager when it is built; observers are attached before the summary request.
        subscribeObservers()

        //Request the smart summary
        sessionsViewModel.postSmartSummaryRequest()


        // The header overlay shows only once the scroll offset passes the recycler's top. For
        // example, with the recycler at y=600, a scrollY of 650 shows the overlay and a scrollY of
        // 580 hides it.
        binding.scroller.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val isDecked = scrollY > binding.leaderboardRiderRecycler.y
            binding.headerOverlay.root.visibility = if (isDecked) VISIBLE else GONE
            binding.headerOverlayDivider.visibility = if (isDecked) VISIBLE else GONE
        }
    }

    override fun onItemSelected(position: Int, item: String, callTag: String) {
        FilterHelper.handleLeaderboardFilterSelection(item, callTag, sessionsViewModel)

        // Only date filter choices post analytics events; other tags just update the filter.
        if (callTag == "selectDateFilter") {
            if (item == getString(R.string.filter_all_time)) {
                lpInterface?.postEventNotification(EventNotification.LEADERBOARD_ALL_TIME_FILTER)
            } else {
                lpInterface?.postEventNotification(EventNotification.LEADERBOARD_FILTER_ADDED)
            }
        }
    }

    override fun onRiderSelected(rider: LeaderboardViewModel.Rider) {
        val title: String
        val message: String

        when {
            // The placeholder names are checked before the email, so a lap 99 entry gets its own
            // dialog even when its email matches the signed-in user.
            rider.name == "lap99Entry" -> {
                title = getString(R.string.public_leaderboard_info_lap_99_title)
                message = getString(R.string.public_leaderboard_info_lap_99_desc)
            }

            rider.name == "superLap99Entry" -> {
                title = getString(R.string.public_leaderboard_info_super_lap_99_title)
                message = getString(R.string.public_leaderboard_info_super_lap_99_desc)
            }

            rider.email == LPSessionManager.authEmail -> {
                title = getString(R.string.public_leaderboard_info_auth_user_title)
                message = getString(R.string.public_leaderboard_info_auth_user_desc)
            }

            else -> {
                title = getString(R.string.public_leaderboard_info_default_title)
                message = getString(R.string.public_leaderboard_info_default_desc)
            }
        }

        DialogHelper.displayDialog(requireActivity(), MessageType.Info, message, title, true, useKtmTheme = LPSessionManager.isKTMUser)
    }

    /** Observes the view models' live data and updates the views and filters accordingly.
     */
    private fun subscribeObservers() {
        viewModel.filterChangeRequestedLD.observe(viewLifecycleOwner) {
            // A "Sync" filter type is not edited in place; it opens the athlete view, while any
            // other type searches dates for the filter sheet.
            if (sessionsViewModel.getFilterType() == "Sync") {
                removeSyncFilter()
            } else {
                editFilter()
            }
        }

        //Rebuild the leaderboard
        sessionsViewModel.smartSessionStatsReadyLD.observe(viewLifecycleOwner) {
            // The leaderboard view model is rebuilt from the session stats and resources each time
            // they become ready.
            viewModel.setFromSession(sessionsViewModel, resources)
            Timber.d(viewModel.toString())
        }

        //Rebuild the route and the rider list
        sessionsViewModel.smartSummaryReadyLD.observe(viewLifecycleOwner) {
            val routeURL = sessionsViewModel.summaryMetadata["simplifiedRouteURL"]?.jsonPrimitive?.content
            // The route is scaled to the overlay's width and height at the moment the summary
            // arrives.
            sessionsViewModel.getRouteCoordsFromSimplifiedRouteUrl(routeURL, binding.trackOverlay.width, binding.trackOverlay.height)

            initProfileViews()

            // Set before the list is submitted, so the rows bound below see the current demo flag.
            riderAdapter.isDemoAccountMode = sessionsViewModel.isDemoAccountModeLeaderboardCheck()

            // The hidden layout replaces the list only when the metadata holds a literal false; a
            // missing or non-boolean value keeps the list visible.
            val hasPublicLaps = sessionsViewModel.summaryMetadata["hasPublicLaps"]?.jsonPrimitive?.booleanOrNull == false
            binding.leaderboardRiderRecycler.visibility = if (hasPublicLaps) GONE else VISIBLE
            binding.leaderboardHiddenLayout.root.visibility = if (hasPublicLaps) VISIBLE else GONE
            if(hasPublicLaps) return@observe

            //Hide the header by default, it will be visible when the content is completely scrolled off
            binding.headerOverlay.root.visibility = GONE
            // Copies the current label values once, so the overlay text changes only when a new
            // summary arrives.
            binding.headerOverlay.leaderboardTitle.text = viewModel.leaderboardTitleLD.value
            binding.headerOverlay.filterButton.text = viewModel.filterByLD.value
            binding.headerOverlay.filterButton.setOnClickListener { viewModel.requestFilterChange() }
            // Requires "pubLeaderboard" to be present as an array whenever public laps are not
            // ruled out; otherwise this line throws.
            val pubLeaderboard = sessionsViewModel.summaryMetadata["pubLeaderboard"]!!.jsonArray
            viewModel.setRiders(pubLeaderboard, sessionsViewModel.summaryMetadata)
            riderAdapter.submitList(viewModel.riders) {
                // Runs after the diff is committed and rebinds every row, so rows the diff sees as
                // unchanged still pick up a changed demo flag.
                riderAdapter.notifyItemRangeChanged(0, viewModel.riders.size)

                //Set the recycler's height from the fixed row height
                resources.getDimensionPixelSize(R.dimen.ktm_leaderboard_rider_row_height).let { rowHeightPx ->
                    val totalHeight = riderAdapter.itemCount * rowHeightPx
                    binding.leaderboardRiderRecycler.updateLayoutParams<ViewGroup.LayoutParams> {  height = totalHeight }
                }
            }
        }

        //Draw the fastest lap route on the track overlay
        sessionsViewModel.fastLapXYPoints.observe(viewLifecycleOwner) { coords: List<XYCoord> ->
            binding.trackOverlay.setRoute(coords, KTMThemeHelper.highlightTextColor, 14F, false)
        }

        sessionsViewModel.removeSyncFilterLD.observe(viewLifecycleOwner) { removeSyncFilter() }

        sessionsViewModel.message.observe(viewLifecycleOwner) { message ->
            message?.let {
                refreshFinished("message observed")
                // Resetting the message to null in the callback stops the same message from being
                // handled again; a null value is ignored.
                onResponseReceived(message) { sessionsViewModel.setMessage(null) }
            }
        }

        sessionsViewModel.showDateOptions.observe(viewLifecycleOwner) {
            // With no dates found, the sheet is not shown. Both label values must already be set,
            // or the non-null assertions throw.
            if (sessionsViewModel.dateMap.isNotEmpty()) {
                FilterHelper.dateFilterBottomSheetFromLeaderboard(
                    true,
                    this,
                    viewModel.tracksLabelLD.value!!,
                    sessionsViewModel.dateFilterQuery.value!!,
                    sessionsViewModel.dateMap
                )
            }
        }
    }

    //Search the available dates in the background
    private fun editFilter() {
        // Runs in the fragment's lifecycle scope, so the search is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { sessionsViewModel.searchDates() }
    }

    //Navigate to the athlete view for the viewing account
    private fun removeSyncFilter() {
        val bundle = Bundle().apply {
            // These keys make up the argument bundle for the athlete destination; missing pro
            // flags are passed as false.
            putString("viewingEmail", sessionsViewModel.viewingAccountEmail)
            putString("firstName", sessionsViewModel.firstName)
            putString("lastName", sessionsViewModel.lastName)
            putBoolean("hasProStatusRing", sessionsViewModel.hasProRing ?: false)
            putBoolean("hasProStatusThumb", sessionsViewModel.hasProStatusThumb ?: false)
        }

        findNavController().navigate(R.id.action_leaderboardFragment_to_athleteFragment, bundle)
    }

    override fun handleBackPress(): Boolean {
        // Only a leaderboard opened with a stored track undoes that filter. Either way it returns
        // true.
        sessionsViewModel.trackNameForLeaderboard?.let {
            sessionsViewModel.setTrackFilterQuery("%") //Reset the track filter to a wildcard
            sessionsViewModel.trackNameForLeaderboard = null
        }
        return true
    }

    //========== Rider RecyclerView Stuff ==========//
    private fun initRecyclerView() {
         binding.leaderboardRiderRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // With no animator, the full-range change after each submit redraws rows without
            // change animations.
            itemAnimator = null
            riderAdapter = KTMLeaderboardRiderAdapter(viewModel, requestManager, sessionsViewModel.viewingAccountEmail, this@KTMLeaderboardFragment)
            adapter = riderAdapter
            addThemedItemDecoration(R.drawable.list_divider_1dp, ContextCompat.getColor(requireContext(), R.color.rule))
        }
    }

    //Loads the profile image and the pro badges into the header
    private fun initProfileViews() {
        // Chooses the image in order: demo data in demo mode, then the stored profile bitmap, then
        // the blank icon.
        var imageToLoad: Any
        var defaultImage: Any? = LPSessionManager.ktmAuthUserProfileBitmap
        val demoMode = sessionsViewModel.isDemoAccountModeLeaderboardCheck()

        if (defaultImage == null) defaultImage = R.drawable.blank_profile_icon
        imageToLoad = defaultImage
        if (demoMode) imageToLoad = KTMThemeHelper.getProfileDemoData()
        // If Glide is not set up yet, no image is loaded and the view keeps its current content.
        requestManager?.load(imageToLoad)?.into(binding.leaderboardProfileImage)

        binding.leaderboardProfileImage.let{
            // Demo mode turns on both badges whatever the session flags say.
            it.hasProRing = sessionsViewModel.hasProRing == true || demoMode
            it.hasThumbsUp = sessionsViewModel.hasProStatusThumb == true || demoMode
        }

        sessionsViewModel.updateDisplayName(demoMode)
    }

    private fun setupGlide() {
        // Tied to this fragment's lifecycle, with no transformations and the blank profile icon as
        // the placeholder while each image loads.
        requestManager = Glide.with(this).applyDefaultRequestOptions(RequestOptions.noTransformation().placeholder(R.drawable.blank_profile_icon))
    }

}
