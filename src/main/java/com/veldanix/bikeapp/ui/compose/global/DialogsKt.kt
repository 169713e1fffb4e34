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
import com.veldanix.bikeapp.ui.compose.bikesettings.dcnField
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

const val addBikeModelTag = "TestTag_Dialogs_AddBike_Model"
const val addBikeDialogTag = "TestTag_Dialogs_AddBikeDialog"
const val addBikeConfirmTag = "TestTag_Dialogs_AddBike_Confirm"
const val enterVinInputTag = "TestTag_Dialog_EnterVin_VinInput"
const val enterValueVinInputTag = "TestTag_Dialog_EnterValue_VinInput"
const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

// Codes accepted in the VIN dialog in place of a 17-character VIN
private val demoCodes = arrayOf("DEMO01", "DEMO05")

/**
 * Converts this [Spanned] into a Compose [AnnotatedString]
 * while preserving bold, italic, underline, and foreground color spans.
 */
fun Spanned.spannedToAnnotatedString(): AnnotatedString {
	val builder = AnnotatedString.Builder()
	// The plain text goes in first so the span offsets from this Spanned index the same characters
	// in the builder.
	builder.append(toString())
	// Fetching every span type lets one pass see all styles; types not matched below, and
	// StyleSpan values such as NORMAL, add no style.
	val spans = getSpans(0, length, Any::class.java)
	for (span in spans) {
		val start = getSpanStart(span)
		val end = getSpanEnd(span)
		when (span) {
			is StyleSpan -> when (span.style) {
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
		// Keyed on the odometer value, so this state is recreated from it whenever that value
		// changes.
		val dcnValue = remember(selectedBike.odometer.value) { mutableStateOf(selectedBike.odometer.value) }
		dcnField(selectedBike.odometer, onValueChange = { })
		Spacer(modifier = Modifier.height(30.dp))
		val submitEnabled = selectedBike.odometer.value != dcnValue.value && !selectedBike.odometer.updatingState.isLoading
		PrimaryButton(
			text = stringResource(R.string.button_confirm),
			modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
			enabled = submitEnabled,
			isLoading = selectedBike.odometer.updatingState.isLoading,
			true,
			onClick = { changeDcnAction?.invoke(selectedBike, dcnValue.value) }
		)
		// Resetting the odometer state clears its pending edit and update status before the dialog
		// closes.
		TextButton(
			onClick = {
				selectedBike.odometer.reset()
				onCloseClick()
			},
			modifier = Modifier.fillMaxWidth(),
			enabled = !selectedBike.odometer.updatingState.isLoading
		) {
			Text(stringResource(R.string.button_close))
		}
		Spacer(modifier = Modifier.height(40.dp))
	}
}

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
		showSelector(
			BikeAppState.instance.searchQuery,
			modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
			onChange = { vinAction?.invoke(it) },
		)
		Spacer(modifier = Modifier.height(30.dp))
		val query = BikeAppState.instance.searchQuery
		// Confirm needs exactly 17 characters or a demo code in any case, e.g. "demo05". A null
		// query matches neither. Confirm also stays off while a lookup runs or after it reported
		// an error.
		val submitEnabled = (query.value?.length == 17 || demoCodes.any { it.equals(query.value, ignoreCase = true) }) &&
			!query.updatingState.isLoading &&
			query.updatingState.error == null
		PrimaryButton(
			text = stringResource(R.string.button_confirm),
			modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
			enabled = submitEnabled,
			isLoading = query.updatingState.isLoading,
			true,
			testTag = "TestTag_Dialog_EnterVin_BtnConfirm",
			onClick = { onSubmit(query.value.orEmpty()) }
		)
		// Resetting the shared query before closing means the next open starts empty. The button
		// is disabled while a lookup runs, so the query can't be reset mid-request.
		TextButton(
			onClick = {
				query.reset()
				onCloseClick()
			},
			modifier = Modifier.fillMaxWidth(),
			enabled = !query.updatingState.isLoading
		) {
			Text(stringResource(R.string.button_close))
		}
		Spacer(modifier = Modifier.height(40.dp))
	}
}
