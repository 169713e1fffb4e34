package com.veldanix.bikeapp.ui.compose.garage

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.PairingProgress
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.mob.resolver.datamodel.BikeModel

// Main garage composable, which wires the garage screens into one NavHost, and its preview.
@Composable
fun GarageMain(onBackClick: (() -> Unit)? = GarageNoOpActionD,
    pairingProgress: PairingProgress? = null,
    pcu: PairCuAction? = null,
    addBike: AddBikeAction? = null,
    disconnectConnectingBike: com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction? = null,
    loadList: com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2? = null,
    loadBikes: com.veldanix.bikeapp.actions.LoadBikeListFiltersAction? = null,
    lBM: com.veldanix.bikeapp.actions.LoadBikeModelByVinAction? = null,
    changeVin: ChangeVinAction? = null,
    sBM: com.veldanix.bikeapp.actions.SelectBikeModelAction? = null,
    navController: androidx.navigation.NavController? = null,
    changeNickname: ChangeBikeNicknameAction? = null,
    changeDcn2: ChangeDcnAction2? = null,
    changeDeviceId: ChangeDeviceIdAction? = null,
    connectBike: ConnectBikeAction? = null,
    setSuspensionSensor: com.veldanix.bikeapp.actions.SetSuspensionSensorAction? = null,
    setAutoLogging: SetAutoLoggingAction? = null,
    claimCu: ClaimCuAction? = null,
    resetCuAction: ResetCuAction? = null,
    featureToggles: FeatureToggles? = null,
    changeDcn: ChangeDcnAction? = null,
    deleteBike: com.veldanix.bikeapp.actions.DeleteBikeAction? = null,
    garageSyncAction: GarageSyncAction? = null,
    onGarageNavigation: (() -> Unit)? = GarageNoOpActionE,
    bleAutoconnectionService: BleAutoconnectionService? = null,
    ridingCoachLogService: RidingCoachEngagementLogService? = null
) {
    // This controller drives the garage's own NavHost and is separate from the navController
    // parameter, which only the "addbike" destination receives.
    val navController2 = rememberNavController()
    
    // A constant key runs this effect once when GarageMain enters composition, not on every
    // recomposition; a null garageSyncAction skips the sync.
    androidx.compose.runtime.LaunchedEffect(true) {
        garageSyncAction?.launchSync()
    }
    
    // Opens the bike picker only when bikes exist but none is selected; an empty list or an
    // existing selection both start on "main".
    val startDestination = if (BikeAppState.instance.selectedItem == null &&
        BikeAppState.instance.itemListState.toList().isNotEmpty()) {
        "changebike"
    } else {
        "main"
    }
    
    NavHost(navController = navController2, startDestination = startDestination) {
        composable(route = "main") {
            GarageNavComposable(onGarageNavigation, navController2)
        }
        composable(route = "claim") {
            RidingCoachContent(pairingProgress, pcu, addBike, disconnectConnectingBike, ridingCoachLogService, navController2)
        }
        composable(route = "changebike") {
            GarageEntryContent(navController2)
        }
        composable(route = "detail") {
            BikeSettingsEntryContent(navController2)
        }
        composable(route = "bikesettings") {
            BikeSettingsScreenContent(changeNickname, changeVin, changeDcn2,
                featureToggles, changeDcn, deleteBike, claimCu, changeDeviceId,
                connectBike, setSuspensionSensor, setAutoLogging, resetCuAction,
                bleAutoconnectionService, navController2)
        }
        // Gets both controllers, the outer one and the garage's own.
        composable(route = "addbike") {
            GarageNavDestination(pairingProgress, pcu, addBike, disconnectConnectingBike,
                loadList, loadBikes, lBM, changeVin, sBM, navController, navController2)
        }
    }
}

@Preview(
    device = "id:pixel_7_pro",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun GaragePreview() {
    // Only item2 sets a VIN; item1 keeps whatever BikeScreenState defaults to.
    val item1 = BikeScreenState().apply {
        bike = BikeModel().apply { articleDescription = "1290 SUPER ADVENTURE R 2023"
            modelYear = 2023
        }
    }
    val item2 = BikeScreenState().apply {
        vin = "2"
        bike = BikeModel().apply { articleDescription = "450 SX-F 2023"
            modelYear = 2023
        }
    }
    // Selecting item1 makes the start destination "main"; with no selection and two items it would
    // open "changebike".
    BikeAppState.instance.selectedItem = item1
    BikeAppState.instance.itemListState.add(item1)
    BikeAppState.instance.itemListState.add(item2)
    // Every action parameter is null here, so no sync runs and the screens render without any
    // actions.
    GarageMain()
}
