/*
 * Upgrades an on-device Realm database's schema and stored data from whatever version it holds to
 * the version the app now expects. migrate copies oldVersion into a local counter and runs a chain
 * of if blocks, each handling exactly one version. Each block edits the schema through
 * DynamicRealm's schema API, sometimes rewrites or deletes existing rows, and then bumps the
 * counter so the next block runs in the same call. Object types are addressed by string names,
 * some taken from a model class's simpleName. The version-3 step also reads one shared-preferences
 * entry through MainApplication.context.
 */
package com.veldanix.bikeapp.platform.persistence.impl

import android.content.Context
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.SuspensionSag
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.ui.MainApplication
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmMigration
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Realm calls this when the stored schema version is lower than the configured one; the class
 * keeps no state, so all work happens inside migrate.
 */
class BikeAppRealmMigration : RealmMigration {

    /**
     * Works on a DynamicRealm, so objects are read and written by string field names, not through
     * typed model classes. Example: oldVersion 25 with newVersion 28 runs the blocks for 25, 26
     * and 27 in order and then passes the final check.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // Local counter compared by every block and incremented at its end, so one call applies
        // all consecutive steps from oldVersion upward.
        var version = oldVersion

        if (version == 0L) {
            // The 0 to 1 step only creates two new types; REQUIRED makes those String fields
            // non-nullable, and "_id" is the primary key of both.
            schema.create("TrackLogBucket")
                .addField("_id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("deviceId", String::class.java, FieldAttribute.REQUIRED)
                .addField("notes", String::class.java, FieldAttribute.REQUIRED)
                .addField("startTs", Date::class.java)
                .addField("endTs", Date::class.java)
                .addField("bucket", ByteArray::class.java)
            // uploadedTs is required, so every history entry must carry a date.
            schema.create("EngineMapHistoryEntry")
                .addField("_id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("deviceId", String::class.java, FieldAttribute.REQUIRED)
                .addField("trackType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("trackCondition", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("engineBrakePos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("throttleResponsePos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("tractionControlPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("launchControlPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("isFactoryDefault", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("uploadedTs", Date::class.java, FieldAttribute.REQUIRED)

            // Advancing here lets the version-1 block run in this same call; a block that did not
            // increment would stop the chain and end in the exception at the bottom.
            version++
        }
        if (version == 1L) {
            // The new deviceId is required, so existing EngineMap rows receive Realm's default
            // value for it until the loop below sets it or deletes the row.
            val engineMapSchema = schema.get("EngineMap")
            engineMapSchema?.addField("deviceId", String::class.java, FieldAttribute.REQUIRED)

            // Copy the deviceId of the referenced garage entry, or delete engine maps without one
            val engineMaps = realm.where("EngineMap")?.findAll()
            // For each engine map, its garageId is looked up as a GarageEntry _id; a missing entry
            // and a null or empty deviceId lead to the same result, deletion.
            engineMaps?.forEach { engineMap ->
                    val garageEntryId = engineMap.get("garageId") as String
                    val garageEntry =
                        realm.where(GarageEntry::class.java.simpleName).equalTo("_id", garageEntryId)
                            .findFirst()
                    // The ?. yields null when no garage entry matched, which sends the map to the
                    // delete branch.
                    val deviceId = garageEntry?.get("deviceId") as String?
                    if (deviceId.isNullOrEmpty()) {
                        // there is no garageEntry with a deviceId for this garageId in the Realm database
                        engineMap.deleteFromRealm()
                    } else {
                        // there is a garageEntry, copy deviceId to the new deviceId field
                        engineMap.setString("deviceId", deviceId)
                        // Once deviceId is copied, garageId is blanked, so from here on the map is
                        // tied to its bike through deviceId.
                        engineMap.setString("garageId", "")
                    }
                }

            version++
        }
        if (version == 2L) {
            // The 2 to 3 step widens GarageEntry and makes name nullable;
            // deliveryCertificateNumber starts here as a required int and is reshaped later, made
            // nullable at 22 and turned into a nullable double at 25.
            schema.get("GarageEntry")
                ?.addField("bikeId", String::class.java)
                ?.addField("vin", String::class.java)
                ?.addField("deliveryCertificateNumber", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                ?.addField("existing", Boolean::class.javaPrimitiveType)
                ?.addField("isFavorite", Boolean::class.javaPrimitiveType)
                ?.addField("isDefault", Boolean::class.javaPrimitiveType)
                ?.addField("isReallyConnected", Boolean::class.javaPrimitiveType)
                ?.addField("updatedAt", Date::class.java)
                ?.setNullable("name", true)
            // UserProfile gains token and garage fields; existing profiles get default values for
            // them.
            schema.get("UserProfile")
                ?.addField("accessToken", String::class.java)
                ?.addField("tokenExpiration", Date::class.java)
                ?.addField("garageId", String::class.java)
            // BikeModelData is keyed by a required articleId; nested descriptions such as
            // ustProfiles, sag and suspension are kept as plain strings, and ustProfiles is
            // rewritten as JSON in the version-5 step.
            schema.create("BikeModelData")
                ?.addField("articleId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                ?.addField("modelYear", Int::class.javaPrimitiveType)
                ?.addField("image", String::class.java)
                ?.addField("brandId", String::class.java)
                ?.addField("segment", String::class.java)
                ?.addField("colour", String::class.java)
                ?.addField("spec", String::class.java)
                ?.addField("articleName", String::class.java)
                ?.addField("displacement", Double::class.javaPrimitiveType)
                ?.addField("navigationAvailable", Boolean::class.javaPrimitiveType)
                ?.addField("nav", String::class.java)
                ?.addField("wifiConfigServiceAvailable", Boolean::class.javaPrimitiveType)
                ?.addField("bluetoothDeviceName", String::class.java)
                ?.addField("baseServiceAvailable", Boolean::class.javaPrimitiveType)
                ?.addField("userSettingsAvailable", Boolean::class.javaPrimitiveType)
                ?.addField("creationTs", Date::class.java, FieldAttribute.REQUIRED)
                ?.addField("createdAt", String::class.java)
                ?.addField("updatedAt", String::class.java)
                ?.addField("ustProfiles", String::class.java)
                ?.addField("motorType", String::class.java)
                ?.addField("suspension", String::class.java)
                ?.addField("suspensionId", String::class.java)
                ?.addField("suspensionRecommendationAvailable", Boolean::class.javaPrimitiveType)
                ?.addField("sag", String::class.java)
                ?.addField("sagId", String::class.java)
            // garageEntryId is required; the loop below fills it for existing rows.
            schema.get("SuspensionSag")
                ?.addField("updatedAt", Date::class.java)
                ?.addField("garageEntryId", String::class.java, FieldAttribute.REQUIRED)

            // Copy the value of SuspensionSag's primary key to the garage entry reference
            realm.where(SuspensionSag::class.java.simpleName).findAll().forEach {
                // Each SuspensionSag gets its own primary key as its garage entry id, so
                // afterwards both fields hold the same value in every existing row.
                it["garageEntryId"] = it["_id"] as String
            }

            version++
        }
        if (version == 3L) {
            // The 3 to 4 step turns engine maps, history entries and last-uploaded records from
            // standalone rows matched by deviceId into objects owned by GarageEntry. The order is:
            // add link fields, fill the links, delete unlinked rows, then mark the types embedded,
            // because an embedded object must have exactly one parent.
            schema.get("GarageEntry")?.let {
                it.addRealmListField("engineMaps", schema.get("EngineMap"))
                    ?.addRealmObjectField("engineMapLastUploaded", schema.get(EngineMapLastUploaded::class.java.simpleName))
                    ?.addRealmListField("engineMapHistoryEntries", schema.get("EngineMapHistoryEntry"))
            }
            
            // Only the first UserProfile is read; its customerId builds the last-uploaded key.
            // Example: customerId "C1" and deviceId "D7" give "C1-D7"; with no profile the
            // template produces "null-D7".
            val customerId = realm.where(UserProfile::class.java.simpleName).findFirst()?.get("customerId") as String?

            val allGarageEntries = realm.where(GarageEntry::class.java.simpleName)?.findAll()
            // These lists record every object already given to some garage entry; they stop an
            // object from getting a second parent and later decide which objects are deleted.
            val allEngineMapsInsideGarageEntries = arrayListOf<DynamicRealmObject>()
            val allEngineMapHistoryEntrysInsideGarageEntries = arrayListOf<DynamicRealmObject>()
            val allLastUploadedsInsideGarageEntries = arrayListOf<DynamicRealmObject>()

            // Entries with a null deviceId are skipped, so they get no engine maps, history
            // entries or last-uploaded link.
            allGarageEntries?.forEach { 
                (it["deviceId"] as String?)?.let { deviceId ->
                    val allEngineMapsWhichHaveTheSameDeviceIdAsGarageEntry = realm.where("EngineMap")
                        .equalTo("deviceId", deviceId)
                        .findAll()
                    // Reads deviceId again from the entry instead of using the let value; both are
                    // the same non-null string here.
                    val allEngineMapHistoryEntrysHaveTheSameDeviceIdAsGarageEntry = realm.where("EngineMapHistoryEntry")
                        .equalTo("deviceId", it["deviceId"] as String)
                        .findAll()
                    
                    // Unmanaged lists collect this entry's children before they are assigned to
                    // its managed fields.
                    val engineMaps = RealmList<DynamicRealmObject>()
                    val engineMapHistoryEntrys = RealmList<DynamicRealmObject>()
                    val lastUploaded = realm.where(EngineMapLastUploaded::class.java.simpleName)
                        ?.equalTo("_id", "$customerId-$deviceId")?.findFirst()
                    
                    // When several garage entries share a deviceId, only the first one processed
                    // gets the matching maps. Example: entries A and B both with "D1" and maps M1,
                    // M2 give A [M1, M2] and B an empty list; history entries follow the same
                    // rule.
                    allEngineMapsWhichHaveTheSameDeviceIdAsGarageEntry
                            .forEach { engineMap ->
                                if (!allEngineMapsInsideGarageEntries.contains(engineMap)) {
                                    engineMaps.add(engineMap)
                                    allEngineMapsInsideGarageEntries.add(engineMap)
                                }
                            }
                    allEngineMapHistoryEntrysHaveTheSameDeviceIdAsGarageEntry
                            .forEach { engineMapHistoryEntry ->
                                if (!allEngineMapHistoryEntrysInsideGarageEntries.contains(engineMapHistoryEntry)) {
                                    engineMapHistoryEntrys.add(engineMapHistoryEntry)
                                    allEngineMapHistoryEntrysInsideGarageEntries.add(engineMapHistoryEntry)
                                }
                            }

                    // Assignment replaces the whole list field of this entry.
                    it["engineMaps"] = engineMaps
                    it["engineMapHistoryEntries"] = engineMapHistoryEntrys
                    // A last-uploaded record is likewise linked to at most one garage entry, the
                    // first whose key matches.
                    if (lastUploaded != null && !allLastUploadedsInsideGarageEntries.contains(lastUploaded)) {
                        it["engineMapLastUploaded"] = lastUploaded
                        allLastUploadedsInsideGarageEntries.add(lastUploaded)
                    }
                }
            }

            // Delete engine maps, history entries and last uploaded infos that no garage entry references before they become embedded
            val allEngineMaps = realm.where("EngineMap")?.findAll()
            // Rows to delete are gathered in a separate list and removed afterwards, not while
            // iterating the live results.
            allEngineMaps?.let { engineMaps ->
                val engineMapsForDeletion = arrayListOf<DynamicRealmObject>()
                engineMaps.forEach {
                    if (allEngineMapsInsideGarageEntries.contains(it).not()) {
                        engineMapsForDeletion.add(it)
                    }
                }
                // After this, every remaining EngineMap sits in exactly one garage entry's list,
                // which the embedding at the end of this step needs.
                engineMapsForDeletion.forEach { it.deleteFromRealm() }
            }

            // Same filter for history entries: anything not placed in some garage entry's list is
            // removed.
            val allEngineMapHistories =
                realm.where("EngineMapHistoryEntry")?.findAll()
            allEngineMapHistories?.let { engineMapHistoryEntries ->
                val engineMapHistoryEntriesForDeletion = arrayListOf<DynamicRealmObject>()
                engineMapHistoryEntries.forEach {
                    if (allEngineMapHistoryEntrysInsideGarageEntries.contains(it).not()) {
                        engineMapHistoryEntriesForDeletion.add(it)
                    }
                }
                engineMapHistoryEntriesForDeletion.forEach { it.deleteFromRealm() }
            }

            // Same filter for last-uploaded rows; those whose id matched no garage entry are
            // deleted.
            val allLastUploadeds = realm.where(EngineMapLastUploaded::class.java.simpleName)?.findAll()
            allLastUploadeds?.let { engineMapLastUploadeds ->
                val engineMapLastUploadedsForDeletion = arrayListOf<DynamicRealmObject>()
                engineMapLastUploadeds.forEach {
                    if (allLastUploadedsInsideGarageEntries.contains(it).not()) {
                        engineMapLastUploadedsForDeletion.add(it)
                    }
                }
                engineMapLastUploadedsForDeletion.forEach { it.deleteFromRealm() }
            }

            // Embedded types cannot have a primary key, so it is removed before setEmbedded for
            // each of the three types.
            schema.get("EngineMap")?.removePrimaryKey()?.setEmbedded(true)
            schema.get("EngineMapHistoryEntry")?.removePrimaryKey()?.setEmbedded(true)
            schema.get(EngineMapLastUploaded::class.java.simpleName)?.removePrimaryKey()?.setEmbedded(true)

            schema.get("UserProfile")?.addField("preferredDealer", String::class.java)
            // With the key gone, _id is dropped; engineMapName is added as required, so existing
            // history entries get Realm's default value for it.
            schema.get("EngineMapHistoryEntry")
                ?.removeField("_id")
                ?.addField("engineMapName", String::class.java, FieldAttribute.REQUIRED)
            // The owning GarageEntry now identifies this object, so its _id is no longer kept.
            schema.get(EngineMapLastUploaded::class.java.simpleName)?.removeField("_id")

            // Moves a preferred dealer kept in shared preferences into the new UserProfile field;
            // a stored empty value, or an absent one (default ""), becomes null through ifEmpty,
            // and then nothing is written.
            val newSharedPrefPreferredDealerValue: String? =
                MainApplication.context.getSharedPreferences(
                    "preferredDealerKey", Context.MODE_PRIVATE
                ).getString(
                    "preferredDealer", ""
                )?.ifEmpty { null }

            if (newSharedPrefPreferredDealerValue != null) {
                // Only the first UserProfile receives the value; with no profile it is not stored
                // anywhere in Realm.
                val userProfile = realm.where(UserProfile::class.java.simpleName).findFirst()
                userProfile?.setString(
                    "preferredDealer", newSharedPrefPreferredDealerValue
                )
            }

            version++
        }
        if (version == 4L) {
            // Steps 4 through 24 mostly add, drop or relax fields; apart from the version-5 JSON
            // rewrite they leave row data alone.
            schema.get("GarageEntry")
                ?.addField("roadSideAssistanceType", String::class.java)
                ?.addField("roadsideAssistanceServiceEndDate", String::class.java)
                ?.addField("roadsideAssistanceCountryCode", String::class.java)
            schema.get("BikeModelData")
                ?.addField("trackLoggingAvailable", Boolean::class.javaPrimitiveType)

            version++
        }
        if (version == 5L) {
            schema.get("GarageEntry")
                ?.addField("ownersManualAvailable", Boolean::class.javaPrimitiveType)

            // The 5 to 6 step rewrites the stored ustProfiles JSON of every BikeModelData row.
            val allBikeModelsData = realm.where("BikeModelData").findAll()
            allBikeModelsData.forEach {
                // A null field is mapped to the text "null", so the next check treats a null
                // field, the literal "null" and an empty string alike and leaves those rows
                // unchanged.
                val bigBrainProfilesJsonObjectString = if (it.isNull("ustProfiles")) "null" else it.getString("ustProfiles")
                if (bigBrainProfilesJsonObjectString == "null" || bigBrainProfilesJsonObjectString.isEmpty())
                    return@forEach
                // JSONObject throws on malformed text, and getJSONObject throws when any of the
                // three profile keys is missing, so such a row makes the migration fail.
                val migrationJsonObject = JSONObject(bigBrainProfilesJsonObjectString)

                // Wrap each profile's "fcParamsAdjustPoints" array in an outer array
                migrationJsonObject.getJSONObject("smoothProfile").nestFcParamsAdjustPoints()
                migrationJsonObject.getJSONObject("standardProfile").nestFcParamsAdjustPoints()
                migrationJsonObject.getJSONObject("strongProfile").nestFcParamsAdjustPoints()

                // Writes the reshaped JSON back into the same field.
                it.setString("ustProfiles", migrationJsonObject.toString())
            }

            version++
        }
        if (version == 6L) {
            schema.get("GarageEntry")
                ?.addField("customImageUrl", String::class.java)
            schema.get("BikeModelData")
                ?.addField("navigationBasic", String::class.java)

            version++
        }
        if (version == 7L) {
            // CuoData is created as a normal type, linked from GarageEntry, and only then marked
            // embedded; it has no rows yet, so no object lacks a parent.
            schema.create("CuoData")
                .addField("fwVersion", String::class.java)
                .addField("hwVersion", String::class.java)
                .addField("dmc", String::class.java)
                .addField("updatedAt", Date::class.java)
                .addField("createdAt", Date::class.java)

            schema.get("GarageEntry")
                ?.addField("hasCuo", Boolean::class.javaPrimitiveType)
                ?.addRealmObjectField("cuoData", schema.get("CuoData")!!)

            schema.get("CuoData")
                ?.setEmbedded(true)

            version++
        }
        if (version == 8L) {
            schema.get("BikeModelData")
                ?.addField("quickShifterAvailable", Boolean::class.javaPrimitiveType)

            version++
        }
        if (version == 9L) {
            // Quick-shift positions are non-null ints, so existing engine maps and history entries
            // get Realm's default int value.
            schema.get("EngineMap")
                ?.addField("quickShiftPos", Int::class.javaPrimitiveType)
                ?.addField("quickShiftGear2Pos", Int::class.javaPrimitiveType)
                ?.addField("quickShiftGear3Pos", Int::class.javaPrimitiveType)
                ?.addField("quickShiftGear4Pos", Int::class.javaPrimitiveType)

            schema.get("EngineMapHistoryEntry")
                ?.addField("quickShiftPos", Int::class.javaPrimitiveType)
                ?.addField("quickShiftGear2Pos", Int::class.javaPrimitiveType)
                ?.addField("quickShiftGear3Pos", Int::class.javaPrimitiveType)
                ?.addField("quickShiftGear4Pos", Int::class.javaPrimitiveType)

            version++
        }
        if (version == 10L) {
            schema.get("GarageEntry")
                ?.addField("firmwareUpdateAvailable", Boolean::class.javaPrimitiveType)

            version++
        }
        if (version == 11L) {
            // RCSession starts with litproSyncId as a nullable string primary key; step 20 makes
            // it required and step 27 replaces it with _id. filenames is a list of primitive
            // strings.
            schema.create("RCSession")
                ?.addField("litproSyncId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("ktmSyncId", String::class.java)
                ?.addField("garageEntryId", String::class.java)
                ?.addField("deviceIEEE", String::class.java)
                ?.addField("deviceUDID", String::class.java)
                ?.addRealmListField("filenames", String::class.java)
                ?.addField("syncTime", Date::class.java, FieldAttribute.REQUIRED)
                ?.addField("isUploadedToKTMBackend", Boolean::class.javaPrimitiveType)
                ?.addField("isUploadedToLitProBackend", Boolean::class.javaPrimitiveType)
                ?.addField("hasTrackConfig", Boolean::class.javaPrimitiveType)
                ?.addField("isAnalyzed", Boolean::class.javaPrimitiveType)
                ?.addField("isProcessing", Boolean::class.javaPrimitiveType)

            version++
        }
        if (version == 12L) {
            schema.get("GarageEntry")?.addField("claimedHrm", String::class.java)

            version++
        }
        if (version == 13L) {
            // A primitive boolean field is non-null when added; setNullable right after makes it a
            // nullable column.
            schema.get("GarageEntry")?.addField("cuoHasGpsAntenna", Boolean::class.javaPrimitiveType)?.setNullable("cuoHasGpsAntenna", true)

            version++
        }
        if (version == 14L) {
            schema.get("UserProfile")?.addField("photoUrl", String::class.java)

            version++
        }
        if (version == 15L) {
            schema.get("GarageEntry")?.let {
                // Both new flags are non-null booleans that existing entries get with the default
                // value.
                it.addField("suspensionSensorActivated", Boolean::class.javaPrimitiveType)
                    ?.addField("cuoAutoLoggingActivated", Boolean::class.javaPrimitiveType)
            }

            version++
        }
        if (version == 16L) {
            schema.get("EngineMap")
                ?.addField("quickShiftGear5Pos", Int::class.javaPrimitiveType)

            schema.get("EngineMapHistoryEntry")
                ?.addField("quickShiftGear5Pos", Int::class.javaPrimitiveType)

            schema.get("BikeModelData")
                ?.addField("transmission", String::class.java)

            version++
        }
        if (version == 17L) {
            schema.get("GarageEntry")?.let {
                // connectivityUnit is required, so existing entries get a default value; hasCuo is
                // dropped without its contents being moved anywhere.
                it.addField("connectivityUnit", String::class.java, FieldAttribute.REQUIRED)
                    ?.removeField("hasCuo")
            }

            version++
        }
        if (version == 18L) {
            schema.get("UserProfile")?.addField("localProfilePhotoUrl", String::class.java)

            version++
        }
        if (version == 19L) {
            schema.get("GarageEntry")?.addField("lastConnected", Date::class.java)

            version++
        }
        if (version == 20L) {
            // The primary key becomes non-null, and five columns are removed together with their
            // data.
            schema.get("RCSession")?.setRequired("litproSyncId", true)
                ?.removeField("isProcessing")
                ?.removeField("deviceIEEE")
                ?.removeField("deviceUDID")
                ?.removeField("ktmSyncId")
                ?.removeField("syncTime")

            version++
        }
        if (version == 21L) {
            // A RealmSet holds distinct strings, so duplicates collapse.
            schema.get("BikeModelData")?.addRealmSetField("supportedConnectivityUnitsAsStrings", String::class.java)
            version++
        }
        if (version == 22L) {
            // Making the int nullable lets the version-25 step tell an unset number from a set
            // one.
            schema.get("GarageEntry")?.setNullable("deliveryCertificateNumber", true)
            version++
        }
        if (version == 23L) {
            schema.get("GarageEntry")?.addField("cuoManualAvailable", Boolean::class.javaPrimitiveType)
            version++
        }
        if (version == 24L) {
            schema.get("BikeModelData")?.addField("appEnabled", Boolean::class.javaPrimitiveType)
            version++
        }
        if (version == 25L) {
            // Realm cannot change a field's type in place, so the value is copied into a temporary
            // nullable double, the old field removed and temp renamed to the old name. Example:
            // 12345 becomes 12345.0, while 0 or null become null.
            schema.get("GarageEntry")
                ?.addField("temp", Double::class.javaPrimitiveType)
                ?.setNullable("temp", true)
                ?.transform { obj ->
                    val isNullCertificateNumber =
                        obj.isNull("deliveryCertificateNumber")
                    val value = obj.getInt("deliveryCertificateNumber")

                    // Zero is treated as no certificate number and stored as null.
                    if (isNullCertificateNumber || value == 0) { // ignore value = 0
                        obj.setNull("temp")
                    } else {
                        obj.setDouble("temp", value.toDouble())
                    }
                }
                ?.removeField("deliveryCertificateNumber")
                ?.renameField("temp", "deliveryCertificateNumber")
            version++
        }
        if (version == 26L) {
            // engine map migration
            migrateEngineMapV2(realm)
            // engineMaps is removed right after migrateEngineMapV2, so anything it reads from
            // those lists must be read inside that call.
            schema.get("GarageEntry")?.removeField("engineMaps")

            // engine maps history: add engine style field
            schema.get("EngineMapHistoryEntry")?.addField("engineStyle", Int::class.javaPrimitiveType)
            version++
        }
        if (version == 27L) {
            // The 27 to 28 step swaps RCSession's key: the old key is dropped, a required _id
            // added, each row still holding the empty default gets a random UUID, and only then is
            // _id made the primary key.
            schema.get("RCSession")?.removePrimaryKey()
                ?.addField("_id", String::class.java, FieldAttribute.REQUIRED)
                ?.addRealmListField("missingFileNames", String::class.java)

            realm.where("RCSession")
                .equalTo("_id", "")
                .findAll()
                .forEach {
                    // Random UUIDs give each row a distinct value, as addPrimaryKey requires.
                    it.setString("_id", UUID.randomUUID().toString())
                }

            // Adding the key before filling the ids would fail, since all existing rows would
            // share one value.
            schema.get("RCSession")?.addPrimaryKey("_id")
            version++
        }

        // Reached when newVersion lies beyond the last handled step or oldVersion is outside the
        // handled range, so opening the database fails with this exception instead of proceeding.
        if (version != newVersion) {
            throw RuntimeException("Migration is missing, please update migrations")
        }
    }

    /**
     * Holds the JSON helper used by the version-5 step.
     */
    companion object {

        /**
         * Replaces the array under "fcParamsAdjustPoints" with a one-element array that contains
         * it. Example: {"fcParamsAdjustPoints":[1,2]} becomes {"fcParamsAdjustPoints":[[1,2]]}.
         * getJSONArray throws when the key is missing or not an array; the JSONObject returned by
         * put is ignored by the callers.
         */
        private fun JSONObject.nestFcParamsAdjustPoints() = put(
            "fcParamsAdjustPoints", JSONArray(
                arrayOf(
                    getJSONArray("fcParamsAdjustPoints")
                )
            )
        )

    }
}
