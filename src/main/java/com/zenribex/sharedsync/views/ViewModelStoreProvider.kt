/*
 * Fetches the owner on each call and returns its ViewModelStore. The cast throws if the owner is
 * not a ViewModelStoreOwner.
 */
package com.zenribex.sharedsync.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProvider: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProvider() as ViewModelStoreOwner).viewModelStore
    }
}
