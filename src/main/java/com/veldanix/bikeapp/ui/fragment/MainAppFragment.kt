/*
 * Decides what the user sees on entering the app. A logged-out user gets a reset global
 * BikeAppState and is sent to login. A logged-in user has the stored auth token published to the
 * login event notifier. Then, depending on the NewGarage feature flag, the fragment either hosts a
 * Compose garage screen or navigates to the main fragment. Once the view exists, it asynchronously
 * fetches the Firebase installation id and uses it as the app-state label and as the analytics and
 * crash-reporting user id.
 */
package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SelectBikeModelAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SetSuspensionSensorAction
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.AppStateSyncUi.SyncedAppState
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.main.MainApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.koin.android.ext.android.getKoinScope

class MainAppFragment : Fragment() {

    /**
     * Each of these three is resolved from the fragment's Koin scope only on first access, which
     * happens in onCreateView. SYNCHRONIZED makes concurrent first accesses share a single lookup.
     */
    private val loginState: LoginService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val loginViewModel: LoginEventNotifier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val featureFlags: FeatureToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    /**
     * Builds the garage UI as a ComposeView. The content nests SyncedAppState, then AppTheme, then
     * MainApplication, so MainApplication renders inside both wrappers. Every action and service
     * it needs is taken from the Koin scope inside the composable body and passed in directly.
     */
    private fun newGarage(): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                SyncedAppState {
                    AppTheme {
                        val myGarageAddBikeAction: AddBikeAction = getKoinScope().get()
                        val myGarageChangeVinAction: ChangeVinAction = getKoinScope().get()
                        val myGarageSelectBikeModelAction: SelectBikeModelAction = getKoinScope().get()
                        val myGarageLoadBikeListFilters2Action: LoadBikeListFiltersAction2 = getKoinScope().get()
                        val myGarageLoadBikeListFiltersAction: LoadBikeListFiltersAction = getKoinScope().get()
                        val myGarageLoadBikeModelByVinAction: LoadBikeModelByVinAction = getKoinScope().get()
                        val myGaragePairCuAction: PairCuAction = getKoinScope().get()
                        val myGarageDisconnectConnectingBikeAction: DisconnectConnectingBikeAction = getKoinScope().get()
                        val myGarageDiscoverConnectivityUnitAction: DiscoverConnectivityUnitAction = getKoinScope().get()
                        // The fragment's NavController is passed as the connection-guide argument,
                        // so MainApplication navigates through this fragment's navigation graph.
                        val myGarageOpenConnectionGuide = findNavController()
                        val myGarageClaimCuAction: ClaimCuAction = getKoinScope().get()
                        val myGarageChangeDeviceIdAction: ChangeDeviceIdAction = getKoinScope().get()
                        val myGarageChangeDcnAction2: ChangeDcnAction2 = getKoinScope().get()
                        val myGarageSetSuspensionSensorAction: SetSuspensionSensorAction = getKoinScope().get()
                        val myGarageConnectBikeAction: ConnectBikeAction = getKoinScope().get()
                        val myGarageDeleteBikeAction: DeleteBikeAction = getKoinScope().get()
                        val myGarageChanheDcnAction: ChangeDcnAction = getKoinScope().get()
                        // This is a separate lookup from the featureFlags field above, made inside
                        // the composable and handed to MainApplication.
                        val featureToggles: FeatureToggles = getKoinScope().get()
                        val myGarageChangeBikeNicknameAction: ChangeBikeNicknameAction = getKoinScope().get()
                        val myGarageResetCuAction: ResetCuAction = getKoinScope().get()
                        val myGarageSetAutoLoggingAction: SetAutoLoggingAction = getKoinScope().get()
                        val bleAutoconnectionService: BleAutoconnectionService = getKoinScope().get()
                        val loginService: LoginService = getKoinScope().get()
                        val garageSyncAction: GarageSyncAction = getKoinScope().get()
                        val ridingCoachEngagementLogService: RidingCoachEngagementLogService = getKoinScope().get()

                        // Arguments are positional. Their order must match MainApplication's
                        // parameter list, and several share similar types such as the two DCN and
                        // two filter actions. The first argument is a no-op callback.
                        MainApplication(
                            {},
                            myGarageDiscoverConnectivityUnitAction,
                            myGaragePairCuAction,
                            myGarageAddBikeAction,
                            myGarageDisconnectConnectingBikeAction,
                            myGarageLoadBikeListFilters2Action,
                            myGarageLoadBikeListFiltersAction,
                            myGarageLoadBikeModelByVinAction,
                            myGarageChangeVinAction,
                            myGarageSelectBikeModelAction,
                            myGarageOpenConnectionGuide,
                            myGarageChangeBikeNicknameAction,
                            myGarageChangeDcnAction2,
                            myGarageChangeDeviceIdAction,
                            myGarageConnectBikeAction,
                            myGarageSetSuspensionSensorAction,
                            myGarageSetAutoLoggingAction,
                            myGarageClaimCuAction,
                            myGarageResetCuAction,
                            featureToggles,
                            myGarageChanheDcnAction,
                            myGarageDeleteBikeAction,
                            garageSyncAction,
                            bleAutoconnectionService,
                            ridingCoachEngagementLogService,
                            loginService
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged-out users get a fresh global BikeAppState so nothing from an earlier session
        // carries over (the phone's network state, which MainActivity set, does), then are sent to
        // login. A bare View is returned because onCreateView must return something and this screen
        // is immediately replaced.
        if (!loginState.isLoggedIn()) {
            // Only `visible` is copied from the previous instance; every other field starts at
            // BikeAppState's defaults. Code that kept a reference to the old instance still sees
            // the old one, since only the static `instance` is replaced.
            BikeAppState.instance = BikeAppState().also { it.visible = BikeAppState.instance.visible }
            // Navigation happens during view creation, before this fragment's view is attached.
            // The placeholder below only satisfies the non-null return type.
            findNavController().navigate(R.id.loginFragment, null)

            return View(context)
        }

        // This runs on every view creation for a logged-in user. Observers of loginEvent therefore
        // receive whatever AuthPreferences currently holds each time the user returns here.
        loginViewModel.loginEvent.value = AuthPreferences.token

        // The flag is read once per view creation. A change to NewGarage takes effect only the
        // next time this fragment builds its view.
        return if (featureFlags.isEnabled(FeatureFlag.NewGarage)) {
            newGarage()
        } else {
            // Without the flag, this fragment acts only as a router to mainFragment. It returns an
            // empty View in the same way as the logged-out branch.
            findNavController().navigate(R.id.mainFragment, null)

            View(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id request starts here, before the coroutine launches. The coroutine then only waits
        // on the pending Task instead of starting it.
        val deferredFiid = FirebaseInstallations.getInstance().id

        // Use the Firebase installation id as user id for analytics and crash reporting
        lifecycle.coroutineScope.launch {
            // Any failure, including cancellation surfacing from await, ends the coroutine
            // silently. In that case the label and both user ids keep whatever values they had
            // before.
            val installationId = try {
                deferredFiid.await()
            } catch (e: Exception) {
                return@launch
            }
            // The label is written first and then read back for both calls. If the installation id
            // resolves to some string S, the label, the analytics user id and the Crashlytics user
            // id all become S.
            BikeAppState.instance.label = installationId

            // The context comes from the view passed to onViewCreated, so it stays valid for the
            // lifetime of that view.
            FirebaseAnalytics.getInstance(view.context).setUserId(BikeAppState.instance.label)
            FirebaseCrashlytics.getInstance().setUserId(BikeAppState.instance.label)
        }
    }
}
