/*
 * Exposes one contact as bindable row data. Title, subtitle, photo and title icon are computed
 * from the current result on every read, while the icon and colors are fixed. A tap forwards the
 * contact's data to the listener, and long presses are always reported unhandled. The Uri parsing
 * and address formatting are open hooks that subclasses can replace.
 */
package com.brilabex.navi.favorites.viewmodel

import android.net.Uri
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.favorites.data.ContactItem
import com.brilabex.navi.favorites.listener.ContactOnClickListener
import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.extensions.titleIcon
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel

open class ContactItemViewModel(
    private val contactOnClickListener: ContactOnClickListener
) : BaseResultItemViewModel<ContactItem.Contact>() {

    /**
     * Empty when no contact is set.
     */
    @get:Bindable
    override val subtitle: FormattedString
        get() = result?.let { FormattedString.from(createContactAddress(it.data)) }
            ?: FormattedString.empty()

    @get:DrawableRes
    @get:Bindable
    override val icon: Int
        get() = R.drawable.ic_dashboard_account

    @get:Bindable
    override val iconColor: ColorInfo
        get() = ColorInfo.TEXT_SECONDARY

    @get:Bindable
    override val title: NonHighlightedText
        get() = NonHighlightedText(
            when (result?.nameFormat) {
                SettingsManager.ContactSort.FirstName -> result?.data?.displayName
                SettingsManager.ContactSort.LastName -> result?.data?.alternativeDisplayName
                else -> throw IllegalStateException()
            } ?: ""
        )

    @get:Bindable
    override val photoUri: Uri?
        get() {
            // A missing contact or photo gives null, so no parsing happens.
            val uri = result?.data?.photoUri
            return uri?.toUri()
        }

    @get:Bindable
    override val titleColor: ColorInfo
        get() = ColorInfo.TEXT_PRIMARY

    /**
     * 0 means no title icon, used when no contact is set.
     */
    @get:DrawableRes
    @get:Bindable
    override val titleIcon: Int
        get() = result?.data?.titleIcon ?: 0

    override fun onItemClick(view: View) {
        result?.let {
            contactOnClickListener.onContactClick(it.data)
        }
    }

    override fun onItemLongClick(view: View) = false

    @VisibleForTesting
    protected open fun String.toUri(): Uri = Uri.parse(this)

    @VisibleForTesting
    protected open fun createContactAddress(contactData: ContactData): String =
        result?.let { AddressFormatUtils.createContactAddress(it.data) } ?: ""
}
