/*
 * Builds one Koin module holding sixteen factory definitions: fifteen view models in the root
 * scope and a DealerAdapter in a scope keyed by DealerListFragment's type. Each private factory
 * object is the creation lambda that a BeanDefinition calls. It pulls its constructor arguments
 * from the scope Koin passes in, so dependencies are looked up when an instance is resolved, not
 * when the module loads. invoke wraps each definition in a FactoryInstanceFactory, which builds a
 * new instance on every get, and indexes it under its primary type only. DealerListScopeDefinition
 * is handed to module.scope last, so the scoped adapter lands in the same module.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.FileSource
import com.veldanix.bikeapp.repo.UrlRepository
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.BikeLogService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.ui.adapter.DealerAdapter
import com.veldanix.bikeapp.ui.fragment.compose.DealerListFragment
import com.veldanix.bikeapp.viewmodel.AlternateUrlViewModel
import com.veldanix.bikeapp.viewmodel.AppSettingsViewModel
import com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel
import com.veldanix.bikeapp.viewmodel.CommandViewModel
import com.veldanix.bikeapp.viewmodel.ConnectionViewModel
import com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel
import com.veldanix.bikeapp.viewmodel.DownloadViewModel
import com.veldanix.bikeapp.viewmodel.ManualNotFoundViewModel
import com.veldanix.bikeapp.viewmodel.ManualUrlViewModel
import com.veldanix.bikeapp.viewmodel.ManualWebViewModel
import com.veldanix.bikeapp.viewmodel.RidingViewModel
import com.veldanix.bikeapp.viewmodel.SettingsViewModel
import com.veldanix.bikeapp.viewmodel.TermsViewModel
import com.veldanix.bikeapp.viewmodel.UrlViewModel
import com.veldanix.bikeapp.viewmodel.UrlWebViewModel
import com.veldanix.bikeapp.viewmodel.WebUrlViewModel

/**
 * Registers the view model factories in the root scope and the dealer list scope.
 */
object AppModule3Definition : (org.koin.core.module.Module) -> Unit {
    // Koin's root scope; ScopeRegistry.rootScopeQualifier is internal in the served Koin 3.5.
    private val rootScopeQualifier = org.koin.core.qualifier.StringQualifier("_root_")

    /**
     * Builds the CustomerServiceViewModel that invoke registers under that type. It needs eight
     * lookups, the most of any factory here, so it is the definition most exposed to a binding
     * missing from the loaded modules.
     */
    private object MainViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CustomerServiceViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): CustomerServiceViewModel {
            // Kotlin evaluates these get calls left to right, so if a type has no definition, Koin
            // throws at the first missing one and the remaining lookups never run. The whole
            // resolution fails rather than yielding a partly built view model.
            return CustomerServiceViewModel(
                scope.get<BikeBackendApi>(),
                scope.get<GarageEntryRepository>(),
                scope.get<UserProfileRepository>(),
                scope.get<BikeModelDataRepository>(),
                scope.get<FileSource>(),
                scope.get<BikeLogService>(),
                scope.get<GarageService>(),
                scope.get<AppLogger>()
            )
        }
    }
    /**
     * Produces TermsViewModel, the type invoke pairs it with, from the garage entry repository and
     * app settings.
     */
    private object RealmViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TermsViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): TermsViewModel {
            // Neither lookup passes a qualifier, so each needs an unnamed definition registered
            // for exactly that type.
            return TermsViewModel(scope.get<GarageEntryRepository>(), scope.get<AppSettings>())
        }
    }
    /**
     * Produces DownloadViewModel without touching the scope, so resolving it cannot fail for lack
     * of a binding; Kind.Factory still makes a new instance per request.
     */
    private object EmptyViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DownloadViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): DownloadViewModel {
            return DownloadViewModel()
        }
    }
    /**
     * Produces ConnectionViewModel with no scope lookups. If its constructor gains parameters,
     * matching scope.get calls have to be added in this invoke.
     */
    private object ConnectionViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ConnectionViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): ConnectionViewModel {
            return ConnectionViewModel()
        }
    }
    /**
     * Produces CommandViewModel with no scope lookups, so each get returns a new instance that
     * shares no state with earlier ones through Koin.
     */
    private object CommandViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CommandViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): CommandViewModel {
            return CommandViewModel()
        }
    }
    /**
     * Produces RidingViewModel, the last root definition that invoke registers before the dealer
     * list scope is declared.
     */
    private object RidingViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RidingViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): RidingViewModel {
            return RidingViewModel()
        }
    }
    /**
     * Groups the definitions of the dealer list scope. Its BeanDefinition takes the qualifier from
     * the ScopeDSL it is given rather than rootScopeQualifier, which is what keeps the adapter out
     * of the root scope.
     */
    private object DealerListScopeDefinition {
        /**
         * Creation lambda for DealerAdapter. It needs nothing from the scope, so it works in any
         * scope created with the dealer list fragment's type qualifier.
         */
        private object AdapterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DealerAdapter {
            override fun invoke(
                scope: org.koin.core.scope.Scope,
                params: org.koin.core.parameter.ParametersHolder
            ): DealerAdapter {
                return DealerAdapter()
            }
        }
        /**
         * module.scope calls this with a ScopeDSL whose scopeQualifier is
         * TypeQualifier(DealerListFragment::class) and whose module is the one invoke is filling,
         * so the scoped definition is stored beside the root ones.
         */
        fun defineScope(scopeDsl: org.koin.dsl.ScopeDSL) {
            run {
                val firstType = DealerAdapter::class
                // Same argument layout as the root definitions except for the first argument: a
                // null name qualifier, Factory kind and no secondary types, so only a
                // get<DealerAdapter>() made within that scope matches it.
                val def = org.koin.core.definition.BeanDefinition(
                    scopeDsl.scopeQualifier,
                    firstType,
                    null,
                    AdapterFactory,
                    org.koin.core.definition.Kind.Factory,
                    kotlin.collections.emptyList()
                )
                // FactoryInstanceFactory keeps no instance, so two gets within the same fragment
                // scope receive two different adapters. A caller that needs one shared adapter
                // must hold on to the first one it gets.
                val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                // The mapping key combines DealerAdapter, the null name and the fragment scope
                // qualifier, so a root-scope lookup for DealerAdapter does not reach this entry.
                scopeDsl.module.indexPrimaryType(factory)
                Pair(scopeDsl.module, factory)
            }
        }
    }
    /**
     * Declared to return BaseSettingsViewModel so the definition can be indexed under that base
     * type while actually building a SettingsViewModel.
     */
    private object SettingsViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> BaseSettingsViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): BaseSettingsViewModel {
            // The user profile repository and feature toggles are looked up again on each call,
            // because the factory runs on every get.
            return SettingsViewModel(scope.get<UserProfileRepository>(), scope.get<FeatureToggles>())
        }
    }
    /**
     * Needs AnalyticsLogger from platform.impl, not the AppLogger the URL factories take. Lookup
     * is by registered type, so a binding exposed only as AppLogger does not satisfy it.
     */
    private object AppSettingsViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AppSettingsViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): AppSettingsViewModel {
            // Four lookups in constructor order: garage entries, billing, analytics logger, then
            // feature toggles. The last is also requested by the settings factory, so both see
            // whatever FeatureToggles binding the scope provides.
            return AppSettingsViewModel(
                scope.get<GarageEntryRepository>(),
                scope.get<BillingRepository>(),
                scope.get<AnalyticsLogger>(),
                scope.get<FeatureToggles>()
            )
        }
    }
    /**
     * First of seven factories, running through UrlWebViewModelFactory, that each take
     * UrlRepository and AppLogger. A missing binding for either type breaks all seven at
     * resolution time.
     */
    private object UrlViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> UrlViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): UrlViewModel {
            // Each get builds a new UrlViewModel; whether it shares the repository with the other
            // six depends on how UrlRepository itself is bound.
            return UrlViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    private object AlternateUrlViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AlternateUrlViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): AlternateUrlViewModel {
            return AlternateUrlViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    /**
     * ManualWebViewModel takes the repository first and the logger second, the same order as the
     * other six URL-based constructors.
     */
    private object ManualWebViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ManualWebViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): ManualWebViewModel {
            return ManualWebViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    private object ManualUrlViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ManualUrlViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): ManualUrlViewModel {
            return ManualUrlViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    /**
     * ManualNotFoundViewModel reads from the same UrlRepository binding as the two manual
     * factories above it.
     */
    private object ManualNotFoundViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ManualNotFoundViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): ManualNotFoundViewModel {
            return ManualNotFoundViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    private object WebUrlViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> WebUrlViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): WebUrlViewModel {
            return WebUrlViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    /**
     * Last of the seven URL-based factories; invoke registers it right before
     * CustomerServiceViewModel.
     */
    private object UrlWebViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> UrlWebViewModel {
        override fun invoke(
            scope: org.koin.core.scope.Scope,
            params: org.koin.core.parameter.ParametersHolder
        ): UrlWebViewModel {
            return UrlWebViewModel(scope.get<UrlRepository>(), scope.get<AppLogger>())
        }
    }
    /**
     * org.koin.dsl.module calls this once with the new Module. It adds fifteen root-scope
     * factories and then the one scoped factory, in the order the nested run blocks appear.
     */
    override fun invoke(module: org.koin.core.module.Module) {
        // Each nested run lets firstType, def and factory be redeclared by shadowing at the next
        // level. Nothing is conditional, so every registration always runs, outermost first.
        run {
            // Indexed under BaseSettingsViewModel although the factory builds SettingsViewModel.
            // get<BaseSettingsViewModel>() returns a SettingsViewModel, while
            // get<SettingsViewModel>() finds no mapping from this module because the secondary
            // type list below is empty.
            val firstType = BaseSettingsViewModel::class
            // Arguments in order: scope qualifier, primary type, name qualifier, creation lambda,
            // kind and secondary types. The null name means lookups match by type alone.
            val def = org.koin.core.definition.BeanDefinition(
                rootScopeQualifier,
                firstType,
                null,
                SettingsViewModelFactory,
                org.koin.core.definition.Kind.Factory,
                kotlin.collections.emptyList()
            )
            // FactoryInstanceFactory calls SettingsViewModelFactory on every get and stores
            // nothing, which is what Kind.Factory in the definition asks for.
            val factory = org.koin.core.instance.FactoryInstanceFactory(def)
            // Stores the factory in this module's mappings under the key of BaseSettingsViewModel,
            // a null name and the root qualifier. Nothing resolves until the module is loaded into
            // a Koin application.
            module.indexPrimaryType(factory)
            Pair(module, factory)
            run {
                // Here the primary type equals what AppSettingsViewModelFactory returns, so the
                // view model is requested as get<AppSettingsViewModel>() with no base type
                // involved.
                val firstType = AppSettingsViewModel::class
                val def = org.koin.core.definition.BeanDefinition(
                    rootScopeQualifier,
                    firstType,
                    null,
                    AppSettingsViewModelFactory,
                    org.koin.core.definition.Kind.Factory,
                    kotlin.collections.emptyList()
                )
                val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                module.indexPrimaryType(factory)
                Pair(module, factory)
                run {
                    // Starts the seven URL-based view models. Their factories take identical
                    // inputs, but each is indexed under its own type, so none can be resolved as
                    // another.
                    val firstType = UrlViewModel::class
                    val def = org.koin.core.definition.BeanDefinition(
                        rootScopeQualifier,
                        firstType,
                        null,
                        UrlViewModelFactory,
                        org.koin.core.definition.Kind.Factory,
                        kotlin.collections.emptyList()
                    )
                    val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                    module.indexPrimaryType(factory)
                    Pair(module, factory)
                    run {
                        val firstType = AlternateUrlViewModel::class
                        val def = org.koin.core.definition.BeanDefinition(
                            rootScopeQualifier,
                            firstType,
                            null,
                            AlternateUrlViewModelFactory,
                            org.koin.core.definition.Kind.Factory,
                            kotlin.collections.emptyList()
                        )
                        val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                        module.indexPrimaryType(factory)
                        Pair(module, factory)
                        run {
                            // ManualWebViewModel and the next two registrations,
                            // ManualUrlViewModel and ManualNotFoundViewModel, differ only in type
                            // and factory object. Copying a block means changing firstType and the
                            // factory argument together.
                            val firstType = ManualWebViewModel::class
                            val def = org.koin.core.definition.BeanDefinition(
                                rootScopeQualifier,
                                firstType,
                                null,
                                ManualWebViewModelFactory,
                                org.koin.core.definition.Kind.Factory,
                                kotlin.collections.emptyList()
                            )
                            val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                            module.indexPrimaryType(factory)
                            Pair(module, factory)
                            run {
                                val firstType = ManualUrlViewModel::class
                                val def = org.koin.core.definition.BeanDefinition(
                                    rootScopeQualifier,
                                    firstType,
                                    null,
                                    ManualUrlViewModelFactory,
                                    org.koin.core.definition.Kind.Factory,
                                    kotlin.collections.emptyList()
                                )
                                val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                module.indexPrimaryType(factory)
                                Pair(module, factory)
                                run {
                                    val firstType = ManualNotFoundViewModel::class
                                    val def = org.koin.core.definition.BeanDefinition(
                                        rootScopeQualifier,
                                        firstType,
                                        null,
                                        ManualNotFoundViewModelFactory,
                                        org.koin.core.definition.Kind.Factory,
                                        kotlin.collections.emptyList()
                                    )
                                    val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                    module.indexPrimaryType(factory)
                                    Pair(module, factory)
                                    run {
                                        // The compiler does not check that firstType matches what
                                        // the factory returns, because BeanDefinition takes the
                                        // primary type as a KClass<*>. Pairing WebUrlViewModel or
                                        // UrlWebViewModel with the other's factory would surface
                                        // only at resolution time.
                                        val firstType = WebUrlViewModel::class
                                        val def = org.koin.core.definition.BeanDefinition(
                                            rootScopeQualifier,
                                            firstType,
                                            null,
                                            WebUrlViewModelFactory,
                                            org.koin.core.definition.Kind.Factory,
                                            kotlin.collections.emptyList()
                                        )
                                        val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                        module.indexPrimaryType(factory)
                                        Pair(module, factory)
                                        run {
                                            val firstType = UrlWebViewModel::class
                                            val def = org.koin.core.definition.BeanDefinition(
                                                rootScopeQualifier,
                                                firstType,
                                                null,
                                                UrlWebViewModelFactory,
                                                org.koin.core.definition.Kind.Factory,
                                                kotlin.collections.emptyList()
                                            )
                                            val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                            module.indexPrimaryType(factory)
                                            Pair(module, factory)
                                            run {
                                                // CustomerServiceViewModel is bound to
                                                // MainViewModelFactory; this argument is the only
                                                // link between the type and that factory object.
                                                val firstType = CustomerServiceViewModel::class
                                                val def = org.koin.core.definition.BeanDefinition(
                                                    rootScopeQualifier,
                                                    firstType,
                                                    null,
                                                    MainViewModelFactory,
                                                    org.koin.core.definition.Kind.Factory,
                                                    kotlin.collections.emptyList()
                                                )
                                                val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                                module.indexPrimaryType(factory)
                                                Pair(module, factory)
                                                run {
                                                    // TermsViewModel is bound to RealmViewModelFactory,
                                                    // which reads the garage entry repository and app
                                                    // settings.
                                                    val firstType = TermsViewModel::class
                                                    val def = org.koin.core.definition.BeanDefinition(
                                                        rootScopeQualifier,
                                                        firstType,
                                                        null,
                                                        RealmViewModelFactory,
                                                        org.koin.core.definition.Kind.Factory,
                                                        kotlin.collections.emptyList()
                                                    )
                                                    val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                                    module.indexPrimaryType(factory)
                                                    Pair(module, factory)
                                                    run {
                                                        // DownloadViewModel is bound to
                                                        // EmptyViewModelFactory. From here through
                                                        // RidingViewModel, the four definitions need no
                                                        // bindings at all.
                                                        val firstType = DownloadViewModel::class
                                                        val def = org.koin.core.definition.BeanDefinition(
                                                            rootScopeQualifier,
                                                            firstType,
                                                            null,
                                                            EmptyViewModelFactory,
                                                            org.koin.core.definition.Kind.Factory,
                                                            kotlin.collections.emptyList()
                                                        )
                                                        val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                                        module.indexPrimaryType(factory)
                                                        Pair(module, factory)
                                                        run {
                                                            val firstType = ConnectionViewModel::class
                                                            val def = org.koin.core.definition.BeanDefinition(
                                                                rootScopeQualifier,
                                                                firstType,
                                                                null,
                                                                ConnectionViewModelFactory,
                                                                org.koin.core.definition.Kind.Factory,
                                                                kotlin.collections.emptyList()
                                                            )
                                                            val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                                            module.indexPrimaryType(factory)
                                                            Pair(module, factory)
                                                            run {
                                                                val firstType = CommandViewModel::class
                                                                val def = org.koin.core.definition.BeanDefinition(
                                                                    rootScopeQualifier,
                                                                    firstType,
                                                                    null,
                                                                    CommandViewModelFactory,
                                                                    org.koin.core.definition.Kind.Factory,
                                                                    kotlin.collections.emptyList()
                                                                )
                                                                val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                                                module.indexPrimaryType(factory)
                                                                Pair(module, factory)
                                                                run {
                                                                    // RidingViewModel is the fifteenth and last
                                                                    // root-scope registration.
                                                                    val firstType = RidingViewModel::class
                                                                    val def = org.koin.core.definition.BeanDefinition(
                                                                        rootScopeQualifier,
                                                                        firstType,
                                                                        null,
                                                                        RidingViewModelFactory,
                                                                        org.koin.core.definition.Kind.Factory,
                                                                        kotlin.collections.emptyList()
                                                                    )
                                                                    val factory = org.koin.core.instance.FactoryInstanceFactory(def)
                                                                    // After this last root mapping, the scope
                                                                    // declaration that follows adds the scope keyed by
                                                                    // DealerListFragment to the same module, so loading
                                                                    // the module loads both.
                                                                    module.indexPrimaryType(factory)
                                                                    Pair(module, factory)
                                                                    // Dealer adapter is only provided inside the dealer list fragment's scope
                                                                    module.scope(
                                                                        org.koin.core.qualifier.TypeQualifier(DealerListFragment::class),
                                                                        DealerListScopeDefinition::defineScope
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
