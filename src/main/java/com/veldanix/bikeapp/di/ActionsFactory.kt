/*
 * Builds a GarageSyncAction for Koin by pulling a dozen repositories and services out of the given
 * scope. Instead of the repositories themselves, the action receives small function objects. The
 * work runs in two steps: invoke first resolves every dependency, then wraps each one in a named
 * adapter, a bound method reference or an inline lambda that the action calls later. Several of
 * those lambdas turn a null repository result into an empty list, so those getters hand the action
 * a list rather than null.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.services.GarageConnectivityMigration
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.util.manuals.ManualService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [GarageSyncAction] from the scope's repositories and services.
 */
object ActionsFactory {
    /**
     * Koin calls this with the scope it is resolving from. Each call resolves the dependencies
     * again and constructs a new action.
     */
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GarageSyncAction {
        // All twelve dependencies are resolved here, before the constructor runs, so a missing
        // definition makes this call throw rather than some later sync step. The action keeps
        // these exact instances.
        val bikeBackendApi = scope.get<BikeBackendApi>()
        val garageEntryRepository = scope.get<GarageEntryRepository>()
        val userProfileRepository = scope.get<UserProfileRepository>()
        val bikeModelDataRepository = scope.get<BikeModelDataRepository>()
        val suspensionSettingRepository = scope.get<SuspensionSettingRepository>()
        val suspensionSagRepository = scope.get<SuspensionSagRepository>()
        val garageService = scope.get<GarageService>()
        val engineMapRepository = scope.get<EngineMapRepository>()
        val appLogger = scope.get<AppLogger>()
        val garageConnectivityMigration = scope.get<GarageConnectivityMigration>()
        val manualService = scope.get<ManualService>()
        val appStateSyncService = scope.get<AppStateSyncService>()

        // Two repositories feed several parameters. userProfileRepository backs authentication and
        // both the garage-id reader and writer. engineMapRepository feeds nine parameters: five
        // through adapters and four as bound method references. The local bikes and suspension
        // settings lambdas copy the query result with toList and give an empty list on null. The
        // bike models lambda only replaces null and passes a non-null result through without
        // toList. RealmTransactionRunner is the one adapter handed the scope itself instead of a
        // resolved dependency, and GarageFetcherAdapter is built with no argument.
        return GarageSyncAction(
            authenticate = userProfileRepository::awaitAccessToken,
            errorReporter = appLogger,
            getLocalGarageId = GarageIdReader(userProfileRepository),
            updateLocalGarageId = GarageIdWriter(userProfileRepository),
            getLocalBikeById = GarageEntryGetter(garageEntryRepository),
            deleteBike = GarageEntryRemover(garageEntryRepository),
            insertBikeLocally = GarageEntryInserter(garageEntryRepository),
            getAllLocalBikes = {
                garageEntryRepository.getGarageEntriesSorted()?.toList() ?: emptyList()
            },
            deleteBikeModelDataByArticleId = BikeModelDataDeleter(bikeModelDataRepository),
            storeBikeModelData = BikeModelDataSaver(bikeModelDataRepository),
            getSuspensionSettingsByGarageEntry = { entryId ->
                suspensionSettingRepository.getSuspensionSettings(entryId)?.toList() ?: emptyList()
            },
            getSuspensionSagByGarageEntryId = SuspensionSagLookup(suspensionSagRepository),
            getAllLocalBikeModels = {
                bikeModelDataRepository.getAllBikeModels() ?: emptyList()
            },
            deleteAllSuspensionSettingsByGarageEntryId = SuspensionSettingGarageDeleter(suspensionSettingRepository),
            storeSuspensionSetting = SuspensionSettingSaver(suspensionSettingRepository),
            deleteSagByGarageEntryId = GarageEntryIdDeleter(suspensionSagRepository),
            storeSuspensionSag = SuspensionSagSaver(suspensionSagRepository),
            updateRealmObject = RealmTransactionRunner(scope),
            manualService = manualService,
            migrationService = garageConnectivityMigration,
            getBackendGarageBikes = GarageFetcherAdapter(),
            getEngineProfiles = ProfilesFetcher(bikeBackendApi),
            updateBike = ConnectivityUnitSaver(garageService),
            getBikeModelByArticleId = BikeModelFetcher(bikeBackendApi),
            getLocalBikeModelByArticleId = BikeModelDataLookup(bikeModelDataRepository),
            addGarage = TextFetcher(bikeBackendApi),
            addCuoToBike = OffroadConnectivityCreator(bikeBackendApi),
            updateCuo = OffroadConnectivityUpdater(bikeBackendApi),
            appStateSyncService = appStateSyncService,
            getAllEngineMaps = EngineMapsQuery(engineMapRepository),
            getLastUploaded = LastUploadedQuery(engineMapRepository),
            getEngineMapHistory = EngineMapHistoryQuery(engineMapRepository),
            deleteAllMaps = EngineMapDeleter(engineMapRepository),
            storeEngineMap = engineMapRepository::saveEngineMap,
            deleteHistory = engineMapRepository::deleteHistoryEntries,
            storeEngineMapHistoryEntry = engineMapRepository::addHistoryEntry,
            deleteEngineMapLastUploaded = engineMapRepository::deleteLastUploaded,
            storeEngineMapLastUploaded = EngineMapSaver(engineMapRepository)
        )
    }
}
