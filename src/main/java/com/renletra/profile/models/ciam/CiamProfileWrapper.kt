/*
 * Presents a MyAccount as a Profile, reading each field from the wrapped account and turning
 * missing strings into empty ones. The account starts blank and is replaced through setProfile, so
 * getters called before that read the blank account.
 */
package com.renletra.profile.models.ciam

import com.renletra.profile.models.Profile
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.ciam.account.MyAccount

class CiamProfileWrapper : Profile() {

    private var myAccount : MyAccount = MyAccount()

    /**
     * True only if the first identity whose provider is "site" is a login identity; null
     * identities or no such entry give false.
     */
    override fun getPasswordResetIsAvailable(): Boolean =
        myAccount.identities?.let {
            it.filter { it.provider.equals("site") }.firstOrNull()?.isLoginIdentity==true
        } ?: false

    override fun getConsent(): ArrayList<ProfileConsent> = myAccount.consent

    override fun getCountry(): String? = (myAccount.getProfile()?.getCountry())

    /**
     * Prefers the KTM consumer ID, falling back to HQV; null when migration data is absent.
     */
    override fun getCustomerID(): String? = myAccount.data?.migration?.let { migration ->
        migration.stringConsumerID_KTM ?: migration.stringConsumerID_HQV
    }

    override fun getEmail(): String = (myAccount.getProfile()?.getEmail()) ?: ""

    override fun getFirstname(): String = (myAccount.getProfile()?.getFirstName()) ?: ""

    override fun getGender(): String? = (myAccount.getProfile()?.getGender())

    override fun getLanguage(): String? = (myAccount.getProfile()?.getLocale())

    override fun getLastname(): String = (myAccount.getProfile()?.getLastName()) ?: ""

    override fun getNickname(): String = (myAccount.getProfile()?.getNickname()) ?: ""

    override fun getPhotoUrl(): String? = (myAccount.getProfile()?.getPhotoURL())

    override fun getUid(): String = myAccount.getUID() ?: ""

    override fun isVerified(): Boolean = myAccount.isVerified()

    /**
     * The cast throws for null or for any value that is not a MyAccount.
     */
    override fun setProfile(profile: Any?) {
        myAccount = profile as MyAccount
    }

}
