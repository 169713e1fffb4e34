/*
 * Koin module that creates a new PremiumSuggestionViewModel or PremiumRequiredViewModel on every
 * request, each given one dependency resolved by type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel
import com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel
import org.koin.dsl.module

object ViewModelModule {
    private val module = module {
        factory { PremiumSuggestionViewModel(get()) }
        factory { PremiumRequiredViewModel(get()) }
    }

    fun getModule() = module
}
