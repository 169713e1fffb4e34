/*
 * Registers Koin singletons: a RealmManager, Realm-backed repositories, a garage connectivity
 * migration, and the settings, billing, license and payment services built on them. Each get()
 * resolves its argument by the constructor parameter's type only when that singleton is first
 * requested. So the order of declarations here does not matter, but a type with no definition in
 * any loaded module fails only at that first request. The module is private and is reached through
 * module2.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.LicenseState
import com.veldanix.bikeapp.repo.impl.AppSettingsRepositoryImpl
import com.veldanix.bikeapp.repo.impl.InAppPurchaseRepositoryImpl
import com.veldanix.bikeapp.repo.impl.PremiumStatusRepositoryImpl
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.CcuDeviceRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.GarageConnectivityMigration
import com.veldanix.bikeapp.services.backend.PaymentService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules2 {

    private val module: Module = module {

        // One RealmManager instance is kept for the whole container; RCSessionRepository below
        // receives it through an explicit parameter name.
        single {
            RealmManager()
        }

        single {
            GarageEntryRepository(
                deviceRepository = get(),
                connectedBikeRepository = get(),
                tripRepository = get(),
                bikeModelRepository = get(),
                featureFlags = get(),
                realmDb = get()
            )
        }


        single {
            CcuDeviceRepository(
                realmDb = get(),
                loginManager = get()
            )
        }

        single {
            SuspensionSagRepository(
                realmDb = get(),
                logger = get()
            )
        }

        single {
            SuspensionSettingRepository(
                realmDb = get(),
                logger = get()
            )
        }

        single {
            UserProfileRepository(
                logger = get(),
                realmDb = get()
            )
        }
        single {
            EngineMapRepository(
                realmDb = get()
            )
        }
        single {
            BikeModelDataRepository(
                realmDb = get(),
                logger = get()
            )
        }

        single{
            GarageConnectivityMigration(
                garageEntriesRepository = get(),
                bikeModelDataRepository = get(),
                featureToggles = get(),
                logger = get()
            )
        }

        // This is bound only under the AppSettings interface, so lookups must ask for AppSettings
        // rather than for AppSettingsRepositoryImpl.
        single<AppSettings> {
            AppSettingsRepositoryImpl(get())
        }

        single<BillingRepository> {
            InAppPurchaseRepositoryImpl(
                context = get(),
                garageEntriesRepository = get(),
                featureToggles = get(),
                logger = get(),
                appSettingsRepository = get(),
                brilabexSettingsRepository = get(),
                userProfileRepository = get(),
                paymentServiceBackend = get()
            )
        }

        // androidContext() works only if Koin was started with an Android context; otherwise
        // resolving this singleton throws.
        single<LicenseState> {
            PremiumStatusRepositoryImpl(
                context = androidContext(),
            )
        }

        single<RCSessionRepository> {
            RCSessionRepository(realmManager = get())
        }

        // The token provider is a function reference bound to the UserProfileRepository singleton
        // resolved when PaymentService is built. Each token request therefore calls
        // fetchAuthResult on that shared instance.
        single {
            PaymentService(
                logger = get(),
                accessTokenProvider = get<UserProfileRepository>()::fetchAuthResult
            )
        }
    }

    /**
     * Every access returns the same Module built above, not a new one.
     */
    val module2: Module
        get() = module
}
