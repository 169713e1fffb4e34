/*
 * Caches firmware images and their backend metadata in two private SharedPreferences stores, and
 * asks the backend whether a garage entry's firmware is outdated. storeFirmware writes both stores
 * under the same hardware#firmware key, and getCachedFirmware and getFirmwareMetadata read them
 * back through Gson. The metadata store alone decides which versions count as cached.
 * checkForFirmwareUpdate reports its outcome as a Result, and also as an (entry id, flag) event on
 * updateFlow when an update is found or the backend answers 404.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import com.google.gson.Gson
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.isVersionNewer
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery
import com.veldanix.mob.resolver.exceptions.ResolverException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds no cache in memory: every read and write goes straight to the two SharedPreferences files,
 * so all instances share one cache.
 */
@Suppress("RemoveRedundantQualifierName")
class CuoFirmwareService(
  private val platformLogger: AppLogger?,
  private val context: Context,
  private val userProfileRepository: UserProfileRepository,
  private val resolverRepository: BikeBackendApi,
) {
  private val tag: String = "[CuoFirmwareService]"
  /**
   * Has no replay, so only collectors already subscribed see an event. With subscribers, up to 10
   * events are buffered and then the oldest is dropped, so tryEmit never suspends or fails.
   */
  private var updateEvents = MutableSharedFlow<Pair<String, Boolean>>(
    extraBufferCapacity = 10,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  /**
   * Exposes the same flow under the read-only Flow type, so callers can collect but not emit.
   */
  var updateFlow: Flow<Pair<String, Boolean>> = updateEvents

  /**
   * Stores the firmware data and its metadata, keyed by hardware and firmware version.
   */
  fun storeFirmware(firmware: CheckForCuoFirmwareUpdateQuery.Data1, rawData: ByteArray): Result<Unit> {
    val hwVersion = firmware.hardwareVersion()
    val fwVersion = firmware.firmwareVersion()
    val key = buildCacheKey(hwVersion, fwVersion)
    platformLogger?.info("$tag caching firmware for hwVersion $hwVersion : fwVersion $fwVersion")

    // commit prevents the write from happening async,
    // so the result of the operation can be handled before continuing to metadata
    val stored = context.getSharedPreferences("cuoFirmwareStore", Context.MODE_PRIVATE)
      .edit()
      .putString(key, Gson().toJson(rawData))
      .commit()

    // The metadata write runs only after the bytes were committed. If the metadata write then
    // fails, the byte entry stays stored and the caller still gets a failure.
    if (!stored) {
      return Result.failure(Exception("Failed to store firmware data"))
    }

    val storedMetadata =
      context.getSharedPreferences("cuoFirmwareMetadataStore", Context.MODE_PRIVATE)
        .edit()
        .putString(
          key,
          Gson().toJson(firmware)
        ).commit()

    if (!storedMetadata) {
      return Result.failure(Exception("Failed to store firmware metadata"))
    }

    platformLogger?.info("$tag stored firmware and metadata successfully")
    return Result.success(Unit)
  }

  /**
   * Check the backend for firmware updates that match the passed GarageEntry.
   * If one is available, an update event is emitted for the entry.
   */
  @Suppress("ReturnCount")
  suspend fun checkForFirmwareUpdate(entry: GarageEntry): Result<CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate?> {
    platformLogger?.info("$tag checking for firmware updates in backend ...")

    val fetchTokenResult = userProfileRepository.fetchAuthResult()
    // A failed auth lookup ends the check before the backend is called, and no event is emitted.
    if (fetchTokenResult.isFailed) {
      return Result.failure(Exception("could not authenticate user"))
    }

    val token = fetchTokenResult.token!!
    val bikeId = entry.bikeId!!

    val res = resolverRepository.checkForCuoFirmwareUpdate(token, bikeId)
    return when {
      res is com.github.kittinunf.result.Result.Success -> {
        // A response without data is treated as no update and emits nothing.
        val data = res.value.data()
          ?: return Result.success(null)
        val localFwVersion = entry.cuoData?.fwVersion
        val backendFwVersion = data.firmwareVersion()
        // An update counts only if the backend version is strictly newer than the local one. For
        // example, local 1.2.0 with backend 1.3.0 passes, while backend 1.2.0 or a null backend
        // version returns success(null) without an event. With no local version, any returned data
        // counts as an update.
        if (localFwVersion != null && backendFwVersion?.isVersionNewer(localFwVersion) != true) {
          platformLogger?.warning("$tag backend reports update available but firmware is older than local (backend: $backendFwVersion, local: $localFwVersion)")
          return Result.success(null)
        }
        platformLogger?.info("$tag update available: $backendFwVersion")
        updateEvents.tryEmit(entry._id to true)
        Result.success(res.value)
      }

      res.component2() != null -> {
        val err = res.component2()!!.resolverError
        val msg = err.errorMsg + " (" + err.code + ")"
        platformLogger?.error("$tag checkForCuoFirmwareUpdate failed: $msg")
        // Only a 404 emits false to clear the flag; other error codes emit nothing. Both cases
        // return a failure wrapping the resolver error.
        if (err.code == 404) {
          // the backend is the source of truth, so no update is available
          if (entry.firmwareUpdateAvailable) {
            platformLogger?.warning("$tag garage entry has firmwareUpdateAvailable, but none was found")
          }
          updateEvents.tryEmit(entry._id to false)
        }
        Result.failure(ResolverException(err))
      }

      else -> {
        platformLogger?.error("$tag checkForCuoFirmwareUpdate failed but error callback was null")
        Result.failure(Exception("checkForCuoFirmwareUpdate failed but error callback was null"))
      }
    }
  }

  /**
   * deletes the firmware from cache that is passed in.
   */
  fun deleteCachedFirmware(fwVersion: String, hwVersion: String) {
    platformLogger?.info("$tag deleting cached firmware for fwVersion $fwVersion and hwVersion $hwVersion ...")
    val cacheKey = buildCacheKey(hwVersion, fwVersion)
    // Only the byte entry is removed; the metadata entry under the same key stays.
    // getCachedFirmware can then still pick this version as the newest and return null when its
    // bytes are missing.
    val isDeleted =
      context.getSharedPreferences("cuoFirmwareStore", Context.MODE_PRIVATE).edit()
        .remove(cacheKey).commit()
    platformLogger?.info("$tag remove from cuoFirmwareStore $isDeleted")
  }

  /**
   * this returns the newest (by version id) cached firmware for this hardware version,
   * if it is newer than the passed firmware version
   */
  fun getCachedFirmware(fwVersion: String, hwVersion: String): Pair<CheckForCuoFirmwareUpdateQuery.Data1, ByteArray>? {
    platformLogger?.info("$tag get cached firmware for fwVersion $fwVersion and hwVersion $hwVersion")
    val storedFirmwares = context.getSharedPreferences("cuoFirmwareStore", Context.MODE_PRIVATE)
    val storedFirmwareMetadata =
      context.getSharedPreferences("cuoFirmwareMetadataStore", Context.MODE_PRIVATE)

    // Logs every key in both stores, including keys for other hardware versions.
    platformLogger?.info("$tag stored firmwares: [${storedFirmwares.all.keys.joinToString(", ")}]")
    platformLogger?.info("$tag stored firmwareMetadata: [${storedFirmwareMetadata.all.keys.joinToString(", ")}]")

    // Versions are compared part by part (isVersionNewer), so 1.10.0 is older than 2.0; the keys
    // hold them without dots, so each version is read from its stored metadata.
    // determine the newest firmware version available
    val newestVersion = storedFirmwareMetadata.all.keys
      .asSequence()
      .map { key -> key.split("#") }
      .filter { it.size == 2 && it[0] == hwVersion }
      .mapNotNull { getFirmwareMetadata(it[1], hwVersion)?.firmwareVersion() }
      .reduceOrNull { newest, version -> if (version.isVersionNewer(newest)) version else newest }

    // it[1] holds the dotless version, which buildCacheKey maps to the same key, and the dotted
    // newestVersion maps back to it too. For example, hardware A with 1.2.0 and 1.10.0 cached and
    // 1.2.0 installed gives newest 1.10.0, loaded from key A#1100. A newest version equal to or
    // older than the installed one, or none for this hardware, yields null.
    return if (newestVersion != null && newestVersion.isVersionNewer(fwVersion)) {
      val key = buildVersionKey(hwVersion, newestVersion)
      // If either store lacks the key, the lookup ends with null rather than trying an older
      // cached version.
      val firmwareStr = storedFirmwares.getString(key, null) ?: return null
      val firmwareMetadataStr = storedFirmwareMetadata.getString(key, null) ?: return null
      // A Gson parse error on either string is logged and turned into null instead of being
      // thrown.
      try {
        val firmware = Gson().fromJson(firmwareStr, ByteArray::class.java)
        val firmwareMetadata = Gson()
          .fromJson(firmwareMetadataStr, CheckForCuoFirmwareUpdateQuery.Data1::class.java)
        firmwareMetadata to firmware
      } catch (e: Throwable) {
        platformLogger?.error("$tag getCachedFirmware failed: $e")
        null
      }
    } else {
      null
    }
  }

  /**
   * this returns the firmware metadata that is available for this hardware and firmware combination, if it exists
   */
  fun getFirmwareMetadata(fwVersion: String, hwVersion: String): CheckForCuoFirmwareUpdateQuery.Data1? {
    val key = buildCacheKey(hwVersion, fwVersion)
    val firmwareStore = context.getSharedPreferences("cuoFirmwareMetadataStore", Context.MODE_PRIVATE)
    val firmwareMetadataStr = firmwareStore.getString(key, null)
    return if (firmwareMetadataStr != null) {
      // Unparseable metadata is logged and reported as absent, the same as a missing key.
      try {
        val firmware = Gson().fromJson(firmwareMetadataStr, CheckForCuoFirmwareUpdateQuery.Data1::class.java)
        firmware
      } catch (e: Throwable) {
        platformLogger?.error("$tag getFirmwareMetadata failed: $e")
        null
      }
    } else {
      null
    }
  }

  /**
   * Yields the same key as buildCacheKey; it is used only for the newest-version lookup.
   */
  private fun buildVersionKey(hwVersion: String, newestVersion: String) =
    buildCacheKey(hwVersion, newestVersion)

  /**
   * Only dots are removed from the firmware version, so HW2 with 1.4.2 gives HW2#142. A null on
   * either side is written as the text null.
   */
  private fun buildCacheKey(hwVersion: String?, fwVersion: String?) =
    "$hwVersion#${fwVersion?.replace(".", "")}"
}
