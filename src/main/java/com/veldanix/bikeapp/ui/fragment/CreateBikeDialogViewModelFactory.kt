/*
 * Supplies Koin's ViewModelProvider.Factory for TextEventViewModel, built from the stored
 * qualifier, parameters and scope each time invoke runs.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import com.veldanix.bikeapp.viewmodel.dialog.TextEventViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CreateBikeDialogViewModelFactory : Function0<Factory> {

	private val ownerProducer: () -> ViewModelStoreOwner
	private val qualifier: Qualifier?
	private val function: ParametersDefinition?
	private val scope: Scope

	constructor (ownerProducer: Function0<ViewModelStoreOwner>, qualifier: Qualifier?, function: ParametersDefinition?, scope: Scope) {
		this.ownerProducer = ownerProducer
		this.qualifier = qualifier
		this.function = function
		this.scope = scope
	}

	override fun invoke(): Factory {
		// The owner is fetched on each call rather than in the constructor, so it only has to
		// exist once the factory is requested.
		val owner_param = ownerProducer()
		// The null passes no value for the optional fifth argument.
		return getViewModelFactory<TextEventViewModel>(owner_param, TextEventViewModel::class, qualifier, function, null, scope)
	}
}
