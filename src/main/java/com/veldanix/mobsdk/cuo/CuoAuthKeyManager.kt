/*
 * Stores authentication keys as JSON in encrypted shared preferences, one list per device address.
 * addKeys replaces or clears a device's list, and hasKeysRemaining counts entries whose used flag
 * is false. selectKey picks a random entry not marked used and writes the whole list back. Every
 * write uses commit, so it is synchronous and its result is checked.
 */
package com.veldanix.mobsdk.cuo

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.cuo.authentication.util.ApplicationKeys
import com.veldanix.mob.services.rpc.AuthenticationService
import kotlin.random.Random

class CuoAuthKeyManager(private val ctx : Context, private val logger : BaseLogger) : AuthenticationService.KeyManager {

    private var TAG = "[CuoAuthKeyManager]"

    /**
     * Returns null when nothing is stored for the address; otherwise parses the JSON list written
     * by addKeys or selectKey.
     */
    private fun getKeys(deviceAddress: String): List<ApplicationKeys>? {
        return getSharedPrefs()
            .getString(deviceAddress, null)
            ?.let {
                Gson().fromJson(it, object : TypeToken<List<ApplicationKeys>>() {}.type)
            }
    }

    /**
     * Builds the master key and encrypted preferences on every call; all reads and writes go to
     * the same "secureAuthKeys" file.
     */
    private fun getSharedPrefs(): SharedPreferences {
        val masterKey = MasterKey.Builder(ctx)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            ctx,
            "secureAuthKeys",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun addKeys(keys: List<ApplicationKeys>, deviceAddress: String) {
        // An empty list deletes the device's entry instead of storing an empty array, so getKeys
        // then returns null.
        if (keys.isEmpty()) {
            if (!getSharedPrefs().edit().remove(deviceAddress).commit()) {
                logger.error("$TAG removing keys FAILED")
                throw IllegalStateException("auth keys could not be removed")
            }
            logger.info("$TAG removing keys OK")
            return
        }

        // key material itself is not written to the log
        var message = "$TAG\n********* Generated App Application Keys *********"
        message += "\n** ${keys.size} key sets received\n"
        message += "**************************************\n"
        logger.debug(message)

        // Replaces any list already stored for this address rather than appending to it.
        if (!getSharedPrefs().edit().putString(deviceAddress, Gson().toJson(keys)).commit()) {
            logger.error("$TAG adding new keys FAILED")
            throw IllegalStateException("auth keys could not be saved")
        }
        logger.info("$TAG adding new keys OK")
    }

    override fun hasKeysRemaining(deviceAddress: String): Boolean {
        // An entry whose used flag is null counts as neither used nor left here.
        val notUsedKeysCount = getKeys(deviceAddress)?.count { it.used == false } ?: 0
        logger.info("$TAG for device $deviceAddress are $notUsedKeysCount keys left")
        return notUsedKeysCount > 0
    }

    override fun selectKey(deviceAddress: String): Pair<ApplicationKeys, Int>? {
        logger.info("$TAG checking for stored keys ... ")
        val keys = getKeys(deviceAddress) ?: return null

        // Past this check at least one entry has used not equal to true, so the retry loop below
        // ends.
        if (keys.all { it.used == true }) {
            logger.info("$TAG all keys used")
            return null
        }

        var keyIndex = Random.nextInt(0, keys.size)
        while (keys[keyIndex].used == true) {
            keyIndex = Random.nextInt(0, keys.size)
        }
        val key = keys[keyIndex].use()

        logger.debug("$TAG key $keyIndex selected")

        // Example: with three keys where 0 and 2 are used after selection, this logs [0, 2] (2)
        // and [1] (1).
        val usedKeys = keys.withIndex().filter { (it.value.used == true) }.map { it.index }
        val leftKeys = keys.withIndex().filter { (it.value.used == false) }.map { it.index }

        logger.debug("$TAG keys used: ${usedKeys.joinToString(", ", "[", "]")} (${usedKeys.size})")
        logger.debug("$TAG keys left: ${leftKeys.joinToString(", ", "[", "]")} (${leftKeys.size})")

        // The whole list is written back so any change use() made to the entry persists; on
        // failure null is returned rather than an exception.
        if (!getSharedPrefs().edit().putString(deviceAddress, Gson().toJson(keys)).commit()) {
            logger.error("$TAG updating authentication key usage status FAILED")
            return null
        }
        logger.info("$TAG updating authentication key usage status OK")

        return Pair(key, keyIndex)
    }
}
