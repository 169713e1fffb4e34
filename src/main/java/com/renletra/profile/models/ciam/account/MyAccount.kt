/*
 * Extends the Gigya SDK account model with a consent list, nested custom data and an optional list
 * of identities.
 */
package com.renletra.profile.models.ciam.account

import com.gigya.android.sdk.account.models.GigyaAccount
import com.renletra.profile.models.ProfileConsent

class MyAccount : GigyaAccount() {

    var consent: ArrayList<ProfileConsent> = arrayListOf()

    var data: MyData? = null

    var identities: List<MyIdentities>? = null
}
