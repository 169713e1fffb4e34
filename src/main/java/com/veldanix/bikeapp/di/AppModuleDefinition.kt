/*
 * Fills a Koin module with login-related bindings. These are three view models plus singletons for
 * LoginEventNotifier, UserProfileService and LoginService, and each binding is built by its own
 * factory object. The local extension functions only group the declarations.
 */
package com.veldanix.bikeapp.di

import account.UserProfileService
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.viewmodel.LoginViewModel
import com.veldanix.bikeapp.viewmodel.dialog.NoInternetDialog
import com.veldanix.bikeapp.viewmodel.dialog.ObjectEventViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object AppModuleDefinition : Function1<Module, Unit> {
    override fun invoke(koinModule: Module) {
        fun Module.declareVM() {
            viewModel<LoginViewModel>(definition = MainViewModelFactory)
            viewModel<NoInternetDialog>(definition = DialogViewModelFactory)
            viewModel<ObjectEventViewModel>(definition = ObjectEventViewModelFactory)
        }

        fun Module.storeDefiner() {
            single<LoginEventNotifier>(definition = LoginStoreFactory)
        }

        fun Module.repoDefiner() {
            single<UserProfileService>(definition = DataRepositoryFactory)
        }

        fun Module.loginManagerDefiner() {
            single<LoginService>(definition = LoginServiceFactory)
        }
        // This order is not a dependency order. These singles are lazy, so LoginService finds
        // UserProfileService and LoginEventNotifier at its first lookup, not at registration.
        koinModule.declareVM()
        koinModule.storeDefiner()
        koinModule.repoDefiner()
        koinModule.loginManagerDefiner()
    }
}
