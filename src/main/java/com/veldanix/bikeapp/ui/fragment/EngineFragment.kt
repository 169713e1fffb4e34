/*
 * Hosts the engine screen as Compose UI inside a fragment. The bike id comes from the navigation
 * arguments, and the content is wrapped in SyncedAppState, which hands the current app state to
 * EngineMain. Each engine operation (loading, saving, deleting and uploading maps, factory reset,
 * connecting, setting a UST value) is passed in as an action object resolved from the fragment's
 * Koin scope. Navigating back is the only behaviour the fragment supplies itself.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.SetUstValueAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.services.AppStateSyncUi.SyncedAppState
import com.veldanix.bikeapp.ui.compose.engine.EngineMain
import org.koin.android.ext.android.getKoinScope

class EngineFragment: Fragment() {
    private val navArgs by navArgs<EngineFragmentArgs>()
    /**
     * Returns a new ComposeView instead of an inflated layout; all rendering happens inside
     * setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The actions are looked up inside this lambda, so the Koin lookups run again whenever
            // it recomposes. backAction pops this fragment off the navigation back stack.
            SyncedAppState { appState ->
                EngineMain(
                    navArgs.bikeId,
                    bikeAppState = appState,
                    loadEngineMapsAction = getKoinScope().get<LoadEngineMapsAction>(),
                    saveEngineMapAction = getKoinScope().get<SaveEngineMapAction>(),
                    factoryResetAction = getKoinScope().get<FactoryResetAction>(),
                    deleteEngineMapAction = getKoinScope().get<DeleteEngineMapAction>(),
                    uploadMapAction = getKoinScope().get<UploadMapAction>(),
                    connectBikeAction = getKoinScope().get<ConnectBikeAction>(),
                    setUstValueAction = getKoinScope().get<SetUstValueAction>(),
                    backAction = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Bracketed label naming this fragment, reachable as EngineFragment.TAG.
         */
        const val TAG = "[EngineFragment]"
    }
}
