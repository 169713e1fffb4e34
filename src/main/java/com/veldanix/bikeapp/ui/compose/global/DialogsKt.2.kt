package com.veldanix.bikeapp.ui.compose.global

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.veldanix.R
import com.veldanix.bikeapp.errors.localizedError
import com.veldanix.bikeapp.state.LoadableState

@Composable
fun EstablishingConnectionDialog(
    modifier: Modifier = Modifier,
) =
    AppStatusDialog(
        severity = AlertSeverity.LOADING,
        modifier = modifier,
        title = stringResource(R.string.establishing_connection)
    )

@Composable
fun ImageInfoDialog(
    modifier: Modifier = Modifier,
    header: String,
    subHeader: String,
    @DrawableRes imageRes: Int,
    onCloseClick: () -> Unit,
) {
    AppStatusDialog(
        severity = AlertSeverity.NONE,
        modifier = modifier,
        title = header,
        image = imageRes,
        subtitle = subHeader,
        buttonText = stringResource(R.string.ok),
        onButtonClick = onCloseClick,
        useHtmlParser = true
    )
}

@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.dialog_error),
    subtitle: String? = null,
    description: String? = null,
    footer: String? = null,
    onCloseClick: () -> Unit,
) = AppStatusDialog(
    severity = AlertSeverity.ERROR,
    modifier = modifier,
    title = title,
    subtitle = subtitle,
    description = description,
    footer = footer,
    buttonText = stringResource(R.string.button_close),
    onButtonClick = onCloseClick
)

@Composable
private fun ExtendedVinField(
    state: LoadableState<String>,
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit,
) {
    // Keyed on state.value, so the field is rebuilt from the shared state whenever that value
    // changes. Each accepted edit also writes state.value, so the field is recreated holding the
    // same text it already showed.
    val fieldState = remember(state.value) {
        mutableStateOf(state.value ?: "")
    }
    // A null error leaves the supporting text empty, not missing.
    val error = state.updatingState.error
    vinTextField(
        text = fieldState.value,
        modifier = modifier.fillMaxWidth(),
        testTag = "TestTag_Dialog_EnterVin_VinInput",
        onValueChange = remember(fieldState, state) {
            { vincode: String ->
                when {
                    // Input longer than 17 characters is ignored
                    vincode.length > 17 -> {
                    }
                    else -> {
                        // Only reached for 17 characters or fewer; a longer paste is dropped whole
                        // rather than cut down, so the field keeps its previous text.
                        fieldState.value = vincode
                        state.value = vincode
                        // Runs after both writes so the refresh sees the newly entered VIN.
                        state.updatingState.refresh()
                    }
                }
            }
        },
        onImeAction = remember(onSubmit, fieldState) { { onSubmit(fieldState.value) } },
        label = stringResource(R.string.vin_help_title),
        trailingIcon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
        autoCorrect = false,
        resultKind = resultKindOf(state.updatingState),
        keyboardType = KeyboardType.Text,
        supportingText = error?.error?.let { localizedError(it) }.orEmpty(),
        supportingTextTestTag = "TestTag_AppTextField_Subtitle"
    )
}
