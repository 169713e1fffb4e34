/*
 * Lists the three telemetry control commands: stop, start and reset.
 */
package com.veldanix.mobsdk.prpc

enum class TelemetryControlCommand {
    STOP,
    START,
    RESET
}
