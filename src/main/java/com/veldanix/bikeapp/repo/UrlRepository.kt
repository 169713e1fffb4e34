package com.veldanix.bikeapp.repo

/**
 * The web addresses the app shows: legal pages, FAQ, a blank page, and the consent statements of
 * each feature.
 */
interface UrlRepository {
    val imprintUrl: String
    val licensesUrl: String
    val faqUrl: String
    val blankUrl: String
    val basicConsent: String
    val rsaConsent: String
    val rcConsent: String
    val navigationConsent: String
}
