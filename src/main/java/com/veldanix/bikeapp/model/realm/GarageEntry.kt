/*
 * Realm-stored record of one bike in the user's garage: identity, manual availability, roadside
 * assistance, engine map history and backend product data. The live connection check matches
 * deviceId against the app-wide bike entries and asks that bike's connection service. The manual
 * flags are written through Realm transactions, and only while the object is valid. Connectivity
 * is kept as an enum name string and read back through safeValueOf, so hasCuo and connectivityType
 * both derive from connectivityUnit.
 */
package com.veldanix.bikeapp.model.realm

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.mob.services.isConnected
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.getConnectionService
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to build instances; _id is the primary key.
 */
open class GarageEntry(

    @PrimaryKey
    var _id: String = "",
    var bikeId: String? = null,
    var vin: String? = null,
    var name: String? = null,
    var deliveryCertificateNumber: Double? = null,
    var existing: Boolean = false,
    var articleId: String = "",
    var deviceId: String? = null,
    var creationTs: Date = Date(),
    var isFavorite: Boolean = false,
    var isDefault: Boolean = false,
    var isReallyConnected: Boolean = false,
    var updatedAt: Date? = null,
    var engineMapLastUploaded: EngineMapLastUploaded? = null,
    var engineMapHistoryEntries: RealmList<EngineMapHistoryEntry> = RealmList(),
    var roadSideAssistanceType: String? = null,
    var roadsideAssistanceServiceEndDate: String? = null,
    var roadsideAssistanceCountryCode: String? = null,
    var ownersManualAvailable: Boolean = false,
    var cuoManualAvailable: Boolean = false,
    var customImageUrl: String? = null,
    var cuoHasGpsAntenna: Boolean? = null,
    var cuoData: CuoData? = null,
    var firmwareUpdateAvailable: Boolean = false,
    var claimedHrm: String? = null,
    var suspensionSensorActivated: Boolean = false,
    var cuoAutoLoggingActivated: Boolean = false,
    var connectivityUnit: String = "UNKNOWN",
    var lastConnected: Date? = null,
    // Backend bike, delivery and product data that the garage sync takes from a bike update.
    var slaveRoleToken: String? = null,
    var references: List<String>? = null,
    var appId: String? = null,
    var assemblyDate: Date? = null,
    var siCode: String? = null,
    var displayDisplayCode: String? = null,
    var priceCategory: String? = null,
    var deliveryDate: Date? = null,
    var invoiceDate: Date? = null,
    var availableCountries: List<String>? = null,
    var canbusFeature: Boolean = false,
    var availableInThisCountry: Boolean = false,
    var canbusFeatureGroups: List<String>? = null,
    var appFeatures: List<String>? = null,
    var enduroPreVIN: Boolean = false

) : RealmObject() {

    // Looks up the bike with the same device id and checks its live connection.
    fun isConnected(): Boolean {
        val params = BikeAppState.instance.entries
            .firstOrNull { it.deviceParams?.deviceId == deviceId }
            ?.deviceParams
        // Comparing with true makes a missing connection service count as not connected, the same
        // as an explicit false.
        return params != null && getConnectionService(params)?.isConnected() == true
    }

    fun storeHasCuoManual(available: Boolean) {
        // The CUO manual flag is only stored for bikes whose connectivity unit is CUO; otherwise
        // the call does nothing. Writes to a Realm object must happen inside a transaction.
        if (isValid() && hasCuo) {
            realm.executeTransaction {
                this.cuoManualAvailable = available
            }
        }
    }

    // Unlike the CUO variant, this has no connectivity condition and only needs a valid object.
    fun storeHasOwnersManual(available: Boolean) {
        if (isValid()) {
            realm.executeTransaction {
                this.ownersManualAvailable = available
            }
        }
    }

    // For example, vin "ABC" and deviceId "42" give "ABC-42".
    private fun getFullId(vin: String, deviceId: String) = "$vin-$deviceId"

    fun hasCuoManual(): Boolean {
        return this.cuoManualAvailable
    }

    fun hasOwnersManual(): Boolean {
        return this.ownersManualAvailable
    }

    // An unparsable or default "UNKNOWN" string is turned into a ConnectivityUnit by safeValueOf
    // rather than by throwing valueOf.
    fun connectivityType(): ConnectivityUnit = ConnectivityUnit.safeValueOf(connectivityUnit)

    /** Setting it to true makes the bike's connectivity unit the CUO. */
    var hasCuo: Boolean
        get() = connectivityType() == ConnectivityUnit.CUO
        set(value) {
            // Assigning false leaves connectivityUnit unchanged, so this setter can never move a
            // bike away from CUO.
            if (value) connectivityUnit = ConnectivityUnit.CUO.name
        }

    // Returns true for every bike, whatever the stored fields hold.
    val hasBCcuWithAuthentication: Boolean
        get() = true

    // Uses only stored fields: a device id plus the isReallyConnected flag, with no live
    // connection lookup as in isConnected.
    fun isClaimed() = this.deviceId != null && this.isReallyConnected
}
