/*
 * Pairs a consent purpose text with the URL of its document.
 */
package com.renletra.profile.models.ciam

data class CiamLegalStatement(val purpose: String, val documentUrl: String)
