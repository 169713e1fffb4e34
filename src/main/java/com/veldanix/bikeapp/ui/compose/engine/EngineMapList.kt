package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeManager
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.StateHolder
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.errors.AppError
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapSelectionState
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.BikeNotConnectedDialog
import com.veldanix.bikeapp.ui.compose.global.EngineHardResetProgressIndicator
import com.veldanix.bikeapp.ui.compose.global.EngineMapSelectionStatusHandler
import com.veldanix.bikeapp.ui.compose.global.ErrorDialog
import com.veldanix.bikeapp.ui.compose.global.InfoDialogWithImage
import com.veldanix.bikeapp.ui.compose.global.InfoIconButton
import com.veldanix.bikeapp.ui.compose.global.PrimaryActionButton
import com.veldanix.bikeapp.ui.compose.global.ResetSuccessDialog
import com.veldanix.bikeapp.ui.compose.global.ScreenScaffold
import com.veldanix.bikeapp.ui.compose.global.SecondaryActionButton
import com.veldanix.bikeapp.ui.compose.global.SectionDivider
import com.veldanix.bikeapp.ui.compose.global.SectionTitle
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.util.formatDate
import com.veldanix.bikeapp.util.isProfilesIncomplete
import timber.log.Timber

private const val LOG_TAG = "[EngineMapList]"

@Composable
fun EngineMapList(
    selectedBike: BikeScreenState,
    engineMapStore: EngineMapStore = EngineMapStore.instance,
    factoryResetAction: FactoryResetAction? = null,
    deleteEngineMapAction: DeleteEngineMapAction? = null,
    connectBikeAction: ConnectBikeAction? = null,
    backAction: () -> Unit,
    onNewSettingClicked: () -> Unit,
    onEntryClicked: (String) -> Unit) {
    val nickname = selectedBike.displayNickname
    // Recomputed on every recomposition, unlike the saveable flag seeded from it below.
    val isIncomplete = isProfilesIncomplete(selectedBike.bike.plugins.userSettings.ustprofiles)

    ScreenScaffold(title = nickname, backAction = backAction) {
        val engineMapState = EngineMapStore.instance.engineMapState
        // rememberSaveable reads showHandlebarInfo only on first composition, and the value
        // survives configuration changes. A later change to showHandlebarInfo does not reopen the
        // dialog.
        var showHandleBarInfoDialog by rememberSaveable {
            mutableStateOf(engineMapState.showHandlebarInfo)
        }
        // Seeded from isIncomplete, so a bike without user profiles shows the no-data dialog as
        // soon as the screen opens. After dismissal it stays hidden until the create button sets
        // it again.
        var connectionRequiredTextVisible by rememberSaveable {
            mutableStateOf(isIncomplete)
        }

        // Receives the entries' loading state so list loading outcomes are reported apart from the
        // reset errors below.
        EngineMapSelectionStatusHandler(engineMapStore.entries.loadingState)

        val operationState = engineMapStore.engineMapState.engineState
        val error = operationState.errorState?.error
        if (error != null) {
            // A missing connection gets a dialog that can start a connect through
            // connectBikeAction. Any other error is shown as a failed factory reset with its code.
            // Both dismissals clear the error so the dialog leaves on the next recomposition.
            if (error == AppError.bikeNotConnected) {
                BikeNotConnectedDialog(selectedBike, { operationState.clearError() }, connectBikeAction)
            } else {
                val failure = operationState.errorState?.error
                ErrorDialog(
                    title = stringResource(id = R.string.factory_reset_failed),
                    message = stringResource(id = R.string.No_ust_map_reset),
                    errorCode = failure?.code,
                    onDismiss = { operationState.clearError() })
            }
        }
        // The progress indicator and the success dialog are checked independently, so both show if
        // both flags are set.
        if (operationState.isResetting) {
            EngineHardResetProgressIndicator(text = stringResource(id = R.string.ust_resetting))
        }

        if (operationState.isResetSuccessful) {
            ResetSuccessDialog(onDismiss = { operationState.clearResetResult() })
        }
        if (connectionRequiredTextVisible) {
            // This runs on every recomposition while the dialog is visible, so one visit can log
            // the same line more than once.
            Timber.tag(LOG_TAG).e("User profiles are empty for motorType ${selectedBike.bike.plugins.userSettings.href}")
            ErrorDialog(
                message = stringResource(id = R.string.ust_no_data_error),
                onDismiss = { connectionRequiredTextVisible = false })
        }

        if (showHandleBarInfoDialog) {
            val title = stringResource(id = R.string.handlebar_info_dialog_title)
            val summary = stringResource(id = R.string.handlebar_info_dialog_content)
            InfoDialogWithImage(
                title = title,
                summary = summary,
                image = R.drawable.handlebar_dialog,
                onConfirmation = { showHandleBarInfoDialog = false })
        }

        // Wrap the LazyColumn in a Column to support pinning a button at the bottom.
        Column {
            Column {

                Spacer(modifier = Modifier.height(24.dp))

                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.handlebar_info).uppercase(),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.appColors.secondaryText,
                        style = MaterialTheme.appTypography.infoLabel
                    )

                    InfoIconButton(
                        onClick = { showHandleBarInfoDialog = true }
                    )
                }

                val createNewEngineMapButtonLabel = stringResource(id = R.string.ust_list_create_new_button_label)
                PrimaryActionButton(
                    text = createNewEngineMapButtonLabel,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        // Without user profiles no engine map can be created
                        if (isIncomplete) {
                            // Reuses the no-data dialog instead of navigating, so creation never
                            // starts without user profiles.
                            connectionRequiredTextVisible = true
                        } else {
                            onNewSettingClicked()
                        }
                    }
                )

                SectionDivider()

                // title
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 20.dp,
                            vertical = 20.dp
                        )
                ) {
                    SectionTitle(
                        text = stringResource(id = R.string.ust_list_saved_list_title).uppercase(),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.appTypography.sectionTitle,
                    )
                }

                Divider(
                    color = Color.Gray,
                    thickness = 1.dp,
                )
            }

            // In the sort below, false orders before true, so the entry whose id equals
            // currentMapId comes first. Null dates rank below any date, so descending order puts
            // never-uploaded maps after uploaded ones, and name only breaks ties between equal
            // dates.
            val mCurrentList = EngineMapStore.instance.entries.items
            // Current engine map at the top, then most recently uploaded, then by name.
            val mSortedList = mCurrentList.sortedWith(
                compareBy<LoadableState<EngineMapEntry>> { mapEntry ->
                    mapEntry.value?.id != engineMapState.currentMapId
                }
                    .thenByDescending { mapEntry -> mapEntry.value?.uploadDate }
                    .thenBy { mapEntry -> mapEntry.value?.name }
            )

            // weight(1f) gives the list only the height left over by the header and the reset
            // button, so the button stays on screen however long the list is.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                // Entries whose value is still null take up no row and cannot be clicked.
                items(mSortedList) { mapEntry ->
                    mapEntry.value?.let { map ->
                        Box(modifier = Modifier.clickable { onEntryClicked(map.id) }) {
                            EngineMapListItem(map, map.id == engineMapState.currentMapId)
                        }
                    }
                }
            }

            // This button is pinned to the bottom of the screen, outside the LazyColumn.
            SecondaryActionButton(
                text = stringResource(id = R.string.ust_button_reset_factory),
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 31.dp
                ),
                onClick = { factoryResetAction?.invoke(selectedBike) },
            )
        }
    }
}

@Composable
fun EngineMapListItem(
    map: EngineMapEntry,
    isCurrent: Boolean,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 15.dp)
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row {
                    Text(
                        text = map.name.uppercase(), style = MaterialTheme.appTypography.listItemTitle
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // The current map shows the current-mapping label instead of its upload date.
                if (isCurrent) {
                    Row {
                        Text(
                            text = stringResource(id = R.string.ust_list_current_mapping_label),
                            style = MaterialTheme.appTypography.listItemSubtitle,
                            color = MaterialTheme.appColors.highlight,
                        )
                    }
                } else {
                    Row {
                        val dateFormatLabel = stringResource(id = R.string.ust_list_last_uploaded_date_label)
                        // dateFormatLabel must hold a format placeholder for the date or the
                        // "never" text to appear. With no upload date, "never" is substituted
                        // instead of a formatted date.
                        val dateText = if (map.uploadDate == null) {
                            String.format(dateFormatLabel, stringResource(id = R.string.ust_list_never))
                        } else {
                            String.format(dateFormatLabel, map.uploadDate?.let { formatDate(it) })
                        }
                        Text(
                            text = dateText,
                            style = MaterialTheme.appTypography.listItemSubtitle,
                            color = MaterialTheme.appColors.secondaryText,
                        )
                    }
                }
            }
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                Image(
                    painter = painterResource(id = R.drawable.arrow_button),
                    contentDescription = "Info"
                )
            }
        }
        Divider(
            color = Color.Gray, thickness = 1.dp,
        )
    }
}

@Preview
@Composable
private fun EngineMapListItem_Preview() {
    AppTheme {
        // A default entry shows the layout with whatever name and upload date EngineMapEntry()
        // starts with.
        EngineMapListItem(map = EngineMapEntry(), isCurrent = false)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEngineMapListScreen() {
    val f = createPreviewState()
    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = f,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {})
}

/**
 * Writing BikeManager.instance.selectedBike changes the shared singleton, not only the returned
 * store.
 */
private fun createPreviewState(): EngineMapStore {
    val bikeManager = BikeManager.instance
    val bikeState = BikeScreenState()
    bikeState.bikeId = "A"
    bikeState.details.name = "Bikey McBikeface"
    bikeManager.selectedBike = bikeState

    val map = EngineMapEntry()
    map.name = "Mappy McMapface"
    map.throttleResponse = 1
    map.engineBrake = 1
    map.tractionControl = 2
    map.slipAdjust = 3
    map.wheelieControl = 4
    map.launchControl = 2
    map.quickShifter = 2
    map.idleSpeed = 2
    map.fuelMap = 2
    map.ignitionMap = 2
    map.rpmLimit = 2
    map.notes = "Test Notes"

    // A single loaded entry, so the list preview renders exactly one row.
    val e = EngineMapStore()
    val list = StateHolder<EngineMapEntry>()
    list.items.add(LoadableState(map))
    e.entries = list
    e.bikeName = "Bikey McBikeface"
    e.engineMapState = EngineMapSelectionState()
    return e
}

@Preview(showBackground = true)
@Composable
fun PreviewHandlebarDialog() {

    // showHandlebarInfo is true before the first composition, so the saveable flag starts true and
    // the handlebar dialog is open in this preview.
    val e = EngineMapSelectionState()
    e.showHandlebarInfo = true

    val f = EngineMapStore()
    f.engineMapState = e

    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = f,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewResetProgressDialog() {

    val e = EngineMapSelectionState()
    e.engineState.isResetting

    val f = EngineMapStore()
    f.engineMapState = e

    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = f,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewResetSuccessDialog() {

    val engineMapSelectionState = EngineMapSelectionState()
    engineMapSelectionState.engineState.isResetSuccessful

    val f = EngineMapStore()
    f.engineMapState = engineMapSelectionState

    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = f,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {}
    )
}
