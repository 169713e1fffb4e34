/*
 * Keeps the RealmManager for subclasses and exposes its currently open Realm, which may be null.
 */
package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import io.realm.Realm

open class BaseRealmRepository (
    private val realmDb: RealmManager,
) {

    fun getRealmDb(): RealmManager {
        return realmDb
    }

    val realm: Realm?
        get() = realmDb.getOpenRealm()
}
