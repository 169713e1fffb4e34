package com.veldanix.bikeapp.ui.compose.global

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.content.ContextCompat
import com.veldanix.R

const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

/**
 * Dialog implementation of VIN help screen explaining where to find the VIN
 * number and what its length is.
 * @param closeClick What to do when the close button is clicked
 */
@Composable
fun VinHelpDialog(
    closeClick: () -> Unit,
) = AppDialog {
    // Top margin
    Spacer(
        modifier = Modifier.height(
            50.dp,
        ),
    )
    Text(
        text = stringResource(R.string.vin_help_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.appTypography.titleStyle,
    )
    Spacer(
        modifier = Modifier.height(40.dp),
    )

    Image(
        painter = painterResource(
            id = R.drawable.ic_bike_vin_location,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
            ),
        contentDescription = "",
    )
    Spacer(
        modifier = Modifier.height(20.dp),
    )

    Text(
        text = stringResource(
            R.string.vin_help,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 40.dp,
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.appTypography.bodyStyle,
    )
    Spacer(
        modifier = Modifier.height(30.dp),
    )
    Image(
        painter = painterResource(
            id = R.drawable.ic_vin_length,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
            ),
        contentDescription = "",
    )
    Spacer(
        modifier = Modifier.height(30.dp),
    )
    TextButton(
        onClick = closeClick,
        modifier = Modifier.fillMaxWidth(),
        content = DialogSingletons.closeButtonLabelOther,
    )
    // Bottom margin
    Spacer(
        modifier = Modifier.height(
            40.dp,
        ),
    )
}

/**
 *  A generic dialog that uses our defined amount of dimming, a given modifier and
 *  a background that depends on the given status.
 */
@Composable
fun AppDialog(
    modifier: Modifier = Modifier,
    status: StatusMessageType? = null,
    content: @Composable () -> Unit,
) = Dialog(
    onDismissRequest = {},
    properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        securePolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth = false,
    ),
) {
    // Back press and outside taps cannot dismiss the dialog, and onDismissRequest does nothing. So
    // it closes only when the caller stops composing it, for example from closeClick in
    // VinHelpDialog.
    val dialogView = LocalView.current
    // The dialog's view is hosted by a DialogWindowProvider, which gives access to the window to dim
    val dialogWindow = (dialogView.parent as DialogWindowProvider).window
    // This runs on every recomposition and sets the window behind the dialog to half dimming,
    // whatever default dim amount the window had.
    dialogWindow.setDimAmount(
        0.5f,
    )

    val dialogContext = LocalContext.current
    // A null status and LOADING share the plain dialogBackground, as does any status not listed
    // here. Only ERROR and OK get their own drawables.
    val backgroundDrawable = when (status) {
        StatusMessageType.ERROR -> ContextCompat.getDrawable(
            dialogContext,
            R.drawable.dialogErrorBackground,
        )
        StatusMessageType.LOADING -> ContextCompat.getDrawable(
            dialogContext,
            R.drawable.dialogBackground,
        )
        StatusMessageType.OK -> ContextCompat.getDrawable(
            dialogContext,
            R.drawable.dialogSuccessBackground,
        )
        else -> ContextCompat.getDrawable(
            dialogContext,
            R.drawable.dialogBackground,
        )
    }
    // Because usePlatformDefaultWidth is false, fillMaxWidth here spans the whole dialog window.
    // Without that flag the width would be capped at the platform's default dialog width.
    Column(
        modifier = modifier
            .wrapContentSize()
            .fillMaxWidth()
            .drawBehind {
                // getDrawable may return null, and then the column is drawn with no background
                // instead of failing. Bounds are set again to the column's current size on each
                // draw pass, so the drawable stretches to follow any size change.
                backgroundDrawable?.let { drawable ->
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(drawContext.canvas.nativeCanvas)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    device = "id:pixel_7_pro",
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL,
)
@Composable
fun VinHelpDialogPreview() = AppTheme(
    DialogSingletons.confirmDialog,
)
