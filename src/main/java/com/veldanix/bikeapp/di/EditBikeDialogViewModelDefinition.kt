/*
 * Koin definition that creates an EditBikeDialogViewModel without any dependencies, ignoring the
 * scope and parameters it receives.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EditBikeDialogViewModelDefinition : Function2<Scope, ParametersHolder, EditBikeDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditBikeDialogViewModel {
        return EditBikeDialogViewModel()
    }

    companion object {
        /**
         * No state lives in the definition, so this one instance can serve all resolutions.
         */
        val instance : EditBikeDialogViewModelDefinition = EditBikeDialogViewModelDefinition()
    }
}
