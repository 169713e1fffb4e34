/*
 * Gives each tab of a BottomNavigationView its own NavHostFragment, with its own back stack, all
 * placed in one container and tagged by list index. Setup finds or creates every host and keeps
 * only the selected one attached. It then wires up selection, reselection, deep links and
 * back-stack changes. These callbacks share state through a SparseArray that maps graph ids to
 * tags and through Ref holders, which NavItemSelectedListener and onBackStackChanged update.
 * Selecting any tab other than the first pushes a fragment back stack entry named after the first
 * tab's tag, so Back leads to the first tab.
 */
package com.veldanix.bikeapp.extension.google.android

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldanix.R
import kotlin.jvm.internal.Ref

private fun attachFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavigationFragment: Boolean,
) {
    // commitNow runs the transaction synchronously, so the host is attached before the caller goes
    // on to the next graph.
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavigationFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun detachFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
) {
    // Detaching removes the host's view but keeps the fragment and its navigation state in the
    // FragmentManager, ready for a later attach.
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun FragmentManager.hasBackStackEntry(name: String?): Boolean {
    // This is a linear scan by name. A null name matches entries that were added to the back stack
    // without a name.
    for (index in 0 until backStackEntryCount) {
        val backStackEntry = getBackStackEntryAt(index)
        if (backStackEntry.name == name) {
            return true
        }
    }
    return false
}

/**
 * Tags depend on list position: the first graph gets "bottomNavigation#0", the second
 * "bottomNavigation#1", and so on.
 */
fun graphTag(index: Int) = "bottomNavigation#$index"

fun getOrCreateNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int,
): NavHostFragment {
    // A host already registered under this tag, for example one restored by the FragmentManager,
    // is returned as is, so no duplicate is added.
    var navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (navHostFragment != null) {
        return navHostFragment
    }

    navHostFragment = NavHostFragment.create(navGraphId)

    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun handleDeepLinkForHosts(
    bottomNavigation: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
) {
    // Every host is offered the intent. Because the selection listener is already installed,
    // setting selectedItemId here runs the tab swap as well.
    navGraphIds.forEachIndexed { i, navGraphId ->
        val graphIdToTag = graphTag(i)

        val navHostFragment = getOrCreateNavHostFragment(
            fragmentManager,
            graphIdToTag,
            navGraphId,
            containerId,
        )

        val handledDeepLink = navHostFragment.navController.handleDeepLink(intent)
        // Menu item ids must equal graph ids, because the graph id is written directly into
        // selectedItemId.
        if (handledDeepLink && bottomNavigation.selectedItemId != navHostFragment.navController.graph.id) {
            bottomNavigation.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun popToStartDestination(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager,
    item: MenuItem,
) {
    // The reselected item's id must be a key in the map, otherwise the cast fails. Reselecting a
    // tab returns that tab to its start destination.
    val navHostFragment = fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.itemId)) as NavHostFragment
    val navController = navHostFragment.navController
    // Pop the back stack to the start destination of the current navController graph
    navController.popBackStack(
        navController.graph.startDestinationId, false,
    )
}

/**
 * Returns LiveData that is updated with the NavController of each newly shown tab. It is set
 * during setup only when selectedItemId matches one of the graphs.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
): LiveData<NavController> {

    // Keys are graph ids, which double as menu item ids; values are the index-based fragment tags.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    // The Ref boxes give the listener object and the lambdas below one shared, mutable copy of
    // each value.
    val firstFragmentGraphId = Ref.IntRef()

    navGraphIds.forEachIndexed { i, navGraphId ->

        val graphIdToTag = graphTag(i)

        val navHostFragment = getOrCreateNavHostFragment(
            fragmentManager,
            graphIdToTag,
            navGraphId,
            containerId,
        )

        val graphId = navHostFragment.navController.graph.id

        if (i == 0) {
            firstFragmentGraphId.element = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, graphIdToTag)

        // Only the selected host stays attached and becomes the primary navigation fragment; every
        // other host is detached, so the container shows one tab at a time.
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController

            attachFragment(fragmentManager, navHostFragment, true)
        } else {
            detachFragment(fragmentManager, navHostFragment)
        }
    }

    val selectedItemTag = Ref.ObjectRef<String?>()
    // For example, with three graphs and the second one selected, selectedItemTag is
    // "bottomNavigation#1", firstFragmentTag is "bottomNavigation#0", and isOnFirstFragment is
    // false.
    selectedItemTag.element = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId.element]

    val isOnFirstFragment = Ref.BooleanRef()
    isOnFirstFragment.element = (selectedItemTag.element == firstFragmentTag)

    // Now connect selecting an item with swapping Fragments
    val listener = NavItemSelectedListener(
        fragmentManager,
        graphIdToTagMap,
        selectedItemTag,
        firstFragmentTag,
        isOnFirstFragment,
        selectedNavController,
    )

    setOnNavigationItemSelectedListener(listener)

    setReselectListener(this, graphIdToTagMap, fragmentManager)

    // This runs after the selection listener is installed, so a deep link that changes the
    // selected item also swaps the visible fragment.
    handleDeepLinkForHosts(this, navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener {
        onBackStackChanged(isOnFirstFragment, fragmentManager, firstFragmentTag, this, firstFragmentGraphId, selectedNavController)
    }

    return selectedNavController
}

private fun setReselectListener(bottomNavigation: BottomNavigationView, graphIdToTagMap: SparseArray<String>, fragmentManager: FragmentManager) {
    bottomNavigation.setOnNavigationItemReselectedListener { item ->
        popToStartDestination(graphIdToTagMap, fragmentManager, item)
    }
}

private fun selectNavItem(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String?>,
    firstFragmentTag: String?,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavController: MutableLiveData<NavController>,
    item: MenuItem,
): Boolean {
    // Committing a transaction after the state is saved throws an exception, so the selection is
    // refused instead.
    if (fragmentManager.isStateSaved) {
        // Currently in a state save, ignore.
        return false
    }

    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
    // Returning false for the tab that is already current leaves the bar unchanged.
    if (selectedItemTag.element == newlySelectedItemTag) {
        return false
    }

    // Pop everything above the first fragment (the "fixed start destination")
    fragmentManager.popBackStack(
        firstFragmentTag,
        FragmentManager.POP_BACK_STACK_INCLUSIVE,
    )
    // popBackStack is asynchronous. The pop and the commit below are queued in order, so at most
    // one entry named after the first tab exists. For example, going from tab 1 to tab 2 first
    // pops tab 1's entry, then adds a new one.
    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    fragmentManager.beginTransaction()
        .setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim,
        )
        .apply {
            // Detach all other Fragments
            for (i in 0 until graphIdToTagMap.size()) {
                val fragmentKey = graphIdToTagMap.keyAt(i)
                val fragmentTag = graphIdToTagMap.valueAt(i)

                if (fragmentTag != newlySelectedItemTag) {
                    // Setup creates a host for every mapped tag, so each lookup here is expected
                    // to find a fragment.
                    detach(fragmentManager.findFragmentByTag(fragmentTag)!!)
                }
            }
        }
        .attach(selectedFragment)
        .setPrimaryNavigationFragment(selectedFragment)
        .apply {
            // Any other tab goes on the back stack, so Back returns to the first tab
            if (newlySelectedItemTag != firstFragmentTag) {
                // The entry is named after the first tab's tag and does not store the tab being
                // left. Popping it returns to the first tab.
                addToBackStack(firstFragmentTag)
            }
        }
        .setReorderingAllowed(true)
        .commit()

    // The shared state is updated right away, even though the commit itself runs later.
    selectedItemTag.element = newlySelectedItemTag
    isOnFirstFragment.element = (selectedItemTag.element == firstFragmentTag)

    selectedNavController.value = selectedFragment.navController

    return true
}

private fun onBackStackChanged(
    isOnFirstFragment: Ref.BooleanRef,
    fragmentManager: FragmentManager,
    firstFragmentTag: String?,
    bottomNavigation: BottomNavigationView,
    firstFragmentGraphId: Ref.IntRef,
    selectedNavController: MutableLiveData<NavController>,
) {
    // Once the first tab's back stack entry is gone, select the first item again
    if (!isOnFirstFragment.element && !fragmentManager.hasBackStackEntry(firstFragmentTag)) {
        // For example, on tab 2, pressing Back pops the "bottomNavigation#0" entry. No entry then
        // remains while isOnFirstFragment is false, so the first item is selected again, which
        // attaches tab 0 and adds no new entry.
        bottomNavigation.selectedItemId = firstFragmentGraphId.element
    }

    val navController = selectedNavController.value
    // When the selected controller has no current destination yet, it navigates to its graph id so
    // that something is shown.
    if (navController?.currentDestination == null) {
        // Nothing shown yet: navigate to the graph
        if (navController != null) navController.navigate(
            navController.graph.id,
        )
    }
}

/**
 * This is a public entry point to the private selectNavItem, used by NavItemSelectedListener.
 */
fun onNavigationItemSelected(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String?>,
    firstFragmentTag: String?,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavController: MutableLiveData<NavController>,
    item: MenuItem,
): Boolean {
    return selectNavItem(
        fragmentManager,
        graphIdToTagMap,
        selectedItemTag,
        firstFragmentTag,
        isOnFirstFragment,
        selectedNavController,
        item,
    )
}
