/*
 * Holds one sag record in Realm, keyed by _id and tied to a garage entry, with readings l0, l1 and
 * l2, notes and an update time.
 */
package com.veldanix.bikeapp.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class SuspensionSag(
    @PrimaryKey
    open var _id: String = "",
    open var garageEntryId: String = "",
    open var l0: Int = 0,
    open var l1: Int = 0,
    open var l2: Int = 0,
    open var notes: String = "",
    open var updatedAt: Date? = null
) : RealmObject()
