/*
 * Runs a connect/disconnect stress loop against the selected bike's connection service and shows
 * its progress as a Compose screen. Counters and flags are held in remembered mutable state. The
 * launched coroutine writes them (isRunning, runningIndex, failures, waiting), and each write
 * recomposes the status texts. Checkbox options choose whether the loop deletes the Bluetooth bond
 * through reflection, deletes the stored auth key from encrypted preferences before each connect,
 * or marks the device valid after connecting. The fixed order is: disconnect first if connected,
 * then each cycle clears the key, connects, waits for a final state, pauses, disconnects,
 * optionally unbonds, and pauses again.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.BikeState
import com.veldanix.bikeapp.errors.toConnectionErrorCode
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.AppTextField
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Prefix put before every logger message in this file, so these entries can be filtered together.
 */
private const val LOG_TAG = "[CUOStressTesting]"

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CuoStressTestingPreview() {
    // The preview passes no logger, so every `logger?.` call is skipped.
    CuoStressTesting(BikeScreenState())
}

@Composable
fun CuoStressTesting(
    selectedBike: BikeScreenState,
    onBack: () -> Unit = {},
    logger: AppLogger? = null
) {
    // With 0, from empty or non-numeric input, `0 until 0` is empty and the coroutine goes
    // straight to resetting isRunning.
    var totalRuns by remember { mutableStateOf(10) }
    var isRunning by remember { mutableStateOf(false) }
    // 1-based, for the "Executing X of Y" text; it is not reset at start, so the previous value
    // shows until the first cycle sets it.
    var runningIndex by remember { mutableStateOf(0) }
    // Counts only connect failures seen while failOnError is off; reset to 0 when an execution
    // starts.
    var failures by remember { mutableStateOf(0) }
    var failOnError by remember { mutableStateOf(false) }
    // True only around the delay() pauses; while true it replaces the connection-state text with
    // the waiting text.
    var waiting by remember { mutableStateOf(false) }
    var removeBond by remember { mutableStateOf(false) }
    var resetAuth by remember { mutableStateOf(false) }
    var cuoValidation by remember { mutableStateOf(false) }

    // Re-read on each recomposition; it only feeds the status text, and null there means no bike
    // matched.
    val bikeState: BikeState? = selectedBike.findMatchingBike()
    val deviceParams = selectedBike.deviceParams
    // Null when deviceParams is null. Then every connect, disconnect and status wait is skipped,
    // status is null, and each cycle just pauses.
    val connectionService = deviceParams?.let {
        getConnectionService(it)
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Read on each recomposition; it is only used to look up bonded devices in removeBond.
    val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    // Launched in the composition's scope, so the loop is cancelled when this screen leaves
    // composition. The button is disabled while running, so only one loop runs at a time.
    fun startExecution() = scope.launch {
        isRunning = true
        failures = 0
        var failed = false

        // initially disconnect if connected
        if (selectedBike.isDeviceConnected()) {
            logger?.debug("$LOG_TAG initially disconnect ...")
            connectionService?.disconnectService()
            // Used only to suspend until a DISCONNECTED emission; firstOrNull returns null instead
            // of throwing if the flow ends first.
            connectionService?.connectionStatus?.firstOrNull {
                it.connectionState == ConnectionState.DISCONNECTED
            }
            // optional bond removal request to device
            if (removeBond) {
                removeBond(bluetoothManager, selectedBike, logger)
                logger?.debug("$LOG_TAG bond remove attempt complete, waiting 5s ...")
                waiting = true
                // Pause after unbonding before the loop starts connecting.
                delay(5000)
                waiting = false
            }
        }
        logger?.debug("$LOG_TAG disconnected, waiting 2s ...")

        // Example with totalRuns = 3: i runs 0, 1, 2; cycles 0 and 1 disconnect and pause, and
        // cycle 2 ends connected.
        for (i in 0 until totalRuns) {
            // failed is set inside the loop only when failOnError is set and a connect
            // fails. That cycle still does its disconnect and pause, and the loop ends at this
            // check on the next pass.
            if (failed) {
                break
            }
            runningIndex = i + 1
            logger?.debug("$LOG_TAG executing run $runningIndex of $totalRuns")
            // optional reset auth keys
            if (resetAuth) {
                // The deviceId is both the preference key removed here and the Bluetooth address
                // matched in removeBond.
                selectedBike.deviceParams?.deviceId?.let {
                    clearAuthKey(context, it)
                }
                logger?.debug("$LOG_TAG deleted auth keys ...")
            }
            // connect
            logger?.debug("$LOG_TAG connect ...")
            connectionService?.connect()
            // Suspends until either final state; intermediate states such as CONNECTING are
            // skipped. Unlike firstOrNull, first throws if the flow completes with no match.
            val status = connectionService?.connectionStatus?.first {
                it.connectionState == ConnectionState.CONNECTED ||
                it.connectionState == ConnectionState.CONNECT_FAILED
            }
            when (status?.connectionState) {
                ConnectionState.CONNECTED -> {
                    // The base service is cast to RpcBaseService to call setDeviceValid, and the
                    // pause is 10 s instead of the normal 3 s.
                    if (cuoValidation) {
                        logger?.debug("$LOG_TAG connected, setting device valid ...")
                        (selectedBike.deviceParams?.let {
                            getBaseService(it)
                        } as RpcBaseService).setDeviceValid()
                        logger?.debug("$LOG_TAG waiting 10s ...")
                        waiting = true
                        delay(10_000)
                        waiting = false
                    } else {
                        logger?.debug("$LOG_TAG connected, waiting 3s ...")
                        waiting = true
                        delay(3_000)
                        waiting = false
                    }
                }
                ConnectionState.CONNECT_FAILED -> {
                    // Inside this branch status is non-null, so reading connectionFailure is
                    // smart-cast.
                    logger?.error(
                        "$LOG_TAG connect failed: " +
                        toConnectionErrorCode(status.connectionFailure)
                    )
                    // With failOnError the failures counter is not incremented, so it can still
                    // show 0 after the run stops on an error.
                    if (failOnError) {
                        failed = true
                    } else {
                        failures = failures + 1
                    }
                }
                else -> Unit
            }
            // don't disconnect on last run
            if (i == totalRuns - 1) {
                // Skips the disconnect and pauses; the loop then ends, leaving the bike connected.
                continue
            }
            // disconnect
            logger?.debug("$LOG_TAG disconnect ...")
            connectionService?.disconnectService()
            // Waits for the disconnect to finish before unbonding, so the bond is not removed
            // while a link is up.
            connectionService?.connectionStatus?.firstOrNull {
                it.connectionState == ConnectionState.DISCONNECTED
            }
            if (removeBond) {
                removeBond(bluetoothManager, selectedBike, logger)
                logger?.debug("$LOG_TAG bond remove attempt complete, waiting 5s ...")
                waiting = true
                delay(5000)
                waiting = false
            }
            logger?.debug("$LOG_TAG disconnected, waiting 3s ...")
            // between connections wait
            waiting = true
            delay(3_000)
            waiting = false
        }
        // Shows the setup controls again and re-enables the button and back navigation.
        isRunning = false
    }

    toolbarWindow(
        name = "CuoStressTesting",
        title = "CUO Stress Test",
        backAction = {
            // leaving is blocked while a run is active
            if (!isRunning) {
                onBack()
            }
        }
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // The setup controls are shown only while idle, so the flags the coroutine reads cannot
        // change during a run.
        if (!isRunning) {
            AppTextField(
                value = totalRuns.toString(),
                enabled = !isRunning,
                keyboardType = KeyboardType.Number,
                onValueChange = { value: String -> totalRuns = value.toIntOrNull() ?: 0 },
                label = "Connect & Disconnect Cycles",
            )
            // Each option row pairs a Checkbox with a label; the Text is not clickable, so only
            // the box toggles the flag.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    modifier = Modifier.padding(16.dp),
                    checked = failOnError,
                    onCheckedChange = { failOnError = it }
                )
                Text(
                    text = "Fail on connection error",
                    style = MaterialTheme.typography.body2.copy(fontSize = 17.sp),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    modifier = Modifier.padding(16.dp),
                    checked = removeBond,
                    onCheckedChange = { removeBond = it }
                )
                Text(
                    text = "Delete bonding after each cycle (needs manual bonding " +
                            "request accepting on reconnect!)",
                    style = MaterialTheme.typography.body2.copy(fontSize = 17.sp),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    modifier = Modifier.padding(16.dp),
                    checked = resetAuth,
                    onCheckedChange = { resetAuth = it }
                )
                Text(
                    text = "Reset authentication after each cycle (full authentication needs " +
                            "to be done each time)",
                    style = MaterialTheme.typography.body2.copy(fontSize = 17.sp),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    modifier = Modifier.padding(16.dp),
                    checked = cuoValidation,
                    onCheckedChange = { cuoValidation = it }
                )
                Text(
                    text = "CUO Validation",
                    style = MaterialTheme.typography.body2.copy(fontSize = 17.sp),
                )
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // loading and enabled both follow isRunning, which blocks a second concurrent
            // startExecution.
            PrimaryButton(
                text = "\uD83D\uDE80 LET'S GO",
                loading = isRunning,
                enabled = !isRunning,
                fullWidth = true,
                onClick = { startExecution() }
            )
            if (isRunning) {
                // Shows the cycle count the coroutine last wrote, for example "3 of 10".
                Text(
                    text = "\uD83D\uDEE0  Executing $runningIndex of $totalRuns"
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            if (isRunning) {
                Text(
                    text = "\uD83D\uDFE2 EXECUTION ACTIVE",
                    style = MaterialTheme.typography.h5
                )
            } else {
                Text(
                    text = "\uD83D\uDD34 EXECUTION NOT ACTIVE",
                    style = MaterialTheme.typography.h5
                )
            }
            // The waiting flag takes priority; otherwise the text maps the bike's connection
            // state, with null meaning none claimed.
            Text(
                text = when {
                    waiting -> {
                        "\uD83D\uDD70\uFE0F WAITING"
                    }
                    else -> {
                        // Used as an expression, this when must cover null and every
                        // ConnectionState value, so a new enum value will not compile until it
                        // gets a branch.
                        when (bikeState?.connectionState) {
                            null -> {
                                "\uD83D\uDD34 NO CUO CLAIMED"
                            }
                            ConnectionState.NOT_CONNECTED -> {
                                "\uD83D\uDD34 NOT CONNECTED"
                            }
                            ConnectionState.CONNECTED -> {
                                "\uD83D\uDFE2 CONNECTED"
                            }
                            ConnectionState.DISCONNECTED -> {
                                "\uD83D\uDD34 DISCONNECTED"
                            }
                            ConnectionState.TRYING_TO_CONNECT -> {
                                "\uD83D\uDFE0 TRYING TO CONNECT"
                            }
                            ConnectionState.CONNECTING -> {
                                "\uD83D\uDFE1 CONNECTING"
                            }
                            ConnectionState.DISCONNECTING -> {
                                "\uD83D\uDFE3 DISCONNECTING"
                            }
                            // The connection error is turned into a code by toConnectionErrorCode,
                            // the same helper used in the loop's failure log.
                            ConnectionState.CONNECT_FAILED -> {
                                "\uD83D\uDEA8 CONNECT FAILED\n" +
                                toConnectionErrorCode(bikeState.connectionError)
                            }
                        }
                    }
                },
                style = MaterialTheme.typography.h5
            )
            // The indicator switches as soon as failures is above 0.
            Text(
                text = "${if (failures > 0) "\uD83D\uDD34" else "\uD83D\uDFE2"} $failures failures",
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}


/**
 * Suppresses the lint permission check; reading bondedDevices and the reflective call still need
 * the Bluetooth permission granted at runtime.
 */
@SuppressLint("MissingPermission")
private fun removeBond(
    bluetoothManager: BluetoothManager,
    selectedBike: BikeScreenState,
    logger: AppLogger?
) {
    try {
        // The bonded device is matched by comparing its address with deviceId; if none matches,
        // removed is false and an error is logged.
        val bondedDevice = bluetoothManager.adapter.bondedDevices.firstOrNull { bondedDevices ->
            bondedDevices.address == selectedBike.deviceParams?.deviceId
        }
        // removeBond is a hidden BluetoothDevice API, so it is called via reflection
        val removed = if (bondedDevice != null) {
            val removeMethod = bondedDevice.javaClass.getMethod("removeBond")
            // invoke returns the hidden method's Boolean boxed; a false result is logged as
            // unsuccessful.
            removeMethod.invoke(bondedDevice) as Boolean
        } else {
            false
        }
        if (!removed) {
            logger?.error("$LOG_TAG remove bond was not successful")
        }
    } catch (e: Exception) {
        // Any exception, such as a missing method or a permission error, is logged and swallowed,
        // so the stress loop keeps running.
        logger?.error("$LOG_TAG remove bond failed: ${e.message}")
    }
}

private fun clearAuthKey(context: Context, key: String) {
    // commit writes synchronously and its Boolean result is ignored; removing a missing key
    // changes nothing.
    getEncryptedSharedPreferences(context).edit().remove(key).commit()
}

/**
 * Builds the master key and opens the encrypted file on every call. AES256_SIV encrypts key names
 * deterministically, which lets remove(key) find the entry by its plain name.
 */
private fun getEncryptedSharedPreferences(context: Context): SharedPreferences {
    val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    return EncryptedSharedPreferences.create(
        context,
        "secureAuthKeys",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
