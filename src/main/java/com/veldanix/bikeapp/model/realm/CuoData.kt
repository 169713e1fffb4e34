/*
 * Holds optional dmc, hardware and firmware version strings plus creation and update dates.
 */
package com.veldanix.bikeapp.model.realm

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Embedded, so instances exist only inside a parent Realm object and have no primary key of their
 * own.
 */
@RealmClass(embedded = true)
open class CuoData(
    dmc: String? = null,
    hwVersion: String? = null,
    fwVersion: String? = null,
    createdAt: Date? = null,
    updatedAt: Date? = null,
) : RealmObject() {
    var dmc: String? = dmc
    var hwVersion: String? = hwVersion
    var fwVersion: String? = fwVersion
    var createdAt: Date? = createdAt
    var updatedAt: Date? = updatedAt
}
