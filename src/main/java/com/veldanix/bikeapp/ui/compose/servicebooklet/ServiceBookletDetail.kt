/*
 * Builds the screen for viewing, editing or adding one service booklet entry, plus the field
 * composables it uses. ServiceBookletDetail copies the entry held in the LoadableState into a
 * remembered working copy, and the property composables write their changes straight into that
 * copy. The Save button sends the copy to the add or update action, and the LoadableState's
 * updatingState then decides whether a progress dialog, an error dialog or the success handling is
 * shown. When the entry's stored distance unit differs from the app's unit, the screen converts
 * the value once and saves it on entry. While the dealer picker is open, it replaces the form.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.StateHolder
import com.veldanix.bikeapp.kmToMiles
import com.veldanix.bikeapp.milesToKm
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.actions.LoadDealersAction
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.dealer.DealerSelection
import com.veldanix.bikeapp.ui.compose.dealer.sampleDealers
import com.veldanix.bikeapp.ui.compose.global.AppTextField
import com.veldanix.bikeapp.ui.compose.global.MultilineTextField
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.ErrorDialog
import com.veldanix.bikeapp.ui.compose.global.ProgressDialog
import com.veldanix.bikeapp.ui.compose.global.UnsavedChangesDialog
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.util.formatDotted
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import com.veldanix.bikeapp.util.isOffRoadSegment
import com.veldanix.mob.type.OperationDurationUnit
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Test tags that the detail screen hands to its fields so UI tests can find each input.
 */
const val DATE_TEXT_FIELD_TAG = "ServiceBookletDetail_DateTextField"
const val DEALER_TEXT_FIELD_TAG = "ServiceBookletDetail_DealerTextField"
const val MILEAGE_TEXT_FIELD_TAG = "ServiceBookletDetail_MileageTextField"
const val WORK_TEXT_FIELD_TAG = "ServiceBookletDetail_WorkTextField"
const val COMMENT_TEXT_FIELD_TAG = "ServiceBookletDetail_CommentTextField"

/**
 * Date field whose value is set only through a DatePickerDialog. The text field is passed enabled
 * = false, and both the field's onPress and the calendar icon open the same dialog, each only when
 * enabled is true.
 */
@Composable
fun ServiceBookletDateProperty(field: String, date: Date?, enabled: Boolean, onSave: (Date) -> Unit, modifier: Modifier = Modifier, testTag: String = "") {
    // The calendar only seeds the picker's first year, month and day, worked out in UTC. With no
    // date, it starts at the current time, so the picker opens on today's UTC date.
    val calendar = Calendar.getInstance()
    val utc = TimeZone.getTimeZone("UTC")
    calendar.timeZone = utc
    if (date != null) {
        calendar.time = date
    }
    val contextPicker = LocalContext.current
    val datePickerDialog = DatePickerDialog(
        contextPicker, R.style.DatePickerTheme, { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            val datOfBirth = Calendar.getInstance(utc)
            datOfBirth[Calendar.YEAR] = year
            datOfBirth[Calendar.MONTH] = month
            datOfBirth[Calendar.DAY_OF_MONTH] = dayOfMonth

            //Rest time are copied
            datOfBirth[Calendar.HOUR_OF_DAY] = datOfBirth[Calendar.HOUR_OF_DAY]
            datOfBirth[Calendar.MINUTE] = datOfBirth[Calendar.MINUTE]
            datOfBirth[Calendar.SECOND] = datOfBirth[Calendar.SECOND]
            // Milliseconds are zeroed so the saved timestamp carries no sub-second part from the
            // moment of picking.
            datOfBirth[Calendar.MILLISECOND] = 0
            onSave(datOfBirth.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
    )

    // Days after the current moment cannot be chosen, so a service date can never lie in the
    // future.
    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    Column(modifier = modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // With no date yet, the field shows empty text rather than a formatted value.
        val text = date?.formatDotted() ?: ""
        AppTextField(
            value = text,
            modifier = Modifier.testTag(testTag),
            testTag = testTag,
            label = field.toUpperCaseWhenFlagC(),
            enabled = false,
            onPress = {
                if (enabled) {
                    datePickerDialog.show()
                }
            },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.cal),
                    contentDescription = "",
                    modifier = Modifier
                        .height(18.dp)
                        .clickable {
                            if (enabled) {
                                datePickerDialog.show()
                            }
                        }
                )
            },
        )
    }
}

/**
 * Read-only dealer field that shows displayValue and hands tapping to onButtonClick. The caller
 * uses that to open the dealer picker instead of accepting typed text.
 */
@Composable
fun ServiceBookletDealerProperty(
    field: String,
    displayValue: String,
    enabled: Boolean,
    onValueChanged: (String) -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "") {
    // The requester is attached to the search icon, so both tap paths move focus onto the icon
    // before the picker opens, even when the field is disabled.
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AppTextField(
            value = displayValue,
            modifier = Modifier,
            testTag = testTag,
            onValueChange = onValueChanged,
            label = field.toUpperCaseWhenFlagC(),
            enabled = false,
            onPress = {
                focusRequester.requestFocus()
                if (enabled) {
                    onButtonClick()
                }
            },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.search),
                    contentDescription = "",
                    modifier = Modifier
                        .height(18.dp)
                        .focusRequester(focusRequester)
                        .clickable {
                            focusRequester.requestFocus()
                            if (enabled) {
                                onButtonClick()
                            }
                        }
                )
            },
        )
    }
}

/**
 * Shows the service booklet entry detail representation.
 * The form works on a copy of the state's value.
 * @param state The detail view state to be displayed
 */
@Composable
fun ServiceBookletDetail(
    selectedBike: BikeScreenState,
    state: LoadableState<ServiceHistoryEntry>,
    dealersState: StateHolder<Dealer>,
    modifier: Modifier = Modifier,
    appState: BikeAppState = BikeAppState.instance,
    updateAction: UpdateServiceBookletEntryAction? = null,
    addAction: AddServiceBookletEntryAction? = null,
    loadDealersAction: LoadDealersAction? = null,
    isAdd: Boolean = false,
    onBack: () -> Unit = {},
    storePreferredDealerAction: StorePreferredDealerAction? = null,
    preferredDealerClearer: PreferredDealerClearer? = null,
    analytics: AnalyticsLogger? = null
) {
    // The screen requires the LoadableState to already hold an entry and throws if its value is
    // null.
    val value = state.value!!
    // Remembered once per composition of this screen, so edits survive recompositions and the
    // hiding of the form while the dealer picker is open. Every editor mutates fields of this
    // copy, and the original value is left as the reference for change detection and unit
    // conversion.
    val formState = remember { mutableStateOf(value.copy()) }
    // Compares the working copy with the original using !=. This decides whether going back needs
    // confirmation and whether Save is enabled in edit mode.
    val formChanged = formState.value != value
    // Set right before a save is started from this screen. The success branch below only navigates
    // back while it is still false.
    var savedFlag = remember { mutableStateOf(false) }

    // True while the unsaved-changes dialog is asked for.
    var flagged by rememberSaveable { mutableStateOf(false) }
    // Drives the dealer picker. While true, the whole form is left out of composition and only the
    // AnimatedVisibility below is shown.
    var isSaving by rememberSaveable { mutableStateOf(false) }

    // The form is composed only when the dealer picker is closed. Its remembered state lives in
    // this function, so it is kept across the switch.
    if (!isSaving) {
        toolbarWindow(
            "ServiceBookletDetail",
            title = if (isAdd) stringResource(id = R.string.service_booklet_overview_btn_add_service) else stringResource(id = R.string.garage_action_service_booklet),
            modifier = modifier,
            backAction = {
                // Ask before leaving when there are unsaved changes
                if (!formChanged) {
                    onBack()
                } else {
                    flagged = true
                }
            }
        ) {
            // Precedence is: unsaved-changes dialog, then a progress dialog while the update is
            // loading, then an error, then success handling. Only one of these is shown at a time.
            if (flagged) {
                UnsavedChangesDialog(
                    onStayClick = { flagged = false },
                    onExitClick = { onBack() },
                )
            } else if (state.updatingState.isLoading) {
                ProgressDialog(text = stringResource(id = R.string.saving_changes))
            } else {
                // Only the codes 1711 and 1712 get a dialog here, with an add or update title. Any
                // other error shows nothing in this branch, and dismissing a dialog resets the
                // whole state.
                val error = state.updatingState.getCurrentError()
                if (error != null) {
                    if (error.error == ErrorCode2.accessor.code1711) {
                        ErrorDialog(title = stringResource(id = R.string.service_booklet_add_failed), description = error.message) { state.reset() }
                    } else if (error.error == ErrorCode2.accessor.code1712) {
                        ErrorDialog(title = stringResource(id = R.string.service_booklet_update_failed), description = error.message) { state.reset() }
                    }
                } else if (state.updatingState.isScreenShown()) {
                    // The success state is reset first so the following recomposition does not
                    // handle it again.
                    state.updatingState.reset()
                    // Navigates back only when no save was started from this screen instance. A
                    // save triggered here, including the automatic conversion save, leaves the
                    // user on the screen.
                    if (!savedFlag.value) {
                        onBack()
                    }
                }
            }

            // Check if miles is set & we now expect km
            if (BikeAppState.instance.formState.unit == OperationDurationUnit.KILOMETER && formState.value.extra == OperationDurationUnit.MILES.rawValue()) {
                formState.value.operationDuration = value.operationDuration?.milesToKm()
            // Expect miles, but was km value
            } else if (BikeAppState.instance.formState.unit == OperationDurationUnit.MILES && formState.value.extra == OperationDurationUnit.KILOMETER.rawValue()) {
                formState.value.operationDuration = value.operationDuration?.kmToMiles()
            // else keep old value
            } else {
                formState.value.operationDuration = formState.value.operationDuration
            }

            // Runs once when the form first enters composition. It converts the duration the same
            // way, then rewrites extra to the app's unit. That makes later compositions take the
            // final branch above, so the user's edits to the mileage are no longer overwritten. If
            // updateAction is null, nothing is saved, but the copy still counts as changed.
            LaunchedEffect(Unit) {
                if (BikeAppState.instance.formState.unit == OperationDurationUnit.KILOMETER && formState.value.extra == OperationDurationUnit.MILES.rawValue()) {
                    formState.value.operationDuration = value.operationDuration?.milesToKm()
                    formState.value.extra = OperationDurationUnit.KILOMETER.rawValue()
                    // Save the converted value without asking the user.
                    savedFlag.value = true
                    updateAction?.updateEntry(selectedBike.vin, state, formState.value)
                // Expect miles, but was km value
                } else if (BikeAppState.instance.formState.unit == OperationDurationUnit.MILES && formState.value.extra == OperationDurationUnit.KILOMETER.rawValue()) {
                    formState.value.operationDuration = value.operationDuration?.kmToMiles()
                    formState.value.extra = OperationDurationUnit.MILES.rawValue()
                    // Save the converted value without asking the user.
                    savedFlag.value = true
                    updateAction?.updateEntry(selectedBike.vin, state, formState.value)
                }
            }

            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Dealer, date, work and mileage can be edited only when adding or when the
                    // entry's flagged is true. The dealer text is kept in the entry's status
                    // field.
                    ServiceBookletDealerProperty(
                        field = stringResource(id = R.string.service_booklet_field_dealer),
                        displayValue = formState.value.status ?: "",
                        enabled = (value.flagged == true || isAdd),
                        onValueChanged = {
                            formState.value.status = it
                        },
                        onButtonClick = {
                            isSaving = true
                        },
                        testTag = DEALER_TEXT_FIELD_TAG)

                    ServiceBookletDateProperty(
                        field = stringResource(id = R.string.service_booklet_field_date),
                        date = formState.value.date,
                        enabled = (value.flagged == true || isAdd),
                        onSave = {
                            formState.value.date = it
                        },
                        testTag = DATE_TEXT_FIELD_TAG)

                    // valueEnabled additionally locks the field while an update is loading, except
                    // in add mode. Both conditions must hold for the field to be editable.
                    ServiceBookletTextProperty(
                        field = stringResource(id = R.string.service_booklet_field_work),
                        displayValue = formState.value.action,
                        enabled = (value.flagged == true || isAdd),
                        onValueChanged = {
                            formState.value.action = it
                        },
                        valueEnabled = !state.updatingState.isLoading || isAdd,
                        testTag = WORK_TEXT_FIELD_TAG)

                    // Off-road bikes always get an hours label whatever the unit. For other bikes
                    // the label follows the app's unit, and any unit besides kilometres and miles
                    // gets an empty label.
                    val mileageLabel = if (selectedBike.bike.isOffRoadSegment()) {
                        stringResource(id = R.string.service_booklet_field_operation_duration_hrs)
                    } else {
                        when (BikeAppState.instance.formState.unit) {
                            OperationDurationUnit.KILOMETER -> stringResource(id = R.string.service_booklet_field_operation_duration_kilometers)
                            OperationDurationUnit.MILES -> stringResource(id = R.string.service_booklet_field_operation_duration_miles)
                            else -> ""
                        }
                    }

                    ServiceBookletDoubleProperty(
                        field = mileageLabel,
                        displayValue = formState.value.operationDuration ?: "",
                        enabled = (value.flagged == true || isAdd),
                        onValueChanged = {
                            formState.value.operationDuration = it
                        },
                        valueEnabled = !state.updatingState.isLoading || isAdd,
                        testTag = MILEAGE_TEXT_FIELD_TAG)

                    MultilineTextField(
                        modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                        value = formState.value.comment ?: "",
                        minLines = 5,
                        onValueChange = {
                            formState.value.comment = it
                        },
                        title = stringResource(id = R.string.service_booklet_field_comment),
                        placeholder = stringResource(id = R.string.ust_personal_notes_hint),
                        testTag = COMMENT_TEXT_FIELD_TAG,
                        enabled = (!state.updatingState.isLoading || isAdd)
                    )
                }
                Box(contentAlignment = Alignment.TopStart) {
                    PrimaryButton(
                        text = stringResource(id = R.string.save),
                        modifier = Modifier
                            .padding(
                                horizontal = 0.dp,
                                vertical = 0.dp
                            ),
                        enabled = (formChanged || isAdd) && formState.value.date != null && formState.value.action.isNotBlank() && !formState.value.operationDuration.isNullOrBlank()
                    ) {
                        // Marked before the call so that the resulting success state does not
                        // trigger onBack. If the matching action is null, the click only sets this
                        // flag.
                        savedFlag.value = true
                        if (isAdd) {
                            addAction?.addEntry(selectedBike.vin, selectedBike.bike.articleId, state, formState.value)
                        } else {
                            updateAction?.updateEntry(selectedBike.vin, state, formState.value)
                        }
                    }
                }
            }
        }
    }

    // zIndex 1 draws the picker above anything else in this function, and its visibility follows
    // isSaving.
    AnimatedVisibility(visible = isSaving, modifier = Modifier.zIndex(1f), enter = fadeIn(), exit = fadeOut()) {
        DealerSelection(
            showSearch = true,
            dealers = dealersState,
            onDealerSelected = { dealer ->
                formState.value.status = "${dealer.name}, ${dealer.town}"
                isSaving = false
            },
            onDismiss = {
                isSaving = false
            },
            dealer = appState.selectedDealer,
            unit = appState.formState.unit,
            loader = loadDealersAction,
            consumer = storePreferredDealerAction,
            clearer = preferredDealerClearer,
        )
    }
}

/**
 * Single-line text editor. It is editable only when both enabled and valueEnabled are true, and it
 * moves to the next field on the IME action.
 */
@Composable
fun ServiceBookletTextProperty(field: String, displayValue: String, enabled: Boolean, onValueChanged: (String) -> Unit, modifier: Modifier = Modifier, valueEnabled: Boolean = true, testTag: String = "") {
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AppTextField(
            value = displayValue,
            modifier = Modifier.focusRequester(focusRequester).testTag(testTag),
            onValueChange = onValueChanged,
            label = field.toUpperCaseWhenFlagC(),
            enabled = enabled && valueEnabled,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    }
}

/**
 * Same as the text editor but with a number keyboard. The value stays a String and is not parsed
 * or checked here, so any text the keyboard allows reaches onValueChanged.
 */
@Composable
fun ServiceBookletDoubleProperty(field: String, displayValue: String, enabled: Boolean, onValueChanged: (String) -> Unit, modifier: Modifier = Modifier, valueEnabled: Boolean = true, testTag: String = "") {
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AppTextField(
            value = displayValue,
            modifier = Modifier.testTag(testTag).focusRequester(focusRequester),
            onValueChange = onValueChanged,
            label = field.toUpperCaseWhenFlagC(),
            enabled = enabled && valueEnabled,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        )
    }
}

////////////////////
// PREVIEW
////////////////////

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ServiceBookletDetailPreview() {
    // Edit-mode preview of an entry whose status holds sample text. No actions are passed, so Save
    // only sets the saved flag.
    ServiceBookletDetail(
        selectedBike = BikeScreenState(),
        LoadableState(initialValue = ServiceHistoryEntry().also { it.status = "ahoi" }),
        sampleDealers
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ServiceBookletDetailPreview_Add() {
    // Add-mode preview. The status is built as "name, town" from the first sample dealer, or left
    // null when that holder has no value.
    ServiceBookletDetail(
        selectedBike = BikeScreenState(),
        LoadableState<ServiceHistoryEntry>().also {
            // The preview writes the status on a fresh entry before the screen copies it, so the
            // copy starts with that dealer text.
            it.value = ServiceHistoryEntry().also { it.status = sampleDealers.stateList[0].value?.let { dealer -> "${dealer.name}, ${dealer.town}" } }
        },

        sampleDealers,
        isAdd = true
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ServiceBookletDetailPreview_UpdateSuccess() {
    // Preview with an update success already shown. On first composition the success branch resets
    // it and calls the default empty onBack, because no save was started here.
    ServiceBookletDetail(
        selectedBike = BikeScreenState(),
        LoadableState<ServiceHistoryEntry>().also {
            it.value = ServiceHistoryEntry().also { it.status = "ahoi" }
            // showScreen puts the updating state into the shown state that the success branch
            // checks for.
            it.updatingState = ErrorState().also { it.showScreen() }
        },
        sampleDealers)
}
