/*
 * Holds the basic flags, favorite and contact for one coordinate, and every field defaults to
 * false or null.
 */
package com.brilabex.navi.poidatainfo

import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.persistence.model.Favorite

data class BasicInfoLoaderData(
    val isHome: Boolean = false,
    val isWork: Boolean = false,
    val favorite: Favorite? = null,
    val contact: ContactData? = null,
    val isWaypoint: Boolean = false,
    val isDestination: Boolean = false
)
