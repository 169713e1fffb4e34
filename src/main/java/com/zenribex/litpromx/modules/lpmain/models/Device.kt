/*
 * Parcelable device record whose equality and hash use only deviceUDID and owner, ignoring
 * nickname, access, username and deviceHRM.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class Device(
    open var deviceUDID: String,
    open var deviceHRM: String,
    open var deviceNickname: String,
    open var access: String?,
    open var username: String,
    open var owner: String,
) : Parcelable {
    /**
     * Fills deviceHRM, username and owner with blanks, so such devices sharing a UDID compare
     * equal.
     */
    constructor(deviceUDID: String, deviceNickname: String, access: String?) : this(
        deviceUDID, "", deviceNickname, access, "", ""
    )

    override fun describeContents(): Int {
        return 0
    } // end func describeContents

    override fun equals(other: Any?): Boolean {
        // Exact class match, so a subclass never equals a plain Device; null also returns false
        // here.
        if (javaClass != other?.javaClass) return false

        other as Device // smart cast

        if (deviceUDID != other.deviceUDID) return false
        if (owner != other.owner) return false

        return true
    } // end equality override

    override fun hashCode(): Int {
        var result = deviceUDID.hashCode()
        // Mixes the same two fields equals compares, keeping equal devices' hashes equal.
        result = 31 * result + owner.hashCode()
        return result
    } // end hashcode override

    override fun toString(): String {
        return "deviceUDID: $deviceUDID, owner: $owner, username: $username"
    }


} // end class Device
