/*
 * Decodes binary BCL ride logs into BKReading and BKReadingKTMExtension lists, using a JSON schema
 * chosen by the version in each packet and loaded from the app assets. Each packet holds two
 * skipped bytes, a version, then size-prefixed blocks of ID-tagged entries; loadSchema maps those
 * IDs to subject entries and datatype names to byte sizes, and decodeField/decodeFieldType read
 * the values. decodeBCLFiles builds complete samples, fills missing or invalid ECU values from the
 * previous sample, interpolates time gaps in 50 ms steps, and passes the lists to
 * BKOfflineIngester. syncIdForBCLFiles walks the same layout only to derive a sync ID and judge
 * whether enough riding was logged. The two readings lists are instance state that decodeBCLFiles
 * appends to and never clears.
 */
package com.zenribex.ktmsync.classes

import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.models.BKReadingKTMExtension
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.litpromx.modules.lpmain.util.SyncUtils
import com.zenribex.litpromx.modules.lpmain.util.advanced
import com.zenribex.litpromx.modules.lpmain.util.readDoubleValue
import com.zenribex.litpromx.modules.lpmain.util.readFloatValue
import com.zenribex.litpromx.modules.lpmain.util.readUInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt64Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt8Value
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.round
import kotlin.math.sqrt

/**
 * Decoding class for CUO BCL files.
 */
class CUODecoder {
    /**
     * The decoded BKReadings and BKReadingKTMExtensions.
     */
    var readings: MutableList<BKReading> = mutableListOf()
    /**
     * Index-aligned with readings: every add to readings in decodeBCLFiles is followed by an add
     * here, so position n in both lists describes one sample.
     */
    var readingsExt: MutableList<BKReadingKTMExtension> = mutableListOf()

    /**
     * Container for MasterJSON data.
     *
     */
    data class Schema(
        val version: String,
        val datatypes: List<Map<String, JsonElement>>,
        val subjects: List<Map<String, JsonElement>>,
        val codeIDs: Map<String, JsonElement>,
        val types: Map<String, Map<String, JsonElement>>
    )

    /**
     * Description of syncing status.
     */
    enum class SyncDataStatus(val description: String) {
        // Second half of the pair returned by syncIdForBCLFiles; only Good is returned together
        // with syncID, and every other status is returned with null.
        UnsupportedMasterJson("Unsupported master JSON format."),
        TooMuchData("No sync ID will be generated, data exceeds 400MB."),
        TooShortNoThrottle("No sync ID will be generated, unusable data (less than 180-seconds of ride time and less than 10% throttle)."),
        Good("Sync ID will be generated, more than 3 minutes of ride time OR 10% throttle exceeded."),
    }

    /**
     * [ByteBuffer] field decoder.
     *
     * @param buffer Binary data.
     * @param subject Subject data for [ByteBuffer] field.
     * @param schema Datatype entry from the MasterJSON file.
     * @return [Map] of decoded data.
     */
    private fun decodeField(
        buffer: ByteBuffer,
        subject: JsonObject,
        schema: Map<String, JsonElement>
    ): Map<String, Any> {
        // Collects one decoded value per element. The element count comes from the subject's
        // "size", each element's type from the subject's "type", and the datatype's "size" is used
        // only as the skip length for unknown types.
        val result = mutableListOf<Any>()

        // Process field's value(s).
        val fieldSize = subject["size"]?.jsonPrimitive?.int!!
        // fieldSize is an element count, not a byte count: a subject with size 3 and type T_FLOAT
        // reads three Floats, advancing the buffer 12 bytes.
        for (i in 0 until fieldSize) {
            val dType = subject["type"]?.jsonPrimitive?.content!!
            result.add(decodeFieldType(buffer, dType, schema["size"]?.jsonPrimitive?.int!!))
        }

        val fieldName = subject["name"]?.jsonPrimitive?.content!!

        // Renames schema names to the short keys used by decodeBCLFiles, keeping only the first
        // element except for Position and acceleration. UTCTime becomes "ts" as a signed Long, and
        // ele is scaled from metres to feet by 3.28084.
        return when (fieldName) {
            // Map field names to values.
            "speed" -> mapOf("speed" to result[0])

            "ECU_LOG_TRCMODE" -> mapOf("TCON" to result[0])
            "gearPosition" -> mapOf("GEARP" to result[0])
            "throttlePosition" -> mapOf("THM" to result[0])
            "waterTemperature" -> mapOf("TW" to result[0])
            "engineSpeed" -> mapOf("NE" to result[0])
            "ECU_LOG_MAPSWMODE" -> mapOf("MAP2ON" to result[0])
            "ECU_QUICKSHIFTER_LED" -> mapOf("QSON" to result[0])
            "heartRate" -> mapOf("BPM" to result[0])

            "UTCTime" -> mapOf("ts" to (result[0] as ULong).toLong())
            // Position holds latitude and longitude, and elevation only where the datapoint has a
            // third value (1.05's has two); without one, ele is 0.
            "Position" -> mapOf("lat" to result[0], "lon" to result[1], "ele" to ((result.getOrElse(2) { 0.0 } as Double) * 3.28084))
            "acceleration" -> {
                // These casts hold only if the schema gives acceleration the T_FLOAT type.
                val ax = result[0] as Float
                val ay = result[1] as Float
                val az = result[2] as Float
                // Euclidean magnitude of the three components, e.g. (3, 4, 0) gives 5.0.
                val amag = sqrt((ax * ax) + (ay * ay) + (az * az))

                mapOf("ax" to result[0], "ay" to result[1], "az" to result[2], "amag" to amag)
            }

            else -> mapOf(fieldName to result[0])
        }
    }

    /**
     * [ByteBuffer] field type decoder.
     *
     * @param buffer Binary data.
     * @param dataType Data type.
     * @param fieldSize Number of bytes to skip for unknown data types.
     * @return Field type value.
     */
    private fun decodeFieldType(buffer: ByteBuffer, dataType: String, fieldSize: Int): Any {
        // Each reader consumes its type's width from the buffer at the current position, in the
        // byte order the caller set (little-endian in both decode loops).
        return when (dataType) {
            "T_UINT8" -> buffer.readUInt8Value()
            "T_UINT16" -> buffer.readUInt16Value()
            "T_UINT32" -> buffer.readUInt32Value()
            "T_UINT64" -> buffer.readUInt64Value()
            "T_FLOAT" -> buffer.readFloatValue()
            "T_DOUBLE" -> buffer.readDoubleValue()
            else -> {
                // Unknown types are skipped by the datatype's byte size and decoded as Int 0, so
                // the following entries are still read at the right offset.
                buffer.advanced(fieldSize)
                0
            }
        }
    }

    /**
     * Load the MasterJSON file from the app assets.
     *
     * @param version BCL version.
     * @return Parsed [Schema], or an empty one with version "none" on error.
     */
    private fun loadSchema(version: String): Schema {
        // Any failure inside this block, such as a missing asset, malformed JSON, or a datapoint
        // without "datapoints" or "id", is caught and ends in the "none" schema below.
        try {
            // The asset name embeds the version string, e.g. version "1.05" opens
            // CUKTCUO_masterv1.05.json.
            val inps = LPSessionManager.appContext.assets.open("CUKTCUO_masterv${version}.json")
            val byteArray = inps.use { it.readBytes() }
            val jsonString = byteArray.toString(Charsets.UTF_8)

            // Parsed as a generic JsonObject, so only the keys read below need to exist. Extra
            // keys are ignored.
            val jsonObject = Json.decodeFromString<JsonObject>(jsonString)

            val jsonVersion = jsonObject["version"]?.jsonPrimitive?.contentOrNull
            val jsonDatatypes = jsonObject["datatypes"]?.jsonArray?.map { it.jsonObject.toMap() }
            val jsonSubjects = jsonObject["subjects"]?.jsonArray?.map { it.jsonObject.toMap() }

            // If "version", "datatypes" or "subjects" is missing, the code falls through to the
            // "none" schema.
            if (jsonVersion != null && jsonDatatypes != null && jsonSubjects != null) {
                Timber.d("KTMCCU:: MASTER JSON Version: $jsonVersion")

                // Keys take the form "ID<n>" so they match the key that the decode loops build
                // from each entry's two-byte ID. If two datapoints share an id, the later one
                // overwrites the earlier.
                val codeIDs = mutableMapOf<String, JsonElement>()
                jsonSubjects.forEach {
                    it["datapoints"]!!.jsonArray.forEach { e ->
                        val idKey = "ID${e.jsonObject["id"]!!.jsonPrimitive.int}"
                        codeIDs[idKey] = e
                    }
                }

                // Indexed by each datatype's "datatype" name, which subjects reference through
                // their "type". Later duplicates overwrite earlier ones.
                val types = mutableMapOf<String, Map<String, JsonElement>>()
                jsonDatatypes.forEach {
                    types[it["datatype"]!!.jsonPrimitive.content] = it
                }

                return Schema(jsonVersion, jsonDatatypes, jsonSubjects, codeIDs, types)
            }

            inps.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("ACME_CUO: loadSchema() handle error")
        }

        // "none" contains no dot, so it can never equal a string from readVersionString. Callers
        // treat it as a version mismatch.
        return Schema("none", emptyList(), emptyList(), emptyMap(), emptyMap())
    }

    /**
     * Read the BCL version.
     *
     * @param buffer Binary data.
     * @return Version as [String].
     */
    private fun readVersionString(buffer: ByteBuffer): String {
        // Two bytes of major version, then one byte of minor version, read in the buffer's
        // little-endian order.
        val major = buffer.readUInt16Value()
        val minor = buffer.readUInt8Value()

        // The minor version is zero-padded to two digits: major 1 and minor 5 give "1.05". Masking
        // keeps it in 0..255.
        return "$major.${String.format(Locale.US, "%02d", (minor.toInt() and 0xFF))}"
    }

    /**
     * Main processing routine for BCL files.
     *
     * @param ieee Device IEEE number (MAC address).
     * @param id Customer ID (KTM ID).
     * @param data The BCL data.
     */
    suspend fun decodeBCLFiles(id: String, ieee: String, data: List<ByteArray>) {
        // Resolves the device UDID from the customer ID and IEEE. It is stored in the session
        // before any decoding, so it stays set even if decoding later aborts.
        val ktmEmail = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(id)
        val deviceUDID = LPFrameworkUtils.deviceUDIDFromKTMCustomerEmail(ktmEmail, ieee)
        LPSessionManager.selectedDeviceUDID = deviceUDID

        /**
         * The fields decoded from the BCL; all other fields are skipped.
         */
        val ktmFieldList = listOf(
            "UTCTime",
            "Position",
            "speed",
            "acceleration",
            "gyro",
            "engineSpeed",
            "throttlePosition",
            "gearPosition",
            "waterTemperature",
            "heartRate",
            "ECU_LOG_TRCMODE",
            "ECU_LOG_MAPSWMODE",
            "ECU_QUICKSHIFTER_LED"
        )

        /**
         * The extended fields backfilled from the previous data point when missing.
         * If the TCON field is not available, the default value is 2; the others default to 0.
         */
        val ktmFieldListFinal =
            listOf("TCON", "MAP2ON", "QSON", "TW", "GEARP", "THM", "NE", "BPM")

        // Last completed sample, shared across all packets, so backfilling and gap filling carry
        // over packet boundaries. It is empty until the first sample completes.
        var previousDataPoint = mutableMapOf<String, Any>()

        // These counters end up in the syncDescriptor and the correction log below.
        var countGNSSGaps = 0
        var countGearGaps = 0
        var countGearErrors = 0

        data.forEach { packet ->
            val buffer = ByteBuffer.wrap(packet).asReadOnlyBuffer()
            // Every multi-byte value in the BCL layout is read little-endian.
            buffer.order(ByteOrder.LITTLE_ENDIAN)

            // Skip the two leading header bytes.
            buffer.advanced(2)

            // Read version.
            val version = readVersionString(buffer)
            // The schema is reloaded for every packet, so packets of different versions are each
            // decoded with their own asset.
            val schema = loadSchema(version)

            // Returning here ends the whole call before ingestion. Readings from earlier packets
            // stay in the instance lists but are not ingested by this call.
            if (version != schema.version) {
                Timber.d("KTMCCU:: WRONG VERSIONS... bcl version is $version and MasterJson version is ${schema.version}")
                return
            }

            // This map is recreated for each packet, so fields collected at the end of one packet
            // do not carry into the next.
            var currentDataPoint = mutableMapOf<String, Any>()

            // Process data.
            while (buffer.hasRemaining()) {
                // Read block size.
                val blockSize = buffer.readUInt16Value().toInt() and 0xFFFF
                // blockEnd counts from just after the two-byte size, so blockSize covers the
                // eight-byte header plus the entries.
                val blockEnd = buffer.position() + blockSize

                // The packet ends at the first block whose end reaches or passes the buffer limit.
                // That block is not decoded.
                if (blockEnd >= (buffer.position() + buffer.remaining())) {
                    break
                }

                // Skip the block's 64-bit header value.
                buffer.readUInt64Value()

                // Entries are read back to back until blockEnd. Each one is a two-byte ID followed
                // by its values.
                while (buffer.position() < blockEnd) {
                    // Read key.
                    val codeIDKey = "ID${buffer.readUInt16Value()}"
                    // If an ID is not in the schema, `!!` throws a NullPointerException. Nothing
                    // here catches it, so it leaves this function.
                    val subject = schema.codeIDs[codeIDKey]!!

                    // Read field value(s).
                    val subjectDataType = subject.jsonObject["type"]?.jsonPrimitive?.content!!
                    val typeSchema = schema.types[subjectDataType]

                    if (typeSchema != null) {
                        // Byte length of the entry's values: datatype size times element count,
                        // e.g. 4 × 3 = 12 for three T_FLOAT elements.
                        val valueSize =
                            typeSchema["size"]?.jsonPrimitive?.int!! *
                                    subject.jsonObject["size"]?.jsonPrimitive?.int!!
                        val subjectName = subject.jsonObject["name"]?.jsonPrimitive?.content!!

                        // Only names in ktmFieldList are decoded. Any other entry is skipped by
                        // valueSize, so the cursor stays on entry boundaries.
                        if (ktmFieldList.contains(subjectName)) {
                            currentDataPoint.putAll(decodeField(buffer, subject.jsonObject, typeSchema))
                        } else {
                            buffer.advanced(valueSize)
                        }
                    } else {
                        Timber.d("KTMCCU:: field type doesn't exist... probably the CUU firmware v2.5.04 bug!")
                        // An unknown datatype gives no size to skip by, so the cursor jumps to the
                        // end. This ends both loops and the rest of the packet.
                        buffer.position(buffer.capacity())
                    }

                    // A sample is complete once ts, lat, ax and speed are present. Fields can
                    // arrive in any order and across blocks, and the check runs after every entry.
                    if (currentDataPoint["ts"] != null &&
                        currentDataPoint["lat"] != null &&
                        currentDataPoint["ax"] != null &&
                        currentDataPoint["speed"] != null
                    ) {

                        // Determine if fields are missing and need backfilling.
                        ktmFieldListFinal.forEach { fieldName ->
                            if (currentDataPoint[fieldName] == null) {
                                // A missing field takes the previous sample's value. With no
                                // previous sample, TCON defaults to 2 and the others to 0. Only
                                // GEARP gaps are counted.
                                currentDataPoint[fieldName] =
                                    previousDataPoint[fieldName] ?: if (fieldName == "TCON") 2 else 0

                                if (fieldName == "GEARP") {
                                    countGearGaps++
                                }
                            }
                        }

                        // Replace invalid readings (max value or NaN) with the previous value.
                        if ((currentDataPoint["GEARP"] as? UByte ?: 0) == UByte.MAX_VALUE) {
                            // A raw maximum value (255 for UByte fields, 65535 for UShort fields)
                            // marks an invalid reading and is replaced by the previous sample's
                            // value. A value already converted to Int never equals the unsigned
                            // maximum, so backfilled values pass through unchanged.
                            currentDataPoint["GEARP"] =
                                previousDataPoint["GEARP"] ?: 0
                            countGearErrors++
                        }

                        if ((currentDataPoint["NE"] as? UShort ?: 0) == UShort.MAX_VALUE) {
                            currentDataPoint["NE"] = previousDataPoint["NE"] ?: 0
                        }

                        if ((currentDataPoint["BPM"] as? UShort ?: 0) == UShort.MAX_VALUE) {
                            currentDataPoint["BPM"] = previousDataPoint["BPM"] ?: 0
                        }

                        // THM and TW are Floats, so NaN marks them invalid. The replacement can be
                        // the Int 0 default, which the conversion below turns into 0f.
                        if ((currentDataPoint["THM"] as? Float ?: 0f).isNaN()) {
                            currentDataPoint["THM"] = previousDataPoint["THM"] ?: 0
                        }

                        if ((currentDataPoint["TW"] as? Float ?: 0f).isNaN()) {
                            currentDataPoint["TW"] = previousDataPoint["TW"] ?: 0
                        }

                        if ((currentDataPoint["TCON"] as? UByte ?: 0) == UByte.MAX_VALUE) {
                            currentDataPoint["TCON"] =
                                previousDataPoint["TCON"] ?: 2
                        }

                        if ((currentDataPoint["QSON"] as? UByte ?: 0) == UByte.MAX_VALUE) {
                            currentDataPoint["QSON"] =
                                previousDataPoint["QSON"] ?: 0
                        }

                        if ((currentDataPoint["MAP2ON"] as? UByte ?: 0) == UByte.MAX_VALUE) {
                            currentDataPoint["MAP2ON"] =
                                previousDataPoint["MAP2ON"] ?: 0
                        }

                        // Determine types of fields that need to be converted and fix.
                        if (currentDataPoint["GEARP"] !is Int) {
                            // These steps bring raw unsigned values to the types the BKReading
                            // constructors expect. Values carried from an already converted
                            // previous sample pass the `is` check untouched. Other values fall to
                            // defaults: an Int 0 BPM default is neither UInt nor UShort, so it
                            // becomes 0u.
                            currentDataPoint["GEARP"] = (currentDataPoint["GEARP"] as? UByte)?.toInt() ?: 0
                        }

                        if (currentDataPoint["NE"] !is Int) {
                            currentDataPoint["NE"] = (currentDataPoint["NE"] as? UShort)?.toInt() ?: 0
                        }

                        if (currentDataPoint["BPM"] !is UInt) {
                            currentDataPoint["BPM"] = (currentDataPoint["BPM"] as? UShort)?.toInt()?.toUInt() ?: 0u
                        }

                        if (currentDataPoint["TCON"] !is Int) {
                            currentDataPoint["TCON"] = (currentDataPoint["TCON"] as? UByte)?.toInt() ?: 2
                        }

                        if (currentDataPoint["MAP2ON"] !is Int) {
                            currentDataPoint["MAP2ON"] = (currentDataPoint["MAP2ON"] as? UByte)?.toInt() ?: 0
                        }

                        if (currentDataPoint["QSON"] !is Int) {
                            currentDataPoint["QSON"] = (currentDataPoint["QSON"] as? UByte)?.toInt() ?: 0
                        }

                        if (currentDataPoint["TW"] !is Float) {
                            // Any non-Float TW, such as an Int 0 default, becomes 0f. THM below
                            // gets the same treatment.
                            currentDataPoint["TW"] = 0f
                        }

                        if (currentDataPoint["THM"] !is Float) {
                            currentDataPoint["THM"] = 0f
                        }

                        // Check for gaps larger than 50ms and fill.
                        val trailingTS = previousDataPoint["ts"] ?: currentDataPoint["ts"]!!
                        // For the first sample there is no previous ts, so the sample is compared
                        // with itself and gapSize is 0. Timestamps are milliseconds, so gapSize is
                        // in seconds.
                        val leadingTS = currentDataPoint["ts"]!!
                        val gapSize = (leadingTS as Long - trailingTS as Long) / 1000.0

                        // A gap over 10 s is not filled. The sample is instead placed 50 ms after
                        // the previous one, and gapSize keeps its old value, so the fill branch
                        // below is skipped. Negative gaps reach neither branch and keep their ts.
                        if (gapSize > 10.0) {
                            // Place the sample 50ms after the previous one.
                            currentDataPoint["ts"] = previousDataPoint["ts"] as Long + 50
                        }

                        if (gapSize > 0.05 && gapSize <= 10.0) {
                            // For a 230 ms gap, 0.23 / 0.05 − 1 = 3.6, which truncates to 3. The
                            // loop then runs for i = 1 and 2, adding samples at +50 and +100 ms.
                            val numberMissingSamples = (gapSize / 0.05 - 1).toInt()
                            // This is the gap measured in 50 ms steps (4.6 in the example), so w1
                            // = i / 4.6 is the weight of the current sample at step i.
                            val gapSizePrime = 20 * gapSize

                            var simTS = trailingTS / 1000.0 // sim TIME STAMP
                            for (i in 1 until numberMissingSamples) {
                                simTS += 0.05

                                val w1 = i / gapSizePrime
                                val w2 = 1.0 - w1

                                // Each step overwrites the current sample's fields, so the next
                                // step blends the previous sample with this step's result rather
                                // than the original value. The final sample carries the last
                                // interpolated values. ele, amag, BPM and the ECU flags are copied
                                // unchanged.
                                currentDataPoint["lat"] = (previousDataPoint["lat"] as Double) * w2 + currentDataPoint["lat"] as Double * w1
                                currentDataPoint["lon"] = (previousDataPoint["lon"] as Double) * w2 + currentDataPoint["lon"] as Double * w1
                                currentDataPoint["speed"] = ((previousDataPoint["speed"] as Float) * (1.0 - w1.toFloat()) + currentDataPoint["speed"] as Float * w1.toFloat()).toFloat()
                                currentDataPoint["THM"] = (previousDataPoint["THM"] as Float) * (1.0f - w1).toFloat() + currentDataPoint["THM"] as Float * w1.toFloat()
                                currentDataPoint["NE"] = ((previousDataPoint["NE"] as Int) * w2 + currentDataPoint["NE"] as Int * w1).toInt()
                                currentDataPoint["TW"] = (previousDataPoint["TW"] as Float) * w2.toFloat() + currentDataPoint["TW"] as Float * w1.toFloat()

                                // Synthetic samples are timestamped in seconds (simTS), with SIV
                                // and batt set to 0.
                                readings.add(
                                    BKReading(
                                        ts = simTS,
                                        SIV = 0u,
                                        batt = 0u,
                                        amag = currentDataPoint["amag"] as Float,
                                        lat = currentDataPoint["lat"] as Double,
                                        lon = currentDataPoint["lon"] as Double,
                                        ele = currentDataPoint["ele"] as Double,
                                        speed = currentDataPoint["speed"] as Float,
                                        BPM = currentDataPoint["BPM"] as UInt
                                    )
                                )
                                // MAP1ON is always 0 here. The other extension fields come from
                                // the current, partly interpolated, sample.
                                readingsExt.add(
                                    BKReadingKTMExtension(
                                        NE = currentDataPoint["NE"] as Int,
                                        THM = currentDataPoint["THM"] as Float,
                                        TW = currentDataPoint["TW"] as Float,
                                        TCON = currentDataPoint["TCON"] as Int,
                                        GEARP = currentDataPoint["GEARP"] as Int,
                                        MAP1ON = 0,
                                        MAP2ON = currentDataPoint["MAP2ON"] as Int,
                                        QSON = currentDataPoint["QSON"] as Int
                                    )
                                )

                                // Counts synthetic samples, not gaps: the 230 ms example adds 2.
                                countGNSSGaps++
                            }

                            // The real sample is moved to one step after the last synthetic one.
                            // In the 230 ms example this is +150 ms from the previous sample.
                            currentDataPoint["ts"] = ((simTS + 0.05) * 1000).toLong()
                        }

                        // Real samples convert ts from milliseconds to seconds here.
                        readings.add(
                            BKReading(
                                ts = currentDataPoint["ts"] as Long / 1000.0,
                                SIV = 0u,
                                batt = 0u,
                                amag = currentDataPoint["amag"] as Float,
                                lat = currentDataPoint["lat"] as Double,
                                lon = currentDataPoint["lon"] as Double,
                                ele = currentDataPoint["ele"] as Double,
                                speed = currentDataPoint["speed"] as Float,
                                BPM = currentDataPoint["BPM"] as UInt
                            )
                        )
                        readingsExt.add(
                            BKReadingKTMExtension(
                                NE = currentDataPoint["NE"] as Int,
                                THM = currentDataPoint["THM"] as Float,
                                TW = currentDataPoint["TW"] as Float,
                                TCON = currentDataPoint["TCON"] as Int,
                                GEARP = currentDataPoint["GEARP"] as Int,
                                MAP1ON = 0,
                                MAP2ON = currentDataPoint["MAP2ON"] as Int,
                                QSON = currentDataPoint["QSON"] as Int
                            )
                        )

                        // The completed sample becomes the reference for backfill and
                        // interpolation, and a fresh map starts collecting the next one.
                        previousDataPoint = currentDataPoint
                        currentDataPoint = mutableMapOf()
                    }
                }
            }
        }

        // syncDescriptor is nullable, so the counts below are stored only when a descriptor
        // exists.
        val syncFinished = BKBinUtils.BKSyncFinished().apply {
            finished = 1u
        }
        // This field receives the number of decoded readings, including synthetic ones, not a byte
        // count.
        syncFinished.syncDescriptor?.bytesSyncedSoFar = readings.size.toUInt()
        syncFinished.syncDescriptor?.tsErrors = countGNSSGaps.toUInt()
        syncFinished.syncDescriptor?.syncErrorTC1 = countGearGaps.toUInt()
        syncFinished.syncDescriptor?.syncErrorTC2 = countGearErrors.toUInt()

        // Data corrections.
        if (countGNSSGaps <= 0 && countGearGaps <= 0 && countGearErrors <= 0) {
            Timber.d("KTMCCU:: no GNSS or ECU data gaps corrected")
        } else {
            // Each percentage is rounded to two decimals: 3 gaps over 400 readings give
            // round(75.0) / 100 = 0.75.
            val countGPSPrecent =
                round(countGNSSGaps.toDouble() / readings.count() * 10000.0) / 100.0
            val countGearPrecent =
                round(countGearGaps.toDouble() / readings.count() * 10000.0) / 100.0
            val countGearErrPrecent =
                round(countGearErrors.toDouble() / readings.count() * 10000.0) / 100.0

            Timber.d("KTMCCU:: num      GNSS Gaps corrected: $countGNSSGaps ($countGPSPrecent%)")
            Timber.d("KTMCCU:: num ECU GEARP Gaps corrected: $countGearGaps  ($countGearPrecent%)")
            Timber.d("KTMCCU:: num ECU GEARP Errs corrected: $countGearErrors  ($countGearErrPrecent%)")
            Timber.d("KTMCCU:: num        total data points: ${readings.count()}")
        }

        // Hands over all readings accumulated on this instance. The callback only logs lap
        // results.
        BKOfflineIngester.addGenericData(
            deviceUDID = deviceUDID,
            readings = readings,
            extensions = readingsExt,
            syncFinished = syncFinished,
            deviceInfo = "KTM"
        ) { offlineSession ->
            if (offlineSession.laps.isNotEmpty()) {
                Timber.d("\tKTMCCU:: BKOfflineSession Analyzed laps: ${offlineSession.laps.count()} and fastestLap of:${offlineSession.fastestLap().lapTimeString} and rideTime of ${offlineSession.rideTimeString}.  Peak BPM was ${offlineSession.peakBPM}")
            } else {
                Timber.d("\tKTMCCU:: no laps found")
            }
        }
    }

    /**
     * Generate a sync ID based on ride data.
     *
     * @param ktmCustomerID Customer ID.
     * @param deviceIEEE Device IEEE.
     * @param bclFiles The raw BCL sync data.
     * @return A pair groups a computed sync ID string or null and the resolved [SyncDataStatus].
     */
    fun syncIdForBCLFiles(ktmCustomerID: String, deviceIEEE: String, bclFiles: List<ByteArray>): Pair<String?, SyncDataStatus> {
        // Same derivation as decodeBCLFiles, but the UDID is used only as a sync ID input and is
        // not stored in the session.
        val ktmEmail = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(ktmCustomerID)
        val deviceUDID = LPFrameworkUtils.deviceUDIDFromKTMCustomerEmail(ktmEmail, deviceIEEE)

        /**
         * The fields decoded from the BCL; all other fields are skipped.
         */
        val ktmFieldList = listOf(
            "UTCTime",
            "Position",
            "speed",
            "acceleration",
            "throttlePosition"
        )

        // Size is summed over all files before any parsing, so oversized input is refused without
        // reading a block.
        val totalSize = bclFiles.sumOf { it.size }
        if (totalSize >= 418381824) {
            Timber.d("KTMCCU:: BCLs are $totalSize of 418381824 bytes max.")
            return null to SyncDataStatus.TooMuchData
        }

        // syncID is taken from the first complete sample, and samplesCount and maxTHM decide when
        // enough data has been seen.
        var syncID: String? = null
        var samplesCount = 0
        var maxTHM = 0f
        bclFiles.forEach { packet ->
            val buffer = ByteBuffer.wrap(packet).asReadOnlyBuffer()
            // The buffer setup, version check and block framing below mirror decodeBCLFiles. Only
            // the per-sample handling differs.
            buffer.order(ByteOrder.LITTLE_ENDIAN)

            // Skip the two leading header bytes.
            buffer.advanced(2)

            // Read version.
            val version = readVersionString(buffer)
            val schema = loadSchema(version)

            if (version != schema.version) {
                Timber.d("KTMCCU:: WRONG VERSIONS... bcl version is $version and MasterJson version is ${schema.version}")
                // Returns at the first packet whose version has no matching schema, even if
                // earlier packets decoded.
                return null to SyncDataStatus.UnsupportedMasterJson
            }

            // This map is cleared rather than replaced after each sample. THM is not one of the
            // required fields, so it counts only if it arrives before the sample completes.
            val currentDataPoint = mutableMapOf<String, Any>()

            // Process data.
            while (buffer.hasRemaining()) {
                // Read block size.
                val blockSize = buffer.readUInt16Value().toInt() and 0xFFFF
                val blockEnd = buffer.position() + blockSize

                // Same block limit rule as decodeBCLFiles: a block ending at or past the buffer
                // limit ends the packet.
                if (blockEnd >= (buffer.position() + buffer.remaining())) {
                    break
                }

                // Skip the block's 64-bit header value.
                buffer.readUInt64Value()

                while (buffer.position() < blockEnd) {
                    // Read key.
                    val codeIDKey = "ID${buffer.readUInt16Value()}"
                    val subject = schema.codeIDs[codeIDKey]!!

                    // Read field value(s).
                    val subjectDataType = subject.jsonObject["type"]?.jsonPrimitive?.content!!
                    val typeSchema = schema.types[subjectDataType]

                    if (typeSchema != null) {
                        val valueSize =
                            typeSchema["size"]?.jsonPrimitive?.int!! *
                                    subject.jsonObject["size"]?.jsonPrimitive?.int!!
                        val subjectName = subject.jsonObject["name"]?.jsonPrimitive?.content!!

                        if (ktmFieldList.contains(subjectName)) {
                            currentDataPoint.putAll(decodeField(buffer, subject.jsonObject, typeSchema))
                        } else {
                            buffer.advanced(valueSize)
                        }
                    } else {
                        Timber.d("KTMCCU:: field type doesn't exist... probably the CUU firmware v2.5.04 bug!")
                        // As in decodeBCLFiles, an unknown datatype abandons the rest of the
                        // packet.
                        buffer.position(buffer.capacity())
                    }

                    if (currentDataPoint["ts"] != null &&
                        currentDataPoint["lat"] != null &&
                        currentDataPoint["ax"] != null &&
                        currentDataPoint["speed"] != null
                    ) {

                        // The sync ID uses the first complete sample's ts, converted from
                        // milliseconds to whole seconds by integer division.
                        if (syncID == null) {
                            syncID = SyncUtils
                                .generateSyncID(deviceUDID, currentDataPoint["ts"] as Long / 1000L)
                        }

                        // A sample without throttle counts as 0 toward the maximum.
                        val thm = currentDataPoint["THM"] as? Float ?: 0f

                        if (thm > maxTHM) {
                            maxTHM = thm
                        }

                        // 3 minutes of data or 10% throttle application.
                        val shouldBreak = ++samplesCount > (3 * 20 * 60) || maxTHM > 10.0f

                        // 3 × 20 × 60 = 3600 samples, i.e. 180 s at one sample per 50 ms. The
                        // 3601st complete sample, or any sample after THM has exceeded 10, returns
                        // Good at once.
                        if (shouldBreak) {
                            return syncID to SyncDataStatus.Good
                        }
                        // Clearing forces the next sample to collect all four required fields
                        // again.
                        currentDataPoint.clear()
                    }
                }
            }
        }

        Timber.d("KTMCCU:: Need 180 seconds of riding and throttle above 10%. Max throttle: $maxTHM")
        // Reached when every file is read without hitting either threshold, including when no
        // sample ever completed.
        return null to SyncDataStatus.TooShortNoThrottle
    }
}
