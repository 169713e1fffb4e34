/*
 * Shows the engine-map screens for one bike, found by its VIN, inside a navigation host with three
 * routes: the map list, the detail of a stored map and a new map. Both detail routes put the entry
 * to edit into engineMapStore.engineState.selectedEntry before composing EngineMapDetailMain,
 * which takes no entry parameter. Each action is optional, and a null action makes its calls here
 * do nothing. On first composition the cached map list is emptied and a reload is requested by the
 * bike's display name.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.SetUstValueAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow

/**
 * The store and app state default to their shared instances, and the nav controller is remembered,
 * so callers only need to pass the bike id and backAction.
 */
@Composable
fun EngineMain(
    selectedBikeId: String,
    engineMapStore: EngineMapStore = EngineMapStore.instance,
    bikeAppState: BikeAppState = BikeAppState.instance,
    loadEngineMapsAction: LoadEngineMapsAction? = null,
    saveEngineMapAction: SaveEngineMapAction? = null,
    factoryResetAction: FactoryResetAction? = null,
    deleteEngineMapAction: DeleteEngineMapAction? = null,
    uploadMapAction: UploadMapAction? = null,
    connectBikeAction: ConnectBikeAction? = null,
    setUstValueAction: SetUstValueAction? = null,
    navController: NavHostController = rememberNavController(),
    backAction: () -> Unit
) {
    val selectedBike = bikeAppState.itemListState.firstOrNull { it.vin == selectedBikeId }
    // With no bike whose vin equals selectedBikeId, a toolbar window with generic content is shown
    // and returned early, so no loading effect or NavHost is set up.
    if (selectedBike == null) {
        return toolbarWindow(
            title = stringResource(R.string.garage_action_service_user_settings),
            backAction = backAction,
            content = { EngineComposables.engineMainContent() },
        )
    }

    // Clear the cached maps and reload them for the selected bike.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once while the screen stays composed; a new selectedBikeId
        // passed later does not clear or reload the list.
        engineMapStore.entries.stateList.clear()
        engineMapStore.entries.loadingState.setSuccess()
        // Maps are requested by display name, not by the VIN used to find the bike.
        loadEngineMapsAction?.dispatch(selectedBike.displayName)
    }

    NavHost(
        navController = navController,
        startDestination = "main",
        modifier = Modifier
    ) {
        composable("main") {
            EngineMapList(
                selectedBike = selectedBike,
                engineMapStore = engineMapStore,
                factoryResetAction = factoryResetAction,
                deleteEngineMapAction = deleteEngineMapAction,
                connectBikeAction = connectBikeAction,
                backAction = backAction,
                onNewSettingClicked = { navController.navigate("engine_map_new") },
                onEntryClicked = { emId -> navController.navigate("detail?emId=${emId}") },
            )
        }
        // emId is declared nullable, so the route can be reached without the query argument.
        composable(
            "detail?emId={emId}",
            arguments = listOf(navArgument("emId") { nullable = true })
        ) { backStackEntry ->
            val emId = backStackEntry.arguments?.getString("emId")
            // Looks up the stored entry whose id equals emId; when none matches, for example emId
            // "7" with no such id in the list, a blank entry for this bike is built, with an empty
            // device id if getDeviceId() gives null.
            val entry = engineMapStore.entries.stateList.firstOrNull { entryState ->
                entryState.value?.id == emId
            }?.value ?: EngineMapEntry(selectedBike.displayName, selectedBike.getDeviceId() ?: "")
            // Set during composition, so it is assigned again each time this destination
            // recomposes.
            engineMapStore.engineState.selectedEntry = entry
            EngineMapDetailMain(
                bike = selectedBike,
                onBack = { navController.popBackStack() },
                setUstValueAction = setUstValueAction,
                saveEngineMapAction = saveEngineMapAction,
                uploadMapAction = uploadMapAction,
                connectBikeAction = connectBikeAction
            )
        }
        // Takes no argument and always starts from a blank entry for the selected bike.
        composable("engine_map_new") {
            // remembered: a recomposition of this destination keeps the entry being typed in
            engineMapStore.engineState.selectedEntry = remember {
                EngineMapEntry(selectedBike.displayName, selectedBike.getDeviceId() ?: "")
            }
            EngineMapDetailMain(
                bike = selectedBike,
                onBack = { navController.popBackStack() },
                setUstValueAction = setUstValueAction,
                saveEngineMapAction = saveEngineMapAction,
                uploadMapAction = uploadMapAction,
                connectBikeAction = connectBikeAction
            )
        }
    }
}
