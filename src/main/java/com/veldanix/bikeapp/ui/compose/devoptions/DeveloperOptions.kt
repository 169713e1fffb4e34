package com.veldanix.bikeapp.ui.compose.devoptions

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.pelverix.placesandroutes.PmagPlacesAndRoutes
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.EnabledFeatures
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.horizontalDivider
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The developer options screen: a menu (the start route) and the pages it opens. The fragment only
// opens it after the settings screen has checked the DeveloperOptions flag.

const val DEV_OPTIONS_ROUTE_MAIN = "dev_options"
const val DEV_OPTIONS_ROUTE_STATE = "dev_options_state"
const val DEV_OPTIONS_ROUTE_FEATURES = "dev_options_features"
const val DEV_OPTIONS_ROUTE_ACTIONS = "dev_options_actions"
const val DEV_OPTIONS_ROUTE_CONFIRMATION = "dev_options_confirmation"

@Composable
fun developerOptions(
    appState: BikeAppState,
    navController: NavController,
    loginService: LoginService,
    userProfileRepository: UserProfileRepository?,
    appLogger: AppLogger,
    featureToggleStore: FeatureToggleStore,
    appSettings: AppSettings,
    serviceBookletIntroSeenAction: ServiceBookletIntroSeenAction,
) {
    val navHostController = rememberNavController()
    NavHost(navController = navHostController, startDestination = DEV_OPTIONS_ROUTE_MAIN) {
        composable(DEV_OPTIONS_ROUTE_MAIN) {
            DeveloperOptionsRouteContent(appState, loginService, userProfileRepository, appLogger, navController, navHostController)(this, it)
        }
        composable(DEV_OPTIONS_ROUTE_STATE) {
            SecondRouteContent(appState, userProfileRepository, appSettings, serviceBookletIntroSeenAction, navHostController)(this, it)
        }
        composable(DEV_OPTIONS_ROUTE_FEATURES) {
            ThirdRouteContent(appState, featureToggleStore, navHostController)(this, it)
        }
        composable(DEV_OPTIONS_ROUTE_ACTIONS) {
            PopBackRouteContent(navHostController)(this, it)
        }
        composable(DEV_OPTIONS_ROUTE_CONFIRMATION) {
            FourthRouteContent(navHostController)(this, it)
        }
    }
}

/** The menu: the login status and one entry per page; back leaves the developer options. */
@Composable
fun showLoginDialog(
    onDismiss: () -> Unit,
    onNavigate: (String) -> Unit,
    bikeAppState: BikeAppState,
    loginService: LoginService,
    userProfileRepository: UserProfileRepository?,
    appLogger: AppLogger,
) {
    LaunchedEffect(Unit) { appLogger.debug("[DeveloperOptions] opened") }
    toolbarWindow(name = "DeveloperOptions", title = "Developer Options", backAction = onDismiss) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            devOptionsLine("Logged in", loginService.isLoggedIn().toString())
            devOptionsLine("Active session", loginService.hasActiveSession().toString())
            devOptionsLine("Profile repository", if (userProfileRepository != null) "available" else "none")
            devOptionsLine("Bikes", bikeAppState.itemListState.size.toString())
            horizontalDivider()
            devOptionsEntry("App state & settings") { onNavigate(DEV_OPTIONS_ROUTE_STATE) }
            devOptionsEntry("Feature toggles") { onNavigate(DEV_OPTIONS_ROUTE_FEATURES) }
            devOptionsEntry("Actions") { onNavigate(DEV_OPTIONS_ROUTE_ACTIONS) }
        }
    }
}

/** App state and settings: the access token (tap copies it) and the service booklet intro flag. */
@Composable
fun showDialog(
    onBack: () -> Unit,
    bikeAppState: BikeAppState,
    userProfileRepository: UserProfileRepository?,
    appSettings: AppSettings,
    serviceBookletIntroSeenAction: ServiceBookletIntroSeenAction,
) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val auth = remember { mutableStateOf(UserProfileRepository.AuthResult2(null, false)) }
    if (userProfileRepository != null) {
        LaunchedEffect(Unit) { InitStateCoroutine(scope, userProfileRepository, loading, auth)() }
    }
    toolbarWindow(name = "DeveloperOptionsState", title = "App state & settings", backAction = onBack) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            val token = auth.value.token ?: if (loading.value) "loading..." else "none"
            devOptionsLine("Access token", token, onClick = { ClipboardCopyLambda(clipboard, token)(0) })
            devOptionsLine("Selected bike", bikeAppState.selectedItem?.vin ?: "none")
            devOptionsLine("Onboarding completed", appSettings.onboardingCompleted.toString())
            devOptionsLine("Ignore whitelist", appSettings.ignoreWhitelist.toString())
            horizontalDivider()
            devOptionsEntry("Show service booklet intro again") {
                serviceBookletIntroSeenAction.markIntroSeen(context, false)
            }
        }
    }
}

/** Looks the auth result up once: [loading] is true while the repository answers. */
fun startObserving(
    scope: CoroutineScope,
    repo: UserProfileRepository,
    loading: MutableState<Boolean>,
    auth: MutableState<UserProfileRepository.AuthResult2>,
) {
    scope.launch {
        loading.value = true
        auth.value = repo.fetchAuthResult()
        loading.value = false
    }
}

/**
 * The feature flags with a switch each. A switch stores the change as a modifier in
 * [featureToggleStore] and applies it to [configState] at once; reset drops the stored modifier.
 */
@Composable
fun showListEditor(
    onBack: () -> Unit,
    configState: EnabledFeatures,
    featureToggleStore: FeatureToggleStore,
) {
    var modifier by remember { mutableStateOf(featureToggleStore.loadModifier()) }
    toolbarWindow(name = "DeveloperOptionsFeatures", title = "Feature toggles", backAction = onBack) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            FeatureFlag.values().forEach { flag ->
                val enabled = configState.hasFeature(flag)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(flag.name, Modifier.weight(1f), style = MaterialTheme.typography.body1)
                    Switch(
                        checked = enabled,
                        modifier = Modifier.testTag("TestTag_Feature_${flag.name}"),
                        onCheckedChange = { on ->
                            modifier = FeatureToggleModifier(
                                enabledFeatures = if (on) modifier.enabledFeatures + flag else modifier.enabledFeatures - flag,
                                disableFeatures = if (on) modifier.disableFeatures - flag else modifier.disableFeatures + flag,
                            )
                            featureToggleStore.saveModifier(modifier)
                            if (on) configState.features.add(flag) else configState.features.remove(flag)
                        },
                    )
                }
            }
            PrimaryButton(text = "Reset", onClick = {
                featureToggleStore.resetModifier()
                modifier = FeatureToggleModifier()
            })
        }
    }
}

/**
 * Actions on the rider's places and routes (the app's places-and-routes instance): seed the local
 * stores with two sample entries each, upload a sample route, and list what the backend holds.
 */
@Composable
fun showActions(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val backendEntries = remember { mutableStateOf("") }
    val placesAndRoutes = PmagPlacesAndRoutes.default
    toolbarWindow(name = "DeveloperOptionsActions", title = "Actions", backAction = onBack) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            devOptionsEntry("Seed places") { scope.launch { SeedPlacesCoroutine(placesAndRoutes.placeRepo)() } }
            devOptionsEntry("Seed routes") { scope.launch { SeedRoutesCoroutine(placesAndRoutes.routeRepo)() } }
            devOptionsEntry("Upload a route") { scope.launch { UploadRouteCoroutine(placesAndRoutes.routeBackend, context)() } }
            devOptionsEntry("Load backend entries") {
                scope.launch { LoadBackendEntriesCoroutine(placesAndRoutes.placeBackend, placesAndRoutes.routeBackend, backendEntries)() }
            }
            if (backendEntries.value.isNotEmpty()) {
                devOptionsLine("Backend entries", backendEntries.value)
            }
        }
    }
}

/** A confirmation; OK (or dismissing) calls [onConfirm]. */
@Composable
fun showConfirmation(onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        text = { Text("Done.") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
    )
}

/** Shows the outcome of [result] as a long toast. */
fun showContextMessage(result: Result<Unit>, context: Context) {
    val message = result.exceptionOrNull()?.let { "Failed: ${it.message}" } ?: "Success"
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

@Composable
private fun devOptionsLine(title: String, value: String, onClick: (() -> Unit)? = null) {
    Column(
        Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        Text(title, style = MaterialTheme.typography.caption)
        Text(value, style = MaterialTheme.typography.body1)
    }
}

@Composable
private fun devOptionsEntry(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        style = MaterialTheme.typography.h5,
    )
}
