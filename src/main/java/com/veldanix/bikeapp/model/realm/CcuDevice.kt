/*
 * Realm record for a device keyed by _id, holding its VIN, optional ccuId and the last vehicle
 * status JSON with its timestamp. The transport protocol and device address are worked out from
 * _id on every read.
 */
package com.veldanix.bikeapp.model.realm

import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CcuDevice(
    _id: String = "",
    vin: String = "",
    ccuId: String? = null,
    vehicleStatusJson: String? = null,
    vehicleStatusTs: Date? = null,
) : RealmObject() {
    @PrimaryKey
    var _id: String = _id
    var vin: String = vin
    var ccuId: String? = ccuId
    var vehicleStatusJson: String? = vehicleStatusJson
    var vehicleStatusTs: Date? = vehicleStatusTs

    /**
     * Any occurrence of "-tcp:" in _id selects TCP, and anything else falls back to RFCOMM.
     */
    val protocol: KTransportProtocol
        get() =
            if (_id.contains("(-tcp:)".toRegex())) KTransportProtocol.TCP else KTransportProtocol.RFCOMM

    /**
     * Text after the last hyphen, so "a-tcp:-b" gives "b". An _id without a hyphen is returned
     * whole.
     */
    val deviceAddress: String
        get() = _id.substringAfterLast("-")
}
