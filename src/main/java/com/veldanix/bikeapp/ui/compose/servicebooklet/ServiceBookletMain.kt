/*
 * Hosts the service booklet screens for one bike, found by matching selectedBikeId against each
 * bike's vin in the app state. When no bike matches, it renders only a titled toolbar with an
 * empty body. Otherwise an effect clears and reloads the bike's service history, and a navigation
 * graph switches between the intro, the entry list and the detail editor. The detail route reuses
 * an entry from the bike's loaded list when it is given an id, or edits a blank one. Every action
 * is optional, and the preview wires the actions to the no-op and fake backends.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.DeleteServiceBookletEntryAction
import com.veldanix.bikeapp.actions.LoadDealersAction
import com.veldanix.bikeapp.actions.LoadServiceHistoryAction
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.state.LoadableState
import kotlinx.coroutines.delay

/**
 * Parameters default to the shared app state and to null actions, so a caller passes only what it
 * needs. Calls made directly here use safe calls, so a null action skips them.
 */
@Composable
fun ServiceBookletMain(
    selectedBikeId: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = EmptyCallback,
    navController: NavHostController = rememberNavController(),
    bikeAppState: BikeAppState = BikeAppState.instance,
    loadServiceHistoryAction: LoadServiceHistoryAction? = null,
    updateEntryAction: UpdateServiceBookletEntryAction? = null,
    addEntryAction: AddServiceBookletEntryAction? = null,
    deleteEntryAction: DeleteServiceBookletEntryAction? = null,
    loadDealersAction: LoadDealersAction? = null,
    introSeenAction: ServiceBookletIntroSeenAction? = null,
    changeDcnAction: ChangeDcnAction2? = null,
    storePreferredDealerAction: StorePreferredDealerAction? = null,
    preferredDealerClearer: PreferredDealerClearer? = null,
    analytics: AnalyticsLogger? = null,
) {
    // Returns early when no bike's vin equals selectedBikeId, for example when the list is empty.
    // The fallback still shows the title and a working back action.
    val bike = bikeAppState.itemListState
        .find { bike -> bike.vin == selectedBikeId } ?: return run {
            toolbarWindow(
                name = "ServiceBookletMain",
                title = stringResource(id = R.string.garage_action_service_booklet),
                backAction = onBack,
                content = {}
            )
        }

    // Reruns whenever the app state's visibility or this bike's odometer value changes, cancelling
    // the previous run, and is cancelled when the composable leaves.
    LaunchedEffect(BikeAppState.instance.visible, bike.odometer.value) {
        // Clearing the entries and resetting the loading state first drops rows from an earlier
        // run before the new loads start.
        bike.commandQueue.entries.clear()
        bike.commandQueue.loadingState.reset()
        loadServiceHistoryAction?.loadServiceHistory(selectedBikeId, true)

        // The second load, with false as its flag, runs only once an odometer value is known. A
        // null odometer skips it, and the later odometer change restarts this effect.
        if(bike.odometer.value!=null)
            loadServiceHistoryAction?.loadServiceHistory(selectedBikeId, false)
    }

    // The start route depends on bikeAppState.loading: true opens the overview list, and false
    // opens the intro.
    NavHost(
            navController = navController,
            startDestination = if(bikeAppState.loading) "overview" else "welcome",
            modifier = modifier
    ) {
        composable(
                route = "welcome"
        ) {
            ServiceBookletIntro(
                    onBack = onBack,
                    seenAction = introSeenAction
            )
        }
        composable(
            route = "overview"
        ) {
            // Adding opens the detail route without sbId, which makes it a new entry. Deleting
            // passes the given id to the delete action for this bike.
            ServiceBookletOverview(
                selectedBike = bike,
                onAdd = {
                    navController.navigate("detail")
                },
                onEntryDelete = {
                    deleteEntryAction?.deleteEntry(selectedBikeId, it)
                },
                onBackClick = onBack,
                selectedDealer = changeDcnAction
            ){
                // Tapping an entry puts its id in the query, so the detail route looks it up in
                // the bike's loaded entries.
                navController.navigate("detail?sbId=$it")
            }
        }
        // One route serves both add and edit. sbId is an optional query parameter, which
        // navigation accepts because NullableSbIdArg marks the argument nullable.
        composable(
            route = "detail?sbId={sbId}",
            arguments = listOf(
                navArgument("sbId", NullableSbIdArg)
            )
        ) { backStack ->
            val entry = remember {
                // Remembered without keys, so the blank entry is kept across recomposition of this
                // destination.
                LoadableState<ServiceHistoryEntry>().apply {
                    val entryValue = ServiceHistoryEntry().also {
                        // Pre-fills status with the selected dealer as "name, town". For example,
                        // name A and town B give "A, B". With no selected dealer, status stays
                        // null.
                        it.status = bikeAppState.selectedDealer?.let { "${it.name}, ${it.town}" }
                    }
                    value = entryValue
                }
            }

            // Null when the route was opened as plain "detail".
            val sbId = backStack.arguments?.getString("sbId")
            // The sbId should match an entry already in the bike's loaded list. Otherwise the
            // remembered entry is used.
            val evaluatedEntry = sbId?.let { id ->
                bike.commandQueue.entries.find { it.value?.id == id }
            } ?: entry
            // Add mode applies only when no id was passed. Any sbId, found in the list or not,
            // opens the editor in update mode.
            val new = sbId == null

            // Back pops this destination, returning to whichever route opened it.
            ServiceBookletDetail(
                selectedBike = bike,
                state = evaluatedEntry,
                dealersState = bikeAppState.dealers,
                appState = bikeAppState,
                updateAction = updateEntryAction,
                addAction = addEntryAction,
                loadDealersAction = loadDealersAction,
                isAdd = new,
                onBack = { navController.popBackStack() },
                storePreferredDealerAction = storePreferredDealerAction,
                preferredDealerClearer = preferredDealerClearer,
                analytics = analytics
            )
        }
    }
}

/**
 * Runs the screen against fake backends and a one-second fake sign-in, so the load, add, edit and
 * delete flows work without real services.
 */
@Preview(showSystemUi = true)
@Composable
fun ServiceBookletMainPreview() {
    val scope = rememberCoroutineScope()
    // Adds a bike with vin 123 to the shared singleton list, so the lookup in ServiceBookletMain
    // finds it.
    BikeAppState.instance.itemListState.addAll(listOf(BikeScreenState().apply{
        vin = "123"
        nickname.value = "Tom Turbo"
    }))
    // Shared by every action. Each call waits one second and then returns a fixed token.
    val authenticate: suspend () -> UserProfileRepository.AuthResult2 = {
        delay(1000)
        UserProfileRepository.AuthResult2("token", false)
    }
    // Created once and also handed to the add and update actions, so all three share the same
    // loader instance.
    val loadServiceHistoryAction = LoadServiceHistoryAction(
        authenticate = authenticate,
        getEntriesFromBackend = FakeEntryLoader,
        logger = null,
        coroutineScope = scope
    )
    ServiceBookletMain(
        selectedBikeId = "123",
        loadServiceHistoryAction = loadServiceHistoryAction,
        updateEntryAction = UpdateServiceBookletEntryAction(
            authenticate = authenticate,
            updateEntryInBackend = NoOpItemUpdater,
            addOrUpdateCommentOnEntryInBackend = NoOpItemCreator,
            loadServiceHistoryAction = loadServiceHistoryAction,
            logger = null,
            coroutineScope = scope
        ),
        deleteEntryAction = DeleteServiceBookletEntryAction(
            authenticate = authenticate,
            deleteEntryInBackend = NoOpNoteSaver,
            logger = null,
            coroutineScope = scope
        ),
        addEntryAction = AddServiceBookletEntryAction(
            authenticate = authenticate,
            createEntryInBackend = RandomIdProvider,
            loadServiceHistoryAction = loadServiceHistoryAction,
            logger = null,
            coroutineScope = scope
        ),
        loadDealersAction = LoadDealersAction(
            fetchDealers = { _, _ ->
                Result.success((0..20).map {
                    // The range 0..20 is inclusive, giving 21 dealers named Dealer0 to Dealer20,
                    // all in one town.
                    Dealer(it.toString(), name = "Dealer$it", town = "Sampletown")
                })
            },
            storePreferredDealer = IgnoreDealerCallback,
            logger = null,
            coroutineScope = scope
        )
    )
}
