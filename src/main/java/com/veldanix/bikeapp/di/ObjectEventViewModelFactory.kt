package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.ObjectEventViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ObjectEventViewModelFactory : Function2<Scope, ParametersHolder, ObjectEventViewModel> {
    /**
     * Ignores scope and parameters, so every call returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ObjectEventViewModel = ObjectEventViewModel()
}
