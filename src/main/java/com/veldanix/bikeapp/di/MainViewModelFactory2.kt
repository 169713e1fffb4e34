package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.BikeListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory2 : Function2<Scope, ParametersHolder, BikeListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BikeListViewModel {
        // Each get resolves by the type of its constructor parameter, so the nine calls must
        // match the constructor's order and count.
        return BikeListViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
