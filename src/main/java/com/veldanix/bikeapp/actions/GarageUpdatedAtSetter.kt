/*
 * Copies the server's updatedAt onto the entry as a parsed Date, but only when an updated bike was
 * returned and the entry is still valid.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.UpdateBikeMutation.UpdatedBike
import com.veldanix.bikeapp.util.parseDate

internal class GarageUpdatedAtSetter(
	private val updatedBike: UpdatedBike?,
	private val entry: GarageEntry
) : () -> Unit {

	override fun invoke() {
		if (updatedBike != null && entry.isValid) {
			entry.updatedAt = parseDate(updatedBike.updatedAt)
		}
	}
}
