/*
 * Returns the view model store of the owner from the producer, which is looked up again on every
 * invoke.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class AddDataFragmentStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
