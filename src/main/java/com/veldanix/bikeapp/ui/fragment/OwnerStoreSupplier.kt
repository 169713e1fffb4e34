/*
 * Reads viewModelStore from the owner produced at call time; construction only stores the producer
 * and touches no owner.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier : Function0<ViewModelStore> {

	private val ownerProducer: () -> ViewModelStoreOwner

	constructor(ownerProducer: () -> ViewModelStoreOwner) {
		this.ownerProducer = ownerProducer
	}

	override fun invoke(): ViewModelStore {
		return ownerProducer().viewModelStore
	}
}
