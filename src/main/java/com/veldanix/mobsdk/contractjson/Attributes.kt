/*
 * Flags a contract datapoint can carry in its attributes list.
 */
package com.veldanix.mobsdk.contractjson

enum class Attributes {
    READABLE,
    WRITEABLE,
    LOGGABLE,
    TELEMETRYABLE,
}
