package com.veldanix.bikeapp.ui.compose.devoptions

import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.login.impl.LoginState
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.impl.AppSettingsRepositoryImpl
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.viewmodel.SettingsViewModel
import com.renletra.profile.models.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * Developer options stay behind their whitelist: the settings screen opens them only when the
 * DeveloperOptions feature is on, which an account the whitelist does not name never has. The
 * screen itself lists its pages; its feature page edits the stored feature modifiers.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @Test
    fun refusedWithoutWhitelistAndTheScreenEditsFeatureToggles() {
        val logger = PlatformLogger(crashlytics = null)
        loadKoinModules(module { single<AppLogger> { logger } })
        val context = ApplicationProvider.getApplicationContext<Context>()
        val realmManager = RealmManager().apply { initializeRealm2("dev-1") }
        val users = UserProfileRepository(realmDb = realmManager)
        users.saveUserProfile(UserProfile().apply { _id = "dev-1"; email = "rider@example.org" })
        val store = FeatureToggleStore(context)
        val toggles = FeatureToggles(users, store, null, CoroutineScope(Dispatchers.Unconfined))

        // Not on the whitelist: the settings entry does not open the developer options.
        val settings = SettingsViewModel(users, toggles, logger)
        var opened = 0
        settings.developerOptionsEvent.observeForever { opened++ }
        settings.onDeveloperOptionsClicked()
        assertFalse(toggles.isEnabled(FeatureFlag.DeveloperOptions))
        assertEquals(0, opened)

        // The screen the fragment shows once opened.
        val state = BikeAppState().also { BikeAppState.instance = it }
        val login = object : LoginService {
            override fun login(profile: Profile, loginState: MutableLiveData<LoginState>) {}
            override fun logout(context: Context) {}
            override fun isLoggedIn() = true
            override fun hasActiveSession() = false
            override fun getStoredProfile() = users.getUser()
            override fun getUserProfile() = users.getUser()
        }
        compose.setContent {
            AppTheme {
                developerOptions(
                    appState = state,
                    navController = NavController(context),
                    loginService = login,
                    userProfileRepository = users,
                    appLogger = logger,
                    featureToggleStore = store,
                    appSettings = AppSettingsRepositoryImpl(context),
                    serviceBookletIntroSeenAction = ServiceBookletIntroSeenAction({ _, _ -> Result.success(Unit) }, null),
                )
            }
        }
        compose.onNodeWithText("App state & settings").assertExists()
        compose.onNodeWithText("Feature toggles").performClick()
        compose.onNodeWithTag("TestTag_Feature_${FeatureFlag.ServiceBooklet.name}").performScrollTo().performClick()
        compose.waitForIdle()

        assertTrue(state.configState.hasFeature(FeatureFlag.ServiceBooklet))
        assertTrue(FeatureFlag.ServiceBooklet in store.loadModifier().enabledFeatures)
        realmManager.close()
    }
}
