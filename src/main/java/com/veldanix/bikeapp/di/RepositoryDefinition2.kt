/*
 * Registers LegalInfoRepositoryImpl under the UrlRepository type, so UrlRepository requests
 * receive it; both constructor arguments come from Koin.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.UrlRepository
import com.veldanix.bikeapp.repo.impl.LegalInfoRepositoryImpl
import org.koin.core.definition.Definition

internal val RepositoryDefinition2: Definition<UrlRepository> = {
    LegalInfoRepositoryImpl(
        context = get(),
        consentSyncService = get()
    )
}
