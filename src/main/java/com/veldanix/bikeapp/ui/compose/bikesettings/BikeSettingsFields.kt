/*
 * Compose text fields for editing bike settings. Each one keeps a local draft of a LoadableState
 * value and hands it to a caller-supplied update action. The draft is reseeded whenever the stored
 * value changes. Accepted edits reset the update status, and a submit fires only when the draft
 * differs from the stored value. The update status's current error and shown flag then decide the
 * field's result kind and subtitle.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.veldanix.R
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.AppTextField
import com.veldanix.bikeapp.ui.compose.global.ResultKind
import com.veldanix.bikeapp.ui.compose.global.resultKind
import com.veldanix.bikeapp.errors.localizedError

/**
 * VIN editor capped at 17 characters; the field reports valid only at exactly 17.
 */
@Composable
fun VinField(
    vinState: LoadableState<out String?>,
    modifier: Modifier = Modifier,
    updateAction: (String) -> Unit,
    enabled: Boolean = false
) {
    // Keyed on the stored VIN, so a new value from the state replaces whatever the user had typed;
    // a null VIN shows as empty text.
    var text by remember(vinState.value) { mutableStateOf(vinState.value ?: "") }
    AppTextField(
        value = text,
        modifier = modifier.fillMaxWidth(),
        onValueChange = {
            if (it.length <= 17) {
                // Edits longer than 17 characters are dropped, leaving the previous text in place.
                text = it
                // The update status is reset on each accepted edit because its error and shown
                // flag drive the subtitle and result kind below.
                vinState.updatingState.reset()
            }
        },
        submitOnFocusLost = true,
        onSubmit = { if (text != vinState.value) updateAction(text) },
        label = stringResource(R.string.vin_help_title),
        enabled = !enabled,
        isValid = { it.length == 17 },
        resultKind = vinState.updatingState.resultKind,
        keyboardType = KeyboardType.Text,
        subtitle = vinState.updatingState.getCurrentError()?.error?.localizedError()
            ?: if (vinState.updatingState.isScreenShown()) stringResource(R.string.vin_entry_success) else ""
    )
}

/**
 * Nickname editor with a 20-character cap; unlike the VIN field it shows no success subtitle, only
 * a localized error.
 */
@Composable
fun NicknameField(
    nicknameState: LoadableState<out String?>,
    modifier: Modifier = Modifier,
    updateAction: (String) -> Unit,
    enabled: Boolean = false
) {
    var nicknameText by remember(nicknameState.value) { mutableStateOf(nicknameState.value ?: "") }
    AppTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = nicknameText,
        onValueChange = {
            if (it.length <= 20) {
                nicknameText = it
                nicknameState.updatingState.reset()
            }
        },
        submitOnFocusLost = true,
        onSubmit = {
            if (nicknameText != nicknameState.value) {
                // Only changed text is sent, so submitting without editing does not call
                // updateAction.
                updateAction(nicknameText)
            }
        },
        label = stringResource(R.string.settings_nickname_label),
        enabled = !enabled,
        resultKind = nicknameState.updatingState.resultKind,
        keyboardType = KeyboardType.Text,
        subtitle = nicknameState.updatingState.getCurrentError()?.error?.localizedError(),
    )
}

/**
 * Number entry for a Double value, shown and compared as a whole-number string capped at 10
 * characters.
 */
@Composable
fun DcnField(
    dcnState: LoadableState<Double>,
    modifier: Modifier = Modifier,
    updateAction: (Double) -> Unit,
    enabled: Boolean = false
) {
    // "%.0f" rounds to no decimals, so 1234.6 becomes "1235"; keying remember on this string
    // reseeds the draft only when the rounded value changes.
    val initialValue = String.format("%.0f", dcnState.value)

    var dcnText by remember(initialValue) { mutableStateOf(String.format("%.0f", dcnState.value)) }
    AppTextField(
        // a missing value is formatted as "null"
        value = if (dcnText == "null") "" else dcnText,
        modifier = modifier.fillMaxWidth(),
        onValueChange = {
            if (it.length <= 10) {
                dcnText = it
                dcnState.updatingState.reset()
            }
        },
        submitOnFocusLost = true,
        onSubmit = {
            if (dcnText != String.format("%.0f", dcnState.value)) {
                // The comparison uses the rounded string, so entering "1235" for a stored 1234.6
                // sends nothing; text that does not parse as a Double, such as "" or "12a", is
                // dropped without calling updateAction.
                dcnText.toDoubleOrNull()?.let { updateAction(it) }
            }
        },
        label = stringResource(R.string.dcn),
        enabled = !enabled,
        resultKind = dcnState.updatingState.resultKind,
        keyboardType = KeyboardType.Number,
        subtitle = dcnState.updatingState.getCurrentError()?.error?.localizedError()
            ?: if (dcnState.updatingState.isScreenShown()) stringResource(R.string.dcn_added) else "",
    )
}

/**
 * General editor with no length cap; the caller may pass its own state to hold the draft, and the
 * error, saved and errorState arguments override the default messages and status.
 */
@Composable
fun UpdatableTextField(
    dataState: LoadableState<String?>,
    labelText: String,
    updateAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean? = null,
    error: String? = null,
    saved: String? = null,
    placeholder: String? = "",
    errorState: ErrorState? = null,
    state: MutableState<String> = remember(dataState.value) { mutableStateOf(dataState.value ?: "") }
) {
    // A caller-supplied errorState replaces the data state's own update status for reset, result
    // kind and subtitle.
    val enhancedErrorState = errorState ?: dataState.updatingState

    AppTextField(
        value = state.value,
        modifier = modifier
            .fillMaxWidth(),
        onValueChange = {
            state.value = it; enhancedErrorState.reset()
        },
        submitOnFocusLost = true,
        onSubmit = {
            if (state.value != dataState.value) {
                updateAction(state.value)
            }
        },
        label = labelText,
        placeholder = placeholder,
        resultKind = when {
            // The error check comes first, so a shown screen that also has a current error still
            // renders as ERROR.
            enhancedErrorState.getCurrentError() != null -> ResultKind.ERROR
            enhancedErrorState.isScreenShown() -> ResultKind.SUCCESS
            else -> ResultKind.NORMAL
        },
        subtitle = enhancedErrorState.getCurrentError()?.let { error ?: it.error.localizedError() }
            ?: when {
                // The error argument replaces the localized message only while an error exists,
                // and saved replaces the default saved text only while the screen is shown;
                // otherwise the subtitle is empty.
                enhancedErrorState.isScreenShown() -> saved ?: stringResource(R.string.saved)
                else -> ""
            }
    )
}
