/*
 * Supplies fixed URLs for legal and help pages, plus consent URLs for each feature module. Every
 * value is resolved once, when the object is built: three come from string resources, one is a
 * literal, and four come from the consent sync service.
 */
package com.veldanix.bikeapp.repo.impl

import android.content.Context
import com.veldanix.R
import com.veldanix.bikeapp.repo.UrlRepository
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.viewmodel.FeatureModule

internal class LegalInfoRepositoryImpl(
    val context: Context,
    consentSyncService: ConsentSyncService,
) : UrlRepository {

    override val imprintUrl: String = context.resources.getString(R.string.imprint_link)
    override val licensesUrl: String = context.resources.getString(R.string.licenses_path)
    override val faqUrl: String = context.resources.getString(R.string.faq_link)
    override val blankUrl: String = "about:blank"
    /**
     * A module without a consent URL gets an empty string instead of null. Because these are
     * stored values, a URL the service returns later is not picked up.
     */
    override val basicConsent: String = consentSyncService.getConsentUrl(FeatureModule.BASIC) ?: ""
    override val rsaConsent: String = consentSyncService.getConsentUrl(FeatureModule.RSA) ?: ""
    override val rcConsent: String = consentSyncService.getConsentUrl(FeatureModule.RC) ?: ""
    override val navigationConsent: String = consentSyncService.getConsentUrl(FeatureModule.NAVIGATION) ?: ""
}
