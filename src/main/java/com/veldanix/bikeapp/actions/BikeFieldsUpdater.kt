/*
 * When invoked, copies remote bike data into a GarageEntry and stamps updatedAt with the given
 * date; null flags from remoteBike are stored as false, and detail fields become null when bike is
 * null.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.GarageQuery2
import java.util.Date

internal class BikeFieldsUpdater(
	private val entry: GarageEntry,
	private val bike: GarageQuery2.BikeDetails?,
	private val remoteBike: GarageQuery2.Bike,
	private val date: Date
) : () -> Unit {

	override fun invoke() {
		entry.vin = bike?.vin
		entry.name = remoteBike.nickname
		entry.updatedAt = date
		entry.isFavorite = remoteBike.isFavorite ?: false
		entry.existing = remoteBike.existing ?: false
		entry.deviceId = bike?.bluetoothDeviceId
		// Uses the first customBikePicture property; a missing property or an empty value leaves
		// the URL null.
		entry.customImageUrl = bike?.properties
			?.find { prop -> prop?.key == "customBikePicture" }
			?.value?.takeIf { it.isNotEmpty() }
		entry.connectivityUnit = bike?.connectivityUnit?.rawValue ?: "UNKNOWN"
		entry.roadSideAssistanceType = bike?.typeOfRoadSideAssistance
		entry.roadsideAssistanceCountryCode = bike?.roadsideAssistanceCountryCode
		entry.roadsideAssistanceServiceEndDate = bike?.roadsideAssistanceServiceEndDate
	}
}
