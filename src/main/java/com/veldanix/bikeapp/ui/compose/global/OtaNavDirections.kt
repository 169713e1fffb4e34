/*
 * Builds the app's Compose dialogs: map naming, bounded number entry, adding a bike, VIN help,
 * Bluetooth info and a Bluetooth connect flow, plus their previews. Most dialogs render inside the
 * slot-based AppDialog, which blocks back-press and outside-click dismissal, dims the window and
 * paints a status-dependent drawable behind its column. A second AppDialog overload takes plain
 * texts and callbacks and hands them to DialogContent inside AppTheme.
 * ConnectivityUnitConnectDialog is a small state machine. It combines remembered Boolean flags,
 * the runtime permission status and the matched bike's connectionState to pick exactly one dialog
 * per composition. The private MutableState helpers at the end are the only code that reads or
 * writes those flags.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit

/**
 * Groups the map-name dialog with its previews and a test tag for the VIN confirm button.
 */
object OtaNavDirections {

    /**
     * Holds the same text as TEST_TAG_DIALOG_ENTER_VIN_BTN_CONFIRM further down; changing one
     * without the other makes the two tags differ.
     */
    const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

    /**
     * Text-entry dialog that hands the typed name to onSubmit; closing happens only through
     * onCloseClick, because AppDialog ignores back presses and outside taps.
     */
    @Composable
    fun MapNameDialog(
        title: String,
        labelText: String,
        modifier: Modifier = Modifier,
        onCloseClick: () -> Unit,
        onSubmit: (String) -> Unit,
        initialName: String = "",
        confirmLabel: String? = null,
        closeLabel: String? = null
    ) {
        // remember has no key, so initialName is read only on first composition; a later
        // initialName passed by the caller does not replace what was typed.
        val name = remember { mutableStateOf(initialName) }
        AppDialog(modifier = modifier) {
            Spacer(modifier = Modifier.height(55.dp))
            Text(
                text = title.toUpperCaseWhenFlagC(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 35.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.dialogTitle,
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The field's validity rule matches the confirm button's enable rule below, so an
            // invalid field always comes with a disabled button.
            AppTextField(
                value = name.value,
                modifier = Modifier.padding(horizontal = 20.dp),
                onValueChange = { name.value = it },
                label = labelText.toUpperCaseWhenFlagC(),
                isValid = String::isNotBlank,
                testTag = "TestTag_AppTextField_Subtitle",
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Confirm is enabled only for non-blank text, so "   " keeps it disabled; onSubmit
            // receives the text untrimmed, e.g. " Home " stays " Home ". Null labels fall back to
            // the shared confirm and close strings.
            Column {
                // The two positional flags are passed explicitly as false and true.
                PrimaryButton(
                    text = confirmLabel ?: stringResource(R.string.button_confirm),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                    enabled = name.value.isNotBlank(),
                    false,
                    true,
                    onClick = { onSubmit(name.value) }
                )
                // Only calls onCloseClick; the typed name lives in remember state and is lost when
                // the caller removes the dialog from composition.
                TextButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp, vertical = 20.dp),
                    onClick = onCloseClick,
                    content = { Text(text = closeLabel ?: stringResource(R.string.button_close)) }
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }

    /**
     * Both previews render prebuilt content lambdas from DialogSingletons inside AppTheme.
     */
    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun MapNameDialogPreview() {
        AppTheme(content = DialogSingletons.mapSaveDialog)
    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun MapNameEmptyDialogPreview() {
        AppTheme(content = DialogSingletons.mapNameDialog)
    }
}

/**
 * Integer entry dialog limited to the inclusive range min..max; onSubmit fires only with a parsed
 * value inside that range.
 */
@Composable
fun ValueEnterDialog(
    modifier: Modifier = Modifier,
    header: String,
    min: Int,
    max: Int,
    initialValue: Int,
    onCloseClick: () -> Unit,
    onSubmit: (Int) -> Unit,
) {
    // The bounds are shown as text in the field's subtitle; by default they are printed without a
    // sign.
    var newMin = "$min"
    var newMax = "$max"
    // Positive bounds get an explicit sign when the range touches zero or negatives
    if ((min <= 0) || (max <= 0)) {
        // With min = -5 and max = 5, this yields "-5" and "+5"; with min = 1 and max = 10 the
        // branch is skipped and the texts stay "1" and "10".
        newMin = if (min > 0) "+$min" else "$min"
        newMax = if (max > 0) "+$max" else "$max"
    }
    // The resource pattern receives newMin and then newMax as its format arguments.
    val range = String.format(stringResource(R.string.engine_select_value_range), newMin, newMax)

    // Kept as text rather than Int so that partial input such as "" or "-" can be held while the
    // user types.
    var value by remember { mutableStateOf(initialValue.toString()) }
    AppDialog(modifier) {
        Spacer(modifier = Modifier.height(55.dp))

        Text(
            text = header.toUpperCaseWhenFlagC(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 35.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.headerStyle,
        )

        Spacer(modifier = Modifier.height(30.dp))

        EditRangeTextField(
            modifier = Modifier.padding(horizontal = 20.dp),
            initialValue = value,
            min = min,
            max = max,
            subtitle = range,
            onValueChange = { value = it }
        )

        Spacer(modifier = Modifier.height(30.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Non-numeric or partial text parses to null and disables the button, e.g. "-" or
            // "abc"; "7" with range -5..5 is disabled as out of range, while "5" is enabled. The
            // click handler parses the text again and does nothing if parsing fails.
            val number = value.toIntOrNull()
            val isEnabled = number?.let { min <= it && it <= max } ?: false
            PrimaryButton(
                text = stringResource(R.string.button_confirm),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                enabled = isEnabled,
                false,
                true,
                onClick = { value.toIntOrNull()?.let(onSubmit) }
            )

            // Cancel only notifies the caller; no value is submitted.
            TextButton(
                onClick = { onCloseClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp, vertical = 20.dp)
            ) {
                Text(text = stringResource(R.string.button_cancel))
            }
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Uses a range that crosses zero, so the preview shows the signed subtitle bounds "-5" and "+5".
 */
@Preview(
    device = "id:pixel_7_pro",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
fun ValueEnterDialog_Preview() {
    AppTheme {
        ValueEnterDialog(
            header = "Header",
            min = -5,
            max = 5,
            initialValue = 0,
            onCloseClick = {},
            onSubmit = {},
        )
    }
}

/**
 * Confirmation dialog that shows the bike's thumbnail, description and year above a fixed message,
 * with confirm and cancel actions.
 */
@Suppress("unused")
@Composable
fun AddBikeDialog(
    modifier: Modifier = Modifier,
    onAddClick: () -> Unit,
    onCloseClick: () -> Unit,
    bikeModel: BikeModel,
) {
    // The test tag is appended to the caller's modifier, so any modifiers passed in are kept.
    val addBikeDialogModifier = modifier.testTag("TestTag_Dialogs_AddBikeDialog")
    val contentText = stringResource(R.string.vin_corresponds_to_motorcycle)
    val addButtonText = stringResource(R.string.button_confirm)
    val cancelButtonText = stringResource(R.string.button_cancel)
    AppStatusDialog(
        statusType = AlertSeverity.INFO,
        modifier = addBikeDialogModifier,
        customContent = { BikeModelPreview(bikeModel) },
        message = contentText,
        primaryButtonText = addButtonText,
        primaryButtonTag = "TestTag_Dialogs_AddBike_Confirm",
        onPrimaryClick = onAddClick,
        textButtonText = cancelButtonText,
        onTextClick = onCloseClick
    )
}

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

    // Both illustrations use an empty contentDescription, so accessibility services get no
    // description text for them.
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
    // This button is the only way to leave, because AppDialog turns off back-press and
    // outside-click dismissal.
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
    // LocalView here is the view Dialog created for this content, not the screen's view.
    val dialogView = LocalView.current
    // The dialog's view is hosted by a DialogWindowProvider, which gives access to the window to dim
    val dialogWindow = (dialogView.parent as DialogWindowProvider).window
    // Called on every composition of the dialog content; the same 0.5f is set each time.
    dialogWindow.setDimAmount(
        0.5f,
    )

    val dialogContext = LocalContext.current
    // A null status falls to the else branch, so it gets the same plain background as LOADING;
    // only ERROR and OK get their own drawables.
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
    Column(
        modifier = modifier
            .wrapContentSize()
            .fillMaxWidth()
            .drawBehind {
                // If getDrawable returns null, nothing is painted behind. Otherwise the bounds are
                // reset on each draw to the column's current size, so the drawable follows size
                // changes.
                backgroundDrawable?.let { drawable ->
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(drawContext.canvas.nativeCanvas)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content is laid out top-to-bottom, start-aligned, inside the full-width column.
        content()
    }
}

/**
 * Renders DialogSingletons.confirmDialog inside AppTheme.
 */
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

/**
 * Same text as OtaNavDirections.enterVinConfirmTag.
 */
const val TEST_TAG_DIALOG_ENTER_VIN_BTN_CONFIRM = "TestTag_Dialog_EnterVin_BtnConfirm"

/**
 * Text-driven dialog variant. Unlike the slot overload, it applies AppTheme itself and can let
 * back presses dismiss it. Outside taps never dismiss it.
 */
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
        // A fresh ScrollState starting at offset 0 is remembered for the lifetime of this
        // composition and passed to DialogContent.
        val scrollState = remember { ScrollState(0) }
        Dialog(
            onDismissRequest = if (dismissOnBackPress) {
                // When back-press dismissal is on but onDismiss is null, the request is swallowed
                // by an empty lambda, so the back press closes nothing.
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
            // Arguments are positional, so their order must match DialogContent's parameters. Here
            // showAction comes before onAction, the reverse of this function's own parameter
            // order.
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
/**
 * Renders the DialogSingletons header dialog inside AppTheme.
 */
fun AppDialogPreview() {
    AppTheme { DialogSingletons.headerDialog() }
}

/**
 * Draws a drawable resource tinted entirely with color; the empty contentDescription gives
 * accessibility services no description text.
 */
@Composable
fun AppImage(
    @DrawableRes iconRes: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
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
    // Renders the DialogSingletons handlebar dialog with icon inside AppTheme.
    AppTheme {
        DialogSingletons.handlebarDialogWithIcon()
    }
}

/**
 * Lays out a bike's front thumbnail and its description and model year as two halves of one row.
 */
@Composable
fun BikeModelPreview(bikeModel: BikeModel){
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Both children use weight 1f, so the image box and the text column each take half the row
        // width.
        Box(modifier= Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The literal href "unknown" is treated as "no image" and shows the local placeholder
            // without a network load. Other hrefs load asynchronously, with the same placeholder
            // used while loading, on error and for a null model.
            if (bikeModel.thumbnails.frontView.href != "unknown")
                AsyncImage(
                    model = bikeModel.thumbnails.frontView.href,
                    contentDescription = "",
                    modifier = Modifier
                        .width(120.dp)
                        .align(Alignment.Center),
                    placeholder = painterResource(R.drawable.placeholder_offroad),
                    error = painterResource(R.drawable.placeholder_offroad),
                    fallback = painterResource(R.drawable.placeholder_offroad),
                )
            else
                Image(
                    painter = painterResource(id = R.drawable.placeholder_offroad),
                    contentDescription = "",
                    modifier = Modifier
                        .width(120.dp)
                        .align(Alignment.Center)
                )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every occurrence of the year text is removed from the description. For example,
            // "Trail 300 2024" with modelYear 2024 becomes "Trail 300 " with a trailing space, and
            // the year then appears on its own line below.
            Text(
                text = bikeModel.articleDescription.replace(bikeModel.modelYear.toString(),"")
                ,
                modifier = Modifier.testTag("TestTag_Dialogs_AddBike_Model"),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.appTypography.description
            )

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = bikeModel.modelYear.toString(),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.appTypography.year.copy(fontWeight = FontWeight.W300)
            )
        }
    }
}

/**
 * Informational dialog with a close action only. Its body comes from an HTML string resource
 * converted to styled text.
 */
@Composable
fun BluetoothConnectionInfoDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    // FROM_HTML_MODE_COMPACT parses the markup into a Spanned, which is then turned into an
    // AnnotatedString for the dialog.
    val message = HtmlCompat.fromHtml(
        stringResource(id = R.string.garage_bluetooth_info_text),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
    AppStatusDialogAnnotated(
        statusType = AlertSeverity.NONE,
        modifier = modifier,
        title = stringResource(id = R.string.garage_bluetooth_info_title),
        message = message.spannedToAnnotatedString(),
        secondaryLabel = stringResource(id = R.string.button_close),
        onSecondaryClick = onCloseClick,
    )
}

// Bluetooth connect dialog flow: picks the dialog that fits the bike's permission and connection state.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ConnectivityUnitConnectDialog(
    selectedBike: BikeScreenState,
    onCloseClick: () -> Unit,
    action: ConnectBikeAction? = null
) {
    // True while the "permission required" dialog should show. Every composition sets it from the
    // permission status below.
    val withBtPermissionMainDialog = remember {
        mutableStateOf(false)
    }

    // True once the user tapped Connect; until then connectionState is ignored and the instruction
    // dialog is shown.
    val loading = remember {
        mutableStateOf(false)
    }

    // True while the "permission denied, go to settings" dialog should show.
    val secondDialogAllowed = remember {
        mutableStateOf(false)
    }

    // Set once the search for the unit has started; a failed connect is only reported after that
    val thirdDialogAllowed = remember {
        // All four flags use remember with no key, so they survive recomposition but are reset
        // when this composable leaves composition.
        mutableStateOf(false)
    }
    // A null bike gives a null connectionState, which matches no branch in the when below.
    val currentBike = selectedBike.findMatchingBike()
    val connectionState = (currentBike?.connectionState)

    val connectionError = (selectedBike.findMatchingBike()?.connectionError)
    // A missing connectivity value is replaced with ConnectivityUnit.UNKNOWN before it is passed
    // to the failure dialog.
    val connectivityUnit = (selectedBike.connectivity.value ?: ConnectivityUnit.UNKNOWN)

    // This check runs before any permission handling, so a bike that is not ready only ever sees
    // this error dialog.
    if (!selectedBike.hasNicknameAndReady()) {
        ErrorDialog(
            title = stringResource(R.string.bike_is_not_connected_header),
            subtitle = stringResource(R.string.bike_is_not_connected),
            onCloseClick = onCloseClick
        )
        return
    }

    // From API 31 (S) the BLUETOOTH_CONNECT permission is requested; older versions ask for
    // ACCESS_FINE_LOCATION instead.
    val btPermission = rememberPermissionState(
        permission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                Manifest.permission.BLUETOOTH_CONNECT
            }

            else -> {
                Manifest.permission.ACCESS_FINE_LOCATION
            }
        }
    )

    // Three cases. Granted clears both permission dialogs. A rationale state opens the settings
    // dialog. Otherwise, including before the first request, the main flag is set. The rationale
    // branch leaves the main flag as it was, so a main flag that is already true still takes
    // precedence below.
    if (btPermission.status.isGranted) {
        withBtPermissionMainDialog.setStateEnabled(false)
        secondDialogAllowed.setStateFlag(false)
    } else if (btPermission.status.shouldShowRationale) {
        secondDialogAllowed.setStateFlag(true)
    } else {
        withBtPermissionMainDialog.setStateEnabled(true)
    }

    // Each dialog branch returns after emitting, so exactly one dialog is composed per pass,
    // checked in this order.
    if (withBtPermissionMainDialog.readEnabled()) {

        // Granting the permission changes the status, and the next recomposition clears the flag
        // and moves on. The close handler writes false, but the next composition may set it again,
        // so it also calls onCloseClick.
        AppStatusDialog(
            statusType = AlertSeverity.INFO,
            message = stringResource(R.string.permission_required),
            title = stringResource(R.string.permission_required_bluetooth_detail),
            primaryButtonText = stringResource(R.string.grant_permission),
            onPrimaryClick = { btPermission.launchPermissionRequest() },
            textButtonText = stringResource(R.string.button_close),
            onTextClick = {
                withBtPermissionMainDialog.setDismissed(false)
                onCloseClick()
            }
        )

        return
    }

    if (secondDialogAllowed.readConfirmed()) {

        // LocalContext is used directly to start the settings activity.
        val activity = LocalContext.current
        // Holds the app's package name, which becomes a "package:" URI so the settings screen
        // opens this app's details page.
        val packageManager = activity.packageName
        AppStatusDialog(
            statusType = AlertSeverity.ERROR,
            message = stringResource(R.string.permission_denied),
            title = stringResource(R.string.permission_denied_bluetooth_detail),
            primaryButtonText = stringResource(R.string.permission_denied_go_to_app_settings),
            textButtonText = stringResource(R.string.button_close),
            onPrimaryClick = {
                val intent =
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageManager, null)
                    }
                activity.startActivity(intent)
            },
            onTextClick = {
                secondDialogAllowed.setConfirmed(false)
                onCloseClick()
            }
        )
        return
    }
    // Entered only after the Connect tap. States not handled here, and CONNECT_FAILED before a
    // search was seen, fall through to the instruction dialog at the end.
    if (loading.readLoading()) {
        when (connectionState) {
            ConnectionState.TRYING_TO_CONNECT -> {
                // Records that a search was seen, so a later CONNECT_FAILED can show the failure
                // dialog.
                thirdDialogAllowed.setVisible()

                AppStatusDialog(
                    message = stringResource(R.string.hrm_searching),
                    statusType = AlertSeverity.LOADING
                )
                return

            }

            // Spinner only; unlike TRYING_TO_CONNECT, it does not set the search flag.
            ConnectionState.CONNECTING -> {

                AppStatusDialog(
                    statusType = AlertSeverity.LOADING,
                    message = stringResource(R.string.hrm_connecting)
                )
                return
            }

            ConnectionState.CONNECT_FAILED -> {
                // Without an earlier TRYING_TO_CONNECT in this flow, a failed state is not
                // reported here. This covers a failure already present when Connect was tapped.
                if (thirdDialogAllowed.readDismissed()) {
                    // Closing resets both the loading and search flags, so a retry starts from the
                    // instruction dialog.
                    ConnectionFailedDialog(
                        onCloseClick = {
                            loading.setLoading(false)
                            thirdDialogAllowed.setConfirmed(false)
                            onCloseClick()

                        },
                        connectionError = connectionError,
                        unit = connectivityUnit
                    )
                    return
                }
            }

            ConnectionState.CONNECTED -> {
                // Closing clears loading. The search flag stays as it was.
                ConnectionSuccessfulDialog(
                    onCloseClick = {
                        loading.setLoading(false)
                        onCloseClick()
                    }
                )

                return

            }

            else -> {

            }

        }

    }

    // Default screen. Tapping Connect dispatches the connect for this VIN and sets loading. If
    // action is null, loading is still set but no connect is dispatched.
    AppStatusDialog(
        statusType = AlertSeverity.INFO,
        title = stringResource(R.string.bt_connect_cuo_instruction),
        primaryButtonText = stringResource(R.string.riding_coach_connect),
        onPrimaryClick = {
            action?.dispatchConnect(
                selectedBike.vin
            )
            loading.setLoading()
        },
        textButtonText = stringResource(R.string.button_close),
        onTextClick = onCloseClick,
    )

}

/**
 * The read helpers all return value unchanged; their names only show which flag is meant at the
 * call site.
 */
private fun MutableState<Boolean>.readLoading() = this.value

private fun MutableState<Boolean>.readConfirmed() = this.value

private fun MutableState<Boolean>.readDismissed() = this.value

private fun MutableState<Boolean>.readEnabled() = this.value

/**
 * setStateFlag and setStateEnabled need an explicit value. The setters below default to true, so a
 * call such as setLoading() sets the flag.
 */
private fun MutableState<Boolean>.setStateFlag(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setStateEnabled(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setVisible(value: Boolean = true) {
    this.value = value
}

private fun MutableState<Boolean>.setLoading(value: Boolean = true) {
    this.value = value
}

private fun MutableState<Boolean>.setConfirmed(value: Boolean = true) {
    this.value = value
}

private fun MutableState<Boolean>.setDismissed(value: Boolean = true) {
    this.value = value
}
