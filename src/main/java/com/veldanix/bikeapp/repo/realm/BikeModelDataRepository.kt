/*
 * Stores, finds, lists and deletes BikeModelData records in Realm by articleId, using the realm
 * handle from BaseRealmRepository. When that handle is null, each method does nothing or returns
 * null. Writes and deletes run inside executeTransaction, and reads hand back managed objects or
 * live results.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import io.realm.RealmResults

class BikeModelDataRepository(
    realmDb: RealmManager,
    private val logger: AppLogger? = null
) : BaseRealmRepository(realmDb) {
    companion object {
        const val LOG_TAG = "[BikeModelDataRepository]"
    }

    fun saveBikeModelData(bikeModelData: BikeModelData) : BikeModelData? {
        logger?.info("$LOG_TAG Saving bikeModelData for articleId ${bikeModelData.articleId} to realm")
        var resultBikeModelData: BikeModelData? = null
        // resultBikeModelData stays null when realm is null; otherwise it captures the managed
        // copy that copyToRealmOrUpdate returns from inside the transaction lambda.
        realm?.executeTransaction {db ->
            resultBikeModelData = db.copyToRealmOrUpdate(bikeModelData)
        }

        return resultBikeModelData
    }

    fun findBikeModelByArticleId(articleId: String) : BikeModelData? {
        logger?.info("$LOG_TAG Returning bikeModelData for articleId $articleId")
        return realm?.where(BikeModelData::class.java)
                ?.equalTo("articleId", articleId)
                ?.findFirst()
    }

    fun getAllBikeModels() : RealmResults<BikeModelData>? {
        logger?.info("$LOG_TAG Returning all saved bike models")
        // Realm sorts ascending by default, so the oldest creationTs comes first.
        return realm?.let { realm ->
            realm.where(BikeModelData::class.java)?.findAll()?.sort("creationTs")
        }
    }

    fun deleteBikeModelData(articleId: String) {
        logger?.info("$LOG_TAG Deleting bikeModelData for articleId $articleId")
        // The lookup runs outside the transaction and only the delete runs inside it; nothing
        // happens when no record matches articleId.
        realm?.let { realm ->
            realm.where(BikeModelData::class.java)?.equalTo("articleId", articleId)?.findFirst()?.let { data ->
                realm.executeTransaction {
                    data.deleteFromRealm()
                }
            }
        }
    }
}
