/*
 * Builds the app's Compose dialogs. Two entry dialogs, one for a VIN and one for a DCN, edit
 * values held in state objects. They enable Confirm only for an acceptable value with no update in
 * flight, and reset that state before calling onCloseClick. The status dialogs (connecting, image
 * info, error, no internet, progress, success, unsaved changes) each map their arguments onto
 * AppStatusDialog, which lays out a status graphic, texts, progress bar and buttons inside
 * AppDialog. AppStatusDialogAnnotated is a leaner variant whose body is an AnnotatedString, such
 * as one produced from Android Spanned text by spannedToAnnotatedString.
 */
package com.veldanix.bikeapp.ui.compose.global

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.ui.compose.bikesettings.DcnField
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.veldanix.bikeapp.errors.localizedError
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.fitTextAccordingToFlagC

/**
 * Test tags identifying dialog nodes; the VIN input and VIN confirm values are also written as
 * string literals at their use sites below, so a change here must be made there too.
 */
const val addBikeModelTag = "TestTag_Dialogs_AddBike_Model"
const val addBikeDialogTag = "TestTag_Dialogs_AddBikeDialog"
const val addBikeConfirmTag = "TestTag_Dialogs_AddBike_Confirm"
const val enterVinInputTag = "TestTag_Dialog_EnterVin_VinInput"
const val enterValueVinInputTag = "TestTag_Dialog_EnterValue_VinInput"
const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

// Codes accepted in the VIN dialog in place of a 17-character VIN
internal val demoCodes = arrayOf("DEMO01", "DEMO05")

/**
 * Converts this [Spanned] into a Compose [AnnotatedString]
 * while preserving bold, italic, underline, and foreground color spans.
 */
fun Spanned.spannedToAnnotatedString(): AnnotatedString {
	// The plain text is appended first so that each span's start and end offsets, taken from this
	// same Spanned, line up one-to-one with the builder's text.
	val builder = AnnotatedString.Builder()
	builder.append(toString())
	// Asking for Any returns every span over the whole range; any span type not matched in the
	// when below is dropped, so only its text survives in the result.
	val spans = getSpans(0, length, Any::class.java)
	for (span in spans) {
		val start = getSpanStart(span)
		val end = getSpanEnd(span)
		// Each matched span adds its own style range and overlapping ranges combine, so a bold
		// span inside an underline span gives bold underlined text; for ForegroundColorSpan,
		// Color(Int) takes the packed ARGB int, so the span's alpha is kept.
		when (span) {
			is StyleSpan -> when (span.style) {
				// StyleSpan styles other than these three, such as Typeface.NORMAL, fall through
				// the inner when and add no style.
				Typeface.BOLD -> builder.addStyle(
					SpanStyle(fontWeight = FontWeight.Bold),
					start,
					end
				)
				Typeface.ITALIC -> builder.addStyle(
					SpanStyle(fontStyle = FontStyle.Italic),
					start,
					end
				)
				Typeface.BOLD_ITALIC -> builder.addStyle(
					SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
					start,
					end
				)
			}
			is UnderlineSpan -> builder.addStyle(
				SpanStyle(textDecoration = TextDecoration.Underline),
				start,
				end
			)
			is ForegroundColorSpan -> builder.addStyle(
				SpanStyle(color = Color(span.foregroundColor)),
				start,
				end
			)
		}
	}
	return builder.toAnnotatedString()
}

private fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
	state.value = value
}

/**
 * Dialog for entering a new DCN for selectedBike: DcnField reports edits into a local draft, and
 * Confirm dispatches that draft with the bike's vin through changeDcnAction. While the odometer's
 * updatingState reports isDialogShown, Confirm shows its loading state and both buttons are
 * disabled. With a null changeDcnAction, Confirm does nothing.
 */
@Composable
fun EnterDcnDialog(
	selectedBike: BikeScreenState,
	onCloseClick: () -> Unit,
	modifier: Modifier = Modifier,
	changeDcnAction: ChangeDcnAction2? = null,
) {
	AppDialog(modifier) {
		Spacer(modifier = Modifier.height(55.dp))
		Text(
			text = stringResource(R.string.dcn_insert).toUpperCaseWhenFlagC(),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 35.dp, vertical = 0.dp),
			color = MaterialTheme.colors.onBackground,
			textAlign = TextAlign.Center,
			style = MaterialTheme.appTypography.dialogTitle
		)
		Spacer(modifier = Modifier.height(30.dp))
		// The draft is keyed on the stored odometer value, so when the stored value changes, for
		// example after an update completes, the draft is rebuilt from it and any unsent edit is
		// dropped.
		val dcnValue = remember(selectedBike.odometer.value) { mutableStateOf(selectedBike.odometer.value) }
		DcnField(selectedBike.odometer, updateAction = { dcnValue.value = it })
		Spacer(modifier = Modifier.height(30.dp))
		// Confirm needs a draft that differs from the stored value: with stored 1200 a draft of
		// 1200 keeps it disabled and 1250 enables it, unless an update is still running.
		val submitEnabled = selectedBike.odometer.value != dcnValue.value && !selectedBike.odometer.updatingState.isDialogShown()
		// A null draft skips the dispatch entirely, so tapping Confirm then has no effect.
		PrimaryButton(
			text = stringResource(R.string.button_confirm),
			modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
			enabled = submitEnabled,
			loading = selectedBike.odometer.updatingState.isDialogShown(),
			true,
			onClick = { dcnValue.value?.let { changeDcnAction?.dispatchDcn(selectedBike.vin, it) } }
		)
		// Close is disabled during an update, so the odometer state cannot be reset while a
		// request is in progress; otherwise reset() runs before onCloseClick.
		TextButton(
			onClick = {
				selectedBike.odometer.reset()
				onCloseClick()
			},
			modifier = Modifier.fillMaxWidth(),
			enabled = !selectedBike.odometer.updatingState.isDialogShown()
		) {
			Text(stringResource(R.string.button_close))
		}
		Spacer(modifier = Modifier.height(40.dp))
	}
}

/**
 * VIN entry dialog backed by the shared BikeAppState.instance.searchQuery. The field writes every
 * accepted edit into that shared state; the keyboard submit goes through
 * SearchQueryHandler(vinAction), while the Confirm button passes the text to onSubmit, and both
 * read the same query value.
 */
@Composable
fun EnterVinDialog(
	onCloseClick: () -> Unit,
	modifier: Modifier = Modifier,
	vinAction: LoadBikeModelByVinAction?,
	onSubmit: (String) -> Unit,
) {
	AppDialog(modifier) {
		Spacer(modifier = Modifier.height(55.dp))
		Text(
			text = stringResource(R.string.insert_vin_number).toUpperCaseWhenFlagC(),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 35.dp, vertical = 0.dp),
			color = MaterialTheme.colors.onBackground,
			textAlign = TextAlign.Center,
			style = MaterialTheme.appTypography.dialogTitle
		)
		Spacer(modifier = Modifier.height(30.dp))
		ExtendedVinField(
			BikeAppState.instance.searchQuery,
			modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
			onSubmit = SearchQueryHandler(vinAction),
		)
		Spacer(modifier = Modifier.height(30.dp))
		val query = BikeAppState.instance.searchQuery
		// Confirm enables only for exactly 17 characters or a demo code in any case, so "demo05"
		// passes and a 16-character VIN does not. It also needs no running load and no recorded
		// error. A null value fails both checks, because its length is not 17 and no demo code
		// equals null.
		val submitEnabled = (query.value?.length == 17 || demoCodes.any { it.equals(query.value, ignoreCase = true) }) &&
			!query.updatingState.isDialogShown() &&
			query.updatingState.getCurrentError() == null
		// query.value.orEmpty() would pass an empty string for a null value, but the enable rule
		// above already keeps Confirm disabled in that case.
		PrimaryButton(
			text = stringResource(R.string.button_confirm),
			modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
			enabled = submitEnabled,
			loading = query.updatingState.isDialogShown(),
			true,
			testTag = "TestTag_Dialog_EnterVin_BtnConfirm",
			onClick = { onSubmit(query.value.orEmpty()) }
		)
		// The query is shared app state that ExtendedVinField reads again on the next opening, so
		// Close resets it before onCloseClick; the button is disabled while a load runs.
		TextButton(
			onClick = {
				query.reset()
				onCloseClick()
			},
			modifier = Modifier.fillMaxWidth(),
			enabled = !query.updatingState.isDialogShown()
		) {
			Text(stringResource(R.string.button_close))
		}
		Spacer(modifier = Modifier.height(40.dp))
	}
}

/**
 * No button texts are passed, so AppStatusDialog draws no buttons and the caller must remove the
 * dialog itself.
 */
@Composable
fun EstablishingConnectionDialog(
    modifier: Modifier = Modifier,
) =
    AppStatusDialog(
        statusType = AlertSeverity.LOADING,
        modifier = modifier,
        message = stringResource(R.string.establishing_connection)
    )

/**
 * header goes into AppStatusDialog's centered message slot and subHeader into the body text below
 * the 180 dp image; the single OK primary button calls onCloseClick.
 */
@Composable
fun ImageInfoDialog(
    modifier: Modifier = Modifier,
    header: String,
    subHeader: String,
    @DrawableRes imageRes: Int,
    onCloseClick: () -> Unit,
) {
    AppStatusDialog(
        statusType = AlertSeverity.NONE,
        modifier = modifier,
        message = header,
        drawableRes = imageRes,
        title = subHeader,
        primaryButtonText = stringResource(R.string.ok),
        onPrimaryClick = onCloseClick)
}

/**
 * Names shift by one slot: title becomes AppStatusDialog's centered message, subtitle its body
 * title, and description its subtitle. A non-null footer is wrapped as customContent and drawn
 * left-aligned after those texts; a null footer passes null and adds no spacer.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.dialog_error),
    subtitle: String? = null,
    description: String? = null,
    footer: String? = null,
    onCloseClick: () -> Unit,
) = AppStatusDialog(
    statusType = AlertSeverity.ERROR,
    modifier = modifier,
    message = title,
    title = subtitle,
    subtitle = description,
    textButtonText = stringResource(R.string.button_close),
    onTextClick = onCloseClick,
    customContent = footer?.let { footerText ->
        @Composable {
            Text(
                text = footerText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.bodyStyle()
            )
        }
    }
)

/**
 * Text field bound to a LoadableState<String>. A local fieldState holds the displayed text, each
 * accepted edit is written to it and to state.value and resets the state's updatingState, and the
 * current error from updatingState is shown as the field's subtitle.
 */
@Composable
private fun ExtendedVinField(
    state: LoadableState<String>,
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit,
) {
    // Keyed on state.value so an outside change to the state's value reseeds the field; a null
    // value shows as an empty field.
    val fieldState = remember(state.value) {
        mutableStateOf(state.value ?: "")
    }
    val error = state.updatingState.getCurrentError()
    // Both callbacks are remembered so the lambdas keep their identity across recompositions
    // unless their keys change. An edit longer than 17 characters is ignored whole: pasting 20
    // characters leaves the field as it was rather than cutting it to 17. The keyboard submit
    // sends fieldState's text, which is what is displayed.
    AppTextField(
        value = fieldState.value,
        modifier = modifier.fillMaxWidth(),
        testTag = "TestTag_Dialog_EnterVin_VinInput",
        onValueChange = remember(fieldState, state) {
            { vincode: String ->
                when {
                    // Input longer than 17 characters is ignored
                    vincode.length > 17 -> {
                    }
                    else -> {
                        // Writing state.value re-keys fieldState with this same text, so the typed
                        // value is kept. updatingState.reset() is called on every accepted edit,
                        // so the error subtitle and Confirm's enable rule in EnterVinDialog are
                        // re-evaluated for the new text.
                        fieldState.value = vincode
                        state.value = vincode
                        state.updatingState.reset()
                    }
                }
            }
        },
        onSubmit = remember(onSubmit, fieldState) { { onSubmit(fieldState.value) } },
        label = stringResource(R.string.vin_help_title),
        trailingIcon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
        resultKind = state.updatingState.resultKind,
        keyboardType = KeyboardType.Text,
        subtitle = error?.error?.localizedError().orEmpty(),
        subtitleTag = "TestTag_AppTextField_Subtitle"
    )
}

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
    // The warning is passed as the trailing customContent lambda, not as message, so it is drawn
    // inside the scrolling body, above the close text button.
    AppStatusDialog(
        modifier = modifier,
        statusType = StatusMessageType.NONE,
        textButtonText = stringResource(id = R.string.button_close),
        onTextClick = onCloseClick
    ) {
        // Uses the material3 Text without colour or style arguments, unlike the Material Text used
        // elsewhere in this file.
        androidx.compose.material3.Text(text = stringResource(id = R.string.no_internet_warning_message))
    }
}

@Preview(device = "id:pixel_7_pro", showBackground = true, showSystemUi = true, uiMode = 17)
@Composable
fun NoInternetDialogPreview() {
    AppTheme {
        NoInternetDialog(onCloseClick = {})
    }
}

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
    // subtext is shown only beneath the bar, and AppStatusDialog draws the bar only for a non-null
    // progress, so with progress null the subtext is not shown either; progress goes to
    // LinearProgressIndicator, 0f empty to 1f full.
    AppStatusDialog(
        modifier = modifier,
        statusType = StatusMessageType.LOADING,
        message = text,
        progressLabel = subtext,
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
    // OK status draws the checkmark icon in the success colour above message; the only action is
    // the close text button.
    AppStatusDialog(
        modifier = modifier,
        statusType = StatusMessageType.OK,
        message = message,
        textButtonText = stringResource(id = R.string.button_close),
        onTextClick = onCloseClick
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
    // Keep editing is the filled primary button and Leave the text button below it; INFO status
    // shows the ic_error drawable tinted with onSurface.
    AppStatusDialog(
        modifier = modifier,
        statusType = StatusMessageType.INFO,
        message = stringResource(id = R.string.unsaved_changes),
        title = stringResource(id = R.string.unsaved_changes_warning),
        primaryButtonText = stringResource(id = R.string.unsaved_changes_keep_editing),
        textButtonText = stringResource(id = R.string.unsaved_changes_leave),
        onPrimaryClick = onStayClick,
        onTextClick = onExitClick,
    )
}

// Lays out an alert's icon or animation, its texts, a progress bar and its buttons inside an AppDialog.
@Composable
fun AppStatusDialog(
    statusType: StatusMessageType,
    modifier: Modifier = Modifier,
    message: String? = null,
    imageUrl: String? = null,
    drawableRes: Int? = null,
    title: String? = null,
    errorCode: String? = null,
    subtitle: String? = null,
    progress: Float? = null,
    progressLabel: String? = null,
    primaryButtonText: String? = null,
    primaryButtonTag: String = "",
    onPrimaryClick: (() -> Unit)? = null,
    primaryButtonLoading: Boolean = false,
    primaryButtonEnabled: Boolean = true,
    textButtonText: String? = null,
    onTextClick: (() -> Unit)? = null,
    textButtonEnabled: Boolean = true,
    customContent: @Composable (() -> Unit)? = null,
) {

    AppDialog(
        modifier = modifier, status = statusType) {

        // Top to bottom: a 50 dp gap, the status graphic, the message, then a scrolling column
        // holding either the progress bar for LOADING or, for other types, the image, title with
        // error code, subtitle, custom content and buttons.
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(50.dp))

            // NONE and any other type draw no graphic; OK, ERROR and INFO use 71 dp tinted icons,
            // and LOADING uses a looping Lottie animation from the loader.json asset.
            when (statusType) {
                StatusMessageType.OK ->  AppImage(
                    iconRes = com.veldanix.R.drawable.ic_checkmark_with_circle,
                    color = MaterialTheme.appColors.successColor(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp))

                StatusMessageType.ERROR ->  AppImage(
                    iconRes = com.veldanix.R.drawable.ic_error,
                    color = MaterialTheme.colors.error,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp))

                StatusMessageType.INFO -> AppImage(
                    iconRes = com.veldanix.R.drawable.ic_error,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp))

                StatusMessageType.LOADING -> {
                    // composition.value stays null until the asset is parsed, so the animation
                    // draws nothing for those first frames.
                    val composition = rememberLottieComposition(
                        spec = LottieCompositionSpec.Asset("loader.json"))

                    // IterateForever keeps this progress cycling for as long as the dialog stays
                    // composed. This local progress shadows the parameter only inside this branch;
                    // the bar below reads the parameter.
                    val progress by animateLottieCompositionAsState(
                        composition = composition.value,
                        iterations = LottieConstants.IterateForever)

                    LottieAnimation(
                        composition = composition.value,
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(71.dp),
                    )
                }
                else ->{}
            }

            if (message != null) {
                // With NONE there is no graphic above, so the 36 dp gap is skipped and the message
                // sits right under the top 50 dp spacer.
                if(statusType!= StatusMessageType.NONE)
                Spacer(modifier = Modifier.height(36.dp))

                Text(
                    text = message.toUpperCaseWhenFlagC(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 35.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.messageStyle(),
                )
            }

            // Only this inner column scrolls, so the graphic and message stay in place while long
            // bodies and the buttons scroll.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The bar needs both a progress value and LOADING; a progress passed with any
                // other type is ignored.
                if (progress != null && statusType== StatusMessageType.LOADING) {
                    Spacer(modifier = Modifier.height(20.dp))

                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 50.dp),
                        color = MaterialTheme.colors.primary,
                        strokeCap = StrokeCap.Round,
                    )

                    if (progressLabel != null) {
                        Spacer(modifier = Modifier.height(12.dp))

                        Text(
                            text = progressLabel,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.appTypography.bodyStyle(),
                        )
                    }
                }

                // LOADING ends with a 100 dp gap and skips everything in the else branch, so
                // images, texts, custom content and buttons passed with LOADING are never drawn.
                if (statusType== StatusMessageType.LOADING) {
                    Spacer(modifier = Modifier.height(100.dp))
                } else
                {

                    // imageUrl wins over drawableRes when both are set; the URL is loaded
                    // asynchronously by coil's AsyncImage.
                    if (imageUrl != null) {
                        Spacer(modifier = Modifier.height(28.dp))
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth().height(180.dp))
                    } else if (drawableRes != null) {
                        Spacer(modifier = Modifier.height(28.dp))
                        Image(
                            painter = painterResource(id = drawableRes),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                        )
                    }

                    // TÍTULO PRIORITÁRIO
                    if (title != null) {
                        Spacer(modifier = Modifier.height(28.dp))

                        // Anexa o código de erro (se houver) abaixo da mensagem final
                        val finalMsg = buildString {
                            append(title)
                            if (!errorCode.isNullOrBlank()) {
                                append("\n\n")
                                append(stringResource(com.veldanix.R.string.error_code))
                                append(errorCode)
                            }
                        }

                        Text(
                            text = finalMsg,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.bodyStyle()
                        )
                    } else if (!errorCode.isNullOrBlank()) {
                        // Without a title, a non-blank code is still shown on its own; a blank
                        // code such as " " counts as absent in both branches.
                        Spacer(modifier = Modifier.height(28.dp))
                        // Se não houver título, mostra o código de erro sozinho
                        Text(
                            text = stringResource(com.veldanix.R.string.error_code) + errorCode,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.bodyStyle()
                        )
                    }

                    // A blank subtitle is skipped along with its 20 dp spacer.
                    if (subtitle != null && !subtitle.isBlank()) {
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                            text = subtitle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.bodyStyle()
                        )
                    }

                    // customContent runs inside the scrolling column, after the texts and before
                    // the buttons.
                    if (customContent != null) {
                        Spacer(modifier = Modifier.height(20.dp))
                        customContent.invoke()
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    // The primary button is full width with 30 dp side padding; with a null
                    // onPrimaryClick, tapping it does nothing.
                    if (primaryButtonText != null) {
                        PrimaryButton(
                            text = primaryButtonText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 30.dp,
                                    top = 20.dp,
                                    end = 30.dp,
                                ),
                            fullWidth = true,
                            loading = primaryButtonLoading,
                            enabled = primaryButtonEnabled,
                            onClick = { onPrimaryClick?.invoke() },
                            testTag = primaryButtonTag,
                        )
                    }

                    // Without a text button, a 48 dp spacer gives the same bottom margin as the
                    // button's 48 dp bottom padding.
                    if (textButtonText != null) {
                        TextButton(
                            onClick = { onTextClick?.invoke() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 50.dp, top = 10.dp, end = 50.dp, bottom = 48.dp),
                            enabled = textButtonEnabled
                        ) {
                            TextButtonLabel(textButtonText).invoke(this)
                        }
                    } else {
                        Spacer(modifier = Modifier.height(48.dp))
                    }
                }
            }
        }
    }
}

/**
 * Variant whose body is an AnnotatedString, so bold, italic, underline and colour runs survive.
 * Unlike AppStatusDialog, it draws no status graphic, puts the optional title first in titleStyle,
 * and adds no scrolling column of its own. It has no LOADING branch, so buttons are drawn for
 * every status type.
 */
@Composable
fun AppStatusDialogAnnotated(
    statusType: StatusMessageType,
    modifier: Modifier = Modifier,
    title: String? = null,
    message: AnnotatedString? = null,
    errorCode: String? = null,
    detail: String? = null,
    primaryLabel: String? = null,
    primaryTestTag: String = "",
    onPrimaryClick: (() -> Unit)? = null,
    primaryLoading: Boolean = false,
    primaryEnabled: Boolean = true,
    secondaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    secondaryEnabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) =
    AppDialog(
        modifier = modifier,
        status = statusType,
        content = {
            Spacer(modifier = Modifier.height(50.dp))
            title?.let {
                // As in AppStatusDialog, the 36 dp gap is skipped for NONE, but here it is tied to
                // the title rather than to the message.
                if (statusType != StatusMessageType.NONE) Spacer(modifier = Modifier.height(36.dp))
                Text(
                    text = it.fitTextAccordingToFlagC(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 35.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.titleStyle()
                )
            }
            if (message != null) {
                // message takes precedence: errorCode is shown only when message is null, and it
                // is never appended to the message.
                Spacer(Modifier.height(28.dp))
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.bodyStyle()
                )
            } else if (!errorCode.isNullOrBlank()) {
                Spacer(Modifier.height(28.dp))
                Text(
                    text = stringResource(R.string.error_code) + errorCode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.bodyStyle()
                )
            }
            detail?.let {
                if (!it.isBlank()) {
                }
            }
            content?.let {
                Spacer(Modifier.height(20.dp))
                it()
            }
            Spacer(Modifier.height(20.dp))
            if (primaryLabel != null) PrimaryButton(
                text = primaryLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 20.dp, end = 30.dp),
                enabled = primaryEnabled,
                loading = primaryLoading,
                fullWidth = true,
                testTag = primaryTestTag,
                onClick = { onPrimaryClick?.invoke() }
            )
            if (secondaryLabel != null) TextButton(
                onClick = { onSecondaryClick?.invoke() },
                enabled = secondaryEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 50.dp, top = 10.dp, end = 50.dp, bottom = 48.dp),
                content = {
                    Text(
                        text = buildAnnotatedString {
                            // The secondary label is underlined over its whole length, from 0 to
                            // secondaryLabel.length; the null check on the parameter above lets it
                            // be used as non-null here.
                            append(secondaryLabel)
                            addStyle(
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                0,
                                secondaryLabel.length
                            )
                        }, style = MaterialTheme.appTypography.bodyStyle()
                    )
                }
            ) else Spacer(Modifier.height(48.dp))
        }
    )

// uiMode 17: normal UI type, night mode off
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_7_pro", uiMode = 17)
@Composable
fun AppStatusDialogTypeNonePreview() {
    AppTheme(content = DialogSingletons.defaultDialog)
}
