/*
 * Picks the title icon drawable from a contact's address type.
 */
package com.brilabex.navi.utils.extensions

import androidx.annotation.DrawableRes
import com.brilabex.navi.R
import com.brilabex.navi.managers.contacts.ContactData

@get:DrawableRes
val ContactData.titleIcon: Int
    get() = when (addressType) {
        // Type 1 shows home and type 2 shows work. Any other type gives 0, which is not a valid
        // drawable id.
        1 -> R.drawable.ic_home
        2 -> R.drawable.ic_work
        else -> 0
    }
