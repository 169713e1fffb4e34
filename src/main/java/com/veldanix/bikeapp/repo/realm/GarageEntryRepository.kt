/*
 * Keeps the user's garage entries in Realm and answers questions about them, often by joining each
 * entry to its BikeModelData through articleId via bikeModelRepository. The field setters look up
 * the entry, then change it inside a Realm transaction, and do nothing if realm is null or no
 * entry matches. Deleting a bike first removes its device through deviceRepository. Then, in one
 * transaction, it removes the suspension settings and sag data tied to the entry's _id before the
 * entry itself. The query helpers return null rather than false when realm is null.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.mob.resolver.datamodel.BikeModel
import io.realm.Realm
import io.realm.RealmResults
import timber.log.Timber
import java.util.Date

class GarageEntryRepository(
    private val deviceRepository: CcuDeviceRepository? = null,
    private val connectedBikeRepository: SuspensionSettingRepository? = null,
    private val tripRepository: SuspensionSagRepository? = null,
    private val bikeModelRepository: BikeModelDataRepository? = null,
    private val featureFlags: FeatureToggles? = null,
    realmDb: RealmManager
) : BaseRealmRepository(realmDb) {

    /**
     * This is true only if some entry's bike model has trackLoggingAvailable set and the Cuo flag
     * is enabled. A missing model or a null featureFlags counts as false, and an empty garage
     * gives false.
     */
    fun anyTrackLoggingEnabled(): Boolean? = realm?.where(GarageEntry::class.java)?.findAll()?.any {
        val trackLoggingAvailable = bikeModelRepository?.findBikeModelByArticleId(it.articleId)?.trackLoggingAvailable ?: false
        trackLoggingAvailable && featureFlags?.isEnabled(FeatureFlag.Cuo) == true }

    /**
     * This is true when an entry with a different _id already holds deviceId. With id null, any
     * entry holding that deviceId counts.
     */
    fun isDeviceIdTakenByOther(deviceId: String, id: String?): Boolean? = realm?.where(GarageEntry::class.java)
        ?.findAll()
        ?.any { it.deviceId == deviceId && it._id != id }

    fun addGarageEntry(userId: String, garageEntry: GarageEntry) {
        // The generated id overwrites any _id the caller set, so garageEntry's own _id is ignored
        // here.
        garageEntry._id = RealmKeys.generateId(userId)
        realm?.executeTransaction {
            it.copyToRealmOrUpdate(garageEntry)
        }
    }

    fun disconnectBike(garageEntryId: String) {
        realm?.let { realm ->
            findById(garageEntryId)?.let { entry ->
                realm.executeTransaction {
                    // Clearing deviceId means findByDeviceId and isDeviceIdTakenByOther no longer
                    // match this entry for the old device.
                    entry.isReallyConnected = false
                    entry.deviceId = null
                    entry.updatedAt = Date()
                }
            }
        }
    }

    fun getAllGarageEntries() = realm?.where(GarageEntry::class.java)?.findAll()?.toList()

    fun markDefaultEntry(garageEntry: GarageEntry) {
        realm?.let { realm ->
            val allEntries = realm.where(GarageEntry::class.java).findAll()
            realm.executeTransaction {
                // Every entry is cleared first and only an entry whose _id equals garageEntry._id
                // is set. If none matches, no entry is left as default.
                allEntries.forEach { entry ->
                    entry.isDefault = false
                    if (entry._id == garageEntry._id) entry.isDefault = true
                }
            }
        }
    }

    fun updateTimestamp(garageEntryId: String, updatedAt: Date) {
        realm?.let { realm ->
            realm.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()?.let { entry ->
                realm.executeTransaction {
                    // Takes the caller's date rather than Date(), unlike setReallyConnected and
                    // disconnectBike.
                    entry.updatedAt = updatedAt
                }
            }
        }
    }

    fun setCuoAutoLoggingActivated(garageEntryId: String, cuoAutoLoggingActivated: Boolean) {
        realm?.let { realm ->
            findById(garageEntryId)?.let { entry ->
                realm.executeTransaction {
                    entry.cuoAutoLoggingActivated = cuoAutoLoggingActivated
                }
            }
        }
    }

    fun updateGarageEntry(garageEntry: GarageEntry) {
        // Unlike addGarageEntry, this keeps the entry's existing _id instead of generating one.
        realm?.executeTransaction { r ->
            r.copyToRealmOrUpdate(garageEntry)
        }
    }

    fun getGarageEntriesSorted(): RealmResults<GarageEntry>? {
        return realm?.let { realm ->
            realm.where(GarageEntry::class.java)?.findAll()?.sort("creationTs")
        }
    }

    /**
     * Goes from a device address to an entry, then to its articleId, then to the stored
     * BikeModelData and its bikeModel. A missing link at any step yields null.
     */
    fun getBikeModelByAddress(address: String): BikeModel? {
        return findByDeviceId(address)
            ?.articleId
            ?.let { bikeModelRepository?.findBikeModelByArticleId(it) }
            ?.bikeModel
    }

    fun findByBikeId(bikeId: String): GarageEntry? {
        return realm?.where(GarageEntry::class.java)?.equalTo("bikeId", bikeId)?.findFirst()
    }

    fun findById(garageEntryId: String): GarageEntry? {
        return realm?.where(GarageEntry::class.java)?.equalTo("_id", garageEntryId)?.findFirst()
    }

    fun findByDeviceId(deviceId: String): GarageEntry? {
        return realm?.where(GarageEntry::class.java)?.equalTo("deviceId", deviceId)?.findFirst()
    }

    /**
     * Returns a plain list of the entries whose model has navigationAvailable set; entries without
     * a stored model are dropped.
     */
    fun getNavigationAvailableEntries() = realm?.where(GarageEntry::class.java)?.findAll()?.filter {
        bikeModelRepository?.findBikeModelByArticleId(it.articleId)?.navigationAvailable ?: false
    }

    fun setReallyConnected(garageEntryId: String, reallyConnected: Boolean) {
        realm?.let { realm ->
            findById(garageEntryId)?.let { entry ->
                realm.executeTransaction {
                    entry.isReallyConnected = reallyConnected
                    // updatedAt changes here, but not in the suspension-sensor, firmware or
                    // auto-logging setters.
                    entry.updatedAt = Date()
                }
            }
        }
    }

    fun setSuspensionSensorActivated(garageEntryId: String, suspensionSensorActivated: Boolean) {
        realm?.let { realm ->
            findById(garageEntryId)?.let { entry -> realm.executeTransaction {
                entry.suspensionSensorActivated = suspensionSensorActivated
            } }
        }
    }

    fun setFirmwareUpdateAvailable(garageEntryId: String, firmwareUpdateAvailable: Boolean) {
        realm?.let { realm ->
            findById(garageEntryId)?.let { entry -> realm.executeTransaction {
                entry.firmwareUpdateAvailable = firmwareUpdateAvailable
            } }
        }
    }

    fun deleteBike(userId: String, garageEntry: GarageEntry) {
        Timber.tag("GarageEntryRepository").i("deleteBikeInDatabase, userId: $userId, " +
            "garageEntryId.bikeId: ${garageEntry.bikeId}")

        // The device is deleted before the Realm transaction opens, outside it.
        garageEntry.deviceId?.let {
            deviceRepository?.deleteDevice(it)
        }
        realm?.executeTransaction {
            deleteBikeInDatabase(garageEntry, this@GarageEntryRepository, it)
        }
    }

    /**
     * Runs inside the caller's transaction. The child repositories are reached through the
     * repository argument, and their data is removed by the entry's _id before the entry itself.
     */
    private fun deleteBikeInDatabase(garageEntry: GarageEntry, repository: GarageEntryRepository, realm: Realm) {
        //delete suspension settings
        val garageEntryId = garageEntry._id

        repository.connectedBikeRepository?.deleteSuspensionSettingsByGarageEntryId(garageEntryId)

        //delete suspension sag data
        repository.tripRepository?.deleteSuspensionSagByGarageEntryId(garageEntryId)

        // Once deleted, the managed entry can no longer be read, so its _id was captured
        // beforehand.
        garageEntry.deleteFromRealm()

        Timber.tag("GarageEntryRepository").i("deleteBikeInDatabase finished")
    }

    fun deleteAllBikes() {
        realm?.let {
            // Each entry is deleted in its own transaction. Unlike deleteBike, this leaves
            // devices, suspension settings and sag data in place.
            it.where(GarageEntry::class.java)?.findAll()?.forEach { garageEntry ->
                it.executeTransaction {
                    garageEntry.deleteFromRealm()
                }
            }
        }
    }

    fun hasNavigationAvailable(): Boolean? = realm?.where(GarageEntry::class.java)?.findAll()?.any { garageEntry ->
        bikeModelRepository?.findBikeModelByArticleId(garageEntry.articleId)?.navigationAvailable == true
    }

    fun hasFreeNavigationWithVin(): Boolean? = realm?.where(GarageEntry::class.java)?.findAll()?.any { garageEntry ->
        val bikeModel = bikeModelRepository?.findBikeModelByArticleId(garageEntry.articleId)
        // An entry matches only with a stored model that has navigationAvailable set and
        // navigationBasic equal to "FREE", and with a non-null, non-empty vin.
        bikeModel != null &&
            bikeModel.navigationAvailable &&
            bikeModel.navigationBasic == "FREE" &&
            !garageEntry.vin.isNullOrEmpty()
    }

    fun hasRoadSideAssistance(): Boolean? = realm?.where(GarageEntry::class.java)?.findAll()?.any { garageEntry ->
        garageEntry.roadSideAssistanceType == "RSA"
    }
}
