/*
 * Hosts the developer options screen in a ComposeView: the content is wrapped in SyncedAppState,
 * and the app state it yields goes into developerOptions together with the fragment's nav
 * controller and six dependencies resolved from Koin.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.services.AppStateSyncUi.SyncedAppState
import com.veldanix.bikeapp.ui.compose.devoptions.developerOptions
import org.koin.android.ext.android.getKoinScope

class DeveloperOptionsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each get() resolves the type of the parameter it fills and runs again whenever
                // this lambda composes; findNavController() throws if the fragment is not hosted
                // inside a NavHost.
                SyncedAppState { appState ->
                    developerOptions(
                        appState = appState,
                        navController = findNavController(),
                        loginService = getKoinScope().get(),
                        userProfileRepository = getKoinScope().get(),
                        appLogger = getKoinScope().get(),
                        featureToggleStore = getKoinScope().get(),
                        appSettings = getKoinScope().get(),
                        serviceBookletIntroSeenAction = getKoinScope().get(),
                    )
                }
            }
        }
    }
}
