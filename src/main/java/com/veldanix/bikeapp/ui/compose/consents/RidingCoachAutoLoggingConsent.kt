package com.veldanix.bikeapp.ui.compose.consents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.SecondaryButton
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow

const val autoLoggingEnableTestTag = "TestTag_RidingCoach_AutoLogging_Enable"

/**
 * Riding coach setup step: the rider turns AutoLogging on the bike's connectivity unit on or off.
 * [setAutoLoggingAction] writes the choice to the unit and reports through the bike's
 * isBluetoothOn.updatingState; once a request has been taken by the unit,
 * [onAutoLoggingConfigured] is called. Back calls [onConsent].
 */
@Composable
fun RidingCoachAutoLoggingConsent(
    bike: BikeScreenState,
    onConsent: () -> Unit,
    onAutoLoggingConfigured: () -> Unit,
    setAutoLoggingAction: SetAutoLoggingAction,
) {
    val updatingState = bike.isBluetoothOn.updatingState
    updatingState.loadingDialog()
    updatingState.errorDialog(header = "AutoLogging could not be set.")

    // The action marks the step done (BikeAppState.updating) once the unit took the choice; a unit
    // that answers at once (a bike not connected) is done before any wait could see it run.
    var requests by remember { mutableStateOf(0) }
    if (requests > 0 && BikeAppState.instance.updating) {
        LaunchedEffect(Unit) { onAutoLoggingConfigured() }
    }

    val header = stringResource(id = R.string.settings_autologging_header)
    toolbarWindow(
        name = "RidingCoachAutoLoggingConsent",
        title = header,
        backAction = onConsent,
    ) {
        Column(Modifier.fillMaxHeight()) {
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                Text(
                    text = header,
                    style = MaterialTheme.typography.body2.copy(fontSize = 17.sp)
                )
            }
            PrimaryButton(
                text = stringResource(id = R.string.settings_autologging_enable),
                testTag = autoLoggingEnableTestTag,
                onClick = {
                    setAutoLoggingAction.setAutoLogging(bike, true)
                    requests++
                }
            )
            SecondaryButton(
                text = stringResource(id = R.string.settings_autologging_disable),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                onClick = {
                    setAutoLoggingAction.setAutoLogging(bike, false)
                    requests++
                }
            )
            Spacer(Modifier.height(30.dp))
        }
    }
}
