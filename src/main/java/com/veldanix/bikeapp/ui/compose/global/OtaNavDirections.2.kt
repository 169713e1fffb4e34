package com.veldanix.bikeapp.ui.compose.global

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import com.veldanix.mob.resolver.datamodel.BikeModel

const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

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
    // For min = -5 and max = 5 the bounds read "-5" and "+5"; for min = 1 and max = 10 they stay
    // "1" and "10".
    var newMin = "$min"
    var newMax = "$max"
    // Positive bounds get an explicit sign when the range touches zero or negatives
    if ((min <= 0) || (max <= 0)) {
        newMin = if (min > 0) "+$min" else "$min"
        newMax = if (max > 0) "+$max" else "$max"
    }
    val range = String.format(stringResource(R.string.engine_select_value_range), newMin, newMax)

    // The value is kept as text so partial or invalid input can be typed. remember has no keys, so
    // a later change to initialValue does not reset it, and initialValue is not checked against
    // min..max.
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

        showDialogContent(
            modifier = Modifier.padding(horizontal = 20.dp),
            title = value,
            min = min,
            max = max,
            rangeText = range,
            onValueChange = { value = it }
        )

        Spacer(modifier = Modifier.height(30.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val number = value.toIntOrNull()
            // Confirm is enabled only when the text parses as an Int inside min..max, both ends
            // included; empty or non-numeric text leaves it disabled.
            val isEnabled = number?.let { min <= it && it <= max } ?: false
            // The click parses the text again and does nothing if it is not a number, so onSubmit
            // only ever receives an Int.
            PrimaryButton(
                text = stringResource(R.string.button_confirm),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                isEnabled = isEnabled,
                false,
                true,
                onClick = { value.toIntOrNull()?.let(onSubmit) }
            )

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

@Preview(
    device = "id:pixel_7_pro",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
fun ValueEnterDialog_Preview() {
    AppTheme {
        // A range from -5 to 5 shows the signed form of the bounds.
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

@Suppress("unused")
@Composable
fun AddBikeDialog(
    modifier: Modifier = Modifier,
    onAddClick: () -> Unit,
    onCloseClick: () -> Unit,
    bikeModel: BikeModel,
) {
    // The test tag is added after the caller's modifier, so the caller's settings are kept.
    val addBikeDialogModifier = modifier.testTag("TestTag_Dialogs_AddBikeDialog")
    val contentText = stringResource(R.string.vin_corresponds_to_motorcycle)
    val addButtonText = stringResource(R.string.button_confirm)
    val cancelButtonText = stringResource(R.string.button_cancel)
    AppStatusDialog(
        severity = AlertSeverity.INFO,
        modifier = addBikeDialogModifier,
        content = { bikeModel.bikeModelPreview() },
        contentText = contentText,
        buttonLabel = addButtonText,
        buttonTestTag = "TestTag_Dialogs_AddBike_Confirm",
        onButtonClick = onAddClick,
        cancelLabel = cancelButtonText,
        cancelAction = onCloseClick
    )
}
