package com.veldanix.bikeapp.repo.realm

import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import io.realm.RealmResults

class CcuDeviceRepository (
    realmDb: RealmManager,
    private val loginManager: LoginService,
) : BaseRealmRepository(realmDb) {

    // Device ids are stored prefixed with the current customer id
    private fun buildScopedId(deviceId: String): String {
        val customerId = loginManager.getUserProfile().customerId
        return "$customerId-$deviceId"
    }

    fun deleteDevice(deviceId: String) {
        realm?.executeTransaction {
            // Takes the unscoped id; getDevice adds the customer prefix before the lookup.
            getDevice(deviceId)?.deleteFromRealm()
        }
    }

    fun getAllDevices(): RealmResults<CcuDevice>? {
        return realm?.where(CcuDevice::class.java)?.findAll()
    }

    fun getDevice(deviceId: String): CcuDevice? {
        val scopedId = buildScopedId(deviceId)
        return realm?.where(CcuDevice::class.java)?.equalTo("_id", scopedId)?.findFirst()
    }

    fun saveDevice(ccuDevice: CcuDevice) {
        // Overwrites the caller's _id in place with the scoped form; an id already scoped
        // is kept as is. Customer "42" and device "abc" give "42-abc".
        val scopePrefix = buildScopedId("")
        if (!ccuDevice._id.startsWith(scopePrefix)) {
            ccuDevice._id = buildScopedId(ccuDevice._id)
        }
        realm?.executeTransaction {
            it.copyToRealmOrUpdate(ccuDevice)
        }
    }
}
