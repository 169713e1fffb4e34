package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.veldanix.R

/**
 *   ########################## NO INTERNET
 *
 *
 * Standard dialog shown when the device lacks network connectivity.
 *
 * Uses `StatusMessageType.NONE` and a single close button.
 *
 * @param modifier         Optional modifier applied to the dialog root.
 * @param onCloseClick     Called when the user taps the close button.
 */
@Composable
fun NoInternetDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    // The only button is the cancel slot, so closing goes through onDismiss.
    AppStatusDialog(
        modifier = modifier,
        alertSeverity = StatusMessageType.NONE,
        cancelText = stringResource(id = R.string.button_close),
        onDismiss = onCloseClick
    ) {
        // The warning is passed as body content rather than as a title.
        Text(text = stringResource(id = R.string.no_internet_warning_message))
    }
}

@Preview(device = "id:pixel_7_pro", showBackground = true, showSystemUi = true, uiMode = 17)
@Composable
fun NoInternetDialogPreview() {
    // AppTheme is needed so the preview renders with the app's styling.
    AppTheme {
        NoInternetDialog(onCloseClick = {})
    }
}

/// testTag
const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"








/**
 *   ########################## PROGRESS
 *
 *  Standard dialog for the progress loading.  */


@Composable
fun ProgressDialog(
    text: String,
    subtext: String? = null,
    progress: Float? = null,
    modifier: Modifier = Modifier,
) {
    // No button text or dismiss callback is passed, so the caller decides when this dialog
    // disappears by no longer composing it.
    AppStatusDialog(
        modifier = modifier,
        alertSeverity = StatusMessageType.LOADING,
        title = text,
        subtext = subtext,
        progress = progress
    )

}







/**
 *   ########################## SUCCESS
 *
 * Simple dialog representing a successful result.
 *
 * Example usage
 *
 * ```
 * SuccessDialog(
 *     onCloseClick = { onEvent(UserEvent.withCloseSuccessDialogEvent()) }
 * )
 * ```
 *
 * @param message: String to show as message
 *
 */
@Composable
fun SuccessDialog(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.success),
    onCloseClick: () -> Unit,
) {
    // When message is omitted, the default is read through stringResource during composition, so
    // it follows the current locale.
    AppStatusDialog(
        modifier = modifier,
        alertSeverity = StatusMessageType.OK,
        title = message,
        cancelText = stringResource(id = R.string.button_close),
        onDismiss = onCloseClick
    )
}






/**
 *   ########################## UNSAVED CHANGES
 *
 * Confirmation dialog shown when the user tries to leave an edit screen
 * that has unsaved changes.
 *
 * Renders with `StatusMessageType.INFO` styling. Two actions are presented:
 * - **Keep editing**: the user remains on the editing screen.
 * - **Leave**: the user navigates away without saving.
 *
 * @param onStayClick      Called when the user chooses to keep editing.
 * @param onExitClick      Called when the user chooses to leave without saving.
 * @param modifier         Optional modifier applied to the dialog root.
 *
 * @see AppStatusDialog     for the underlying dialog component.
 */
@Composable
fun UnsavedChangesDialog(
    onStayClick: () -> Unit,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The confirm slot holds "keep editing" and the cancel slot holds "leave", so onConfirm must
    // stay paired with onStayClick and onDismiss with onExitClick, or the buttons would do the
    // opposite of their labels.
    AppStatusDialog(
        modifier = modifier,
        alertSeverity = StatusMessageType.INFO,
        title = stringResource(id = R.string.unsaved_changes),
        subtitle = stringResource(id = R.string.unsaved_changes_warning),
        confirmText = stringResource(id = R.string.unsaved_changes_keep_editing),
        cancelText = stringResource(id = R.string.unsaved_changes_leave),
        onConfirm = onStayClick,
        onDismiss = onExitClick,
    )
}
