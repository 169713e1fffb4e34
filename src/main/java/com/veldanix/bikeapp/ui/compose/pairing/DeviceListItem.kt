/*
 * Renders one row of the discovered-device list. The pair at the given index gives the row's label
 * and mode. The mode, together with the shared unit's device type, builds the row's DeviceParams.
 * The row enters first-tap connect mode only when those params match the app's current bike and
 * that bike is still connecting.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.util.toDeviceType
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams

/**
 * Lazy list item body that renders one discovered device. Throws an [Error] when the
 * [ConnectivityUnit] is missing or has no matching device type.
 */
internal class DeviceListItem(
    private val items: List<Pair<String, String>>,
    private val unit: ConnectivityUnit?,
    private val screenState: BikeScreenState?,
    private val connectionState: ConnectionState,
    private val pairAction: PairCuAction,
    private val outerChanged: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int) {
        var `$dirty` = `$changed`
        // Scope is compared only when the caller left its bits undecided: 0x4 means changed, 0x2
        // means unchanged.
        if (`$changed` and 0xe == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 0x4 else 0x2
        }
        if (`$changed` and 0x70 == 0) {
            // Index uses the next three-bit slot in the same way: 0x20 means changed, 0x10 means
            // unchanged.
            `$dirty` = `$dirty` or if (`$composer`.changed(index)) 0x20 else 0x10
        }
        // The row body reruns unless the masked flags equal 0x92 and the composer allows skipping.
        if (`$dirty` and 0x2db != 0x92 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, `$dirty`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // Each pair is read as (label, mode); for example, ("A", "B") gives the title "A (B)".
            val (first, mode) = items[index]
            // The unit is shared by all rows, so an unsupported unit throws on every row.
            val deviceType = unit?.toDeviceType() ?: throw Error("CU type $unit not supported by BikeDiscovery")
            val params = DeviceParams(mode, deviceType)
            val connectedMode = BikeAppState.instance.dataState.bike?.deviceId == params.deviceId
            // Other connection states, such as connected, leave first-tap mode off even for the
            // matching bike.
            val isFirstTap = connectedMode && (connectionState == ConnectionState.TRYING_TO_CONNECT || connectionState == ConnectionState.CONNECTING)
            // The flags move bits 0x380 of outerChanged up to 0x1c00 and add 0x8; for example,
            // 0x100 becomes 0x808.
            connectivityUnitResultItem(
                params = params,
                title = "$first ($mode)",
                vin = screenState?.vin,
                pairBikeAction = pairAction,
                isFirstTapToConnectMode = isFirstTap,
                `$composer`,
                outerChanged shl 0x3 and 0x1c00 or 0x8,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
