/*
 * Embedded Realm record pairing a map id with its hash; the defaults supply Realm's no-argument
 * constructor.
 */
package com.veldanix.bikeapp.model.realm

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@StabilityInferred(parameters = 0)
@RealmClass(embedded = true)
open class EngineMapLastUploaded(
    mapId: String? = null,
    mapHash: String = "",
) : RealmObject() {
    /**
     * Only the id may be null.
     */
    var mapId: String? = mapId
    var mapHash: String = mapHash
}
