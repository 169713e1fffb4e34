/*
 * Adapts the garage screen to a Compose navigation destination. It takes the bike actions,
 * services, nav controller, coroutine scope and scaffold state at construction. When it is invoked
 * as a composable, it forwards them unchanged to GarageMain. The only value it builds itself is a
 * LaunchOpenDrawer bound to the scope and scaffold state, which GarageMain receives as a plain
 * callback for opening the drawer. MainNavGraph constructs an instance inside the garage route's
 * content lambda and invokes it at once.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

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
import com.veldanix.bikeapp.ui.compose.garage.GarageMain

import kotlinx.coroutines.CoroutineScope

/**
 * Nearly every dependency is nullable and is passed on without a null check here, so what happens
 * when an action is absent depends on GarageMain. The parameter order matches MainNavGraph's
 * constructor, which builds this class positionally.
 */
class GarageContent(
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
    // The two parameters give this method the shape of a navigation composable's content lambda.
    // Neither is used, so no route arguments from the back stack entry reach the screen.
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Arguments are passed by position. onAction and the LaunchOpenDrawer value are both () ->
        // Unit, so swapping their places would likely still compile and quietly exchange the two
        // callbacks. A new LaunchOpenDrawer is created on every run of this method.
        GarageMain(
            onAction, pairingProgress, pairCuAction, addBikeAction, disconnectConnectingBikeAction,
            loadBikeListFiltersAction2, loadBikeListFiltersAction, loadBikeModelByVinAction,
            changeVinAction, selectBikeModelAction, navController, changeBikeNicknameAction,
            changeDcnAction2, changeDeviceIdAction, connectBikeAction, setSuspensionSensorAction,
            setAutoLoggingAction, claimCuAction, resetCuAction, featureToggles, changeDcnAction,
            deleteBikeAction, garageSyncAction,
            LaunchOpenDrawer(scope, state),
            bleAutoconnectionService, ridingCoachLogService
        )
    }
}
