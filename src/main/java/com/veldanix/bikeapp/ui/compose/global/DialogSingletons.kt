/*
 * Holds a fixed set of composable lambdas that show the app's dialogs with literal text and empty
 * callbacks, plus four RowScope lambdas that draw text-button labels. Each value is a ready-made
 * `@Composable` function that callers invoke inside a composition. The dialog lambdas only forward
 * arguments to dialog composables defined elsewhere. The label lambdas share one styling recipe
 * and differ only in the string resource they show.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

/**
 * Each property is set once, when the object is first accessed. Each lambda's body runs again
 * every time it is composed, so resource lookups inside it follow the current configuration.
 */
object DialogSingletons {
    val headerDialog: @Composable () -> Unit = {
        AppDialog(
            title = "Header",
            subtitle = "subHeader",
            message = "content",
            actionText = "Primary Button",
            closeText = "Secondary Button",
        )
    }

    val confirmDialog: @Composable () -> Unit = {
        VinHelpDialog(
            closeClick = { },
        )
    }

    val miscContent: @Composable () -> Unit = {
        NoInternetDialog(onCloseClick = {})
    }

    val defaultDialog: @Composable () -> Unit = {
        AppStatusDialogAnnotated(
            statusType = StatusMessageType.NONE,
            onPrimaryClick = {},
        )
    }

    val mapNameDialog: @Composable () -> Unit = {
        OtaNavDirections.MapNameDialog(
            title = "Map Save",
            labelText = "Set Map Name",
            onCloseClick = {},
            onSubmit = {}
        )
    }

    /**
     * This is the same call as mapNameDialog, except that `initialName` pre-fills the name field.
     */
    val mapSaveDialog: @Composable () -> Unit = {
        OtaNavDirections.MapNameDialog(
            title = "Map Save",
            labelText = "Set Map Name",
            onCloseClick = {},
            onSubmit = {},
            initialName = "Map Name"
        )
    }

    /**
     * `stringResource` can only be called inside a composition, which is why these strings are
     * resolved inside the lambda rather than stored as plain properties.
     */
    val handlebarDialogWithIcon: @Composable () -> Unit = {
        ImageInfoDialog(
            header = stringResource(R.string.handlebar_info_dialog_title),
            subHeader = stringResource(R.string.handlebar_info_dialog_content),
            imageRes = R.drawable.handlebar_dialog,
            onCloseClick = {}
        )
    }

    val handlebarInfoDialog: @Composable () -> Unit = {
        AppStatusDialog(
            statusType = StatusMessageType.NONE,
            message = stringResource(R.string.handlebar_info_dialog_title),
            title = stringResource(R.string.handlebar_info_dialog_content),
            primaryButtonText = stringResource(R.string.save),
            onPrimaryClick = {},
            textButtonText = stringResource(R.string.close),
            onTextClick = {}
        )
    }


    /**
     * The bounds and the initial value are passed straight to ValueEnterDialog, so any checking of
     * the entered value against min and max happens in that composable.
     */
    val enterValueDialog: @Composable () -> Unit = {
        ValueEnterDialog(
            header = "Enter value text",
            initialValue = -2000,
            min = 1000,
            max = 3000,
            onCloseClick = {

            },
            onSubmit = {

            }
        )
    }

    /**
     * The RowScope receiver means this lambda fits a Row-scoped content slot, such as a button's
     * content. It applies `toUpperCaseWhenFlagC` to the resolved string, then copies the theme's
     * text-button style with only the size and spacing overridden. For example, 1.6 sp of spacing
     * on 16 sp text is one tenth of the font size.
     */
    val closeButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_close).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }

    /**
     * This produces the same text and style as closeButtonLabel. Each lambda is separate, so an
     * edit to one does not carry over to the others.
     */
    val closeButtonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_close).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }

    val closeButtonLabelOther: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_close).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }

    /**
     * This uses the same styling recipe as the close labels but shows the `cancel` string
     * resource.
     */
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }
}
