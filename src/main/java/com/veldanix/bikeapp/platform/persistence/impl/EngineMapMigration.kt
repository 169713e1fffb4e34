/*
 * Two Realm migration steps that each add a new class to the schema of a DynamicRealm and fill it
 * from lists kept inside "GarageEntry" objects. Each function first creates the class with its
 * fields and only then creates objects of it, because createObject needs the class to exist in the
 * schema. The history step copies "engineMapHistoryEntries" and tags each copy with the id of its
 * owning garage entry. The engine map step copies "engineMaps", keeps each map's own id and adds
 * an engine style derived from its track type and condition. Neither function changes or removes
 * the GarageEntry objects or their lists.
 */
package com.veldanix.bikeapp.platform.persistence.impl

import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.repo.realm.RealmKeys
import com.veldanix.bikeapp.util.intToTrackCondition
import com.veldanix.bikeapp.util.intToTrackType
import com.veldanix.bikeapp.util.profileTypeToInt
import com.veldanix.bikeapp.util.trackProfileLookup
import com.veldanix.mob.services.ust.params.ProfileType
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

/**
 * Creates the "EngineMapV2HistoryEntry" schema, where "garageEntryId" links an entry to its garage entry, and
 * copies the entries listed in each garage entry's "engineMapHistoryEntries" into new
 * "EngineMapV2HistoryEntry" objects. Nothing is copied without a user profile that has a customer id.
 */
fun migrateEngineMapHistory(realm: DynamicRealm) {
    // Every field except the primary key is marked REQUIRED, so each one must receive a value from
    // the copy loop below. The list and order of fields here must match the setters used there.
    realm.schema.create("EngineMapV2HistoryEntry")
        .addField("_id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("garageEntryId", String::class.java, FieldAttribute.REQUIRED)
        .addField("engineMapName", String::class.java, FieldAttribute.REQUIRED)
        .addField("deviceId", String::class.java, FieldAttribute.REQUIRED)
        .addField("trackType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("trackCondition", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("engineBrakePos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("throttleResponsePos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("tractionControlPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("launchControlPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear2Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear3Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear4Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear5Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("isFactoryDefault", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("uploadedTs", Date::class.java, FieldAttribute.REQUIRED)
    // Only the first UserProfile found is read. If there is none, or its customerId is null, the
    // whole copy is skipped and the new class is left empty.
    realm.where(UserProfile::class.java.simpleName).findFirst()?.get<String>("customerId")?.let { customerId ->
        realm.where("GarageEntry").findAll()?.forEach { garageEntry ->
            garageEntry.getList("engineMapHistoryEntries").forEach {
                // The primary key comes from RealmKeys.generateId with the customer id, so the ids
                // of the old history entries are not carried over. This is unlike
                // migrateEngineMapV2, which reuses the old ids.
                val newEntry = realm.createObject("EngineMapV2HistoryEntry", RealmKeys.generateId(customerId))
                // The owning garage entry's id is stored on each copy, so the entry can be found
                // without the list it came from.
                newEntry.setString("garageEntryId", garageEntry.getString("_id"))
                newEntry.setString("engineMapName", it.getString("engineMapName"))
                newEntry.setString("deviceId", it.getString("deviceId"))
                newEntry.setInt("trackType", it.getInt("trackType"))
                newEntry.setInt("trackCondition", it.getInt("trackCondition"))
                newEntry.setInt("engineBrakePos", it.getInt("engineBrakePos"))
                newEntry.setInt("throttleResponsePos", it.getInt("throttleResponsePos"))
                newEntry.setInt("tractionControlPos", it.getInt("tractionControlPos"))
                newEntry.setInt("launchControlPos", it.getInt("launchControlPos"))
                newEntry.setInt("quickShiftPos", it.getInt("quickShiftPos"))
                newEntry.setInt("quickShiftGear2Pos", it.getInt("quickShiftGear2Pos"))
                newEntry.setInt("quickShiftGear3Pos", it.getInt("quickShiftGear3Pos"))
                newEntry.setInt("quickShiftGear4Pos", it.getInt("quickShiftGear4Pos"))
                newEntry.setInt("quickShiftGear5Pos", it.getInt("quickShiftGear5Pos"))
                newEntry.setBoolean("isFactoryDefault", it.getBoolean("isFactoryDefault"))
                // The date is copied as it is into a field that the schema above marks REQUIRED.
                newEntry.setDate("uploadedTs", it.getDate("uploadedTs"))
            }
        }
    }
}

/**
 * Creates the "EngineMapV2" schema and copies every engine map listed in each garage entry's "engineMaps" into it.
 *
 * The engine style of each copy is looked up from the map's track type and track condition in
 * [trackProfileLookup].
 */
fun migrateEngineMapV2(realm: DynamicRealm) {
    // All fields but uploadedTs are REQUIRED. uploadedTs is added without attributes, so it is the
    // only one here that may stay null.
    realm.schema.create("EngineMapV2")
        .addField("_id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("garageId", String::class.java, FieldAttribute.REQUIRED)
        .addField("name", String::class.java, FieldAttribute.REQUIRED)
        .addField("mappingMode", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("engineStyle", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("trackType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("trackCondition", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("engineBrakePos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("throttleResponsePos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("tractionControlPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("launchControlPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftPos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear2Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear3Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear4Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("quickShiftGear5Pos", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        .addField("notes", String::class.java, FieldAttribute.REQUIRED)
        .addField("modifiedTs", Date::class.java, FieldAttribute.REQUIRED)
        .addField("uploadedTs", Date::class.java)
        .addField("deviceId", String::class.java, FieldAttribute.REQUIRED)

    // GarageEntry objects with an empty "engineMaps" list produce no EngineMapV2 objects. The old
    // engine map objects remain where they are.
    realm.where("GarageEntry").findAll()?.forEach { garageEntry ->
        garageEntry.getList("engineMaps").forEach { engineMap ->
            val newEngineMap = realm.createObject("EngineMapV2", engineMap.getString("_id"))
            // The id of the owning garage entry becomes the link from the copy back to that entry.
            newEngineMap.setString("garageId", garageEntry.getString("_id"))
            newEngineMap.setString("name", engineMap.getString("name"))
            newEngineMap.setInt("mappingMode", engineMap.getInt("mappingMode"))
            // The raw ints are kept so they can be stored unchanged below. They are converted with
            // intToTrackType and intToTrackCondition only to build the lookup key.
            val trackType = engineMap.getInt("trackType")
            val trackCondition = engineMap.getInt("trackCondition")
            // The style lookup will default to "SMOOTH".
            val engineStyle =
                trackProfileLookup.getOrDefault(
                    Pair(intToTrackType(trackType), intToTrackCondition(trackCondition)),
                    ProfileType.SMOOTH,
                )
            // The looked-up ProfileType is stored as an int. A map whose track type and condition
            // pair is not a key in trackProfileLookup is stored with the int for
            // ProfileType.SMOOTH.
            newEngineMap.setInt("engineStyle", engineStyle.profileTypeToInt())
            // The track type and condition are written back as the original ints, not as the
            // converted values used for the lookup.
            newEngineMap.setInt("trackType", trackType)
            newEngineMap.setInt("trackCondition", trackCondition)
            newEngineMap.setInt("engineBrakePos", engineMap.getInt("engineBrakePos"))
            newEngineMap.setInt("throttleResponsePos", engineMap.getInt("throttleResponsePos"))
            newEngineMap.setInt("tractionControlPos", engineMap.getInt("tractionControlPos"))
            newEngineMap.setInt("launchControlPos", engineMap.getInt("launchControlPos"))
            newEngineMap.setInt("quickShiftPos", engineMap.getInt("quickShiftPos"))
            newEngineMap.setInt("quickShiftGear2Pos", engineMap.getInt("quickShiftGear2Pos"))
            newEngineMap.setInt("quickShiftGear3Pos", engineMap.getInt("quickShiftGear3Pos"))
            newEngineMap.setInt("quickShiftGear4Pos", engineMap.getInt("quickShiftGear4Pos"))
            newEngineMap.setInt("quickShiftGear5Pos", engineMap.getInt("quickShiftGear5Pos"))
            newEngineMap.setString("notes", engineMap.getString("notes"))
            // modifiedTs is REQUIRED in the new schema and is copied directly.
            newEngineMap.setDate("modifiedTs", engineMap.getDate("modifiedTs"))
            // Because uploadedTs is optional in EngineMapV2, a null source date is skipped and the
            // new object's field stays null.
            if (engineMap.getDate("uploadedTs") != null) newEngineMap.setDate("uploadedTs", engineMap.getDate("uploadedTs"))
            // deviceId is REQUIRED and is copied last. The order of these setters does not matter,
            // because every value comes from the same source object.
            newEngineMap.setString("deviceId", engineMap.getString("deviceId"))
        }
    }
}
