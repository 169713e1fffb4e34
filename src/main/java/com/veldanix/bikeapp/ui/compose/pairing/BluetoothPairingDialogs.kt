/*
 * Compose dialogs for the bike pairing and claiming flow. Most of them wrap AppStatusDialog with a
 * string-resource message, a severity, an optional error code and up to two buttons. The
 * validation dialogs build their message from a GarageEntryValidity by joining resource labels
 * with its VIN or article values. FoundBikeDialog lays out its own content inside AppDialog.
 * checkWrongBrand maps the current ErrorState error to WrongBrandErrorDialog, which maps the brand
 * key back to an error code and either opens or offers to install the matching app. None of the
 * dialogs keep state; apart from that dialog's primary button, every action goes back through a
 * callback the caller passes in.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.services.CuoDataService
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.ui.compose.global.AlertSeverity
import com.veldanix.bikeapp.ui.compose.global.AppDialog
import com.veldanix.bikeapp.ui.compose.global.AppImage
import com.veldanix.bikeapp.ui.compose.global.AppStatusDialog
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.BikeModelPreview
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.datamodel.ImageDef
import com.veldanix.mob.resolver.datamodel.Images

/**
 * Passed as primaryButtonTag by VinMissingAfterBikeAddDialog so UI tests can find the enter-VIN
 * button. Renaming it means updating any tests that look it up.
 */
const val VinMissingEnterTestTag = "TestTag_Dialog_VinMissing_EnterBtn"

@Composable
fun NoVinDialog(
    onCloseClick: () -> Unit,
    errorCode: String,
) {
    // The only action is the text button, which returns to the garage through onCloseClick;
    // errorCode is shown as given.
    AppStatusDialog(
        message = stringResource(R.string.cu_vin_missing),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
    )
}

@Composable
fun UnknownVinDialog(
    onCloseClick: () -> Unit,
    errorCode: String,
) {
    AppStatusDialog(
        message = stringResource(R.string.cu_vin_unknown),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
    )
}

@Composable
fun UndefinedValidationDialog(
    onCloseClick: () -> Unit,
    errorCode: String,
) {
    // Uses the generic profile error text, so the caller should use it for validation results that
    // have no more specific dialog.
    AppStatusDialog(
        message = stringResource(R.string.profile_generic_error),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
    )
}

@Composable
fun VinMismatchDialog(
    validationResult: CuoDataService.GarageEntryValidity,
    onCloseClick: () -> Unit,
    errorCode: String,
) {
    // The message has three parts: the mismatch sentence, a blank line, then one line each for the
    // garage entry VIN and the VIN read from the bike.
    val mismatchText = stringResource(R.string.cu_vin_mismatch_error)

    val garageEntryVinTitleText = stringResource(R.string.entered_vin)
    // A null VIN leaves only the label and a trailing space. For example, garageEntryVin = null
    // gives "<entered_vin label> ".
    val garageEntryVinText =
        "$garageEntryVinTitleText ${validationResult.garageEntryVin ?: ""}"

    val cuoVinTitleText = stringResource(R.string.bikes_vin)
    val cuoVinText = "$cuoVinTitleText ${validationResult.cuoVin ?: ""}"

    AppStatusDialog(
        message = mismatchText + "\n\n" + garageEntryVinText + "\n" + cuoVinText,
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
    )
}

@Composable
fun WrongModelDialog(
    validationResult: CuoDataService.GarageEntryValidity,
    onAddBikeClick: () -> Unit,
    onCloseClick: () -> Unit,
    errorCode: String,
    isAddBikeAvailable: Boolean,
) {
    // When adding is not available, the button text and onPrimaryClick are both null, so no
    // primary action is passed. When it is available, the article read from the bike is put into
    // the button label, or "" if it is null.
    val addModelTitleText = if (isAddBikeAvailable) {
        stringResource(R.string.add_model, validationResult.cuoArticle ?: "")
    } else null

    val mismatchTitle = stringResource(R.string.cu_model_mismatch_error)
    val cuoModelTitleText = stringResource(R.string.bikes_model)
    val cuoModelText = "$cuoModelTitleText ${validationResult.cuoArticle ?: ""}"

    val garageEntryModelTitleText = stringResource(R.string.garages_model)
    val garageEntryModelText =
        "$garageEntryModelTitleText ${validationResult.garageEntryArticle ?: ""}"

    // Severity is INFO rather than ERROR because a model mismatch can be resolved by adding the
    // other model. The bike's model line comes before the garage entry's, the reverse of the order
    // in VinMismatchDialog.
    AppStatusDialog(
        message = mismatchTitle + "\n\n" + cuoModelText + "\n" + garageEntryModelText,
        statusType = AlertSeverity.INFO,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
        primaryButtonText = addModelTitleText,
        onPrimaryClick = if (isAddBikeAvailable) onAddBikeClick else null,
    )
}

@Composable
fun ErrorState.checkWrongBrand(closeClick: () -> Unit) {
    // When there is no current error, or its error field is null, none of the branches below match
    // and nothing is composed.
    val error = getCurrentError()?.error

    // Only three error codes show a dialog; any other error is left for other handlers. Each code
    // maps to the brand key that WrongBrandErrorDialog maps back to the same code.
    when {
        error == ErrorCode2.code15017 -> WrongBrandErrorDialog(
            onBackToGarageClick = closeClick,
            expected = "ktm"
        )

        error == ErrorCode2.code15018 -> WrongBrandErrorDialog(
            onBackToGarageClick = closeClick,
            expected = "hqv"
        )

        error == ErrorCode2.code15021 -> WrongBrandErrorDialog(
            onBackToGarageClick = closeClick,
            expected = "gasgas"
        )
    }
}

@Composable
fun FindingBikeDialog() {
    // No button texts or callbacks are passed, so this loading dialog cannot be closed from inside
    // it. The caller must stop composing it when identification ends.
    AppStatusDialog(
        message = stringResource(R.string.claiming_adding_identifying),
        statusType = AlertSeverity.LOADING,
    )
}

@Composable
fun VerifyingCuoDialog() {
    // Loading state with no actions, shown while the identified bike is being checked; like
    // FindingBikeDialog, the caller removes it.
    AppStatusDialog(message = stringResource(R.string.claiming_verifying), statusType = AlertSeverity.LOADING)
}

@Composable
fun FoundBikeDialog(
    bikeModel: BikeModel,
    vin: String?,
    onAddClick: () -> Unit,
    onBackToGarageClick: () -> Unit,
) {
    // Content is stacked top to bottom with fixed spacers: icon, connected text, model preview,
    // optional VIN line, confirm button, back button.
    AppDialog(content = {
        Spacer(modifier = Modifier.height(64.dp))
        AppImage(
            R.drawable.bticon, MaterialTheme.colors.primary, Modifier
                .fillMaxWidth()
                .size(62.dp)
        )
        Spacer(modifier = Modifier.height(34.dp))
        Text(
            text = stringResource(R.string.connected_to_bike),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(33.dp))
        BikeModelPreview(bikeModel = bikeModel)
        Spacer(modifier = Modifier.height(33.dp))
        if (vin != null) {
            // This row and its spacer are drawn only for a non-null VIN, so a missing VIN leaves
            // no empty gap.
            Text(
                text = "${stringResource(R.string.vin_help_title)}: $vin",
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.appTypography.body1.copy(fontWeight = FontWeight.W400),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(33.dp))
        }
        PrimaryButton(
            text = stringResource(R.string.button_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp, top = 20.dp),
            enabled = true,
            onClick = onAddClick
        )
        TextButton(
            onClick = onBackToGarageClick, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 50.dp, end = 50.dp, top = 10.dp, bottom = 48.dp)
        ) {
            Text(
                text = stringResource(R.string.back),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.appTypography.body1,
                modifier = Modifier.fillMaxWidth()
            )
        }
    })
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FoundBikeDialogPreview() {
    // Fills only the fields BikeModelPreview reads here: a front-view thumbnail, the article
    // description and the model year.
    val bikeModel = BikeModel()
    val images = Images()
    val imageDef = ImageDef()
    imageDef.href =
        "https://images.example/PHO_BIKE_90_RE_norden901-90-right-my2021_%23SALL_%23ACMSG_%23V1.png"
    images.frontView = imageDef
    bikeModel.thumbnails = images
    bikeModel.articleDescription = "450 SX-F 2023"
    bikeModel.modelYear = 2023
    FoundBikeDialog(
        bikeModel = bikeModel,
        vin = "VBK0123456789",
        onAddClick = {},
        onBackToGarageClick = {},
    )

}

@Composable
fun AddingBikeDialog() {
    // Loading state with no actions, shown while the claim request runs.
    AppStatusDialog(
        message = stringResource(R.string.claiming_adding_bike),
        statusType = AlertSeverity.LOADING,
    )
}

@Composable
fun AddBikeErrorDialog(
    onBackToGarageClick: () -> Unit,
    code: String? = null,
    message: String? = "",
) {
    // The fixed resource text is the message; the caller's message becomes the title, and code is
    // shown as the error code.
    AppStatusDialog(
        message = stringResource(R.string.claiming_bike_could_not_be_added),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = code,
        title = message,
        onTextClick = onBackToGarageClick,
    )
}

@Composable
fun VinAlreadyInUseErrorDialog(
    onBackToGarageClick: () -> Unit,
    code: String? = null,
    message: String? = "",
) {
    // Same layout as AddBikeErrorDialog, but with the text for a VIN that is already in the
    // garage.
    AppStatusDialog(
        message = stringResource(R.string.bike_vin_already_in_garage),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = code,
        title = message,
        onTextClick = onBackToGarageClick,
    )
}

@Composable
fun AddBikeErrorDialog(
    onBackToGarageClick: () -> Unit,
    code: String,
    cause: Throwable? = null,
) {
    // The third argument is a String, so this call resolves to the message overload above. A null
    // cause, or a cause with a null message, gives an empty title rather than a null one.
    AddBikeErrorDialog(onBackToGarageClick, code, cause?.message ?: "")
}

@Composable
fun BikeNotAvailableDialog(closeClick: () -> Unit) {
    // No error code is passed, unlike the other error dialogs here.
    AppStatusDialog(
        message = stringResource(R.string.claiming_bike_not_available),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(R.string.back_to_garage),
        onTextClick = closeClick,
    )
}

@Composable
fun UnknownBikeTypeDialog(
    onCloseClick: () -> Unit,
    errorCode: String,
) {
    AppStatusDialog(
        message = stringResource(R.string.unknown_bike_type),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
    )
}

@Composable
fun InvalidBikeTypeDialog(
    onCloseClick: () -> Unit,
    errorCode: String,
) {
    AppStatusDialog(
        message = stringResource(R.string.invalid_bike_type),
        statusType = AlertSeverity.ERROR,
        textButtonText = stringResource(id = R.string.back_to_garage),
        errorCode = errorCode,
        onTextClick = onCloseClick,
    )
}

@Composable
fun VinMissingAfterBikeAddDialog(
    onEnterVinClick: () -> Unit,
    onDoItLaterClick: () -> Unit,
) {
    // Lets the user choose between entering the VIN now and deferring it. Each choice is reported
    // only through its callback.
    AppStatusDialog(
        message = stringResource(R.string.bike_selected_without_vin),
        statusType = AlertSeverity.INFO,
        textButtonText = stringResource(id = R.string.do_it_later),
        primaryButtonText = stringResource(R.string.insert_vin_number),
        primaryButtonTag = VinMissingEnterTestTag,
        onPrimaryClick = onEnterVinClick,
        onTextClick = onDoItLaterClick,
    )
}
@Composable
fun SelectBikeManuallyDialog(selectBikeClick: () -> Unit, backToGarageClick: () -> Unit) {
    // Offers manual model selection as the primary action, with a way back to the garage.
    AppStatusDialog(
        message = stringResource(R.string.add_bike_manually),
        statusType = AlertSeverity.INFO,
        primaryButtonText = stringResource(R.string.select_bike),
        textButtonText = stringResource(R.string.back_to_garage),
        onPrimaryClick = selectBikeClick,
        onTextClick = backToGarageClick,
    )
}

@Composable
fun WrongBrandErrorDialog(
    onBackToGarageClick: () -> Unit,
    expected: String,
    cause: Throwable? = null,
) {
    val context = LocalContext.current
    val pm = context.packageManager

    // Maps the brand key to a display name and package id. Any key other than the first two falls
    // through to the last pair.
    val (expectedAppName, expectedAppId) = if (expected == "hqv") {
        "Ride Husqvarna" to "com.husqvarna.bikeapp"
    } else if (expected == "gasgas") {
        "GASGAS+" to "com.gasgas.bikeapp"
    } else {
        "KTMconnect" to "com.veldanix.bikeapp.ktm"
    }
    // getPackageInfo throws when the package is not found, which is caught here as "not
    // installed"; any other exception also counts as not installed. The result is computed on each
    // recomposition and decides both the button label and what the click does.
    val installed = try {
        pm.getPackageInfo(expectedAppId, 0)
        true
    } catch (e: Exception) {
        false
    }

    AppStatusDialog(
        message = stringResource(
            R.string.wrong_brand,
            stringResource(R.string.app_name)
        ),
        statusType = AlertSeverity.INFO,
        primaryButtonText = if (installed) stringResource(R.string.open_app, expectedAppName) else stringResource(R.string.install_app, expectedAppName),
        textButtonText = stringResource(R.string.back),
        errorCode = when (expected) {
            "ktm" -> ErrorCode2.code15017
            "hqv" -> ErrorCode2.code15018
            "gasgas" -> ErrorCode2.code15021
            else -> ErrorCode2.code15020
        }.code,
        title = cause?.message,
        onPrimaryClick = {
            if (!installed) {
                // Not installed: opens the store listing for the package id through an ACTION_VIEW
                // intent.
                val uri = "https://play.google.com/store/apps/details?id=$expectedAppId"
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(uri) }
                context.startActivity(intent)
            } else {
                // Installed: starts the package's launch intent. If the package has no launch
                // activity, getLaunchIntentForPackage returns null and the click does nothing.
                pm.getLaunchIntentForPackage(expectedAppId)?.let { context.startActivity(it) }
            }
        },
        onTextClick = onBackToGarageClick,
    )
}
