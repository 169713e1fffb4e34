/*
 * Connection errors for the authentication layer, with each subclass fixing a numeric code from 1
 * to 3.
 */
package com.veldanix.mobsdk.bccu

import com.veldanix.mob.ConnectionError

open class BccuAuthError(val code: Int) : ConnectionError() {
    class ReceivedHeartbeatButNoKeysAvailable : BccuAuthError(1)
    class UnableToDecryptHeartbeat : BccuAuthError(2)
    class ReceivedInvalidRequestType : BccuAuthError(3)
}
