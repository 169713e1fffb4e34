/*
 * Koin definition creating a ConfirmDialogViewModel2 with no injected dependencies; scope and
 * parameters are unused, so every invoke constructs a new instance.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfirmDialogViewModel2Definition : Function2<Scope, ParametersHolder, ConfirmDialogViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmDialogViewModel2 {
        return ConfirmDialogViewModel2()
    }

    companion object {
        /**
         * Holds no state, so this single instance can back every resolution.
         */
        val instance : ConfirmDialogViewModel2Definition = ConfirmDialogViewModel2Definition()
    }
}
