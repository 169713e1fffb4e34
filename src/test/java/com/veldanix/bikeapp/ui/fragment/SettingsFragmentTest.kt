package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.LicenseState
import com.veldanix.bikeapp.repo.impl.AppSettingsRepositoryImpl
import com.veldanix.bikeapp.repo.impl.InAppPurchaseRepositoryImpl
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.PaymentService
import com.veldanix.bikeapp.viewmodel.AppSettingsViewModel
import com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel
import com.veldanix.bikeapp.viewmodel.SettingsViewModel
import com.veldanix.bikeapp.viewmodel.TermsViewModel
import com.veldanix.stubs.payment.PaymentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The settings screens: the legal entry of the settings list opens the legal settings, and there
 * each entry opens its own settings screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private lateinit var realmManager: RealmManager
    private val payments = PaymentServer()

    private object NoLicense : LicenseState {
        override fun isPremium() = false
        override fun setPremium(premium: Boolean) {}
        override fun isWhitelisted() = false
        override fun setWhitelisted(whitelisted: Boolean) {}
    }


    @Before
    fun setUp() {
        realmManager = RealmManager().apply { initializeRealm2("rider-8") }
    }

    @After
    fun tearDown() {
        realmManager.close()
        payments.close()
    }

    @Test(timeout = 60_000)
    fun legalEntryAndItsSettingsEntriesOpenTheirScreens() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val users = UserProfileRepository(realmDb = realmManager)
        val garage = GarageEntryRepository(realmDb = realmManager)
        val toggles = FeatureToggles(users, FeatureToggleStore(context), null, CoroutineScope(Dispatchers.Unconfined))
        PaymentService.serverUrl = payments.url
        val billing = InAppPurchaseRepositoryImpl(
            context, garage, toggles, null, AppSettingsRepositoryImpl(context), NoLicense, users,
            PaymentService(null) { UserProfileRepository.AuthResult("rider-8", false) },
        )
        loadKoinModules(module {
            single<AppLogger> { PlatformLogger(crashlytics = null) }
            viewModel<BaseSettingsViewModel> { SettingsViewModel(users, toggles) }
            viewModel { AppSettingsViewModel(garage, billing, AnalyticsLogger(null), toggles) }
            viewModel { TermsViewModel(garage, AppSettingsRepositoryImpl(context)) }
        })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navController = recordingNavController(activity, R.navigation.navigation_graph_settings)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)

        show(activity, SettingsFragment())
        activity.findViewById<View>(R.id.legalButton).performClick()
        idle()
        assertEquals(R.id.legalSettingsFragment, navController.currentDestination?.id)

        show(activity, LegalSettingsFragment())
        val entries = listOf(
            R.id.navigationButton to R.id.navigationSettingsFragment,
            R.id.ridingCoachButton to R.id.ridingCoachSettingsFragment,
            R.id.mobilityServiceButton to R.id.rsaSettingsFragment,
            R.id.generalAppButton to R.id.generalAppSettingsFragment,
        )
        for ((button, screen) in entries) {
            activity.findViewById<View>(button).performClick()
            idle()
            assertEquals(screen, navController.currentDestination?.id)
            navController.popBackStack()
        }
    }

    private fun show(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
