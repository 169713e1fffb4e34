/*
 * Stores and reads engine maps, plus per-garage upload state, in Realm through the nullable realm
 * inherited from BaseRealmRepository. When that realm is null, every method does nothing and
 * getters return null. Each public write method opens one executeTransaction and passes the Realm
 * to a private helper that does the actual change, so the helpers must only run inside a
 * transaction. GarageEntry records are found by "_id" and own both the last-uploaded marker and
 * the history list, while EngineMap rows point back to their garage through "garageId". Returned
 * objects and lists are live managed Realm data, bound to the Realm's thread.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.model.realm.EngineMapHistoryEntry
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import java.util.Date

class EngineMapRepository (realmDb: RealmManager) : BaseRealmRepository(realmDb) {


    /**
     * The entry is looked up before the transaction starts; if no GarageEntry has this id, the
     * transaction still runs but changes nothing.
     */
    fun setLastUploaded(garageEntryId: String, engineMapLastUploaded: EngineMapLastUploaded) {
        realm?.let { r ->
            val entry = r.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()
            r.executeTransaction {
                setLastUploadedInRealm(entry, engineMapLastUploaded, r)
            }
        }
    }

    /**
     * Returns the garage entry's live history list. It returns null when the realm, the entry or
     * the list is missing, or when the list is no longer valid.
     */
    fun getHistoryEntries(garageEntryId: String): RealmList<EngineMapHistoryEntry>? {
        var result: RealmList<EngineMapHistoryEntry>? = null

        realm?.let { r ->
            val entry = r.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()
            val historyEntries = entry?.engineMapHistoryEntries
            if (historyEntries?.isValid == true) {
                result = historyEntries
            }
        }
        return result
    }

    /**
     * Returns every engine map whose garageId matches; an unknown id gives an empty, valid result
     * rather than null.
     */
    fun getEngineMaps(garageEntryId: String): RealmResults<EngineMap>? {
        var result: RealmResults<EngineMap>? = null
        realm?.let { realm ->
            val list = realm.where(EngineMap::class.java).equalTo("garageId", garageEntryId).findAll()
            if (list?.isValid == true) {
                result = list
            }
        }
        return result
    }

    /**
     * Returns null both for an unknown id and for a map that has been deleted but is still cached
     * as invalid.
     */
    fun getEngineMap(id: String): EngineMap? {
        var engineMap: EngineMap? = null
        realm?.let { r ->
            val map = r.where(EngineMap::class.java)?.equalTo("_id", id)?.findFirst()
            if (map?.isValid == true) {
                engineMap = map
            }
        }
        return engineMap
    }


    /**
     * A null result covers three cases: a missing realm, a missing garage entry, or an entry with
     * no marker set.
     */
    fun getLastUploaded(garageEntryId: String): EngineMapLastUploaded? {
        var result: EngineMapLastUploaded? = null
        realm?.let { r ->
            val garageEntry = r.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()
            val lastUploaded = garageEntry?.engineMapLastUploaded
            if (lastUploaded?.isValid == true) {
                result = lastUploaded
            }
        }
        return result
    }

    // Setzt den Garageneintrag auf die Factory-Karte zurück
    fun resetToFactory(garageEntryId: String, deviceId: String) {
        // Erst eintragen, dass wir auf Factory zurück gesetzt haben
        setLastUploaded(garageEntryId, engineMapLastUploaded = EngineMapLastUploaded("FACTORY"))

        // Dann einen History-Eintrag anlegen
        addHistoryEntry(garageEntryId, engineMapHistoryEntry = EngineMapHistoryEntry(
            deviceId = deviceId,
            isFactoryDefault = true
        ))
    }


    /**
     * An unknown engine map id returns early, without opening a transaction.
     */
    fun markEngineMapUploaded(engineMapId: String, updatedAt: Date) {
        realm?.let { r ->
            val engineMap = r.where(EngineMap::class.java).equalTo("_id", engineMapId).findFirst()
            engineMap?.let {
                r.executeTransaction {
                    setUploadedTsInRealm(engineMap, updatedAt, r)
                }
            }
        }
    }

    /**
     * Inserts the map or, when one with the same primary key exists, overwrites it. The return
     * value is the caller's own unmanaged instance, not the managed copy. It is returned unchanged
     * even when the realm is null and nothing was saved.
     */
    fun saveEngineMap(engineMap: EngineMap): EngineMap {
        realm?.let { r ->
            r.executeTransaction {
                copyEngineMapInRealm(engineMap, r)
            }
        }
        return engineMap
    }

    private fun copyEngineMapInRealm(engineMap: EngineMap, r: Realm) {
        r.copyToRealmOrUpdate(engineMap)
    }

    private fun setUploadedTsInRealm(engineMap: EngineMap, updatedAt: Date, realm: Realm) {
        engineMap.uploadedTs = updatedAt
    }

    private fun setLastUploadedInRealm(entry: GarageEntry?, engineMapLastUploaded: EngineMapLastUploaded, r: Realm) {
        // If the entry is null, nothing is written and the marker passed in is discarded.
        entry?.engineMapLastUploaded = engineMapLastUploaded

    }

    /**
     * Each call appends, so two calls with equal data store two history entries. An unknown garage
     * id drops the entry without any error.
     */
    fun addHistoryEntry(garageEntryId: String, engineMapHistoryEntry: EngineMapHistoryEntry) {
        realm?.let { r ->
            r.executeTransaction {
                addHistoryEntryInRealm(garageEntryId, engineMapHistoryEntry, r)
            }
        }
    }

    private fun addHistoryEntryInRealm(garageEntryId: String, engineMapHistoryEntry: EngineMapHistoryEntry, r: Realm) {
        // The lookup runs inside the caller's transaction, so the list being appended to is the
        // current state of the write.
        val entry = r.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()
        entry?.engineMapHistoryEntries?.add(engineMapHistoryEntry)
    }

    fun deleteEngineMapsByGarageId(garageEntryId: String) {
        realm?.let { r ->
            r.executeTransaction {
                deleteEngineMapsInRealm(garageEntryId, r)
            }
        }
    }

    private fun deleteEngineMapsInRealm(garageEntryId: String, r: Realm) {
        // Deletes all engine maps of the garage in one call; an empty match is valid and deletes
        // nothing.
        val result = r.where(EngineMap::class.java).equalTo("garageId", garageEntryId).findAll()
        if (result?.isValid == true) {
            result.deleteAllFromRealm()
        }
    }

    fun deleteEngineMap(engineMapId: String) {
        realm?.let { r ->
            r.executeTransaction {
                deleteEngineMapInRealm(engineMapId, r)
            }
        }
    }

    private fun deleteEngineMapInRealm(engineMapId: String, r: Realm) {
        // The isValid check skips maps that were already removed, so repeated deletes of the same
        // id are harmless.
        val engineMap = r.where(EngineMap::class.java).equalTo("_id", engineMapId).findFirst()
        if (engineMap?.isValid == true) {
            engineMap.deleteFromRealm()
        }
    }

    fun deleteLastUploaded(garageEntryId: String) {
        realm?.let { r ->
            r.executeTransaction {
                deleteLastUploadedInRealm(garageEntryId, r)
            }
        }
    }

    private fun deleteLastUploadedInRealm(garageEntryId: String, realm: Realm) {
        val entry = realm.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()
        // Deleting the marker object itself also clears the garage entry's link to it, because
        // Realm nulls links that point to deleted objects.
        entry?.engineMapLastUploaded?.let {
            if (it.isValid) {
                it.deleteFromRealm()
            }
        }
    }

    fun deleteHistoryEntries(garageEntryId: String) {
        realm?.let { r ->
            r.executeTransaction {
                deleteHistoryEntriesInRealm(garageEntryId, r)
            }
        }
    }

    private fun deleteHistoryEntriesInRealm(garageEntryId: String, r: Realm) {
        val entry = r.where(GarageEntry::class.java).equalTo("_id", garageEntryId).findFirst()
        // deleteAllFromRealm removes the history objects from Realm, not just from this list, and
        // leaves the list empty.
        entry?.engineMapHistoryEntries?.let {
            if (it.isValid) {
                it.deleteAllFromRealm()
            }
        }
    }
}
