/*
 * Search result built from a device contact. It keeps the ContactData alongside the autocomplete
 * result, shows a fixed account icon on the secondary colour, takes its title icon and photo from
 * the contact, and hides distance.
 */
package com.brilabex.navi.search.results

import android.net.Uri
import androidx.annotation.ColorRes
import com.brilabex.navi.R
import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.extensions.titleIcon
import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class ContactSearchResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String,
        val contactData: ContactData
) : SearchResultItem(autocompleteResult, query) {

    @ColorRes
    override fun getIcon() = R.drawable.ic_dashboard_account

    override fun getIconBackgroundColor() = ColorInfo.SECONDARY

    @ColorRes
    override fun getTitleIcon() = contactData.titleIcon

    /**
     * Priority 1, against 3 for favourites and 4 for custom places.
     */
    override val priority = 1

    /**
     * Parses the contact's photo string as a Uri; when the contact has none, it falls back to the
     * base photo.
     */
    override fun getPhotoUri() = contactData.photoUri?.let { Uri.parse(it) } ?: super.getPhotoUri()

    override fun showDistance() = false
}
