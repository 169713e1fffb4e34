package com.veldanix.bikeapp.repo.impl

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.LicenseState
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.PaymentService
import com.veldanix.stubs.payment.PaymentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * Premium navigation: the app store (Play Billing stand-in) sells nothing, so only a valid
 * purchase the payment backend holds for the user grants it; an expired one does not.
 */
@RunWith(RobolectricTestRunner::class)
class InAppPurchaseRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class StoredLicense : LicenseState {
        var stored = false
        override fun isPremium() = stored
        override fun setPremium(premium: Boolean) { stored = premium }
        override fun isWhitelisted() = false
        override fun setWhitelisted(whitelisted: Boolean) {}
    }

    private fun fetch(repository: InAppPurchaseRepositoryImpl) {
        var fetched = false
        val listener = object : BillingRepository.PurchaseListener {
            override fun onConnect() { fetched = true }
        }
        repository.addListener(listener)
        repository.fetchPurchases(false)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fetched) {
                repository.removeListener(listener)
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(25)
        }
        throw AssertionError("purchases were not fetched")
    }

    @Test
    fun onlyAValidPurchaseHeldByThePaymentBackendGrantsPremium() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        PaymentServer().use { server ->
            PaymentService.serverUrl = server.url
            val realm = RealmManager().apply { initializeRealm2("buyer") }
            val users = UserProfileRepository(realmDb = realm)
            val license = StoredLicense()
            val repository = InAppPurchaseRepositoryImpl(
                context, GarageEntryRepository(realmDb = realm),
                FeatureToggles(users, FeatureToggleStore(context), null, CoroutineScope(Dispatchers.Unconfined)),
                null, AppSettingsRepositoryImpl(context), license, users,
                PaymentService(null) { UserProfileRepository.AuthResult("buyer", false) },
            )

            fetch(repository)
            assertTrue(repository.isPremium())
            assertFalse(repository.isReady())
            assertFalse(repository.isConnected())
            assertFalse(license.stored)

            server.purchases["buyer"] = mutableListOf(PaymentServer.Held("nav_premium_monthly", true, "GPA.1"))
            fetch(repository)
            assertTrue(repository.isReady())
            assertTrue(license.stored)

            server.purchases["buyer"] = mutableListOf(PaymentServer.Held("nav_premium_monthly", false, "GPA.1"))
            fetch(repository)
            assertFalse(repository.isReady())
            assertFalse(license.stored)
            realm.close()
        }
    }
}
