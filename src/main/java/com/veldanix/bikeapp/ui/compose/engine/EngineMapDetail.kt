package com.veldanix.bikeapp.ui.compose.engine

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.SetUstValueAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.SliderContent
import com.veldanix.bikeapp.ui.compose.global.AppStatusDialog
import com.veldanix.bikeapp.ui.compose.global.AppTextField
import com.veldanix.bikeapp.ui.compose.global.ConnectivityUnitConnectDialog
import com.veldanix.bikeapp.ui.compose.global.EngineStepsSlider
import com.veldanix.bikeapp.ui.compose.global.MultilineTextField
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.ProgressDialog
import com.veldanix.bikeapp.ui.compose.global.ResultKind
import com.veldanix.bikeapp.ui.compose.global.SecondaryButton
import com.veldanix.bikeapp.ui.compose.global.StatusMessageType
import com.veldanix.bikeapp.ui.compose.global.SuccessDialog
import com.veldanix.bikeapp.ui.compose.global.UnsavedChangesDialog
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.util.intToProfileType

/**
 * The engine map editor: name, mapping diagram, one slider per engine setting, notes, and the save
 * and upload buttons. It edits the entry held in [EngineMapStore]'s editor state (EngineMain puts it
 * there); the upload's progress and outcome come from the editor state's error state.
 */
@Composable
fun EngineMapDetailMain(
    bike: BikeScreenState,
    onBack: () -> Unit,
    setUstValueAction: SetUstValueAction? = null,
    saveEngineMapAction: SaveEngineMapAction? = null,
    uploadMapAction: UploadMapAction? = null,
    connectBikeAction: ConnectBikeAction? = null,
    engineMapStore: EngineMapStore = EngineMapStore.instance,
) {
    val editorState = engineMapStore.engineState
    val entry = editorState.selectedEntry ?: return
    val uploadState = editorState.entries
    var showUnsavedDialog by remember { mutableStateOf(false) }
    var infoSlider by remember { mutableStateOf<SliderContent?>(null) }

    val leave = {
        if (editorState.dirty) showUnsavedDialog = true else onBack()
    }
    BackHandler(onBack = leave)

    toolbarWindow(
        name = "EngineMapDetail",
        title = entry.name.ifBlank { stringResource(R.string.engine_mapping) },
        backAction = leave,
    ) {
        if (showUnsavedDialog) {
            UnsavedChangesDialog(
                onStayClick = { showUnsavedDialog = false },
                onExitClick = {
                    showUnsavedDialog = false
                    editorState.dirty = false
                    onBack()
                },
            )
        }
        infoSlider?.let { slider ->
            AppStatusDialog(
                statusType = StatusMessageType.INFO,
                title = stringResource(slider.headerTitleRes),
                message = stringResource(slider.infoTextRes, slider.minValue, slider.maxValue),
                primaryButtonText = stringResource(R.string.ok),
                onPrimaryClick = { infoSlider = null },
            )
        }
        if (uploadState.isDialogShown()) {
            ProgressDialog(text = stringResource(R.string.ust_uploading))
        }
        if (uploadState.isScreenShown()) {
            SuccessDialog(
                message = stringResource(R.string.upload_successful),
                onCloseClick = { uploadState.reset() },
            )
        }
        if (uploadState.getCurrentError()?.error == ErrorCode2.code17026) {
            ConnectivityUnitConnectDialog(bike, { uploadState.setCurrentError(null) }, connectBikeAction)
        } else {
            uploadState.errorDialog(header = stringResource(R.string.ust_upload_failed))
        }

        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            AppTextField(
                value = entry.name,
                testTag = "TestTag_EngineMap_Name",
                label = stringResource(R.string.ust_map_name_label),
                resultKind = editorState.validationStatus,
                subtitle = if (editorState.validationStatus == ResultKind.ERROR) {
                    stringResource(R.string.ust_map_name_exists)
                } else {
                    null
                },
                onValueChange = {
                    entry.name = it
                    editorState.dirty = true
                },
            )
            EngineMapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = intToProfileType(entry.engineStyle),
            )
            divider()
            engineSliders(entry).forEach { slider ->
                EngineStepsSlider(
                    slider = slider,
                    modifier = Modifier.padding(20.dp),
                    onValueChange = { position ->
                        setUstValueAction?.applySliderValue(entry, slider.sliderId, position)
                        editorState.error = null
                        editorState.dirty = true
                    },
                    onEditClick = {},
                    onInfoIconClick = { infoSlider = slider },
                )
                divider()
            }
            Spacer(modifier = Modifier.height(20.dp))
            MultilineTextField(
                value = entry.notes,
                modifier = Modifier.padding(horizontal = 20.dp),
                minLines = 4,
                title = stringResource(R.string.ust_personal_notes_label),
                placeholder = stringResource(R.string.ust_personal_notes_hint),
                onValueChange = {
                    entry.notes = it
                    editorState.dirty = true
                },
            )
        }
        val canSave = entry.name.isNotBlank() && editorState.validationStatus != ResultKind.ERROR
        PrimaryButton(
            text = stringResource(R.string.save),
            modifier = Modifier.fillMaxWidth(),
            enabled = canSave,
            testTag = "TestTag_EngineMap_Save",
            onClick = {
                editorState.dirty = false
                saveEngineMapAction?.saveEngineMap(bike.displayName, entry)
                onBack()
            },
        )
        SecondaryButton(
            text = stringResource(R.string.ust_upload_button_label),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 30.dp),
            enabled = canSave,
            onClick = {
                editorState.dirty = false
                uploadMapAction?.dispatch(entry)
            },
        )
    }
}

/** The sliders of an engine map, one per [EngineSetting], each at the entry's position. */
private fun engineSliders(entry: EngineMapEntry): List<SliderContent> {
    fun slider(setting: EngineSetting, titleRes: Int, position: Int, infoRes: Int = R.string.engine_select_value_range) =
        SliderContent(
            sliderId = setting.code,
            headerTitleRes = titleRes,
            positionState = position,
            minValue = 1,
            maxValue = 5,
            minValueTitleRes = R.string.engine_slider_low,
            maxValueTitleRes = R.string.engine_slider_high,
            infoTextRes = infoRes,
        )
    return listOf(
        slider(EngineSetting.TractionControl, R.string.ust_traction_control_label, entry.tractionControlPos, R.string.ust_traction_control_help_text),
        slider(EngineSetting.EngineBraking, R.string.ust_engine_braking_label, entry.engineBrakePos),
        slider(EngineSetting.ThrottleResponse, R.string.ust_throttle_response_label, entry.throttleResponsePos),
        slider(EngineSetting.LaunchControl, R.string.ust_launch_control_label, entry.launchControlPos),
        slider(EngineSetting.QuickShift, R.string.ust_quick_shift_label, entry.quickShiftPos),
        slider(EngineSetting.QuickShiftG2, R.string.ust_quick_shift_gear2_label, entry.quickShiftGear2Pos),
        slider(EngineSetting.QuickShiftG3, R.string.ust_quick_shift_gear3_label, entry.quickShiftGear3Pos),
        slider(EngineSetting.QuickShiftG4, R.string.ust_quick_shift_gear4_label, entry.quickShiftGear4Pos),
        slider(EngineSetting.QuickShiftG5, R.string.ust_quick_shift_gear5_label, entry.quickShiftGear5Pos),
    )
}
