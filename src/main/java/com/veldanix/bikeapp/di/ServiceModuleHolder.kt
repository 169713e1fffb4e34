/*
 * Registers Koin singletons for the riding-coach and user-info services, each created once on
 * first request with its arguments resolved from other Koin definitions.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.UserInfoService
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides the module containing the singletons [RidingCoachBackendService],
 * [RidingCoachSyncService], [UserInfoService] and [RidingCoachEngagementLogService].
 */
val serviceModule: Module = module {
  // Passes a bound reference to fetchAuthResult on the repository resolved when this singleton is
  // created, so the backend service always calls that instance.
  single { RidingCoachBackendService(get(), get<UserProfileRepository>()::fetchAuthResult) }
  // androidContext() only resolves if Koin was started with an Android context.
  single { RidingCoachSyncService(androidContext(), get(), get(), get(), get()) }
  single { UserInfoService(get(), get()) }
  single { RidingCoachEngagementLogService(get(), get(), get()) }
}
