/*
 * Supplies three favorites tabs, for places, routes and contacts, to a ViewPager. Each page index
 * from the companion constants maps to a fragment and a localized title. Titles are resolved once,
 * at construction, from the given Context. Fragments are built through open factory methods that
 * subclasses can override.
 */
package com.brilabex.navi.favorites.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brilabex.navi.R
import com.brilabex.navi.favorites.fragment.ContactsFragment
import com.brilabex.navi.favorites.fragment.PlacesFragment
import com.brilabex.navi.favorites.fragment.RoutesFragment

open class FavoritesPagerAdapter(context: Context, fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager) {

    private val favoritesListTitle = context.getString(R.string.places)
    private val favoriteRoutesListTitle = context.getString(R.string.routes)
    private val contactsListTitle = context.getString(R.string.contacts)

    /**
     * This count must match the index constants, because any position above 2 throws in getItem
     * and getPageTitle.
     */
    override fun getCount() = 3

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already attached.
     * A new instance is therefore created for each missing page, not each time a page is shown.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            PAGE_INDEX_FAVORITES_LIST -> createPlacesFragment()
            PAGE_INDEX_FAVORITE_ROUTES_LIST -> createRoutesFragment()
            PAGE_INDEX_FAVORITE_CONTACTS_LIST -> createContactsFragment()
            else -> throw IllegalArgumentException("Invalid pager position: $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            PAGE_INDEX_FAVORITES_LIST -> favoritesListTitle
            PAGE_INDEX_FAVORITE_ROUTES_LIST -> favoriteRoutesListTitle
            PAGE_INDEX_FAVORITE_CONTACTS_LIST -> contactsListTitle
            else -> throw IllegalArgumentException("Invalid pager position: $position")
        }
    }

    open fun createPlacesFragment(): Fragment = PlacesFragment()

    open fun createRoutesFragment(): Fragment = RoutesFragment()

    open fun createContactsFragment(): Fragment = ContactsFragment()

    companion object {
        const val PAGE_INDEX_FAVORITES_LIST = 0
        const val PAGE_INDEX_FAVORITE_ROUTES_LIST = 1
        const val PAGE_INDEX_FAVORITE_CONTACTS_LIST = 2
    }
}
