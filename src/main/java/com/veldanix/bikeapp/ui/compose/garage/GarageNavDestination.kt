/*
 * Wires the add-bike flow into a navigation graph: invoke passes the held actions straight to
 * AddBike and builds the navigation callbacks from the controllers. Back pops a single entry,
 * while finishing pairing or leaving the bike list both open the change-bike route with the whole
 * back stack cleared, so back cannot return into the flow. onManualClicked is built from the
 * nullable navController, while the other callbacks use navHostController.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.PairingProgress
import com.veldanix.bikeapp.actions.SelectBikeModelAction

class GarageNavDestination(
    private val pairingProgress: PairingProgress?,
    private val pairCuAction: PairCuAction?,
    private val addBikeAction: AddBikeAction?,
    private val disconnectConnectingBikeAction: DisconnectConnectingBikeAction?,
    private val loadBikeListFiltersAction2: LoadBikeListFiltersAction2?,
    private val loadBikeListFiltersAction: LoadBikeListFiltersAction?,
    private val loadBikeModelByVinAction: LoadBikeModelByVinAction?,
    private val changeVinAction: ChangeVinAction?,
    private val selectBikeModelAction: SelectBikeModelAction?,
    private val navController: NavController?,
    private val navHostController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Leaving the flow happens only through backAction or a finished pairing or bike list.
        AddBike(
            discoverAction = pairingProgress,
            pairCuAction = pairCuAction,
            addBikeAction = addBikeAction,
            disconnectAction = disconnectConnectingBikeAction,
            loadFiltersAction = loadBikeListFiltersAction2,
            loadBikeListAction = loadBikeListFiltersAction,
            loadBikeModelAction = loadBikeModelByVinAction,
            changeVinAction = changeVinAction,
            selectBikeModelAction = selectBikeModelAction,
            onManualClicked = NavigateWithDestinationAction(navController),
            backAction = PopBackStackAction(navHostController),
            onPairingFinished = NavigateToChangeBike(navHostController),
            onBikeListBack = NavigateToChangeBike(navHostController)
        )
    }

    /**
     * Goes back one entry. popBackStack reports false when nothing can be popped, and that result
     * is dropped here.
     */
    private class PopBackStackAction(private val navHostController: NavHostController) : () -> Unit {
        override fun invoke() {
            navHostController.popBackStack()
        }
    }

    /**
     * Before adding changebike, it pops every entry up to and including the graph's own entry, so
     * changebike is left as the only destination on the stack.
     */
    private class NavigateToChangeBike(private val navHostController: NavHostController) : () -> Unit {
        override fun invoke() {
            navHostController.navigate("changebike") {
                popUpTo(navHostController.graph.id, PopUpToInclusive)
            }
        }
    }

    /**
     * These are the popUpTo options shared by both finish paths. Setting inclusive removes the
     * graph entry itself as well as the entries above it.
     */
    private object PopUpToInclusive : (PopUpToBuilder) -> Unit {
        override fun invoke(builder: PopUpToBuilder) {
            builder.inclusive = true
        }
    }
}
