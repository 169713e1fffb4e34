/*
 * Rebuilds a realm SuspensionSag from its remote copy and links it to the given garage entry id.
 */
@file:JvmName("SuspensionSagRemoteKt")

package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.SuspensionSag
import java.util.Date

fun localSuspensionSag(remote: SuspensionSagRemote, garageEntryId: String): SuspensionSag {
    // A null or non-numeric updatedAt yields a null Date instead of throwing, while "1500" becomes
    // Date(1500).
    return SuspensionSag(
        remote._id,
        garageEntryId,
        remote.bikeOnStand,
        remote.bikeWithoutRider,
        remote.bikeWithRider,
        remote.notes,
        remote.updatedAt?.toLongOrNull()?.let(::Date)
    )
}
