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
 * Each entry is a fixed composable with hard-coded texts and empty callbacks, so its button clicks
 * and dismissals have no effect.
 */
object DialogSingletons {
    val headerDialog: @Composable () -> Unit = {
        AppDialog(
            headerText = "Header",
            subHeaderText = "subHeader",
            contentText = "content",
            primaryButtonText = "Primary Button",
            secondaryButtonText = "Secondary Button",
        )
    }

    val confirmDialog: @Composable () -> Unit = {
        VinHelpDialog(
            onDialogDismissClick = { },
        )
    }

    val miscContent: @Composable () -> Unit = {
        CommonComposables.NoInternet()
    }

    val defaultDialog: @Composable () -> Unit = {
        DefaultDialog(
            onPrimaryButtonClick = {},
        )
    }

    val mapNameDialog: @Composable () -> Unit = {
        MapNameDialog(
            title = "Map Save",
            contentText = "Set Map Name",
            onDismiss = {},
            onSave = {}
        )
    }

    /**
     * This differs from mapNameDialog only by passing a placeholder.
     */
    val mapSaveDialog: @Composable () -> Unit = {
        MapNameDialog(
            title = "Map Save",
            contentText = "Set Map Name",
            onDismiss = {},
            onSave = {},
            placeHolder = "Map Name"
        )
    }

    /**
     * stringResource only works inside a composition, so these texts are looked up each time the
     * lambda is composed and follow the current configuration.
     */
    val handlebarDialogWithIcon: @Composable () -> Unit = {
        ImageInfoDialog(
            title = stringResource(R.string.handlebar_info_dialog_title),
            body = stringResource(R.string.handlebar_info_dialog_content),
            drawableRes = R.drawable.handlebar_dialog,
            onDismiss = {}
        )
    }

    val handlebarInfoDialog: @Composable () -> Unit = {
        AppStatusDialog(
            type = StatusMessageType.NONE,
            title = stringResource(R.string.handlebar_info_dialog_title),
            message = stringResource(R.string.handlebar_info_dialog_content),
            bodyTextAlignCenter = true,
            primaryButtonLabel = stringResource(R.string.save),
            onPrimaryButtonClick = {},
            autoFocusButton = true,
            closeButtonLabel = stringResource(R.string.close),
            onCloseAction = {}
        )
    }


    val enterValueDialog: @Composable () -> Unit = {
        ValueEnterDialog(
            title = "Enter value text",
            initialValue = -2000,
            minValue = 1000,
            maxValue = 3000,
            onDismiss = {

            },
            onConfirm = {

            }
        )
    }

    /**
     * The RowScope receiver means these labels can only be invoked inside a Row scope, such as a
     * button's content slot. A letter spacing of 1.6sp is 10% of the 16sp font size.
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
     * Same text, color and style as closeButtonLabel. A style change there has to be repeated here
     * to keep the two matching.
     */
    val closeButtonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_close).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }

    /**
     * Also identical to closeButtonLabel and must be kept in step with it.
     */
    val closeButtonLabelOther: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_close).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }

    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textButtonColor(),
            style = MaterialTheme.appTypography.textButtonStyle()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }
}
