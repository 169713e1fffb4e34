/*
 * Reads, saves and deletes the SuspensionSag of a garage entry, matched on the "garageEntryId"
 * field, through the nullable realm inherited from BaseRealmRepository. Saving and
 * deleteSagInTransaction open their own write transaction. deleteSuspensionSagByGarageEntryId does
 * not, and relies on one the caller already has open. Getters return managed objects, or null when
 * the realm is unavailable.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.model.realm.SuspensionSag
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import io.realm.Realm
import timber.log.Timber

class SuspensionSagRepository(realmDb: RealmManager,
                              private val logger: AppLogger? = null
) : BaseRealmRepository(realmDb) {

    init {
        logger?.log("SagDataRepository")
        logger?.verbose("init")
    }


    /**
     * executeTransaction hands the same Realm back as it, so querying r here runs inside the
     * transaction and removes every sag of the entry.
     */
    fun deleteSagInTransaction(garageEntryId: String) {
        val r = realm
        r?.executeTransaction {
            deleteSagsForGarageEntry(r,garageEntryId,it)
        }
    }

    /**
     * This method opens no transaction itself, so it must be called while a write transaction is
     * active on this realm; otherwise Realm refuses the delete.
     */
    fun deleteSuspensionSagByGarageEntryId(garageEntryId: String) {
        Timber.tag("SagDataRepository").i("deleteSuspensionSagByGarageEntryId($garageEntryId)")
        realm?.let { realm ->

            val deletionResult = realm.where(SuspensionSag::class.java).equalTo("garageEntryId", garageEntryId).findAll()

            // deleteAllFromRealm returns false when no sag matched, and that case is logged as
            // failed.
            val isDeleted = deletionResult.deleteAllFromRealm()

            if (isDeleted) {
                Timber.tag("SagDataRepository").i("deleteSuspensionSagByGarageEntryId() successful")
            } else {
                Timber.tag("SagDataRepository").i("deleteSuspensionSagByGarageEntryId() failed")
            }
        }
    }

    fun findSuspensionSag(garageEntryId: String): SuspensionSag? {
        var result: SuspensionSag? = null
        realm?.let { realm ->
            result = realm.where(SuspensionSag::class.java).equalTo("garageEntryId", garageEntryId).findFirst()

            logger?.info("Looking for suspension sag, found : ${result != null}")


        }
        return result
    }

    /**
     * Returns the managed copy, which replaces any stored sag with the same primary key. Returns
     * null when the realm is unavailable.
     */
    fun saveSuspensionSag(suspensionSag: SuspensionSag): SuspensionSag? {
        var result: SuspensionSag? = null

        realm?.let { realm ->
            realm.executeTransaction {
                result = copySagToRealm(suspensionSag, realm)
            }
        }
        return result
    }

    private fun deleteSagsForGarageEntry(outerRealm: Realm,garageEntryId: String,transactionRealm: Realm){
        outerRealm.where(SuspensionSag::class.java).equalTo("garageEntryId", garageEntryId).findAll().deleteAllFromRealm()
    }

    private fun copySagToRealm(suspensionSag: SuspensionSag,realm: Realm) = realm.copyToRealmOrUpdate(suspensionSag)
}
