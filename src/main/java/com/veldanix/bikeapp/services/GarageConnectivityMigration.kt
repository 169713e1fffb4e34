/*
 * Replaces the connectivity unit of garage entries whose stored unit contains the UNKNOWN raw
 * value, ignoring case. The new unit is resolved from the matching bike model as retrofitted,
 * using the currently enabled features. The pass runs when migrateConnectivityUnits is called, and
 * again whenever the Realm results of all bike models change. Each entry gets its own write
 * transaction. Nothing happens when the entry list or the repository's Realm is null.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.util.resolveConnectivityUnit
import com.veldanix.mob.type.ConnectivityUnit
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class GarageConnectivityMigration(
    private val garageEntriesRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val featureToggles: FeatureToggles,
    private val logger: AppLogger,
) {
    private val tag = "[MigrationService]"

    /**
     * When the repository returns null here, the init block registers no change listener, so model
     * changes trigger no migration.
     */
    private val bikeModels = bikeModelDataRepository.getAllBikeModels()

    init {
        bikeModels
            ?.addChangeListener { models -> onBikeModelDataChanged(models) }
    }

    /**
     * Runs inside the transaction opened by migrateConnectivityUnits. An entry with no matching
     * model, or with no resolved raw value, keeps its unit and its updatedAt.
     */
    private fun migrateEntry(entry: GarageEntry, realm: Realm) {
        bikeModelDataRepository.findBikeModelByArticleId(entry.articleId)?.bikeModel?.let { bikeModel ->
            val connectivityUnit =
                bikeModel.resolveConnectivityUnit(
                    featureToggles.enabledFeatures.value,
                    isRetrofitted = true
                )
                    .rawValue()

            connectivityUnit?.let {
                logger.info("$tag migrating garage entry ${entry.name} connectivity unit to $connectivityUnit")
                entry.connectivityUnit = connectivityUnit
                entry.updatedAt = Date()
            }
        }
    }

    fun migrateConnectivityUnits() {
        logger.info("$tag migrating connectivity units")
        garageEntriesRepository.getGarageEntriesSorted()?.filter {
            it.connectivityUnit.contains(
                ConnectivityUnit.UNKNOWN.rawValue(),
                ignoreCase = true
            )
        }?.forEach { entry ->
            garageEntriesRepository.realm?.executeTransaction { realm ->
                migrateEntry(entry, realm)
            }
        }
    }

    private fun onBikeModelDataChanged(models: RealmResults<BikeModelData>) {
        migrateConnectivityUnits()
    }
}
