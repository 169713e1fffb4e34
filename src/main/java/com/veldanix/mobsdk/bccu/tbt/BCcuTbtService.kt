/*
 * Mirrors turn-by-turn navigation state to a connected device as encrypted Bluetooth
 * characteristic writes. Each update is stored in the state flow and then sent: the first update,
 * or the first after a disconnect, writes all eight characteristics, while later ones write only
 * those whose comparable bytes differ from the last state recorded as sent. lastSentState is the
 * shared baseline for these diffs. The connection-status collector clears it on DISCONNECTED, and
 * a send sets it only when no value failed encryption, so later updates are still diffed against
 * the older baseline.
 */
package com.veldanix.mobsdk.bccu.tbt

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.services.TbtService
import com.veldanix.mobsdk.services.initTbtState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

class BCcuTbtService(
    private val bCcuClient: BCcuClient,
    private val logger: BaseLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) : TbtService {
    /**
     * Includes the device address so log lines from several clients can be told apart.
     */
    private val TAG = "[BCcuTbt][device=${bCcuClient.deviceAddress}]"

    /**
     * Holds the latest state given to updateTbtState, whether or not it was delivered.
     */
    override val state: MutableStateFlow<TbtService.State> = MutableStateFlow(initTbtState)

    /**
     * Pairs a characteristic's log name and UUID with the function that encodes a state into its
     * value: fullValue is what gets written, and comparableValue is used only for change
     * detection.
     */
    private data class CharacteristicDef(
        val name: String,
        val uuid: String,
        val valueProducer: (TbtService.State) -> TbtCharacteristicFormatUtils.Value
    )

    /**
     * Builds a fresh list on every call. This order is the write order for a full send, and
     * sendCharacteristic looks definitions up by UUID here.
     */
    private fun getCharacteristics() = listOfNotNull(
        CharacteristicDef(
            "TBT_NAVIGATION_STATE_CHARACTERISTIC",
            "71ced1ac-0703-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::navigationStateCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_TURN_ICON_CHARACTERISTIC",
            "71ced1ac-0704-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::turnIconCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_TURN_DISTANCE_CHARACTERISTIC",
            "71ced1ac-0705-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::turnDistanceCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_TURN_INFO_CHARACTERISTIC",
            "71ced1ac-0706-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::turnInfoCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_TURN_ROAD_CHARACTERISTIC",
            "71ced1ac-0707-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::turnRoadCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_EST_ARRIVAL_TIME_CHARACTERISTIC",
            "71ced1ac-0708-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::estArrivalTimeCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_DISTANCE_TO_DESTINATION_CHARACTERISTIC",
            "71ced1ac-0709-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::distanceToDestinationCharacteristicValue
        ),
        CharacteristicDef(
            "TBT_NOTIFICATION_TEXT_CHARACTERISTIC",
            "71ced1ac-070a-44f5-9454-806ff70b3e02",
            TbtCharacteristicFormatUtils::notificationTextCharacteristicValue
        )
    )

    init {
        // Runs for the life of scope; dropping the baseline on DISCONNECTED makes the next update
        // after reconnecting resend the full state.
        scope.launch {
            bCcuClient.connectionStatus.collect { status ->
                when (status.connectionState) {
                    ConnectionState.DISCONNECTED -> {
                        lastSentState = null
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Null means no send has been recorded, which makes updateTbtState choose a full send.
     */
    private var lastSentState: TbtService.State? = null

    /**
     * Set when a characteristic value could not be encrypted during the current send.
     */
    private var sendFailed = false

    /**
     * Incremental update of only the changed ICs
     */
    private fun sendChangedState() {
        // The local copy lets the compiler smart-cast the nullable property inside the lambda
        // below.
        val lastSentState = this.lastSentState
        val newState = state.value
        // Equal whole states skip all encoding. Otherwise both states are encoded per
        // characteristic; for example, if seven characteristics encode to equal comparable bytes
        // and one differs, only that one is written.
        val changedCharacteristics = if (lastSentState == newState) {
            emptyList()
        } else {
            getCharacteristics().mapNotNull { characteristic ->
                val newValue =
                    characteristic.valueProducer(newState)
                when {
                    lastSentState == null -> characteristic to newValue

                    // contentEquals compares array contents; != on ByteArray compares references
                    // and would report every characteristic as changed.
                    !characteristic.valueProducer(lastSentState).comparableValue.contentEquals(
                        newValue.comparableValue
                    ) -> characteristic to newValue

                    else -> null
                }
            }
        }

        if (changedCharacteristics.isEmpty()) {
            logger?.debug("$TAG sendChangedState: no changes")
        } else {
            logger?.info(
                "$TAG sendChangedState: send changed characteristics\n" +
                        "lastSentState=$lastSentState\nstate=$newState" +
                        "\n-> changed=${changedCharacteristics.map { it.first.name }}"
            )
            val startTime = Date().time

            // Reset before the loop so the flag reflects only this send.
            sendFailed = false
            changedCharacteristics.forEach {
                sendCharacteristic(it.first.uuid, newState, it.second.fullValue)
            }

            logger?.debug("$TAG sendChangedState: send took ${Date().time - startTime} ms")

            // Recorded as sent once all writes have been issued without an encryption failure, so
            // the next update is diffed against this state.
            if (!sendFailed) this.lastSentState = newState
        }
    }

    private fun sendCharacteristic(
        characteristicUUID: String,
        state: TbtService.State,
        newValue: ByteArray
    ) {
        // first throws NoSuchElementException for an unknown UUID; both callers pass UUIDs taken
        // from getCharacteristics.
        val characteristic = getCharacteristics().first {
            it.uuid == characteristicUUID
        }
        logger?.info(
            "$TAG sendCharacteristic ${characteristic.name}:\n" +
                    "tbt-state=${state}\n" +
                    "->value=${encodeHex(newValue)}"
        )

        val encoded = bCcuClient.tryEncrypt(newValue);
        // A null result is logged and flagged; that characteristic is skipped and the rest are still sent.
        if (encoded == null) {
            sendFailed = true
            logger?.error("$TAG Failed to encrypt characteristic value for ${characteristic.name} (${bCcuClient.stateSummary})");
        } else {
            val tbtCharacteristic =
                BtCharacteristic("71ced1ac-0700-44f5-9454-806ff70b3e02", characteristicUUID)
            tbtCharacteristic.value = encoded
            // The write completes through the callback, so the finished log line, not this return,
            // marks completion; sendFailed covers only encryption, not the write's outcome.
            bCcuClient.transport.write(
                tbtCharacteristic
            ) {
                logger?.info("$TAG sendCharacteristic ${characteristic.name} finished")
            }
        }
    }

    private fun sendFullState() {
        val t = state.value
        logger?.info("$TAG sendFullState:\nstate=${t}")
        val startTime = Date().time

        sendFailed = false
        getCharacteristics().forEach {
            sendCharacteristic(it.uuid, t, it.valueProducer(t).fullValue)
        }

        logger?.debug("$TAG sendFullState: send took ${Date().time - startTime} ms")

        // On failure the baseline is left unchanged, so if it was null the next update repeats the
        // full send.
        if (!sendFailed) lastSentState = t
    }

    override fun updateTbtState(newState: TbtService.State) {
        // tryEmit on a MutableStateFlow never suspends and updates value at once, so the send
        // below reads newState.
        state.tryEmit(newState)

        if (lastSentState == null) {
            sendFullState()
        } else {
            sendChangedState()
        }
    }

}
