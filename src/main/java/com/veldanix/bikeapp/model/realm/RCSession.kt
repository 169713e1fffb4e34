/*
 * Stores a riding session record in Realm, with its file names, missing file names, upload and
 * analysis flags, and an optional garage entry link. The setter sets one upload flag inside a
 * write transaction.
 */
package com.veldanix.bikeapp.model.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class RCSession(
    @PrimaryKey
    open var _id: String = UUID.randomUUID().toString(),
    open var litproSyncId: String = "",
    open var garageEntryId: String? = null,
    open var filenames: RealmList<String> = RealmList(),
    open var isUploadedToKTMBackend: Boolean = false,
    open var isUploadedToLitProBackend: Boolean = false,
    open var hasTrackConfig: Boolean = false,
    open var isAnalyzed: Boolean = false,
    open var missingFileNames: RealmList<String> = RealmList(),
) : RealmObject() {

    //SETTERS
    fun setKTMUploadState() {
        // Uses the Realm this object belongs to, so the object must be managed. Realm accepts
        // field writes only inside a transaction.
        this.realm.executeTransaction {
            this.isUploadedToKTMBackend = true
        }
    }


}
