/*
 * Registers the three main tab destinations on a Compose NavGraphBuilder, using the route names
 * from MainTab. The garage route gets a content lambda that builds a GarageContent from every
 * dependency held here, then invokes it with the lambda's AnimatedContentScope receiver and
 * NavBackStackEntry. The profile and settings routes take ready-made content from
 * MainComposables.instance. The class keeps no state beyond its constructor values, which pass
 * through to the garage screen unchanged.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.compose.material.ScaffoldState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SelectBikeModelAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SetSuspensionSensorAction
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

import kotlinx.coroutines.CoroutineScope

/**
 * This list matches GarageContent's constructor position by position, because buildGraph forwards
 * the fields in this order. Adding, removing or reordering a dependency means changing both
 * classes and GarageMain's call.
 */
class MainNavGraph(
    private val onAction: () -> Unit,
    private val pairingProgress: DiscoverConnectivityUnitAction?,
    private val pairCuAction: PairCuAction?,
    private val addBikeAction: AddBikeAction?,
    private val disconnectConnectingBikeAction: DisconnectConnectingBikeAction?,
    private val loadBikeListFiltersAction2: LoadBikeListFiltersAction2?,
    private val loadBikeListFiltersAction: LoadBikeListFiltersAction?,
    private val loadBikeModelByVinAction: LoadBikeModelByVinAction?,
    private val changeVinAction: ChangeVinAction?,
    private val selectBikeModelAction: SelectBikeModelAction?,
    private val navController: NavController?,
    private val changeBikeNicknameAction: ChangeBikeNicknameAction?,
    private val changeDcnAction2: ChangeDcnAction2?,
    private val changeDeviceIdAction: ChangeDeviceIdAction?,
    private val connectBikeAction: ConnectBikeAction?,
    private val setSuspensionSensorAction: SetSuspensionSensorAction?,
    private val setAutoLoggingAction: SetAutoLoggingAction?,
    private val claimCuAction: ClaimCuAction?,
    private val resetCuAction: ResetCuAction?,
    private val featureToggles: FeatureToggles?,
    private val changeDcnAction: ChangeDcnAction?,
    private val deleteBikeAction: DeleteBikeAction?,
    private val garageSyncAction: GarageSyncAction?,
    private val scope: CoroutineScope,
    private val state: ScaffoldState,
    private val bleAutoconnectionService: BleAutoconnectionService?,
    private val ridingCoachLogService: RidingCoachEngagementLogService?
) {
    // Call this on the builder of the NavHost that shows the tabs. Navigating to a route not
    // registered here, for example any name other than "garage", "profile" or "appSettings", is
    // rejected by the navigation library.
    fun buildGraph(builder: NavGraphBuilder) {
        // GarageContent is constructed inside the content lambda, so each composition of the
        // destination creates a new instance and a new LaunchOpenDrawer. `this` is the
        // AnimatedContentScope receiver and `it` is the back stack entry.
        builder.composable(
            route = MainTab.GarageTab.name,
            content = {
                GarageContent(
                    onAction, pairingProgress, pairCuAction, addBikeAction,
                    disconnectConnectingBikeAction, loadBikeListFiltersAction2, loadBikeListFiltersAction,
                    loadBikeModelByVinAction, changeVinAction, selectBikeModelAction, navController,
                    changeBikeNicknameAction, changeDcnAction2, changeDeviceIdAction,
                    connectBikeAction, setSuspensionSensorAction, setAutoLoggingAction,
                    claimCuAction, resetCuAction, featureToggles, changeDcnAction,
                    deleteBikeAction, garageSyncAction, scope, state,
                    bleAutoconnectionService, ridingCoachLogService
                )(this, it)
            }
        )
        // profileScreen() is called once, while the graph is built, and the lambda it returns is
        // reused as content. None of this class's dependencies reach it.
        builder.composable(route = MainTab.ProfileTab.name, content = MainComposables.instance.profileScreen())
        // The route is "appSettings", the name held by SettingsTab, so navigating with "settings"
        // would not match it. As with the profile route, settingsScreen() runs once, at graph
        // build time.
        builder.composable(route = MainTab.SettingsTab.name, content = MainComposables.instance.settingsScreen())
    }
}
