/*
 * Koin definition that builds a BluetoothConnectViewModel from a String passed by the caller, four
 * scope lookups and the Android context.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceHistoryViewModelFactory : Function2<Scope, ParametersHolder, BluetoothConnectViewModel> {
    /**
     * The String must be injected at index 0, and the context sits fourth. Each get infers its
     * type from its position, so the order must match the constructor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BluetoothConnectViewModel =
        BluetoothConnectViewModel(
            params.elementAt<String>(0, String::class),
            scope.get(),
            scope.get(),
            scope.androidContext(),
            scope.get(),
            scope.get(),
        )
}
