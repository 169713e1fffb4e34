/*
 * Returns the owner's ViewModelStore, calling ownerProducer each time so the store is read from
 * whatever owner the producer gives at that moment.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider : Function0<ViewModelStore> {

	private val ownerProducer: () -> ViewModelStoreOwner

	constructor(ownerProducer: Function0<ViewModelStoreOwner>) {
		this.ownerProducer = ownerProducer
	}

	override fun invoke(): ViewModelStore {
		return ownerProducer().viewModelStore
	}
}
