/*
 * Pairs a garage entry with a title and a bike model, which may be null, as a
 * GarageEntryWithModel.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.GarageEntryWithModel
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mob.resolver.datamodel.BikeModel

data class GarageEntryWithModelImpl(
    override val garageEntry: GarageEntry,
    override val model: BikeModel?,
    override val title: String
) : GarageEntryWithModel
