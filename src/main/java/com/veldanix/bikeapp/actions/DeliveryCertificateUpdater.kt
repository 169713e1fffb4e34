package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.GarageQuery2

/**
 * A null bike also clears the stored certificate number.
 */
internal class DeliveryCertificateUpdater(
	private val entry: GarageEntry,
	private val bike: GarageQuery2.BikeDetails?
) : () -> Unit {

	override fun invoke() {
		// A certificate number of 0.0 is stored as no number
		entry.deliveryCertificateNumber = bike?.deliveryCertificateNumber
			?.takeIf { num -> num != 0.0 }
	}
}
