/*
 * Hosts the bike settings screen as Compose content for the garage entry named in the navigation
 * arguments. The content is wrapped in AppStateSyncUi.SyncedAppState, whose lambda parameter
 * supplies the app state passed on to BikeSettingsMain and the config state used to build a
 * ConnectivityMonitor. The remaining actions and services come from the fragment's Koin scope, and
 * the NavController is handed to the screen so it can drive its own navigation.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.bikeapp.ConnectivityMonitor
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.compose.bikesettings.BikeSettingsMain
import org.koin.android.ext.android.getKoinScope

/**
 * Shows a fragment to change bike specific
 * parameters like nickname, vin, device id etc.
 */
class BikeSettingsFragment : Fragment() {
    /**
     * Arguments are parsed lazily when garageEntryId is first read, and that read throws if the fragment
     * was opened without its navigation arguments.
     */
    private val navArgs: BikeSettingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // it is the app state supplied by SyncedAppState; BikeSettingsMain receives it
            // directly as bikeAppState and also through a ConnectivityMonitor built from its
            // configState.
            AppStateSyncUi.SyncedAppState {
                // The arguments are read here, inside composition, so a missing argument throws
                // when the content first composes rather than when the view is created.
                BikeSettingsMain(
                    selectedGarageEntryId = navArgs.garageEntryId,
                    navController = findNavController(),
                    changeBikeNicknameAction = getKoinScope().get(),
                    changeVinAction = getKoinScope().get(),
                    changeDcnAction2 = getKoinScope().get(),
                    changeDeviceIdAction = getKoinScope().get(),
                    connectBikeAction = getKoinScope().get(),
                    setSuspensionSensorAction = getKoinScope().get(),
                    setAutoLoggingAction = getKoinScope().get(),
                    claimCuAction = getKoinScope().get(),
                    unclaimBikeAction = getKoinScope().get(),
                    resetCuAction = getKoinScope().get(),
                    connectivityMonitor = ConnectivityMonitor(it.configState),
                    changeDcnAction = getKoinScope().get(),
                    deleteBikeAction = getKoinScope().get(),
                    bikeAppState = it,
                    bleAutoconnectionService = getKoinScope().get(),
                    ridingCoachEngagementLogService = getKoinScope().get(),
                    appLogger = getKoinScope().get()
                )
            }
        }
    }
}
