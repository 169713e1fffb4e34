package com.renletra.profile.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.renletra.profile.SignIn.await
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent calls ConsentSyncService makes: feature consent, profile consent, update. */
@RunWith(RobolectricTestRunner::class)
class ConsentSyncTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun profileConsent(id: String): ProfileConsent? {
        var consents: List<ProfileConsent>? = null
        AuthenticationManager.getProfile({ consents = it.consent }, { })
        await { consents != null }
        return consents!!.firstOrNull { it.id == id }
    }

    @Test
    fun featureConsentIsFetchedAndSynced() {
        SignIn.start(app)
        SignIn.register()

        var appConsents: List<SchemaConsent>? = null
        AuthenticationManager.getAppRelatedConsent({ appConsents = it }, { })
        await { appConsents != null }
        assertEquals(setOf("terms.basic", "marketing"), appConsents!!.map { it.id }.toSet())
        assertTrue(appConsents.first { it.id == "terms.basic" }.isRequired)

        var navigation: SchemaConsent? = null
        AuthenticationManager.getConsentForFeature("gg.feature.navigation", { navigation = it }, { })
        await { navigation != null }
        assertEquals("navigation.html", navigation!!.link)
        // registration declines every feature consent
        assertFalse(profileConsent("gg.feature.navigation")!!.isGranted)
        assertTrue(profileConsent("terms.basic")!!.isGranted)

        var updated = false
        AuthenticationManager.updateConsent(hashMapOf(navigation!!.id to true), { updated = true }, { })
        await { updated }
        assertTrue(profileConsent("gg.feature.navigation")!!.isGranted)
    }
}
