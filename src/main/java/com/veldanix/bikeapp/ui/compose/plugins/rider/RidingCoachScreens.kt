package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.DeleteCompressedLogAction
import com.veldanix.bikeapp.actions.LoadLogFilesAction
import com.veldanix.bikeapp.actions.PersistServiceBookletIntroSeenDispatcher
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.backend.SyncEvent
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.errorContent
import com.veldanix.bikeapp.ui.compose.global.loadingContent
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.databinding.LitproFragmentLayoutBinding

// The riding coach screens the route classes show (intro, overview, remote sessions, compressed
// logs).

/**
 * The intro of the setup chain. Continuing marks the intro as seen before moving on; back goes
 * through onDismiss.
 */
@Composable
internal fun RidingCoachIntro(
    bike: BikeScreenState,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
    persistIntroSeen: PersistServiceBookletIntroSeenDispatcher,
    riderCoachEngagementLogService: RidingCoachEngagementLogService,
) {
    LaunchedEffect(bike.bike.articleId) {
        riderCoachEngagementLogService.logEvent(bike.bike.articleId, eventName = "rc_intro_shown")
    }
    toolbarWindow(
        name = "RidingCoachIntro",
        title = stringResource(R.string.riding_coach_cuo_intro_headline),
        backAction = onDismiss,
    ) {
        Text(stringResource(R.string.riding_coach_intro_main_paragraph), modifier = Modifier.padding(16.dp))
        Text(stringResource(R.string.riding_coach_intro_first_detail_header), modifier = Modifier.padding(horizontal = 16.dp))
        Text(stringResource(R.string.riding_coach_intro_first_detail_paragraph), modifier = Modifier.padding(16.dp))
        Text(stringResource(R.string.riding_coach_intro_second_detail_header), modifier = Modifier.padding(horizontal = 16.dp))
        Text(stringResource(R.string.riding_coach_intro_second_detail_paragraph), modifier = Modifier.padding(16.dp))
        Text(stringResource(R.string.riding_coach_intro_poweredby), modifier = Modifier.padding(16.dp))
        PrimaryButton(text = stringResource(R.string.ok), fullWidth = false) {
            persistIntroSeen.persistServiceBookletIntroSeen(true)
            onContinue()
        }
    }
}

/**
 * The riding coach main screen: the LITPro overview, the analytics screens (nav_ktm_analytics, the
 * feed first) in the coach's fragment, whose add button starts a riding coach session (past syncs).
 * The engagement timer runs while it is shown; debug mode also shows the bike's article id.
 */
@Composable
internal fun RidingCoachLitProOverview(
    riderCoachEngagementLogService: RidingCoachEngagementLogService,
    onDismiss: () -> Unit,
    articleId: String,
    debugMode: Boolean,
) {
    DisposableEffect(articleId) {
        riderCoachEngagementLogService.startEngagementTimer(articleId)
        onDispose { riderCoachEngagementLogService.cancelEngagementTimer() }
    }
    toolbarWindow(
        name = "RidingCoachLitProOverview",
        title = stringResource(R.string.riding_coach_sessionlist_title),
        backAction = onDismiss,
    ) {
        if (debugMode) {
            Text("articleId: $articleId", modifier = Modifier.padding(16.dp))
        }
        val fragments = LocalView.current.findFragment<Fragment>().childFragmentManager
        AndroidView(
            factory = { context ->
                LitproFragmentLayoutBinding.inflate(LayoutInflater.from(context)).root.also { container ->
                    // the primary navigation fragment: the back button goes back through the analytics screens
                    val host = NavHostFragment.create(R.navigation.nav_ktm_analytics)
                    fragments.beginTransaction()
                        .replace(container.id, host).setPrimaryNavigationFragment(host)
                        .commitAllowingStateLoss()
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { container ->
                fragments.findFragmentById(container.id)?.let { fragments.beginTransaction().remove(it).commitAllowingStateLoss() }
            },
        )
    }
}

/**
 * The sessions the riding coach backend holds for the user, loaded each time the screen opens.
 */
@Composable
internal fun RidingCoachRemoteSessions(
    articleId: String,
    backendService: RidingCoachBackendService,
    engagementLog: RidingCoachEngagementLogService,
    back: () -> Unit,
) {
    val sessions = remember { mutableStateOf<Result<List<SyncEvent>>?>(null) }
    LaunchedEffect(articleId) {
        engagementLog.logEvent(articleId, eventName = "rc_remote_sessions_shown")
        sessions.value = backendService.listSessions()
    }
    toolbarWindow(
        name = "RidingCoachRemoteSessions",
        title = stringResource(R.string.rider_pastsyncs_remote_session_overview),
        backAction = back,
    ) {
        val result = sessions.value
        when {
            result == null -> loadingContent()
            result.isFailure -> errorContent(result.exceptionOrNull()?.message)
            else -> LazyColumn {
                items(result.getOrThrow()) { event ->
                    Text(
                        text = "${event.syncId ?: ""}  ${event.event ?: ""}" + if (event.isDeleted == true) " (deleted)" else "",
                        modifier = Modifier.padding(16.dp),
                    )
                    divider()
                }
            }
        }
    }
}

/**
 * The compressed BCL logs kept on the phone (those that failed to decompress); each can be
 * deleted.
 */
@Composable
internal fun RidingCoachCompressedLogs(
    deleteAction: DeleteCompressedLogAction,
    loadAction: LoadLogFilesAction,
    articleId: String,
    engagementLog: RidingCoachEngagementLogService,
    back: () -> Unit,
) {
    LaunchedEffect(articleId) {
        engagementLog.logEvent(articleId, eventName = "rc_compressed_logs_shown")
        loadAction.loadLogs()
    }
    toolbarWindow(
        name = "RidingCoachCompressedLogs",
        title = "CUO logs",
        backAction = back,
    ) {
        LazyColumn {
            items(BikeAppState.instance.files.toList()) { file ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(file.name, modifier = Modifier.weight(1f).padding(16.dp))
                    IconButton(onClick = {
                        deleteAction.dispatchDelete(file.name)
                        BikeAppState.instance.files.remove(file)
                    }) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
                divider()
            }
        }
    }
}
