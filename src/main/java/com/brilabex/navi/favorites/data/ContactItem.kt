/*
 * Models contact list entries as either a contact paired with a name-order setting or a letter
 * row.
 */
package com.brilabex.navi.favorites.data

import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.managers.settings.SettingsManager

sealed class ContactItem {
    data class Contact(
        val data: ContactData,
        val nameFormat: SettingsManager.ContactSort = SettingsManager.ContactSort.FirstName
    ) : ContactItem()

    data class Letter(val value: String) : ContactItem()
}
