package com.veldanix.bikeapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The resolved feature set: the base set, then stored modifiers, which win; developer features
 * only for an account the remote whitelist names (none here).
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesTest {

    @Test
    fun storedModifiersOverrideTheBaseSetAndUnlistedAccountsGetNoDeveloperFeatures() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        val realmManager = RealmManager().apply { initializeRealm2("rider-2") }
        val users = UserProfileRepository(realmDb = realmManager)
        val store = FeatureToggleStore(ApplicationProvider.getApplicationContext<Context>())
        val toggles = FeatureToggles(users, store, null, CoroutineScope(Dispatchers.Unconfined))

        assertTrue(toggles.isEnabled(FeatureFlag.Cuo))
        assertTrue(toggles.isEnabled(FeatureFlag.Bccu))
        assertFalse(toggles.isEnabled(FeatureFlag.DeveloperOptions))

        store.saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.AllowEngineSettingsForUnclaimedBike),
            disableFeatures = setOf(FeatureFlag.Cuo)))
        assertFalse(toggles.isEnabled(FeatureFlag.Cuo))
        assertTrue(toggles.isEnabled(FeatureFlag.AllowEngineSettingsForUnclaimedBike))
        assertTrue(toggles.isEnabled(FeatureFlag.Bccu))

        users.saveUserProfile(UserProfile().apply { _id = "rider-2-DEFAULT"; email = "rider@example.com" })
        toggles.refreshWhitelist()
        assertFalse(toggles.isEnabled(FeatureFlag.DeveloperOptions))
        assertFalse(toggles.isEnabled(FeatureFlag.WhitelistFeatures))
        realmManager.close()
    }
}
