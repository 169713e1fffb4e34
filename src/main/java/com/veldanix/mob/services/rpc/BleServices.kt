/*
 * Names, as strings, the GATT service, characteristic and descriptor UUIDs. The custom UUIDs share
 * one 128-bit base and differ only in the second group: its high byte selects the service (04, 05,
 * 06, ff) and its low byte is 00 for the service itself and 01 upward for that service's
 * characteristics. The others are standard Bluetooth SIG 16-bit UUIDs placed in the SIG base
 * 0000xxxx-0000-1000-8000-00805f9b34fb.
 */
package com.veldanix.mob.services.rpc

const val BASE_SERVICE = "71ced1ac-0000-44f5-9454-806ff70b3e02"


// logging service
const val LOGGING_SERVICE = "71ced1ac-0500-44f5-9454-806ff70b3e02"
/**
 * Characteristics 0401 to 0404 belong to the 0400 service declared below.
 */
const val WIFI_SSID = "71ced1ac-0401-44f5-9454-806ff70b3e02"
const val WIFI_PASSWORD = "71ced1ac-0402-44f5-9454-806ff70b3e02"
const val WIFI_IP = "71ced1ac-0403-44f5-9454-806ff70b3e02"
const val START_WIFI_PROVISIONING = "71ced1ac-0404-44f5-9454-806ff70b3e02"

const val WIFI_PROVISIONING_SERVICE = "71ced1ac-0400-44f5-9454-806ff70b3e02"
const val WIFI_PROVISIONING_STATUS = "71ced1ac-0405-44f5-9454-806ff70b3e02"
const val NO_PREVIOUS_PROVISIONING = 1
const val PROVISIONING_SUCCESS = 2
const val PROVISIONING_FAILED = 3


const val TELEMETRY_SERVICE = "71ced1ac-ff00-44f5-9454-806ff70b3e02"

const val LOGGIN_CONTROL = "71ced1ac-0501-44f5-9454-806ff70b3e02"
const val LOGGING_CONTROL = "71ced1ac-0501-44f5-9454-806ff70b3e02"
const val LOGGING_CONFIG = "71ced1ac-0502-44f5-9454-806ff70b3e02"
const val TELEMETRY_CONFIG = "71ced1ac-ff02-44f5-9454-806ff70b3e02"
const val TELEMETRY_CONTROL = "71ced1ac-ff03-44f5-9454-806ff70b3e02"
const val TELEMETRY_DATA = "71ced1ac-ff01-44f5-9454-806ff70b3e02"

const val RPC_SERVICE = "71ced1ac-0600-44f5-9454-806ff70b3e02"
const val RPC_WRITE = "71ced1ac-0601-44f5-9454-806ff70b3e02"
const val RPC_NOTIFY = "71ced1ac-0602-44f5-9454-806ff70b3e02"
const val RPC_NOTIFICATION = "71ced1ac-0603-44f5-9454-806ff70b3e02"

/**
 * 0x180A is the SIG Device Information service, which holds the standard characteristics listed
 * after it.
 */
const val DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb"
const val MANUFACTURER_NAME = "00002a29-0000-1000-8000-00805f9b34fb"
const val MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb"
const val HARDWARE_REVISION = "00002a27-0000-1000-8000-00805f9b34fb"
const val SOFTWARE_REVISION = "00002a28-0000-1000-8000-00805f9b34fb"
const val FIRMWARE_REVISION = "00002a26-0000-1000-8000-00805f9b34fb"
const val SERIAL_NUMBER = "00002a25-0000-1000-8000-00805f9b34fb"

const val IEEE_REGULATORY = "00002a2a-0000-1000-8000-00805f9b34fb"

const val PNP_ID = "00002a50-0000-1000-8000-00805f9b34fb"
const val SYSTEM_ID = "00002a23-0000-1000-8000-00805f9b34fb"


/**
 * 0x2902 is the Client Characteristic Configuration Descriptor, which a client writes to turn
 * notifications on.
 */
const val DESCRIPTOR_NOTIFICATION = "00002902-0000-1000-8000-00805f9b34fb"
