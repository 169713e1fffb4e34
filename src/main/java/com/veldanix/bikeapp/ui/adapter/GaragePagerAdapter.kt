/*
 * Supplies ViewPager2 with one fragment per tab name, and rebinds the whole pager whenever tabs is
 * replaced. Item IDs are the tab name's hash code, so containsItem lets FragmentStateAdapter keep
 * fragments whose names remain in the new list and drop the others. Equal names give equal IDs.
 */
package com.veldanix.bikeapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldanix.bikeapp.ui.fragment.EmptyGarageFragment
import com.veldanix.bikeapp.ui.fragment.GaragePageFragment

class GaragePagerAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    var tabs: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged() // TODO: optimize and use DiffUtil
        }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int) = tabs[position].hashCode().toLong()
    override fun containsItem(itemId: Long) = tabs.map { it.hashCode().toLong() }.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val tabName = tabs[position]
        // The exact name "ADD_BIKE_CARD" gets an EmptyGarageFragment; every other name is passed
        // to GaragePageFragment.newInstance.
        return if(tabName == "ADD_BIKE_CARD") {
            EmptyGarageFragment()
        } else {
            GaragePageFragment.newInstance(tabName)
        }
    }
}
