package com.veldanix.bikeapp.model

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mob.resolver.datamodel.BikeModel

interface GarageEntryWithModel {
    val title: String

    /**
     * Only the model may be null; the title and the garage entry are declared non-null.
     */
    val model: BikeModel?

    val garageEntry: GarageEntry
}
