/*
 * Koin factory function that builds a ResetCuAction from FactoryResetAction, a ResetBondCallback
 * and the scope's platform.
 */
package com.veldanix.bikeapp.di

import android.bluetooth.BluetoothManager
import android.content.Context
import com.veldanix.bikeapp.actions.ResetCuAction
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a [ResetCuAction] backed by the device's base service and Android bond removal.
 */
object ResetCuActionFactory : Function2<Scope, ParametersHolder, ResetCuAction> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ResetCuAction {
        // The BluetoothManager is taken from the Android context once for each created action. It
        // is passed to the bond callback, which uses its adapter to look up bonded devices.
        val bluetoothManager = scope.androidContext()
            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return ResetCuAction(
            resetCcu = FactoryResetAction,
            resetCuo = ResetBondCallback(bluetoothManager = bluetoothManager, scope = scope),
            platform = scope.get())
    }
}
