/*
 * Creates a new TextDialogViewModel with no dependencies on each call. It ignores both the Koin
 * scope and any parameters passed in.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.TextDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DialogWidgetViewModelFactory : Function2<Scope, ParametersHolder, TextDialogViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = TextDialogViewModel()
}
