package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.gigya.android.sdk.GigyaSite
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.ui.compose.consents.checkboxTestTag
import com.veldanix.bikeapp.ui.compose.consents.continueTestTag
import org.junit.Assert.assertTrue
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.BikeState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import com.veldanix.mob.type.ConnectivityUnit
import android.os.Looper
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The riding coach behind its subscription gate, with the app's billing (the app store sells
 * nothing): a set-up CUO rider (GPS, consent) whose subscription state the app's sync derives
 * from the billing is stopped at the subscription choice instead of the coach's main screen; a
 * rider who has not accepted the coach's terms accepts them on the way there.
 */
@RunWith(RobolectricTestRunner::class)
class RidingCoachGateTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @After
    fun clear() {
        BikeAppState.instance = BikeAppState()
    }

    /** A set-up CUO rider (GPS ready) whose subscription state the app's sync derived from the billing. */
    private fun cuoRider(termsAccepted: Boolean) {
        val koin = GlobalContext.get()
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.configState.features.add(FeatureFlag.Cuo)
        val bike = BikeScreenState().apply {
            vin = "VBKTEST0000000001"
            displayName = "My CUO bike"
            pinCode = LoadableState("AA:BB:CC:DD:EE:FF")
            connectivity = LoadableState(ConnectivityUnit.CUO)
            isActive = true
        }
        state.itemListState.add(bike)
        state.selectedBike = bike
        state.entries.add(BikeState().apply { deviceParams = bike.deviceParams; gpsAvailable = true })
        state.dialogState.isEnabled = termsAccepted
        state.busy = true

        // the app's sync derives the subscription state from the billing once purchases are fetched
        val billing = koin.get<BillingRepository>()
        koin.get<AppStateSyncService>().observeStateFlows()
        billing.fetchPurchases(false)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.resultState.value != null) return@repeat
            Thread.sleep(20)
        }
        assertEquals(RenewalPeriod.NONE, state.resultState.value!!.actualPlan)

        compose.setContent {
            AppTheme {
                RidingCoach(
                    updateConsentAction = koin.get<UpdateRidingCoachConsentAction>(),
                    loadConsentDispatcher = koin.get<LoadRidingCoachConsentDispatcher>(),
                    purchaseAction = koin.get<PurchaseRidingCoachAction>(),
                    engagementLogService = koin.get<RidingCoachEngagementLogService>(),
                    logger = koin.get<AppLogger>(),
                    analytics = koin.get<AnalyticsLogger>(),
                )
            }
        }
    }

    private fun awaitText(text: String) {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun anUnpaidRiderIsStoppedAtTheSubscriptionChoice() {
        cuoRider(termsAccepted = true)
        awaitText(compose.activity.getString(R.string.riding_coach_choose_a_subscription_title))
        // online: the plans' description, not the no-internet notice
        awaitText(compose.activity.getString(R.string.riding_coach_premium_plan_description))
    }

    @Test
    fun aNewRiderAcceptsTheTermsBeforeTheSubscriptionChoice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        GigyaSite.addConsent("gg.feature.ridingcoach", false, "The coach may use my ride data.", "rc.html")
        SignIn.register()
        cuoRider(termsAccepted = false)

        awaitText("The coach may use my ride data.")
        compose.onNodeWithTag(checkboxTestTag).performClick()
        compose.onNodeWithTag(continueTestTag).performClick()

        awaitText(compose.activity.getString(R.string.riding_coach_choose_a_subscription_title))
        assertTrue(BikeAppState.instance.dialogState.isEnabled)
    }
}
