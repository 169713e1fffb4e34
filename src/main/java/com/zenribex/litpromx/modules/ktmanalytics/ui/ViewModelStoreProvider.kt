/*
 * Fetches the view model store from whatever owner the producer returns at call time.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override operator fun invoke() = ownerProducer().viewModelStore
}
