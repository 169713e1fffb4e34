/*
 * Runs the riding coach screen as a navigation host that starts on a loading route and then moves
 * through a chain of setup steps: intro, CUO confirmation, GPS confirmation, terms, purchase, auto
 * logging and the main overview. Each step function reads the global BikeAppState.instance and
 * decides whether to skip ahead to the next function or to navigate to its own route. Every
 * navigation in the chain uses navigateTo, which clears the whole back stack. The composable and
 * the step functions share no state other than that singleton and the NavHostController passed
 * between them. Screens call back into the chain through the lambdas they are given.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.veldanix.R
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.CreateAccountOnLitProAction
import com.veldanix.bikeapp.actions.DeleteCompressedLogAction
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.actions.DisconnectWifiServiceAction
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.veldanix.bikeapp.actions.LoadLogFilesAction
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.LoadRidingCoachLeaderboardConsentDispatcher
import com.veldanix.bikeapp.actions.PersistServiceBookletIntroSeenDispatcher
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.actions.SyncSessionsStateWithLitproAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.RidingCoachSubscriptionState
import com.veldanix.bikeapp.repo.BillingRepository.PriceInfo
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.errorContent
import com.veldanix.bikeapp.ui.compose.global.infoIconHeader
import com.veldanix.bikeapp.util.ComposableLifecycle
import com.veldanix.mobsdk.cuo.CuoWifiManager

/**
 * Route names for the NavHost destinations below. Each string must be unique in the graph, because
 * navigate matches on it and the step functions pass these same constants to navigateTo.
 */
private const val LOADING_ROUTE = "rc_loading"
private const val TC_ROUTE = "rc_tc"
private const val CONFIRM_CUO_ROUTE = "rc_confirm_cuo"
private const val INTRO_ROUTE = "rc_intro"
private const val PAST_SYNCS_ROUTE = "rc_pastsyncs"
private const val REMOTE_SESSIONS_ROUTE = "rc_remotesessions"
private const val COMPRESSED_LOGS_ROUTE = "rc_compressedLogs"
private const val LEADERBOARD_CONSENT_ROUTE = "rc_leaderboard_consent"
private const val CONFIRM_GPS_ROUTE = "rc_confirm_gps"
private const val IAP_ROUTE = "rc_iap"
private const val AUTO_LOGGING_ROUTE = "rc_autologging"
private const val MAIN_ROUTE = "rc_main"
/**
 * Prefix for every logger.info message written by the step functions, so the chain's progress can
 * be followed in the log.
 */
private const val LOG_TAG = "[RidingCoachComposable]"

/**
 * Start screen with a headline and a spinner. The loading route shows it when no logger was
 * supplied, and in that case nothing on this route starts the setup chain.
 */
@Composable
internal fun StartScreen() {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        infoIconHeader(stringResource(R.string.riding_coach_cuo_intro_headline))
        RidingCoachStartContent()
    }
}

/** The loading route's content: a progress indicator until the setup chain moves on. */
@Composable
private fun RidingCoachStartContent() {
    CircularProgressIndicator(modifier = Modifier.padding(32.dp))
}

/**
 * Most dependencies default to null so the preview can call this with a single argument. Each
 * route unwraps the ones it uses with !!, so a caller that lets a route be reached must have
 * passed that route's dependencies; a null one throws when the route composes.
 */
@Suppress("DEPRECATION")
@Composable
fun RidingCoach(
    modifier: Modifier = Modifier,
    syncSessionAction: SyncSessionAction? = null,
    syncSessionsState: SyncSessionsStateWithLitproAction? = null,
    importRcSessionsAction: ImportRcSessionsAction? = null,
    onImport: () -> Unit = {},
    bclSyncProcessor: BclSyncProcessor? = null,
    bclUploadController: BclUploadController? = null,
    deleteCuoLogsAction: DeleteCuoLogsAction? = null,
    deleteLocalRcSessions: DeleteLocalRcSessionsDispatcher? = null,
    deleteRcSessionAction: DeleteRcSessionAction? = null,
    uploadCachedSessionsAction: UploadCachedSessionsAction? = null,
    backendService: RidingCoachBackendService? = null,
    loadAction: suspend (SyncState) -> Result<Unit> = { Result.success(Unit) },
    navController: NavController? = null,
    navHostController: NavHostController = rememberNavController(),
    updateConsentAction: UpdateRidingCoachConsentAction? = null,
    loadConsentDispatcher: LoadRidingCoachConsentDispatcher? = null,
    purchaseAction: PurchaseRidingCoachAction? = null,
    setAutoLoggingAction: SetAutoLoggingAction? = null,
    persistIntroSeenDispatcher: PersistServiceBookletIntroSeenDispatcher? = null,
    connectBikeAction: ConnectBikeAction? = null,
    controlLoggerAction: ControlCuoLoggerAction? = null,
    processSessionAction: ProcessSessionAction? = null,
    exportBclLogsAction: ExportBclLogsAction? = null,
    updateLeaderboardConsentAction: UpdateRidingCoachLeaderboardConsentAction? = null,
    loadLeaderboardConsentDispatcher: LoadRidingCoachLeaderboardConsentDispatcher? = null,
    loadLogFilesAction: LoadLogFilesAction? = null,
    deleteCompressedLogAction: DeleteCompressedLogAction? = null,
    engagementLogService: RidingCoachEngagementLogService? = null,
    createAccountAction: CreateAccountOnLitProAction? = null,
    disconnectWifiAction: DisconnectWifiServiceAction? = null,
    isAutoLogging: Boolean = false,
    logger: AppLogger? = null,
    analytics: AnalyticsLogger? = null,
) {
    // Read once per composition from the singleton. If no bike is selected, only the error content
    // is shown and the NavHost is never built.
    val selectedItem = BikeAppState.instance.selectedBike
    if(selectedItem == null) {
        errorContent(null)
    } else {
        // Disconnect from the bike's WiFi when the screen stops while the connection is still being set up
        ComposableLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Only the Connecting state triggers a disconnect on ON_STOP; a connected or idle
                // WiFi is left alone. A missing device id or a null disconnect action turns this
                // into a no-op.
                if (BikeAppState.instance.wifiState == CuoWifiManager.WifiConnectionState.Connecting) {
                    selectedItem.deviceParams?.deviceId?.let {
                        disconnectWifiAction?.disconnectWifi(it)
                    }
                }
            }
        }

        // The flag is cleared before navigating, so the next time this composable enters
        // composition it starts on the loading route again. Unlike navigateTo, this plain navigate
        // keeps the loading route underneath on the back stack.
        if (BikeAppState.instance.ready) {
            // Reset the flag and jump straight to the past syncs
            LaunchedEffect(Unit) {
                BikeAppState.instance.ready = false
                navHostController.navigate(PAST_SYNCS_ROUTE)
            }
        }

        // Destinations are registered in a fixed order here, but the order has no effect on
        // navigation: the start is always LOADING_ROUTE and later screens are chosen by route
        // name.
        NavHost(
            navController = navHostController,
            startDestination = LOADING_ROUTE,
            modifier = modifier,
        ) {
            // Each destination's content is one of the route classes below, handed the receiver
            // scope and back-stack entry of its composable block. The routes need every
            // dependency, so they are only built once the fragment has supplied them.
            composable(LOADING_ROUTE) {
                // The entry content shows the start screen; the success of the shared item list
                // starts the chain through onCoachExit.
                if (logger != null) {
                    // The preview passes no logger, so it takes the StartScreen branch and stays
                    // on the spinner.
                    CoachEntryContent(navHostController, logger, createAccountAction)(this, it)
                } else {
                    StartScreen()
                }
            }

            // Needs the largest set of dependencies. It also receives loadAction, whose default
            // reports success without doing anything, so a caller must pass a real loader if this
            // screen should load data.
            composable(PAST_SYNCS_ROUTE) {
                PastSyncsContent(
                    selectedItem,
                    syncSessionAction!!,
                    syncSessionsState!!,
                    importRcSessionsAction!!,
                    bclSyncProcessor!!,
                    bclUploadController!!,
                    deleteCuoLogsAction!!,
                    deleteLocalRcSessions!!,
                    deleteRcSessionAction!!,
                    connectBikeAction!!,
                    uploadCachedSessionsAction!!,
                    engagementLogService!!,
                    exportBclLogsAction!!,
                    controlLoggerAction!!,
                    processSessionAction!!,
                    loadAction,
                    navHostController,
                )(this, it)
            }

            // The leaderboard consent screen gets the sync action as well as the consent pair, so
            // it can work with sessions after consent is given.
            composable(LEADERBOARD_CONSENT_ROUTE) {
                RidingCoachConsentRoute(
                    selectedItem,
                    updateLeaderboardConsentAction!!,
                    loadLeaderboardConsentDispatcher!!,
                    navHostController,
                    syncSessionAction!!,
                )(this, it)
            }

            composable(REMOTE_SESSIONS_ROUTE) {
                RidingCoachSessionsRoute(selectedItem, backendService!!, engagementLogService!!, navHostController)(this, it)
            }

            composable(COMPRESSED_LOGS_ROUTE) {
                RidingCoachLogsRoute(
                    selectedItem,
                    deleteCompressedLogAction!!,
                    loadLogFilesAction!!,
                    engagementLogService!!,
                    navHostController,
                )(this, it)
            }

            // The CUO confirmation goes on to the GPS check, the GPS confirmation to the consent
            // check; opening the consent from either screen goes through onGpsConfirm.
            composable(CONFIRM_CUO_ROUTE) {
                // The continue lambda captures the nullable logger, while the route itself needs
                // it non-null. Confirming here runs the GPS check, which skips the GPS screen when
                // any entry already reports GPS.
                RidingCoachSettingsRoute({ onCuoConfirm(navHostController, logger) }, navHostController, logger!!)(this, it)
            }
            composable(CONFIRM_GPS_ROUTE) {
                // Confirming GPS moves on to the consent check. If consent is already accepted,
                // that check leads straight on to the subscription step.
                RidingCoachHelpRoute({ navHostController.onGpsConfirm(logger) }, navHostController, logger!!)(this, it)
            }

            composable(TC_ROUTE) {
                // Reached from onGpsConfirm when consent is not yet accepted, and also on top of
                // the purchase screen through onCoachTermsClicked.
                RidingCoachTermsRoute(onImport, updateConsentAction!!, loadConsentDispatcher!!, navHostController, logger!!)(this, it)
            }

            composable(IAP_ROUTE) {
                // Reached from onConsent when isSubscribed() is false. It needs analytics as well
                // as the purchase action.
                RidingCoachArticleContent(
                    selectedItem,
                    purchaseAction!!,
                    engagementLogService!!,
                    analytics!!,
                    navHostController,
                    logger!!,
                    onImport,
                )(this, it)
            }

            composable(AUTO_LOGGING_ROUTE) {
                // Reached from onSubscribed when BikeAppState.instance.updating is false.
                AutoLoggingConsentContent(selectedItem, onImport, setAutoLoggingAction!!, navHostController, logger!!)(this, it)
            }

            composable(MAIN_ROUTE) {
                // Uses the outer navController rather than navHostController, so navigation from
                // the overview goes through the caller's graph. navController must therefore be
                // non-null.
                LitProOverviewContent(engagementLogService!!, selectedItem, isAutoLogging, navController!!)(this, it)
            }

            composable(INTRO_ROUTE) {
                // The intro's continue callback runs onIntro, which may skip the CUO screen for a
                // CUO device.
                CoachIntroContent(
                    selectedItem,
                    { onIntro(navHostController, logger) },
                    persistIntroSeenDispatcher!!,
                    engagementLogService!!,
                    navHostController,
                    logger!!,
                )(this, it)
            }
        }
    }
}

/**
 * The preview replaces the process-wide BikeAppState.instance, so the composable and the step
 * functions read this test state instead of the app's own.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun RidingCoachPreview() {
    // All fields are set on the new object before it is assigned to instance, so the first read
    // through instance already sees them.
    val state = BikeAppState()
    val testItem = BikeScreenState()
    testItem.displayName = "1"
    state.selectedBike = testItem
    state.resultState.value =
        RidingCoachSubscriptionState(
            RenewalPeriod.ANNUALLY,
            true,
            PriceInfo(10.0, "EUR"),
            PriceInfo(30.0, "EUR"),
            PriceInfo(5.0, "EUR"),
        )
    // With updating false, onSubscribed would send the flow to the auto-logging screen instead of
    // skipping it.
    state.updating = false
    BikeAppState.instance = state

    // Read after the swap so the consent belongs to the preview state. It is left unaccepted, so
    // onGpsConfirm would route to the terms screen.
    val consent = BikeAppState.instance.dialogState
    consent.itemsState.value = "test consent <b>Bold</b>"
    consent.isEnabled = false

    // The stub updater always returns success, so accepting or declining consent in the preview
    // never fails.
    val consentAction = UpdateRidingCoachConsentAction(
        object : UpdateRidingCoachConsentAction.ConsentUpdater {
            override suspend fun updateConsent(accepted: Boolean): Result<Unit> = Result.success(Unit)
        },
        null,
    )

    AppTheme {
        // Only the consent action is passed. Logger and every other dependency stay null, so the
        // preview renders the loading route's StartScreen.
        RidingCoach(updateConsentAction = consentAction)
    }
}

/**
 * A null subscription state counts as not subscribed, and so does a plan of NONE. Any other plan,
 * such as ANNUALLY, counts as subscribed.
 */
internal fun isSubscribed(): Boolean {
    val subscription = BikeAppState.instance.resultState.value
    return subscription != null && subscription.actualPlan != RenewalPeriod.NONE
}

// Private helpers
internal fun onCoachExit(navHostController: NavHostController, logger: AppLogger? = null) {
    logger?.info("$LOG_TAG onStart")
    if (BikeAppState.instance.busy) {
        onIntro(navHostController, logger)
    } else {
        navigateTo(navHostController, INTRO_ROUTE, logger)
    }
}

/**
 * A CUO device skips the CUO confirmation screen. A null selected bike or a non-CUO bike shows it.
 */
internal fun onIntro(navHostController: NavHostController, logger: AppLogger? = null) {
    logger?.info("$LOG_TAG afterIntro")
    val item = BikeAppState.instance.selectedBike
    if (item != null && item.isCuoDevice()) {
        onCuoConfirm(navHostController, logger)
    } else {
        navigateTo(navHostController, CONFIRM_CUO_ROUTE, logger)
    }
}

/**
 * Only an explicit true counts; null and false do not. An empty entries list gives false, so the
 * GPS confirmation screen is shown.
 */
private fun onCuoConfirm(navHostController: NavHostController, logger: AppLogger? = null) {
    logger?.info("$LOG_TAG afterCuoConfirm")
    val anyGpsReady = BikeAppState.instance.entries.any { it.gpsAvailable == true }
    if (anyGpsReady) {
        navHostController.onGpsConfirm(logger)
    } else {
        navigateTo(navHostController, CONFIRM_GPS_ROUTE, logger)
    }
}

/**
 * Extension on the controller so the screens can call it directly. dialogState.isEnabled is
 * treated as the accepted flag; false sends the user to the terms screen, true continues to the
 * subscription check.
 */
internal fun NavHostController.onGpsConfirm(logger: AppLogger? = null) {
    val navHostController = this
    logger?.info("$LOG_TAG afterGpsConfirm")
    val consentAccepted = BikeAppState.instance.dialogState.isEnabled
    if (!consentAccepted) {
        navigateTo(navHostController, TC_ROUTE, logger)
    } else {
        navHostController.onConsent(logger)
    }
}

/**
 * Not subscribed leads to the purchase screen. Subscribed skips it and goes on to the auto-logging
 * step.
 */
internal fun NavHostController.onConsent(logger: AppLogger? = null) {
    val navHostController = this
    logger?.info("$LOG_TAG afterConsent")
    if (!isSubscribed()) {
        navigateTo(navHostController, IAP_ROUTE, logger)
    } else {
        navHostController.onSubscribed(logger)
    }
}

/**
 * When BikeAppState.instance.updating is true, the auto-logging screen is skipped and the chain
 * ends at the main route.
 */
internal fun NavHostController.onSubscribed(logger: AppLogger? = null) {
    val navHostController = this
    logger?.info("$LOG_TAG afterSubscribed")
    if(BikeAppState.instance.updating) {
        onAutoLoggingConfigured(navHostController, logger)
    } else {
        navigateTo(navHostController, AUTO_LOGGING_ROUTE, logger)
    }
}

/**
 * Last step of the chain. Because navigateTo clears the back stack, the main route becomes the
 * only entry.
 */
internal fun onAutoLoggingConfigured(navHostController: NavHostController, logger: AppLogger? = null) {
    logger?.info("$LOG_TAG afterAutoLoggingConfigured")
    // Navigate directly to the main app
    navigateTo(navHostController, MAIN_ROUTE, logger)
}

/** Opens the given route on top of the current one, as the purchase screen does for the terms. */
internal fun NavHostController.onCoachTermsClicked(route: String) {
    navigate(route)
}

/**
 * popUpTo the graph id with inclusive set removes every entry, including the start destination,
 * before pushing the route. For example, moving from loading to intro to the CUO confirmation
 * leaves a stack of just [rc_intro] and then just [rc_confirm_cuo], so back leaves the host
 * instead of returning to an earlier step.
 */
private fun navigateTo(navHostController: NavHostController, route: String, logger: AppLogger? = null) {
    logger?.info("$LOG_TAG >>> navigateTo $route")
    navHostController.navigate(route) {
        popUpTo(navHostController.graph.id) {
            inclusive = true
        }
    }
}
