package com.veldanix.bikeapp.ui.compose.global

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

const val TEST_TAG_DIALOG_ENTER_VIN_BTN_CONFIRM = "TestTag_Dialog_EnterVin_BtnConfirm"

@Composable
fun AppDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    message: String = "",
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
    showAction: Boolean = true,
    closeText: String? = null,
    onDismiss: (() -> Unit)? = null,
    showClose: Boolean = true,
    dismissOnBackPress: Boolean = false,
) {
    AppTheme {
        // Remembered so the scroll position survives recomposition. It starts at the top and
        // resets when the dialog leaves composition.
        val scrollState = remember { ScrollState(0) }
        // Platform default width is off, so DialogContent decides its own width, and the secure
        // flag follows the host window.
        Dialog(
            onDismissRequest = if (dismissOnBackPress) {
                // Back press reaches onDismiss only when dismissOnBackPress is set, and a null
                // onDismiss turns it into a no-op. Outside taps are disabled too, so otherwise the
                // caller must close the dialog by removing it from composition.
                onDismiss ?: { }
            } else {
                { }
            },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = false,
                securePolicy = SecureFlagPolicy.Inherit,
                usePlatformDefaultWidth = false,
            ),
        ) {
            DialogContent(
                modifier,
                scrollState,
                title,
                subtitle,
                message,
                actionText,
                showAction,
                onAction,
                closeText,
                onDismiss,
                showClose,
            )
        }
    }
}

@Suppress("ktlint:standard:max-line-length")
@Composable
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL,
    showSystemUi = true,
    device = "id:pixel_7_pro"
)
fun AppDialogPreview() {
    AppTheme { DialogSingletons.headerDialog() }
}

@Composable
fun AppImage(
    @DrawableRes iconRes: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The tint replaces the drawable's own colours with the given colour.
    Image(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = modifier,
        colorFilter = ColorFilter.tint(color)
    )

}

@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL,
    showSystemUi = true,
    device = "id:pixel_7_pro"
)
@Composable
fun AppImageDialogPreview() {
    AppTheme {
        DialogSingletons.handlebarDialogWithIcon()
    }
}
