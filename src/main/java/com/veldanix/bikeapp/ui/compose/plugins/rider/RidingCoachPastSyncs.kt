/*
 * Shows a bike's list of synced riding sessions, newest first, with a Sync Now button, a
 * developer-only menu of log and session tools, and the dialogs that report progress and errors
 * for those tools. Every action comes in as a nullable parameter, and where one is null its button
 * or menu item does nothing. Most progress and errors are read from shared states on
 * BikeAppState.instance during composition, so the screen redraws whenever an action publishes to
 * them. Files picked through the system document picker are read into memory by readSelectedFiles
 * and then handed to the processor or the uploader. Tapping a session row goes through
 * onSessionClick, which either explains the row's status or opens the session under a five-second
 * timeout.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.DateUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Stop
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.veldanix.R
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.veldanix.bikeapp.actions.LoggerCommand
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.actions.SyncSessionsStateWithLitproAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.errors.ErrorCatalog
import com.veldanix.bikeapp.errors.ErrorRetryHandler
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.ui.compose.global.AlertSeverity
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.ProgressDialog
import com.veldanix.bikeapp.ui.compose.global.AppStatusDialog
import com.veldanix.bikeapp.ui.compose.global.ErrorDialog
import com.veldanix.bikeapp.ui.compose.global.SuccessDialog
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.util.RidingCoachUtils.getEntryDate as getSessionDate
import com.veldanix.mob.services.ConnectionState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.Calendar
import kotlin.random.Random

/**
 * Reads each picked URI fully into memory and pairs its bytes with its display name. The result
 * keeps the order of the input list. A URI whose stream cannot be opened (null) is skipped, so the
 * result can be shorter than the input. Each stream is closed by use, even when reading fails.
 */
fun List<Uri>.readSelectedFiles(context: Context): List<LogFile2> {
  val files = ArrayList<LogFile2>()
  for (uri in this) {
    val stream = context.getContentResolver().openInputStream(uri)
    // Wraps the stream in an 8192-byte buffer unless it is already a BufferedInputStream, then
    // reads it to the end.
    val content = stream?.use { (it as? java.io.BufferedInputStream ?: java.io.BufferedInputStream(it, 8192)).readBytes() }
    if (content != null) {
      files.add(LogFile2(content, uri.getDisplayName(context)))
    }
  }
  return files
}

/**
 * Asks the content resolver for the URI's DISPLAY_NAME column and returns the first row's value.
 * The query must return a cursor, because a null result makes !! throw.
 */
fun Uri.getDisplayName(context: Context): String {
  val returnCursor = context.getContentResolver().query(this, null, null, null, null)
  val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
  // The cursor starts before the first row, so it has to be moved before getString.
  returnCursor.moveToFirst()
  val name = returnCursor.getString(nameIndex)
  returnCursor.close()
  return name
}

/**
 * Only bike is required, so previews can call it with every action left null. Each session is a
 * SyncState from BikeAppState.instance.records.
 */
@Composable
fun RidingCoachPastSyncs(
  bike: BikeScreenState,
  syncSessionAction: SyncSessionAction? = null,
  syncSessionsStateAction: SyncSessionsStateWithLitproAction? = null,
  importAction: ImportRcSessionsAction? = null,
  onBack: () -> Unit = {},
  processor: BclSyncProcessor? = null,
  uploader: BclUploadController? = null,
  deleteCuoLogsAction: DeleteCuoLogsAction? = null,
  clearSessions: DeleteLocalRcSessionsDispatcher? = null,
  deleteSessionAction: DeleteRcSessionAction? = null,
  connectBikeAction: ConnectBikeAction? = null,
  uploadCachedSessions: UploadCachedSessionsAction? = null,
  ridingCoachService: RidingCoachEngagementLogService? = null,
  onOpenRemoteSessions: () -> Unit = {},
  onOpenCuoLogs: () -> Unit = {},
  onOpenLeaderboardConsent: () -> Unit = {},
  saveBclAction: ExportBclLogsAction? = null,
  controlCuoLoggerAction: ControlCuoLoggerAction? = null,
  processSessionAction: ProcessSessionAction? = null,
  openSession: suspend (SyncState) -> Result<Unit> = { Result.success(Unit) },
) {
  // Without a connection, Sync Now connects the bike instead of syncing.
  val onSyncNowNotConnected: () -> Unit = { connectBikeAction?.dispatchConnect(bike.vin) }
  // Unlike the dialog flags below, whether the menu is open is not kept across configuration
  // changes.
  var menuExpanded by remember { mutableStateOf(false) }
  var showConnectionInfo by rememberSaveable { mutableStateOf(false) }
  var showNoSyncIdDialog by rememberSaveable { mutableStateOf(false) }
  var showIncompleteDialog by rememberSaveable { mutableStateOf(false) }
  val context = LocalContext.current
  // Picks any number of files and starts processing them for this bike. The third argument is
  // passed as true.
  val launcher =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.OpenMultipleDocuments(),
      onResult = { uris: List<Uri> ->
        processor?.launchProcessing(bike, uris.readSelectedFiles(context), true)
      },
    )

  // The picked files are also stored in BikeAppState.instance.logFiles, so the retry handler
  // further down can upload the same files again without asking the user to pick them.
  val uploadLauncher =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.OpenMultipleDocuments(),
      onResult = { uriList: List<Uri> ->
        val files = uriList.readSelectedFiles(context)
        BikeAppState.instance.logFiles = files
        uploader?.uploadLogsInBackground(bike, files)
      },
    )

  val lifecycleOwner = LocalLifecycleOwner.current
  // The key is a constant, so this starts once and lasts while the composable stays composed.
  // repeatOnLifecycle runs the block each time the owner reaches RESUMED, so the session states
  // are dispatched again after every return to the screen. The job is cancelled when the
  // composable is disposed.
  DisposableEffect(true) {
    val job =
      lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { syncSessionsStateAction?.dispatch() }
      }
    onDispose { job.cancel() }
  }

  // Restarts the engagement timer on every ON_RESUME. An observer added while the owner is already
  // resumed receives ON_RESUME at once, so the timer also starts when the screen first appears.
  // The observer is removed on dispose or when the lifecycle owner changes.
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        ridingCoachService?.startEngagementTimer(bike.bike.articleId)
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
  }

  val scope = rememberCoroutineScope()
  // Holds the loading state and error of opening a session. It is remembered, so it lives as long
  // as this composable does.
  val errorState = remember { ErrorState() }

  // Opens the session; gives up with a timeout error after five seconds
  fun launchProcessingWithTimeout(entry: SyncState) {
    scope.launch {
      // Clears any earlier error first, so a dialog from the last attempt does not stay up during
      // the new one.
      errorState.reset()
      try {
        // The timeout only fires at a suspension point inside openSession, and it cancels the
        // call. A successful open then starts uploading cached sessions.
        withTimeout(5000L) {
          openSession(entry)
            .onSuccess { uploadCachedSessions?.start() }
            .onFailure { errorState.showError(ErrorCatalog.syncFailed(), it) }
        }
      } catch (e: TimeoutCancellationException) {
        errorState.showError(ErrorCatalog.syncFailed(), e)
      }
    }
  }

  // Tapping a row depends on its status: a local processing failure shows the no-sync-id dialog,
  // missing files only show the incomplete dialog, and any other status opens the session.
  fun onSessionClick(entry: SyncState) {
    when (entry.uploadStatus) {
      ProcessingStatus.LOCAL_PROCESSING_FAILURE -> showNoSyncIdDialog = true
      ProcessingStatus.FILES_MISSING -> showIncompleteDialog = true
      else -> launchProcessingWithTimeout(entry)
    }
  }

  toolbarWindow(
    name = "RidingCoachPastSyncs",
    title = stringResource(id = R.string.past_syncs),
    backAction = onBack,
    actions = {
      val connectionState = bike.findMatchingBike()?.connectionState
      if (connectionState != null) {
        if (connectionState == ConnectionState.CONNECTED) {
          IconButton(onClick = { showConnectionInfo = true }) {
            Icon(Icons.Filled.Bluetooth, contentDescription = null)
          }
        }
      }
      if (showConnectionInfo) {
        AppStatusDialog(
          statusType = AlertSeverity.INFO,
          message = bike.displayName,
          textButtonText = stringResource(id = R.string.ok),
          onTextClick = { showConnectionInfo = false },
        )
      }
      if (BikeAppState.instance.featureFlags.isEnabled(FeatureFlag.DeveloperOptions)) {
        IconButton(onClick = { menuExpanded = true }) {
          Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
      }
      DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
        // Every item closes the menu first and then runs its action.
        IconMenuItem(
          onClick = {
            menuExpanded = false
            launcher.launch(arrayOf("*/*"))
          },
          text = "Process BCL files",
          icon = Icons.Filled.Build,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            uploadLauncher.launch(arrayOf("*/*"))
          },
          text = "Upload BCL files",
          icon = Icons.Filled.Send,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            importAction?.startImport()
          },
          text = "Import sessions",
          icon = Icons.Filled.Download,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            uploadCachedSessions?.start()
          },
          text = "Upload cached sessions",
          icon = Icons.Filled.Refresh,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            onOpenCuoLogs()
          },
          text = "CUO logs",
          icon = Icons.Filled.Settings,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            onOpenRemoteSessions()
          },
          text = stringResource(id = R.string.rider_pastsyncs_remote_session_overview),
          icon = Icons.Filled.Info,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            deleteCuoLogsAction?.deleteLogs(bike)
          },
          text = "Delete CUO logs",
          icon = Icons.Filled.Delete,
        )
        // Same action as the item above, but with stable set to true.
        IconMenuItem(
          onClick = {
            menuExpanded = false
            deleteCuoLogsAction?.deleteLogs(bike, stable = true)
          },
          text = stringResource(id = R.string.rider_pastsyncs_clear_sessions_on_cuo_via_wifi),
          icon = Icons.Filled.DeleteOutline,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            controlCuoLoggerAction?.dispatchControl(bike, LoggerCommand.START)
          },
          text = stringResource(id = R.string.rider_pastsyncs_start_logging_on_the_cuo),
          icon = Icons.Filled.PlayArrow,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            controlCuoLoggerAction?.dispatchControl(bike, LoggerCommand.STOP)
          },
          text = stringResource(id = R.string.rider_pastsyncs_stop_logging_on_the_cuo),
          icon = Icons.Filled.Stop,
        )
        IconMenuItem(
          onClick = {
            menuExpanded = false
            clearSessions?.clearLocalRcSessions()
          },
          text = "Delete local sessions",
          icon = Icons.Filled.Delete,
        )
      }
    },
  ) {
    // The errorState dialogs belong to launchProcessingWithTimeout: a loading dialog while it
    // runs, and an error dialog if it fails.
    errorState.loadingDialog()
    val openError = errorState.getCurrentError()?.error
    // An offline error gets the no-internet title and a warning body. Any other error gets the
    // failed-to-open title and no body.
    val openErrorTitle =
      if (openError == ErrorCatalog.offline()) stringResource(id = R.string.add_bike_no_internet_title)
      else stringResource(id = R.string.rider_failed_to_open_session)
    val openErrorBody =
      if (openError == ErrorCatalog.offline()) stringResource(id = R.string.no_internet_available_warning)
      else null
    errorState.errorDialog(openErrorTitle, openErrorBody)
    // Each shared state shows its own error dialog with a fixed title. The history and profile
    // states use the same delete-failure text.
    BikeAppState.instance.historyState.errorDialog(stringResource(id = R.string.rider_failed_to_delete_cuo_logs))
    BikeAppState.instance.profileState.errorDialog(stringResource(id = R.string.rider_failed_to_delete_cuo_logs))
    val importState = BikeAppState.instance.serviceState
    importState.loadingDialog(stringResource(id = R.string.rider_importing_sessions))
    importState.errorDialog(stringResource(id = R.string.rider_failed_to_import_sessions))
    BikeAppState.instance.garageState.errorDialog(stringResource(id = R.string.rider_failed_to_save_cuo_logs))

    // The log download of a sync publishes its progress in the option state.
    val downloadProgress = BikeAppState.instance.optionState.value
    // The download dialog needs both a published progress value and a loading state that shows its
    // dialog.
    val downloadState = BikeAppState.instance.optionState.loadingState
    if (downloadProgress != null && downloadState.isDialogShown()) {
      val title = stringResource(id = R.string.logging_plugin_downloading_progress)
      // The "current file" line is 1-based, and the index is capped at the count. Example:
      // 2 of 3 downloaded shows 3 / 3, and 3 of 3 still shows 3 / 3. With a file count of 0 no
      // line is shown.
      val currentFile =
        if (downloadProgress.totalCount != 0)
          stringResource(
            R.string.log_download_current_file,
            if (downloadProgress.downloadedCount < downloadProgress.totalCount) downloadProgress.downloadedCount + 1
            else downloadProgress.downloadedCount,
            downloadProgress.totalCount,
          )
        else null
      // progress sums the files' fractions; it is divided by the count only when there are files,
      // which avoids dividing by zero; otherwise null is passed.
      ProgressDialog(
        title,
        currentFile,
        if (downloadProgress.totalCount > 0)
          (downloadProgress.progress / downloadProgress.totalCount).toFloat()
        else null,
      )
    }
    // A failed Wi-Fi setup and a failed sync get their own dialogs; dismissing them resets the
    // download state. Any other error offers a retry, which resets the state before restarting the
    // sync, so the old error is cleared before the new attempt.
    when (downloadState.getCurrentError()?.error) {
      // No error, so nothing is shown.
      null -> {}
      ErrorCatalog.wifiConnectionFailed() ->
        ErrorDialog(
          title = stringResource(id = R.string.rider_sync_error_title),
          subtitle = stringResource(id = R.string.cuo_wifi_setup_failed),
          onCloseClick = { downloadState.reset() },
        )
      ErrorCatalog.syncFailed() ->
        ErrorDialog(
          title = stringResource(id = R.string.rider_sync_error_title),
          subtitle = stringResource(id = R.string.rider_sync_error_body),
          onCloseClick = { downloadState.reset() },
        )
      else ->
        ErrorRetryHandler(
          downloadState,
          {
            downloadState.reset()
            syncSessionAction?.startSync(bike)
          },
          bike.vin,
        )
    }

    // The BCL upload publishes its progress in the measurement state.
    val bclUpload = BikeAppState.instance.measurementState
    // Same pattern for BCL upload: the state is reset first, then the files kept in the app state
    // are uploaded again.
    ErrorRetryHandler(
      bclUpload.loadingState,
      {
        bclUpload.loadingState.reset()
        // Retries with whatever files were last stored in logFiles, and with an empty list if
        // there are none.
        uploader?.uploadLogsInBackground(bike, BikeAppState.instance.logFiles ?: emptyList())
      },
      bike.vin,
    )
    // A screen-shown loading state means the upload finished. Closing the dialog resets the state
    // so the dialog does not come back.
    if (bclUpload.loadingState.isScreenShown()) {
      SuccessDialog(
        message = stringResource(id = R.string.rider_successfully_uploaded_bcl_files),
        onCloseClick = { bclUpload.loadingState.reset() },
      )
    }
    val uploadProgress = bclUpload.value
    if (bclUpload.loadingState.isDialogShown()) {
      ProgressDialog(
        stringResource(id = R.string.rider_uploading_bcl_files),
        "${uploadProgress?.second} / ${uploadProgress?.third}",
        uploadProgress?.first?.toFloat(),
      )
    }

    // Processing the synced files reports through the stats state.
    val processState = BikeAppState.instance.statsState
    // A loading dialog is shown while a session is processed. The error dialog below is composed
    // only when there is an error.
    processState.loadingDialog(stringResource(id = R.string.rider_processing_session))
    val processError = processState.getCurrentError()
    // A session that could not be processed (17229) and a failed reprocessing of cached files
    // (17230) get dedicated titles and bodies. Any other processing error uses the generic title
    // with no body.
    if (processError != null) {
      val title =
        when (processError.error) {
          ErrorCatalog.code17229 -> stringResource(id = R.string.riding_coach_analyzing_data)
          ErrorCatalog.code17230 -> stringResource(id = R.string.cuo_log_download_retry_failed)
          else -> stringResource(id = R.string.rider_failed_to_process_session)
        }
      val body =
        when (processError.error) {
          ErrorCatalog.code17229 -> stringResource(id = R.string.riding_coach_no_valid_session_found)
          ErrorCatalog.code17230 -> stringResource(id = R.string.cuo_log_download_retry_failed_body)
          else -> null
        }
      // The third argument is passed as true.
      processState.errorDialog(title, body, true)
    }

    // The session list is read straight from the shared app state on each composition.
    val sessions = BikeAppState.instance.records
    // With no sessions, the placeholder fills the height above Sync Now. The early return skips
    // the status dialogs and the list, since no row can be tapped.
    if (sessions.isEmpty()) {
      Column {
        RidingCoachPastSyncsPlaceholder(modifier = Modifier.weight(1f))
        SyncNowButton(bike, syncSessionAction, onSyncNowNotConnected)
      }
      return@toolbarWindow
    }

    if (showNoSyncIdDialog) {
      AppStatusDialog(
        statusType = AlertSeverity.INFO,
        message = stringResource(id = R.string.riding_coach_no_sync_id_info_header),
        title = stringResource(id = R.string.riding_coach_no_sync_id_info_body),
        textButtonText = stringResource(id = R.string.got_it),
        onTextClick = { showNoSyncIdDialog = false },
      )
    }
    if (showIncompleteDialog) {
      AppStatusDialog(
        statusType = AlertSeverity.INFO,
        message = stringResource(id = R.string.riding_coach_incomplete_header),
        title = stringResource(id = R.string.riding_coach_incomplete_body),
        textButtonText = stringResource(id = R.string.got_it),
        onTextClick = { showIncompleteDialog = false },
      )
    }

    Column {
      // LocalContext can only be read during composition, so the context is captured here for the
      // Save BCL click handler, which runs outside composition.
      val entryContext = LocalContext.current
      // Sorted newest first by each entry's session date. The sort runs again on every
      // recomposition.
      val ordered = sessions.sortedByDescending { getSessionDate(it) }
      LazyColumn(modifier = Modifier.weight(1f)) {
        items(ordered) { entry: SyncState ->
          PastSyncEntry(
            entry = entry,
            onClick = { onSessionClick(entry) },
            onIconClick = {
              when (entry.uploadStatus) {
                ProcessingStatus.LOCAL_PROCESSING_FAILURE -> showNoSyncIdDialog = true
                ProcessingStatus.FILES_MISSING -> showIncompleteDialog = true
                else -> onSessionClick(entry)
              }
            },
            onSaveBclClick = { entry.logLines.firstOrNull()?.let { saveBclAction?.exportBclLogsAsync(entryContext, it) } },
            onDelete = { deleteSessionAction?.deleteSession(entry, entry.litproSyncId) },
          )
        }
      }

      // The Sync Now button stays under the list, outside the scrolling area, because the list
      // takes the remaining weight.
      SyncNowButton(bike, syncSessionAction, onSyncNowNotConnected)
    }
  }
}

/**
 * When the bike is not connected, the button runs the supplied callback, which on the main screen
 * connects the bike. When it is connected, it starts a sync.
 */
@Composable
private fun SyncNowButton(
  bike: BikeScreenState,
  syncSessionAction: SyncSessionAction? = null,
  onSyncNowNotConnected: () -> Unit,
) {
  PrimaryButton(
    text = stringResource(id = R.string.sync_now),
    onClick = {
      if (!bike.isDeviceConnected()) {
        onSyncNowNotConnected()
      } else syncSessionAction?.startSync(bike)
    },
  )
}

/**
 * Draws one session row with a relative time, a date, a status label and an icon. A long press on
 * the row or the icon opens a per-row menu anchored to the icon.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PastSyncEntry(
  modifier: Modifier = Modifier,
  entry: SyncState,
  onClick: () -> Unit,
  onIconClick: () -> Unit,
  onSaveBclClick: () -> Unit,
  onDelete: () -> Unit,
) {
  // The menu flag is per row and is not saved across configuration changes.
  var menuExpanded by remember { mutableStateOf(false) }
  Column(modifier) {
    Row(
      modifier =
        Modifier.combinedClickable(onLongClick = { menuExpanded = true }, onClick = onClick)
          .padding(horizontal = 20.dp, vertical = 17.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Column {
        val date = getSessionDate(entry)
        // The minimum resolution of 1000 ms gives a second-level relative span ("5 seconds ago"
        // rather than "0 minutes ago"), measured against the current clock and then uppercased.
        Text(
          text =
            DateUtils.getRelativeTimeSpanString(date.time, Calendar.getInstance().timeInMillis, 1000L)
              .toString()
              .uppercase(),
          style = MaterialTheme.typography.h4.copy(fontSize = 16.sp),
        )
        // Medium date format in the device's default locale.
        Text(
          text = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(date),
          color = MaterialTheme.appColors.secondaryText,
          style = MaterialTheme.typography.h4.copy(fontSize = 10.sp),
        )
      }

      // The weighted spacer pushes the status group to the end of the row.
      Spacer(modifier = Modifier.weight(1f))

      // The status area has its own click target with no ripple, so tapping it runs onIconClick
      // instead of the row's onClick.
      Row(
        modifier =
          Modifier.combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onLongClick = { menuExpanded = true },
            onClick = { onIconClick() },
          ),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // This when has no else branch, so it must name every status. A new ProcessingStatus value
        // will not compile until it gets a label here. Two statuses share the missing-track-setup
        // label.
        val statusText =
          when (entry.uploadStatus) {
            ProcessingStatus.LOCAL_PROCESSING_FAILURE ->
              stringResource(id = R.string.riding_coach_session_state_no_sync_id)
            ProcessingStatus.FILES_MISSING -> stringResource(id = R.string.riding_coach_session_state_incomplete)
            ProcessingStatus.NOT_UPLOADED -> stringResource(id = R.string.riding_coach_session_state_not_uploaded)
            ProcessingStatus.UPLOADED_TO_KTM_BACKEND,
            ProcessingStatus.NEEDS_TRACK_SETUP ->
              stringResource(id = R.string.riding_coach_session_state_missing_track_setup)
            ProcessingStatus.PROCESSING -> stringResource(id = R.string.riding_coach_session_state_processing)
            ProcessingStatus.COMPLETE -> stringResource(id = R.string.riding_coach_session_state_done)
          }
        // Red marks a local failure, the primary color marks statuses that still need something,
        // and the secondary text color marks processing or finished sessions.
        val statusColor =
          when (entry.uploadStatus) {
            ProcessingStatus.LOCAL_PROCESSING_FAILURE -> MaterialTheme.colors.error
            ProcessingStatus.FILES_MISSING,
            ProcessingStatus.NOT_UPLOADED,
            ProcessingStatus.UPLOADED_TO_KTM_BACKEND,
            ProcessingStatus.NEEDS_TRACK_SETUP -> MaterialTheme.colors.primary
            ProcessingStatus.PROCESSING,
            ProcessingStatus.COMPLETE -> MaterialTheme.appColors.secondaryText
          }
        Text(
          text = statusText,
          color = statusColor,
          textAlign = TextAlign.End,
          style = MaterialTheme.typography.h4.copy(fontSize = 14.sp),
        )

        Spacer(modifier = Modifier.width(10.dp))

        Box {
          // Both failure statuses get an info icon in their status color, and every other status
          // gets a chevron.
          when (entry.uploadStatus) {
            ProcessingStatus.LOCAL_PROCESSING_FAILURE ->
              Image(
                painterResource(R.drawable.ic_info),
                null,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.error),
              )
            ProcessingStatus.FILES_MISSING ->
              Image(
                painterResource(R.drawable.ic_info),
                null,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
              )
            else ->
              Image(
                Icons.Filled.ChevronRight,
                null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.icon),
              )
          }
          // The menu sits in the icon's Box, so it opens next to the icon. Save BCL shows only
          // when developer options are on, and Delete is always present.
          DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
            if (BikeAppState.instance.featureFlags.isEnabled(FeatureFlag.DeveloperOptions)) {
              IconMenuItem(onClick = { onSaveBclClick() }, text = "Save BCL", icon = Icons.Filled.Download)
            }
            IconMenuItem(
              onClick = { onDelete() },
              text = stringResource(id = R.string.delete),
              icon = Icons.Filled.Delete,
            )
          }
        }
      }
    }
    divider()
  }
}

/**
 * A menu entry with an icon, a 5 dp gap and body2 text.
 */
@Composable
fun IconMenuItem(onClick: () -> Unit, text: String, icon: ImageVector) {
  DropdownMenuItem(onClick = onClick) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(icon, contentDescription = null)
      Spacer(modifier = Modifier.width(5.dp))
      Text(text = text, style = MaterialTheme.typography.body2)
    }
  }
}

/**
 * The empty-list view: a helmet image with a heading and explanation text, centered in the space
 * the caller's modifier gives it.
 */
@Composable
fun RidingCoachPastSyncsPlaceholder(modifier: Modifier = Modifier) {
  Column(
    modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center,
  ) {
    Image(painterResource(R.drawable.ic_riding_coach_helmet), "")

    Spacer(modifier = Modifier.height(40.dp))

    Text(text = stringResource(R.string.tracking_start).uppercase(), style = MaterialTheme.typography.h4)

    Spacer(modifier = Modifier.height(10.dp))

    Text(
      text = stringResource(R.string.riding_coach_sessionlist_empty_text),
      modifier = Modifier.padding(horizontal = 36.dp),
      style = MaterialTheme.typography.body2,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * The range is from 1,000,000,000 up to but not including Int.MAX_VALUE, so every id has exactly
 * ten digits. For example, 1000000000 and 2147483646 are both possible.
 */
private fun nextRandomId(): Int = Random.nextInt(1000000000, Int.MAX_VALUE)

/**
 * Each sample id is a fixed prefix, an underscore and a random suffix, so ids from separate calls
 * are unlikely to collide.
 */
private fun generateSampleIds(count: Int): List<String> {
  return (0 until count).map {
    "3664a2a33c5558d553d324e1cd64998420ff2fc4-HQVce2f36e2a05458417fb17bc38f401fd8_${nextRandomId()}"
  }
}

@Preview(showBackground = true)
@Composable
fun PastSyncEntry_Preview() {
  AppTheme {
    PastSyncEntry(
      entry = SyncState(generateSampleIds(1).first()),
      onClick = {},
      onIconClick = {},
      onSaveBclClick = {},
      onDelete = {},
    )
  }
}

@Preview
@Composable
fun RidingCoachPastSyncs_Preview_Empty() {
  // Replaces the global app state with an empty one, so records is empty and the placeholder
  // layout is drawn.
  BikeAppState.instance = BikeAppState()
  RidingCoachPastSyncs(bike = BikeScreenState())
}

@Preview
@Composable
fun RidingCoachPastSyncs_Preview_Populated() {
  // The records are filled in before this state becomes the global instance, so the screen reads
  // them on its first composition.
  val appState = BikeAppState()
  val statuses =
    listOf(
      ProcessingStatus.COMPLETE,
      ProcessingStatus.NOT_UPLOADED,
      ProcessingStatus.LOCAL_PROCESSING_FAILURE,
      ProcessingStatus.FILES_MISSING,
      ProcessingStatus.PROCESSING,
      ProcessingStatus.UPLOADED_TO_KTM_BACKEND,
    )
  // One session for each of six statuses, followed by five NEEDS_TRACK_SETUP sessions, for eleven
  // rows in all.
  statuses.forEach { state ->
    appState.records.add(
      SyncState(generateSampleIds(1).first()).also { s -> s.uploadStatus = state }
    )
  }
  generateSampleIds(5).forEach { id ->
    appState.records.add(SyncState(id).also { it.uploadStatus = ProcessingStatus.NEEDS_TRACK_SETUP })
  }
  BikeAppState.instance = appState
  RidingCoachPastSyncs(bike = BikeScreenState())
}
