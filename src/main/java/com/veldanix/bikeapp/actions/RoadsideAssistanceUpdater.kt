/*
 * Overwrites an entry's three roadside assistance fields from bike when invoked; an invalid entry
 * is left untouched, and a null bike sets all three to null.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.GarageQuery2

internal class RoadsideAssistanceUpdater(
	private val entry: GarageEntry,
	private val bike: GarageQuery2.BikeDetails?
) : () -> Unit {

	override fun invoke() {
		entry.takeIf { it.isValid }
			?.also { e -> e.roadSideAssistanceType = bike?.typeOfRoadSideAssistance }
			?.also { e -> e.roadsideAssistanceCountryCode = bike?.roadsideAssistanceCountryCode }
			?.also { e -> e.roadsideAssistanceServiceEndDate = bike?.roadsideAssistanceServiceEndDate }
	}
}
