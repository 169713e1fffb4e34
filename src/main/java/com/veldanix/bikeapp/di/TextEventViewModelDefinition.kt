/*
 * Creates a TextEventViewModel for Koin without dependencies; the scope and parameters handed to
 * invoke go unused.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.TextEventViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TextEventViewModelDefinition : Function2<Scope, ParametersHolder, TextEventViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextEventViewModel {
        return TextEventViewModel()
    }

    companion object {
        /**
         * Stateless, so this single instance can be reused for every resolution.
         */
        val instance : TextEventViewModelDefinition = TextEventViewModelDefinition()
    }
}
