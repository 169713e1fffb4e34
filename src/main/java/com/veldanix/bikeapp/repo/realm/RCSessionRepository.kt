/*
 * Stores, finds and deletes RCSession records in the Realm supplied by the base repository,
 * logging under one tag. insertSession works as an upsert: inside one write transaction it looks
 * for a stored session first by litproSyncId and then by overlapping filenames. It then either
 * copies the incoming fields onto that record or copies the new object into Realm. Filename
 * matching narrows candidates with a contains query on the stamp taken from the first filename,
 * then keeps a candidate whose list holds or is held by the given one. When no Realm is open,
 * reads return null and writes are skipped.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.model.realm.RCSession
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.util.RidingCoachUtils
import io.realm.Realm
import timber.log.Timber

class RCSessionRepository(
    realmManager: RealmManager,
) : BaseRealmRepository(realmManager) {

    companion object {
        private const val TAG = "[RCSessionsRepository]"
    }

    /**
     * Prefers the litproSyncId lookup when that id is set and falls back to filename matching if
     * it finds nothing; with an empty id only filenames are tried.
     */
    private fun findExistingSession(realm: Realm, session: RCSession): RCSession? {
        return if (session.litproSyncId.isNotEmpty()) {
            findSessionByLitproSyncId(realm, session) ?: findSessionByFilenameMatch(realm, session)
        } else {
            findSessionByFilenameMatch(realm, session)
        }
    }

    private fun findSessionByFilenameMatch(realm: Realm, session: RCSession): RCSession? {
        Timber.tag(TAG).d("litproSyncId is empty, trying to get realm object via filenames")
        // Without a first filename, or a stamp extracted from it, there is nothing to query on, so
        // no match is returned.
        val sessionName = session.filenames.firstOrNull()?.let { RidingCoachUtils.extractSessionStamp(it) } ?: return null
        val rcSessions = realm.where(RCSession::class.java)
            .contains(RealmKeys.FILENAMES, sessionName)
            .findAll()
        // The contains query only narrows candidates. A match needs one list to contain the other,
        // so stored [a, b] matches incoming [a] or [a, b, c] but not [a, c], and the first such
        // candidate wins.
        return rcSessions.find { find ->
            find.filenames.containsAll(session.filenames) ||
                session.filenames.containsAll(find.filenames)
        }
    }

    private fun findSessionByLitproSyncId(realm: Realm, session: RCSession): RCSession? {
        Timber.tag(TAG).d("trying to get realm object via litproSyncId")
        return realm.where(RCSession::class.java).equalTo(RealmKeys.LITPRO_SYNC_ID, session.litproSyncId).findFirst()
    }

    /**
     * Writes onto a managed record, so it must run inside a write transaction, as insertSession
     * does; _id and any field not listed keep their stored values.
     */
    private fun copySessionFields(session: RCSession, source: RCSession) {
        session.apply {
            litproSyncId = source.litproSyncId
            garageEntryId = source.garageEntryId
            // Clearing first makes each list equal the source's instead of appending to it.
            filenames.clear()
            filenames.addAll(source.filenames)
            isUploadedToKTMBackend = source.isUploadedToKTMBackend
            isUploadedToLitProBackend = source.isUploadedToLitProBackend
            hasTrackConfig = source.hasTrackConfig
            isAnalyzed = source.isAnalyzed
            missingFileNames.clear()
            missingFileNames.addAll(source.missingFileNames)
        }
    }

    /**
     * The session must be a managed object, since deleteFromRealm acts on the stored record; any
     * exception becomes a failure, while a closed Realm still yields success.
     */
    fun deleteSession(rcSession: RCSession): Result<Unit> {
        Timber.tag(TAG).d("delete session from realm")
        return try {
            realm?.executeTransaction {
                rcSession.deleteFromRealm()
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error deleting session")
            Result.failure(e)
        }
    }

    fun deleteAllSessions() {
        Timber.tag(TAG).d("delete all sessions from realm")
        realm?.run {
            executeTransaction {
                where(RCSession::class.java).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Deletes at most the first session with that litproSyncId; an id with no match is not an
     * error and still yields success.
     */
    fun deleteSessionBySyncId(syncID: String): Result<Unit> {
        Timber.tag(TAG).d("delete session from realm by syncId: $syncID")
        return try {
            realm?.executeTransaction { transactionRealm ->
                transactionRealm.where(RCSession::class.java)
                    .equalTo(RealmKeys.LITPRO_SYNC_ID, syncID)
                    .findFirst()
                    ?.deleteFromRealm()
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error deleting session by syncId: $syncID")
            Result.failure(e)
        }
    }

    /**
     * toList copies the results into a plain list, but its elements remain managed objects tied to
     * the open Realm.
     */
    fun getAllSessions(): List<RCSession>? {
        return realm?.let { realm ->
            realm.where(RCSession::class.java).findAll()?.toList()
        }
    }

    fun getSessionByLitproSyncId(id: String): RCSession? {
        // An empty id is rejected before querying, so sessions stored with an empty litproSyncId
        // are never matched here.
        if (id.isEmpty()) {
            Timber.tag(TAG).w("getByLitproSyncId: ID is empty")
            return null
        }

        return realm?.let { realm ->
            realm.where(RCSession::class.java)
                .equalTo(RealmKeys.LITPRO_SYNC_ID, id).findFirst().also {
                    if (it == null) {
                        Timber.tag(TAG).w("getByLitproSyncId: No session found for id: $id")
                    }
                }
        } ?: run {
            Timber.tag(TAG).e("getByLitproSyncId: Realm instance is null")
            null
        }
    }

    /**
     * Uses the same stamp-and-subset matching as the private filename lookup, but outside a
     * transaction and with the caller's list.
     */
    fun getSessionByFilenames(filenames: List<String>): RCSession? {
        Timber.tag(TAG).d("trying to get realm object via filenames: $filenames")

        return realm?.let { realm ->
            val sessionStamp = filenames.firstOrNull()?.let { RidingCoachUtils.extractSessionStamp(it) }
            if (sessionStamp != null) {
                // This return leaves the whole method from inside let, so the not-found log below
                // runs only when no stamp could be extracted.
                return realm.where(RCSession::class.java)
                    .beginGroup()
                    .contains(RealmKeys.FILENAMES, sessionStamp)
                    .endGroup().findAll().find { find ->
                        find.filenames.containsAll(filenames) ||
                            filenames.containsAll(find.filenames)
                    }
            }
            Timber.tag(TAG).d("couldn't find realm object via filenames: $filenames")
            null
        }
    }

    /**
     * Returns the managed record now holding the session, either the existing one updated in place
     * or the new copy; null when no Realm is open.
     */
    fun insertSession(rcSession: RCSession): RCSession? {
        Timber.tag(TAG).d("insert session in realm: ${rcSession._id}")

        return realm?.let { realm ->
            lateinit var savedRcSession: RCSession

            realm.executeTransaction { transactionRealm ->
                val existingSession = findExistingSession(transactionRealm, rcSession)

                savedRcSession = if (existingSession != null) {
                    Timber.tag(TAG).d("found already existing session in realm: ${existingSession._id}")
                    copySessionFields(existingSession, rcSession)
                    existingSession
                } else {
                    // The returned copy is the managed object; the passed-in rcSession itself
                    // stays unmanaged.
                    transactionRealm.copyToRealm(rcSession)
                }
            }
            Timber.tag(TAG).d("return session from realm: ${savedRcSession._id}")
            savedRcSession
        }
    }
}
