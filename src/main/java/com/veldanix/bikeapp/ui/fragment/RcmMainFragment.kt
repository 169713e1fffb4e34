/*
 * Drives a handlebar-controlled menu on the phone screen. A stack of menu destinations decides
 * which item list an RcmMenuView shows. Handlebar button presses from the bike's BCcuClient, or
 * taps on the view, move the highlight, open submenus, start or stop navigation and change the
 * volume through BccuTbtManager2. The stack starts at RideDestination in onViewCreated, and
 * pushMenu and popMenus refresh both the path title and the items. Flows from the turn-by-turn
 * manager rebuild the top menu only when their data belongs to it, and a remembered highlight per
 * destination is restored whenever a menu is shown again.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import belvino.navigateToDirectionsSafely
import com.veldanix.R
import com.veldanix.bikeapp.services.RcmManager
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.customviews.MenuStyleProvider
import com.veldanix.bikeapp.ui.customviews.RcmMenuView
import com.veldanix.bikeapp.ui.customviews.TitledItem
import com.veldanix.bikeapp.util.EventBus
import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import com.veldanix.bikeapp.viewmodel.EmptyViewModel
import com.veldanix.databinding.FragmentRcmMainBinding
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.bccu.rcm.HandlebarButton
import com.veldanix.mobsdk.bccu.rcm.RCMListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RcmMainFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes the view
     * currently exists.
     */
    private var binding: FragmentRcmMainBinding? = null
    val viewModel: EmptyViewModel by viewModel()
    private var menuView: RcmMenuView? = null
    /**
     * Mirrors the latest value of the navigating flow, collected only while resumed; while true,
     * every handlebar press is dropped.
     */
    private var busy = false
    /**
     * Resolved again on each resume from the stored device id; stays null when there is none, so
     * no handlebar listener is attached.
     */
    private var bccuClient: BCcuClient? = null
    private val tbtManager: BccuTbtManager2 by inject()
    internal val settingsService: RcmManager by inject()
    private val analytics: AnalyticsLogger by inject()

    /**
     * Last highlighted item per destination, written on clicks and Up/Down presses and read by
     * showMenu to restore the highlight on return.
     */
    private val highlightedItems: MutableMap<NavDestination2, TitledItem?> = mutableMapOf()
    /**
     * Root first, top last; replaced rather than mutated on push and pop. After onViewCreated it
     * holds RideDestination, and popMenus never empties it, so the last() calls below have an
     * entry to read.
     */
    private var menuStack = listOf<NavDestination2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRcmMainBinding.inflate(inflater, container, false).apply {
            // fragment_rcm_main declares no view model variable, so only the lifecycle is bound.
            lifecycleOwner = viewLifecycleOwner
        }
        // Colors the background, title, path and logo; the menu view gets its matching style from
        // the same resolveTheme in onViewCreated.
        applyTheme(resolveTheme(requireContext()))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        // Paired with addListener in onViewCreated, so each created view registers the route
        // callback once and unregisters it here.
        tbtManager.removeListener(routeCallback)
    }

    override fun onPause() {
        // Paired with addRcmListener in onResume, so handlebar presses are handled only between
        // resume and pause.
        bccuClient?.removeRcmListener(rcmListener)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val id = settingsService.deviceId
        bccuClient = id?.let { AndroidBleClientRegistry.bccuClient(it) }
        bccuClient?.addRcmListener(rcmListener)

        // Compared with false, so a null canOpen does not open the dialog; only an explicit false
        // does.
        if (settingsService.canOpen == false) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs on the view lifecycle scope, so destroying the view during this 500 ms wait
                // cancels the navigation.
                delay(500)
                // the error text, its header and the additional (action) button's label
                val direction = RcmNavDirections.toCustomErrorDialog(
                    R.string.rcm_error_navi_not_set_up_description,
                    R.string.rcm_error_navi_not_set_up_title,
                    iconId = R.string.rcm_error_navi_not_set_up_action
                )

                findNavController().navigateToDirectionsSafely(direction)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are consumed while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

        val menu = RcmMenuView(
            context = requireContext(),
            listener = object : RcmMenuView.OnItemClickListener {
                // Clicking the item that is already highlighted activates it; otherwise the sign
                // of position picks the direction: negative moves the highlight back, zero or
                // positive moves it forward.
                override fun onItemClick(item: TitledItem, position: Int) {
                    if (item == menuView?.highlightedItem) {
                        handleItemClick(item)
                    } else if (position < 0) {
                        menuView?.highlightPreviousItem()
                    } else {
                        menuView?.highlightNextItem()
                    }
                }
            },
            theme = when (resolveTheme(requireContext())) {
                RcmMode.Dark -> MenuStyleProvider(requireContext()).createDarkMenu()
                RcmMode.Light -> MenuStyleProvider(requireContext()).createLightMenu()
            }
        )

        // -1 is MATCH_PARENT, so the menu fills the container in both directions.
        binding!!.menuContainer.addView(menu, FrameLayout.LayoutParams(-1, -1))
        menuView = menu

        // Pushed only after menuView is assigned, because showMenu writes through menuView?. and
        // would show nothing before that.
        pushMenu(RideDestination)
        tbtManager.addListener(routeCallback)

        // the not-set-up notice's buttons: its action closes the menu for the bike, whose
        // navigation setup the app's garage opens (RcmActivity), its close just closes the menu
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected from CREATED on, so dialog results still arrive while the fragment is not
            // resumed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect(ErrorDialogResultCollector(this@RcmMainFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tbtManager.getNavigatingFlow().collect { isBusy ->
                    busy = isBusy
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tbtManager.poisState.collect { state ->
                    if (menuStack.last() is TbtPoiGroupItem) {
                        reapplyTopMenu()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tbtManager.poiGroups
                    .filterNotNull()
                    .collect { groups ->
                        if (ConnectDestination == menuStack.last()) {
                            reapplyTopMenu()
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tbtManager.volume
                    .collect { volume ->
                        if (SettingsDestination == menuStack.last()) {
                            reapplyTopMenu()
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected from CREATED on, unlike the other flows. Guidance and NoGuidance change
            // which items the ride root menu includes, while any other state is ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                tbtManager.guidanceState
                    .collect { state ->

                        when (state) {
                            NavigationState.Guidance,
                            NavigationState.NoGuidance -> {

                                val menu = menuStack.last()
                                if (menu == RideDestination) {
                                    reapplyTopMenu()
                                }
                            }
                            else -> Unit
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tbtManager.waypointText
                    .collect { state ->
                        if (RideDestination == menuStack.last()) {
                            reapplyTopMenu()
                        }
                    }
            }
        }
    }

    /**
     * Rebuilds the items of the current top menu without touching the stack or the title; it does
     * nothing if the stack is empty.
     */
    private fun reapplyTopMenu() {
        menuStack.lastOrNull()?.let {
            showMenu(it)
        }
    }

    private fun pushMenu(menu: NavDestination2) {
        // A fresh list per push. highlightedItems is keyed by destination, so equal destinations
        // share one remembered highlight.
        menuStack = menuStack + menu

        updateTitle()
        showMenu(menu)
    }

    private fun resolveTheme(context: Context): RcmMode {
        val theme =
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                RcmMode.Dark
            } else {
                RcmMode.Light
            }

        return theme
    }

    private fun applyTheme(theme: RcmMode) {
        when (theme) {
            RcmMode.Dark -> {
                binding!!.root.setBackgroundColor(requireContext().getColor(R.color.rcm_background))

                binding!!.textViewTitle.setTextColor(requireContext().getColor(R.color.rcm_title))
                binding!!.textViewPath.setTextColor(requireContext().getColor(R.color.rcm_path))

                // SRC_ATOP tints only the logo's opaque pixels with the given color.
                binding!!.imageViewLogo.setColorFilter(
                    requireContext().getColor(R.color.rcm_logo),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
            RcmMode.Light -> {
                binding!!.root.setBackgroundColor(requireContext().getColor(R.color.rcm_light_background))

                binding!!.textViewTitle.setTextColor(requireContext().getColor(R.color.rcm_light_title))
                binding!!.textViewPath.setTextColor(requireContext().getColor(R.color.rcm_light_path))

                binding!!.imageViewLogo.setColorFilter(
                    requireContext().getColor(R.color.rcm_light_logo),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Picks the item list by destination, then restores the remembered highlight. A destination
     * matching no branch keeps the previous items.
     */
    private fun showMenu(selectedMenu: NavDestination2) {
        if (selectedMenu == RideDestination) {
            menuView?.let { menuView ->
                val context = menuView.context

                // In guidance mode there are six candidates, but the skip-waypoint item is dropped
                // when waypointText is null, giving five or six items; otherwise there are three.
                val items = if (tbtManager.isGuidanceMode) {
                    listOfNotNull(
                        LastSearchedItem(context),
                        FavoritesMenuItem(context),
                        tbtManager.waypointText.value?.let { SkipWaypointItem(context, it) },
                        NavVolumeItem(context),
                        StopNavigationItem(context),
                        PoisGroupItem(context)
                    )

                } else {
                    listOfNotNull(
                        LastSearchedItem(context),
                        FavoritesMenuItem(context),
                        PoisGroupItem(context)
                    )
                }

                menuView.menuItems = items
            }
        } else if (selectedMenu == GarageDestination) {
            // Capped at 10 and tagged GarageDestination, so handleItemClick can report the source
            // as "Last Search".
            val items = tbtManager.getLastDestinations()
                .take(10)
                .map { FavoriteDataItem(it, GarageDestination) }

            menuView?.menuItems = items
        } else if (selectedMenu == HomeDestination) {
            val items = tbtManager.getFavorites()
                .take(10)
                .map { FavoriteDataItem(it, HomeDestination) }

            menuView?.menuItems = items
        } else if (selectedMenu == SettingsDestination) {
            // With no known volume, the menu is empty.
            val items = tbtManager.volume.value?.let {
                listOf(
                    VolumeUpItem(requireContext(), it),
                    VolumeDownItem(requireContext(), it)
                )
            } ?: emptyList()

            menuView?.menuItems = items
        } else if (selectedMenu is TbtPoiGroupItem) {
            // Capped at 15 POIs; a null POI list gives an empty menu until poisState triggers a
            // rebuild.
            val items = tbtManager.poisState.value.pois
                ?.take(15)
                ?.map { TbtPoiDataItem(it) }
                ?: emptyList()

            menuView?.menuItems = items
        } else if (selectedMenu == ConnectDestination) {
            val groups = tbtManager.poiGroups.value ?: emptyList()
            val items = groups.map { TbtPoiGroupItem2(it) }

            menuView?.menuItems = items
        }

        val lastHighlighted = highlightedItems[selectedMenu]
        val menuItems = menuView?.menuItems

        // The remembered item is restored only if an equal item is still in the new list. For
        // example, after the waypoint item disappears, the highlight falls back to the first item.
        if (lastHighlighted != null && menuItems != null && lastHighlighted in menuItems) {
            menuView?.highlightedItem = lastHighlighted
        } else {
            menuView?.highlightedItemIndex = 0
        }
    }

    private fun updateTitle() {
        binding!!.textViewPath.text = buildPathText()
    }

    fun handleItemClick(item: TitledItem) {
        // Recorded under the current top before any push or pop, so coming back to this menu
        // highlights the clicked item again.
        highlightedItems[menuStack.last()] = item

        when (item) {
            is LastSearchedItem -> {
                pushMenu(GarageDestination)
            }

            is FavoritesMenuItem -> {
                pushMenu(HomeDestination)
            }

            is SkipWaypointItem -> {
                tbtManager.skipWaypoint()

                logEvent("rcm_skip_waypoint")
            }

            is StopNavigationItem -> {
                tbtManager.cancelNavigation()

                logEvent("rcm_navigation_stop")
            }

            is NavVolumeItem -> {
                pushMenu(SettingsDestination)
            }

            is VolumeUpItem -> {
                tbtManager.increaseVolume()

                logEvent("rcm_volume_change")
            }

            is VolumeDownItem -> {
                tbtManager.decreaseVolume()

                logEvent("rcm_volume_change")
            }

            is FavoriteDataItem -> {
                if (item.isEnabled) {
                    tbtManager.navigateToFavorite(item.brilabexFavoriteData.id)

                    // These items are reached from the root as [Ride, Garage or Home], so one pop
                    // returns to [Ride].
                    popMenus()

                    // showMenu only ever creates FavoriteDataItem with these two sources.
                    val source = when (item.source) {
                        GarageDestination -> "Last Search"
                        HomeDestination -> "Favorite"
                        else -> throw NotImplementedError()
                    }

                    logEvent("rcm_navigation_start", hashMapOf("source" to source))
                }
            }

            is PoisGroupItem -> {
                pushMenu(ConnectDestination)
            }

            is TbtPoiGroupItem2 -> {
                // Requests the group's POIs and then pushes its list menu, which the poisState
                // collector refills once the POIs arrive.
                tbtManager.loadPois(item.getPoiGroup().id)

                pushMenu(TbtPoiGroupItem(item.getPoiGroup()))
            }

            is TbtPoiDataItem -> {
                tbtManager.navigateToPoi(item.poiData.poiHandle)

                // Unwinds [Ride, Connect, POI group] to [Ride].
                popMenus(2)

                logEvent("rcm_navigation_start", hashMapOf("source" to "POI"))
            }

            else -> {
                // Fallback for item types without their own branch.
                Toast.makeText(requireContext(), "${item.title} selected", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Down press: moves the highlight forward and records it for the current top, so the position
     * survives leaving the menu.
     */
    private fun hideMenuAndSave() {
        menuView?.highlightNextItem()
        highlightedItems[menuStack.last()] = menuView?.highlightedItem
    }

    /**
     * Up press: moves the highlight back and records it the same way.
     */
    private fun showMenuAndSave() {
        menuView?.highlightPreviousItem()
        highlightedItems[menuStack.last()] = menuView?.highlightedItem
    }

    /**
     * Gives "/ " plus the top menu's name. A POI group adds its title, as in "/ POIs label / group
     * title". An empty stack gives null.
     */
    private fun buildPathText(): String? {
        val menu = menuStack.lastOrNull()

        if (menu !== null) {
            val path = when (menu) {
                SettingsDestination -> getString(R.string.rcm_nav_volume)
                HomeDestination -> getString(R.string.favorites)
                RideDestination -> getString(R.string.rcm_root_menu)
                GarageDestination -> getString(R.string.rcm_last_searched)
                ConnectDestination -> getString(R.string.rcm_pois)
                is TbtPoiGroupItem -> {
                    val str = getString(R.string.rcm_pois)
                    "$str / ${menu.group.title}"
                }
                else -> throw Error("invalid menu")
            }

            return "/ $path"
        }

        return null
    }

    private val rcmListener = object : RCMListener {

        override fun onHandlebarButtonUp(button: HandlebarButton) {
            // While navigation reports busy, every handlebar button is ignored.
            if (busy) {
                return
            }

            // Each action is launched on the view lifecycle scope, whose main dispatcher lets it
            // touch views; buttons other than these four do nothing.
            when (button) {
                HandlebarButton.Up -> viewLifecycleOwner.lifecycleScope.launch { showMenuAndSave() }
                HandlebarButton.Down -> viewLifecycleOwner.lifecycleScope.launch { hideMenuAndSave() }
                HandlebarButton.Back -> viewLifecycleOwner.lifecycleScope.launch { popMenus() }
                HandlebarButton.Set -> viewLifecycleOwner.lifecycleScope.launch {
                    menuView?.highlightedItem?.let { handleItemClick(it) }
                }
                else -> Unit
            }
        }
    }

    private val routeCallback = object : BccuTbtManager2.GuidanceListener {

        override fun onNoRoute() {
            // Two strings joined by a newline and shown as one long toast.
            val msg =
                getString(R.string.cannot_create_route) + "\n" + getString(R.string.edit_and_try_again)
            viewLifecycleOwner.lifecycleScope.launch {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        }

        override fun onGuidanceChanged() {
            // A guidance change can change the root menu's items, so whichever menu is on top is
            // rebuilt.
            viewLifecycleOwner.lifecycleScope.launch { reapplyTopMenu() }
        }

        override fun onNavigationError() {
            viewLifecycleOwner.lifecycleScope.launch { reapplyTopMenu() }
        }

    }

    /**
     * Pops count levels only if at least one entry remains. For example, size 3 with count 2
     * leaves [Ride] and returns true, while size 1 with count 1 changes nothing and returns false.
     */
    fun popMenus(count: Int = 1): Boolean {

        if (menuStack.size > count) {

            menuStack = menuStack.dropLast(count)

            updateTitle()
            showMenu(menuStack.last())

            return true
        }

        return false
    }

    private fun logEvent(eventName: String, bundle: HashMap<String, String>? = null) {
        // Every event carries article_id and vin from the garage entry, with the literal "null"
        // when missing. Extra entries are merged afterwards, so a matching key replaces these
        // values.
        val data = hashMapOf(
            "article_id" to (tbtManager.garageEntry?.articleId ?: "null"),
            "vin" to (tbtManager.garageEntry?.vin ?: "null")
        )

        if (bundle != null) {
            data.putAll(bundle)
        }

        analytics.log(eventName, data)
    }
}
