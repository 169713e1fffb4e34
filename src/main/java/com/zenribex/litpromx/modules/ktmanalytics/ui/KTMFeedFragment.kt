/*
 * Shows the main activity feed as a paged, pull-to-refresh list and turns taps on feed items,
 * athlete rows and bottom-sheet entries into navigation to the sessions screen or into browser
 * links. The view is built in a fixed order: Glide first, then the list and its adapter, then the
 * view-model observers that push lists into that adapter. A map from route image keys to list
 * positions is filled from each feed emission and read when track assets finish updating. Shared
 * notification LiveData can redirect the feed to another screen or force a refetch. The floating
 * button either opens a theme picker or starts a riding coach session.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonParser
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.adapters.KTMFeedListAdapter
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmFeedBinding
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.Athlete
import com.zenribex.litpromx.modules.lpmain.models.Feed
import com.zenribex.litpromx.modules.lpmain.models.TrackAsset
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.SwipeRefreshListener
import com.zenribex.litpromx.modules.lpmain.util.BrowserUtils
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.viewmodels.FeedViewModel
import com.zenribex.litpromx.modules.sharedanalytics.adapters.AthleteListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class KTMFeedFragment : BaseFragment<FragmentKtmFeedBinding>(), LPKoinComponent,
    KTMFeedListAdapter.Interaction,
    AthleteListAdapter.Interaction, BottomSheetFragment.Interaction, SwipeRefreshListener  {

    /**
     * Koin-provided view model; it holds the feed, the paging state and the scroll position that
     * outlive this view.
     */
    internal val viewModel by viewModel<FeedViewModel>()
    /**
     * Created in initFeedRecView; the feedList observer submits to it, so initFeedRecView must run
     * before subscribeObservers.
     */
    internal lateinit var feedRecyclerAdapter: KTMFeedListAdapter

    /**
     * Set only in the trackType branch of onItemSelected, before the athlete sheet is shown, and
     * read again when the sheet reports a choice; reading it first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackNamePassedToSessionsFragment: String

    // Emails in the same order as the names shown in the athlete sheet.
    private val athleteEmailsShownInSheet = ArrayList<String>()

    /**
     * Glide manager bound to this fragment; set in setupGlide, used to build the adapter, cleared
     * in onDestroyView.
     */
    private var requestManager: RequestManager? = null

    /**
     * Maps each feed item's simplifiedRouteURL to every list index that uses it, so one finished
     * track download can refresh all rows sharing that route.
     */
    internal val imageSharingPositionMap = mutableMapOf<String, MutableSet<Int>>()

    /**
     * Chooses what the floating button does: true opens the theme menu, false starts a riding
     * coach session.
     */
    private var fabIsThemeSwitcher = false

    /**
     * Builds a popup with one entry per KTMTheme, prefixing the current theme with a checkmark,
     * and restarts the feed when a different theme is picked.
     */
    private fun handleFabClick(v: View) {
        val popupMenu = PopupMenu(requireContext(), v)

        popupMenu.menu.apply {

            KTMTheme.values().forEach { theme ->
                val nameAndCurrentTheme = if (theme == KTMThemeHelper.selectedTheme) {
                    val checkmarkEmoji = "✔"
                    "$checkmarkEmoji ${theme.name}"
                } else {
                    theme.name
                }
                add(nameAndCurrentTheme)
            }
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->

            popupMenu.dismiss()

            // A null menu item gives an empty title, which the next check ignores.
            val newThemeName = menuItem?.title ?: ""

            if (newThemeName.isNotEmpty() && newThemeName != KTMThemeHelper.actualSelectedTheme.name) {

                // contains() is used so the checkmark prefix still matches, e.g. "✔ LP" maps to
                // LP; the order decides which theme wins when a title holds more than one name,
                // and an unmatched title falls back to KTM.
                val newTheme = when {
                    newThemeName.contains("HQV") -> KTMTheme.HQV
                    newThemeName.contains("GG") -> KTMTheme.GG
                    newThemeName.contains("KTM") -> KTMTheme.KTM
                    newThemeName.contains("LP") -> KTMTheme.LP
                    else -> KTMTheme.KTM
                }

                KTMThemeHelper.actualSelectedTheme = newTheme
                // Navigating to the restart destination rebuilds the feed so the new theme's
                // colours are applied.
                findNavController().navigate(R.id.restartFeedFragment)
            }

            // Returning true marks the click as handled.
            true
        }

        popupMenu.show()
    }

    /**
     * Configures the list with a linear layout, no item animations, themed background and
     * dividers, the feed adapter and a scroll listener that requests the next page.
     */
    private fun initFeedRecView() {
        binding.feedRecyclerSwiper.recycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = null

            val bkgdColor = KTMThemeHelper.viewBackgroundColor
            setBackgroundColor(bkgdColor)

            addThemedItemDecoration(R.drawable.list_divider_18dp, KTMThemeHelper.viewBackgroundColor)
            // requestManager is non-null only after setupGlide, which onSafeViewCreated calls
            // before this method.
            feedRecyclerAdapter = KTMFeedListAdapter(requestManager!!, this@KTMFeedFragment)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var pastVisibleItems = 0
                var visibleItemCount = 0
                var totalItemCount = 0
                private var loading = true

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        val layoutManager: LinearLayoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        if (loading) {
                            // Fires when the last item is reached: with 6 visible children
                            // starting at position 14 of 20 items, 6 + 14 = 20 ≥ 20, so nextPage()
                            // runs.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                loading = false
                                viewModel.nextPage()
                                // The flag is restored right after the call, so every later
                                // downward scroll that still reaches the end calls nextPage()
                                // again.
                                loading = true
                            }
                        }
                    }
                }
            })
            adapter = feedRecyclerAdapter
        }

    }

    /**
     * Opens the sessions screen for one athlete, taking the names from LPCache and using empty
     * strings when the email is not cached.
     */
    private fun navigateToSessionsFragmentFromRecViewSelection(athleteEmail: String, trackName: String?, dateFilter: String?){
        try {
            val names = LPCache.athletes.firstOrNull{
                it.email == athleteEmail
            }?.let { athlete ->
                arrayOf(athlete.firstName ?: "", athlete.lastName ?: "")
            } ?: arrayOf("","")

            val bundle = Bundle().apply {
                putString("email", athleteEmail)
                putString("trackName",trackName)
                putString("firstName",names[0])
                putString("lastName",names[1])
                // A null date filter becomes "%", the fallback this fragment uses wherever no date
                // or track is known.
                putString("dateFilter", dateFilter ?: "%")
            }

            findNavController().navigate(
                R.id.action_mainFeed_to_sessionsFragment,
                bundle
            )

        } catch (e: NullPointerException) {
            // A failed navigation is logged and the tap is dropped.
            Timber.e(e, "navigateToSessionsFragmentFromRecViewSelection: ERROR: Failed to navigate")
        }
    }

    /**
     * On back press, posts CUO_BACK_PRESSED and then lets the back event continue to the next
     * handler.
     */
    private fun setupOnBackPressedObserver() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lpInterface?.postEventNotification(EventNotification.CUO_BACK_PRESSED)
                // Disabling first is required: re-dispatching while still enabled would call this
                // same callback again endlessly.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Tied to the view lifecycle so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun subscribeObservers() {
        viewModel.apply {
            feedList.observe(viewLifecycleOwner) { feedList ->
                feedList?.let {
                    // Records each item's index under its route key; a set keeps repeated
                    // emissions from storing the same index twice.
                    for ((index, feedItem) in feedList.withIndex()) {

                        feedItem.simplifiedRouteURL?.let { identifierKey ->
                            if (imageSharingPositionMap[identifierKey] == null) {
                                imageSharingPositionMap[identifierKey] = mutableSetOf(index)
                            } else {
                                imageSharingPositionMap[identifierKey]!!.add(index)
                            }
                        }
                    }
                }
                // Submitted even when null, which clears the adapter.
                feedRecyclerAdapter.submitList(feedList)
            }

            feedRefreshFinished.observe(viewLifecycleOwner) {
                refreshFinished("observed feedRefreshFinished")
            }

            message.observe(viewLifecycleOwner) { postResponse ->
                postResponse?.let {
                    // The message is cleared after handling so LiveData does not deliver the same
                    // response again to a later observer.
                    onResponseReceived(it) {
                        viewModel.setMessage(null)
                    }
                }
            }

            // For each updated track key, refreshes the whole list once per stored position; keys
            // no feed item uses cause no refresh.
            updatedTrackSet.observe(viewLifecycleOwner){ updatedSet ->
                lifecycleScope.launch(Dispatchers.Main) {

                    for (key in updatedSet){
                        imageSharingPositionMap[key]?.forEach { _ ->
                            feedRecyclerAdapter.notifyDataSetChanged()
                        }
                    }

                }
            }

        }

        // Watches persisted notifications and reacts only to REFRESH_MAIN_FEED, ignoring null or
        // empty lists.
        LPNotificationHandler.persistedNotifications.observe(viewLifecycleOwner){ postedNotifications ->
            if (!postedNotifications.isNullOrEmpty()){
                postedNotifications.firstOrNull{
                    it.notificationID == LPNotificationHandler.NotificationID.REFRESH_MAIN_FEED
                }?.let { notification ->
                    // Refetch the feed, then remove the handled notification from persisted storage.
                    Timber.d("NZN_DEBUG: observed noti in feedFragment so going to invalidate cache and fetch the feed again. ID: ${notification.notificationID}")
                    viewModel.getFeed()
                    LPNotificationHandler.removePersistedNotification(notification.notificationID)
                }
            }

        }
    }

    /**
     * Routes a feed tap by activityType: track items go to sessions, possibly after an athlete
     * choice; session groups flash and go to sessions; challenges open a link or are dismissed;
     * anything else is logged.
     */
    override fun onItemSelected(position: Int, item: Feed, tag: String) {
        if (item.activityType == "trackType") {
            // The JSON value's toString keeps its quotes, so they are stripped to get the bare
            // track name.
            trackNamePassedToSessionsFragment = item.trackConfiguration!!["trackName"].toString()
                .replace("\"", "")

            // usernames holds a JSON array of athlete emails.
            val athleteEmails = JsonParser.parseString(item.usernames).asJsonArray
            if (athleteEmails.size() > 1) {

                // Let the user choose one of the athletes
                val athleteNames = ArrayList<String>()
                // Emails missing from LPCache are skipped for both lists, so names and emails stay
                // aligned index by index.
                athleteEmailsShownInSheet.clear()
                athleteEmails.forEach { element ->
                    LPCache.athletes.find {
                        it.email == element.toString().replace("\"", "")
                    }?.apply {
                        athleteNames.add(this.firstLastName)
                        athleteEmailsShownInSheet.add(this.email)
                    }
                }
                BottomSheetFragment.newInstance(
                    true, athleteNames, this, "mainFeedAthleteSelection",
                    getString(R.string.choose_an_athlete)
                ).show(childFragmentManager, "dialog")

            } else {
                // With a single email there is nothing to choose; the item's start time becomes
                // the date filter, or "%" when absent.
                navigateToSessionsFragmentFromRecViewSelection(
                    athleteEmails[0].toString().replace("\"", ""),
                    trackNamePassedToSessionsFragment,
                    item.startTime?.toString() ?: "%"
                )
            }
        }

        else if (item.activityType == "sessionGroupType") {

            val layoutManager = binding.feedRecyclerSwiper.recycler.layoutManager as LinearLayoutManager
            // Rows scrolled off screen have no view, so the white-to-light-gray flash is skipped
            // for them.
            layoutManager.findViewByPosition(position)?.let {

                val originalColor: Int = Color.WHITE
                val finalColor: Int = Color.LTGRAY
                val anim = ObjectAnimator.ofArgb(it, "backgroundColor", originalColor, finalColor)
                anim.duration = 300
                anim.start()
            }

            // Stored so the view model keeps track of the tapped row.
            viewModel.selectedItemPos = position

            // The fastest lap's start time narrows the sessions list; without it "%" is passed.
            val dateFilter = item.fastestLapSession?.let { it["startTime"].asLong.toString() } ?: "%"
            val email = item.username!!
            val trackName = item.trackName ?: "%"
            navigateToSessionsFragmentFromRecViewSelection(email,trackName,dateFilter)
        }

        else if (item.activityType == "challengeActivityType") {

            // The "action" tag opens the challenge link, falling back to the app's home page; any
            // other tag dismisses the in-app message.
            if (tag == "action") {
                lifecycleScope.launch(Dispatchers.IO) {
                    val url = item.url ?: "https://app.ridingapp.example/"
                    BrowserUtils().openBrowserWithLink(url, requireContext(), firebaseAnalytics, getString(R.string.link_click_challenge))
                }
            }
            else {
                viewModel.dismissInAppMessage(item.activityType!!, item.expires!!)
            }
        }
        else {
            Timber.e(Exception(),"onItemSelected: KTMFeedFragment. Item selected doesn't adhere to any type")
        }
    }

    /**
     * Setup order matters: notification navigation is registered first, Glide precedes the list,
     * and the list precedes the observers.
     */
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        checkForImmediateNavigation()

        // First, initialize the swiper
        binding.feedRecyclerSwiper.apply {
            setSwiper(swiper, this@KTMFeedFragment)
        }

        setupGlide()
        initFeedRecView()
        subscribeObservers()
        setupOnBackPressedObserver()

        // Now, if the data source is empty or if the scroll position is 0 then force a refresh
        val forceRefresh = viewModel.feedList.value.isNullOrEmpty() || viewModel.lastScrollPosition <= 0
        viewModel.refreshData(forceRefresh)
        // The spinner is shown right away and stopped by the feedRefreshFinished observer.
        binding.feedRecyclerSwiper.swiper.isRefreshing = true

        updateFab()

        binding.themeButtonBkgd.setOnClickListener { view ->
            if (fabIsThemeSwitcher) {
                handleFabClick(view)
            } else {
                lpInterface?.startRidingCoachSession()
            }
        }

        setToolbarTitle(null)
    }

    override fun bind() = FragmentKtmFeedBinding.inflate(layoutInflater)

    /**
     * Binding-based teardown that releases the swipe container before the base class handles the
     * binding.
     */
    override fun onDestroyView(binding: FragmentKtmFeedBinding) {
        binding.feedRecyclerSwiper.cleanup()
        super.onDestroyView(binding)
    }

    /**
     * Saves the first visible position, or -1 when the layout is not linear, which the next
     * onSafeViewCreated treats as a reason to force a refresh.
     */
    override fun onDestroyView() {
        val layoutManager = binding.feedRecyclerSwiper.recycler.layoutManager
        if (layoutManager is LinearLayoutManager) {
            viewModel.lastScrollPosition = layoutManager.findFirstVisibleItemPosition()
        } else {
            viewModel.lastScrollPosition = -1
        }

        // Detaches the adapter so the RecyclerView no longer holds it.
        binding.feedRecyclerSwiper.recycler.adapter = null
        super.onDestroyView()
        // setupGlide sets a new manager when the view is created again.
        requestManager = null
    }

    /**
     * ****************************Athlete List Selection Callback ****************************
     */
    override fun onItemSelected(position: Int, item: Athlete) {
        // Handle adding ghost athletes correctly
        if (item.pk == "--ghost-athlete--") {
            // The ghost-athlete entry opens a non-cancelable dialog whose Continue button opens
            // the linked-accounts page instead of navigating.
            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setCancelable(false)
                    .setTitle(resources.getString(R.string.add_a_friend))
                    .setMessage(resources.getString(R.string.add_an_athlete_info))
                    .setPositiveButton(resources.getString(R.string.continue1)) { dialog, _ ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            BrowserUtils().openBrowserWithLink("https://app.ridingapp.example/account/linkedAccounts",
                                requireContext(), firebaseAnalytics, getString(R.string.link_click_add_friend))
                        }

                        dialog.dismiss()
                    }
                    .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }

        // Unlike the feed path, this navigation passes only email and names, with no track or date
        // filter.
        val names = arrayOf(item.firstName, item.lastName)
        Bundle().apply {
            putString("email", item.email)
            putString("firstName", names[0])
            putString("lastName", names[1])

            try {
                findNavController().navigate(
                    R.id.action_mainFeed_to_sessionsFragment,
                    this
                )
            } catch (e: NullPointerException) {
                Timber.e(e, "onItemSelected: Navigate to sessionFragment by athlete selection")
            }
        }
    }

    /** ****************************Bottom Sheet Callback ****************************/
    override fun onItemSelected(position: Int, item: String, callTag: String) {
        // Only the athlete sheet and the new-user link sheet are handled; other tags do nothing.
        if (callTag == "mainFeedAthleteSelection") {
            // The sheet's title row is position 0, so the first athlete is at position 1.
            val athleteEmail = athleteEmailsShownInSheet.getOrNull(position - 1) ?: return
            navigateToSessionsFragmentFromRecViewSelection(athleteEmail, trackNamePassedToSessionsFragment,null)
        } else if (callTag == "NewUserLinkAccounts") {
            // Any entry other than the Polar one opens the Garmin page.
            if (item == resources.getString(R.string.link_polar_account)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    BrowserUtils().openBrowserWithLink("https://app.ridingapp.example/about-polar",
                        requireContext(), firebaseAnalytics, getString(R.string.link_click_gps_watch))
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    BrowserUtils().openBrowserWithLink("https://app.ridingapp.example/about-garmin",
                        requireContext(), firebaseAnalytics, getString(R.string.link_click_gps_watch))
                }
            }
        }
    }

    private fun checkForImmediateNavigation(){

        // LiveData hands a new observer its latest value, so a notification posted before the feed
        // opened is still handled once the view exists.
        LPNotificationHandler.notificationLD.observe(viewLifecycleOwner){ notification ->
            notification?.let {
                // The device list handles its own two IDs: the feed opens it and leaves the
                // notification for it to consume. Every other non-null notification is cleared
                // below, so IDs without a screen here are consumed without action.
                if (notification.notificationID == LPNotificationHandler.NotificationID.VIEW_PAST_SYNCS_FOR_UDID ||
                    notification.notificationID == LPNotificationHandler.NotificationID.VIEW_PAIR_GPS_RECEIVER) {
                    findNavController().navigate(R.id.action_mainFeed_to_addDataFragment)
                    return@observe
                }
                // Passes the notification's sync filter to the sessions screen, then falls through
                // to clear the notification.
                if (notification.notificationID == LPNotificationHandler.NotificationID.VIEW_SESSIONS_USING_SYNC_FILTER) {
                    findNavController().navigate(R.id.action_mainFeed_to_sessionsFragment,
                        bundleOf("metadataFileSyncFilter" to notification.data["metadataFileSyncFilter"])
                    )
                }
                // Clear the notification so it isn't handled again
                LPNotificationHandler.postNotification(null)
            }
        }
    }

    private fun setupGlide() {
        requestManager = Glide.with(this@KTMFeedFragment)
    }

    /**
     * In switcher mode shows the current theme name; otherwise shows a plus icon tinted with the
     * theme's offset text colour.
     */
    private fun updateFab(){

        if (fabIsThemeSwitcher){
            binding.themeButtonText.text = KTMThemeHelper.selectedTheme.name
        }
        else {
            binding.themeButtonBkgd.setImageResource(R.drawable.ic_baseline_add_24)
            val tint = KTMThemeHelper.offsetThemeTextColor
            binding.themeButtonBkgd.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun downloadTrackAsset(
        simplifiedRouteURL: String,
        trackNameKey: String,
        minLatitude: Float,
        minLongitude: Float,
        hdTrackMap: String,
        fileSize: Long
    ){
        // Forwards the adapter's download request so the asset is fetched and tracked by the view
        // model.
        viewModel.downloadTrackAsset(simplifiedRouteURL, trackNameKey,minLatitude,minLongitude,hdTrackMap,fileSize)
    }

    override fun getTrackAsset(trackNameKey: String): TrackAsset? {
        // Returns null when no asset has been loaded for that key.
        return viewModel.loadedTracks[trackNameKey]
    }

    /**
     * Callback from [SwipeRefreshListener]
     */
    override fun onRefreshRequested() {
        // Pull-to-refresh refetches the feed; the spinner stops when feedRefreshFinished fires.
        viewModel.getFeed()
    }
}
