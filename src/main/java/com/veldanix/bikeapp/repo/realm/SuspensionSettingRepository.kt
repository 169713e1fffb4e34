/*
 * Manages SuspensionSetting rows in Realm, identified by "_id" and grouped by "garageId". The two
 * transactional deletes query inside executeTransaction, whose lambda receives the same Realm
 * instance, so the outer reference and the transaction one are interchangeable.
 * deleteSuspensionSettingsByGarageEntryId opens no transaction of its own and needs the caller to
 * supply one. Getters return live managed results, and save returns the managed copy, or null when
 * the realm is unavailable.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import io.realm.Realm
import io.realm.RealmResults
import timber.log.Timber

class SuspensionSettingRepository(realmDb: RealmManager,
                                  private val logger: AppLogger? = null
) : BaseRealmRepository(realmDb) {

    private fun deleteSettingsForGarageInRealm(outerRealm: Realm, garageEntryId: String, transactionRealm: Realm) {
        outerRealm.where(SuspensionSetting::class.java).equalTo("garageId", garageEntryId).findAll().deleteAllFromRealm()
    }

    private fun deleteSettingInRealm(outerRealm:Realm, suspensionSettingId: String, transactionRealm: Realm) {
            // findAll is used instead of findFirst, so every row carrying this id is removed, and
            // an unknown id deletes nothing.
            outerRealm.where(SuspensionSetting::class.java).equalTo("_id", suspensionSettingId).findAll().deleteAllFromRealm()
    }

    /**
     * This method deletes without opening a transaction, so an active write transaction from the
     * caller is required. A false result, logged as failed, also occurs when no setting matched.
     */
    fun deleteSuspensionSettingsByGarageEntryId(garageEntryId: String) {
        Timber.tag("SuspensionSettingRepository").i("deleteAllSuspensionSettingByGarageEntryId($garageEntryId)")
        realm?.let { realm ->
            val deletionResult = realm.where(SuspensionSetting::class.java).equalTo("garageId", garageEntryId).findAll()
            val isDeleted = deletionResult.deleteAllFromRealm()
            if (isDeleted) {
                Timber.tag("SuspensionSettingRepository").i("deleteAllSuspensionSettingByGarageEntryId successful")
            } else {
                Timber.tag("SuspensionSettingRepository").i("deleteAllSuspensionSettingByGarageEntryId failed")
            }
        }
    }

    fun deleteSettingsByGarageEntryId(garageEntryId: String) {
        val r = realm
        r?.executeTransaction{
            deleteSettingsForGarageInRealm(r,garageEntryId,it)
        }
    }

    fun deleteSuspensionSetting(suspensionSettingId: String) {

        val r = realm
        r?.executeTransaction {
            deleteSettingInRealm(r,suspensionSettingId,it)
        }
    }

    /**
     * Returns the first match or null; the log line only records whether anything was found.
     */
    fun getSuspensionSetting(suspensionSettingId: String): SuspensionSetting? {
        var result: SuspensionSetting? = null

        realm?.let {
            result = it.where(SuspensionSetting::class.java).equalTo("_id", suspensionSettingId).findFirst()
            logger?.info("Looking for suspension setting, found : ${result != null}")
        }
        return result
    }

    fun getSuspensionSettings(garageEntryId: String): RealmResults<SuspensionSetting>? {
        var result: RealmResults<SuspensionSetting>? = null

        realm?.let {
            // findAll returns an empty result rather than null, so the log reports found as true
            // whenever the realm is open, even when there are no settings.
            result = it.where(SuspensionSetting::class.java).equalTo("garageId",garageEntryId).findAll()
            logger?.info("Looking for suspension setting, found : ${result != null}")
        }
        return result
    }

    /**
     * Inserts the setting or overwrites one with the same primary key inside a transaction, then
     * returns the managed object. Returns null when the realm is null.
     */
    fun saveSuspensionSetting(suspensionSetting: SuspensionSetting): SuspensionSetting? {
        var result: SuspensionSetting? = null
        realm?.let { realm ->
            realm.executeTransaction {
                result = copySettingToRealm(suspensionSetting,realm)
            }
        }
        return result
    }

    private fun copySettingToRealm(suspensionSetting: SuspensionSetting, realm: Realm) = realm.copyToRealmOrUpdate(suspensionSetting)
}
