/*
 * Holds one contact's postal address, name variants and photo reference as a Parcelable value that
 * can be ordered through LocaleAwareComparable.
 */
package com.brilabex.navi.managers.contacts

import android.os.Parcelable

import com.brilabex.navi.utils.LocaleAwareComparable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactData(
    val contactId: Long,
    val addressType: Int,
    val displayName: String?,
    val alternativeDisplayName: String?,
    val street: String?,
    val region: String?,
    val city: String?,
    val postCode: String?,
    val country: String?,
    val photoUri: String?
) : Parcelable, LocaleAwareComparable {

    /**
     * A null displayName becomes an empty string, so the localized name is never null.
     */
    override fun getLocalizedName(): String = displayName ?: ""
}
