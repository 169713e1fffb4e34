/*
 * Renders the engine map list screen for one bike. The screen is a toolbar window. It stacks
 * status dialogs driven by EngineMapStore and local saveable flags, a header with handlebar info
 * and a create button, the stored maps sorted with the selected one first, and a factory reset
 * button under the list. EngineMapList reads errors and progress from the store's operation state
 * and passes the sorted entries to EngineMapListBuilder to fill a LazyColumn. EngineMapListItem
 * draws a single row. Closing a dialog either clears the store's current error, resets the
 * operation state, or flips a local flag. Previews build stores by hand to show each state.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.StateHolder
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapSelectionState
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.ConnectivityUnitConnectDialog
import com.veldanix.bikeapp.ui.compose.global.EngineMapSelectionStatusHandler
import com.veldanix.bikeapp.ui.compose.global.ErrorDialog
import com.veldanix.bikeapp.ui.compose.global.ImageInfoDialog
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.ProgressDialog
import com.veldanix.bikeapp.ui.compose.global.SecondaryButton
import com.veldanix.bikeapp.ui.compose.global.SuccessDialog
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.infoIcon
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.util.formatLocalized
import com.veldanix.bikeapp.util.isProfilesIncomplete
import timber.log.Timber

/**
 * Tag passed to Timber so this screen's log lines can be filtered together.
 */
private const val LOG_TAG = "[EngineMapList]"

/**
 * Screen composable. It shows every dialog whose condition holds in the current composition, so
 * several can be on screen at once, since each uses its own if. The action parameters default to
 * null, which leaves the factory reset button inert and passes null actions on to the connect
 * dialog and the list builder.
 */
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
    // Recomputed on each composition from the bike's user setting profiles. True means no engine
    // map can be created, which gates the create button and seeds the warning dialog.
    val isIncomplete = isProfilesIncomplete(selectedBike.bike.plugins.userSettings.ustprofiles)

    toolbarWindow(title = nickname, backAction = backAction) {
        val engineMapState = engineMapStore.engineMapState
        // The store flag is read only as the initial value. After that the remembered value wins
        // across recompositions and saved-state restoration, so later changes to showHandlebarInfo
        // do not reopen the dialog; only the info icon does.
        var showHandleBarInfoDialog by rememberSaveable {
            mutableStateOf(engineMapState.showHandlebarInfo)
        }
        // Starts true when profiles are incomplete, so the warning shows as soon as the screen
        // opens. Closing it sets false, and tapping the create button sets it true again.
        var connectionRequiredTextVisible by rememberSaveable {
            mutableStateOf(isIncomplete)
        }

        EngineMapSelectionStatusHandler(engineMapStore.entries.loadingState)

        val operationState = engineMapStore.engineMapState.entries
        // The error comes from the store's entries operation state rather than local state. It
        // stays visible until a close handler sets the current error back to null.
        val error = operationState.getCurrentError()?.error
        if (error != null) {
            // This one error code opens the connect dialog instead of the generic failure. Both
            // branches clear the same current error when dismissed, so after closing, no error
            // dialog is shown.
            if (error == ErrorCode2.code17026) {
                ConnectivityUnitConnectDialog(selectedBike, { operationState.setCurrentError(null) }, connectBikeAction)
            } else {
                val failure = operationState.getCurrentError()?.error
                ErrorDialog(
                    title = stringResource(id = R.string.factory_reset_failed),
                    subtitle = stringResource(id = R.string.No_ust_map_reset),
                    description = failure?.code,
                    onCloseClick = { operationState.setCurrentError(null) })
            }
        }
        // Progress and success are read from the same operation state as the error. They can
        // therefore coincide with an error dialog if the state reports them together.
        if (operationState.isDialogShown()) {
            ProgressDialog(text = stringResource(id = R.string.ust_resetting))
        }

        // Closing calls reset on the operation state rather than clearing the error. That is what
        // hides this dialog on the next composition.
        if (operationState.isScreenShown()) {
            SuccessDialog(
                message = stringResource(id = R.string.ust_reset_successful),
                onCloseClick = { operationState.reset() })
        }
        // The log line sits inside the composition branch, so it is emitted on each composition
        // while the warning is shown. The message includes the user settings href.
        if (connectionRequiredTextVisible) {
            Timber.tag(LOG_TAG).e("User profiles are empty for motorType ${selectedBike.bike.plugins.userSettings.href}")
            ErrorDialog(
                subtitle = stringResource(id = R.string.ust_no_data_error),
                onCloseClick = { connectionRequiredTextVisible = false })
        }

        // The title and summary are resolved from resources at composition time, and the image is
        // a fixed drawable. Closing only clears the local flag.
        if (showHandleBarInfoDialog) {
            val title = stringResource(id = R.string.handlebar_info_dialog_title)
            val summary = stringResource(id = R.string.handlebar_info_dialog_content)
            ImageInfoDialog(
                header = title,
                subHeader = summary,
                imageRes = R.drawable.handlebar_dialog,
                onCloseClick = { showHandleBarInfoDialog = false })
        }

        // Wrap the LazyColumn in a Column to support pinning a button at the bottom.
        Column {
            // Fixed header above the list. It holds the handlebar info row, the create button, a
            // divider and the saved list title. None of it scrolls with the entries.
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

                    infoIcon(
                        onClick = { showHandleBarInfoDialog = true }
                    )
                }

                val createNewEngineMapButtonLabel = stringResource(id = R.string.ust_list_create_new_button_label)
                // The click re-reads isIncomplete as captured in this composition. With no
                // profiles it shows the warning instead of navigating, so onNewSettingClicked is
                // never called then.
                PrimaryButton(
                    text = createNewEngineMapButtonLabel,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        // Without user profiles no engine map can be created
                        if (isIncomplete) {
                            connectionRequiredTextVisible = true
                        } else {
                            onNewSettingClicked()
                        }
                    }
                )

                divider()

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
                    Text(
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

            // Entries come from the store's StateHolder. Each LoadableState may have a null value,
            // which every sort key below reads through a safe call.
            val mCurrentList = engineMapStore.entries.stateList
            // Current engine map at the top, then most recently uploaded, then by name.
            val mSortedList = mCurrentList.sortedWith(
                compareBy<LoadableState<EngineMapEntry>> { mapEntry ->
                    mapEntry.value?.id != engineMapState.selectedEntryName
                }
                    .thenByDescending { mapEntry -> mapEntry.value?.date }
                    .thenBy { mapEntry -> mapEntry.value?.name }
            )

            // The weight gives the list all height left after the header and the reset button,
            // which keeps that button at the bottom. The sorted list, the selection state, the
            // click callback and the delete action are all handed to EngineMapListBuilder.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                content = EngineMapListBuilder(mSortedList, engineMapState, onEntryClicked, 0, deleteEngineMapAction),
            )

            // This button is pinned to the bottom of the screen, outside the LazyColumn.
            SecondaryButton(
                text = stringResource(id = R.string.ust_button_reset_factory),
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 31.dp
                ),
                onClick = { factoryResetAction?.resetBike(selectedBike) },
            )
        }
    }
}

/**
 * One row of the list. It shows the map name in upper case and, under it, either the current
 * mapping label when isCurrent is true or the last upload date. A trailing arrow and a full-width
 * divider follow.
 */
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
                // For the current map the label replaces the date completely, so its upload date
                // is never shown here.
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
                        // The resource string serves as a format pattern with one argument. A null
                        // date fills it with the never string instead of a formatted date.
                        val dateText = if (map.date == null) {
                            String.format(dateFormatLabel, stringResource(id = R.string.ust_list_never))
                        } else {
                            String.format(dateFormatLabel, map.date?.formatLocalized())
                        }
                        Text(
                            text = dateText,
                            style = MaterialTheme.appTypography.listItemSubtitle,
                            color = MaterialTheme.appColors.secondaryText,
                        )
                    }
                }
            }
            // The arrow column takes no weight, so the text column's weight pushes it to the right
            // edge, centered vertically against the two text lines.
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
        // Uses a default EngineMapEntry, so the name and date come from that class's defaults.
        EngineMapListItem(map = EngineMapEntry(), isCurrent = false)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEngineMapListScreen() {
    val engineMapStore = createPreviewState()
    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = engineMapStore,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {})
}

/**
 * Builds a store holding one sample entry and a fresh selection state for the screen preview.
 */
private fun createPreviewState(): EngineMapStore {
    val bikeManager = BikeAppState.instance
    val bikeState = BikeScreenState()
    bikeState.vin = "A"
    bikeState.displayName = "Bikey McBikeface"
    // This writes to the shared BikeAppState instance, so the selected item also changes for
    // anything else reading that singleton in the same process.
    bikeManager.selectedItem = bikeState

    val map = EngineMapEntry()
    map.name = "Mappy McMapface"
    map.throttleResponsePos = 1
    map.engineBrakePos = 1
    map.tractionControlPos = 2
    map.trackType = 3
    map.trackCondition = 4
    map.launchControlPos = 2
    map.quickShiftPos = 2
    map.quickShiftGear2Pos = 2
    map.quickShiftGear3Pos = 2
    map.quickShiftGear4Pos = 2
    map.quickShiftGear5Pos = 2
    map.notes = "Test Notes"

    // The store and its StateHolder are created directly rather than taken from
    // EngineMapStore.instance, so the preview does not depend on loaded data.
    val engineMapStore = EngineMapStore()
    val list = StateHolder<EngineMapEntry>()
    list.stateList.add(LoadableState(map))
    engineMapStore.entries = list
    engineMapStore.mapName = "Bikey McBikeface"
    engineMapStore.engineMapState = EngineMapSelectionState()
    return engineMapStore
}

@Preview(showBackground = true)
@Composable
fun PreviewHandlebarDialog() {

    val engineMapSelectionState = EngineMapSelectionState()
    // The dialog opens here because EngineMapList uses showHandlebarInfo as the initial value of
    // its saveable flag.
    engineMapSelectionState.showHandlebarInfo = true

    val engineMapStore = EngineMapStore()
    engineMapStore.engineMapState = engineMapSelectionState

    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = engineMapStore,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewResetProgressDialog() {

    val engineMapSelectionState = EngineMapSelectionState()
    engineMapSelectionState.entries.isDialogShown()

    val engineMapStore = EngineMapStore()
    engineMapStore.engineMapState = engineMapSelectionState

    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = engineMapStore,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewResetSuccessDialog() {

    val engineMapSelectionState = EngineMapSelectionState()
    engineMapSelectionState.entries.isScreenShown()

    val engineMapStore = EngineMapStore()
    engineMapStore.engineMapState = engineMapSelectionState

    EngineMapList(
        selectedBike = BikeScreenState(),
        engineMapStore = engineMapStore,
        backAction = {},
        onNewSettingClicked = {},
        onEntryClicked = {}
    )
}
