/*
 * Converts the JSON response of GetServiceExecutionQuery2 to and from its Kotlin model, one
 * adapter per nesting level. Reading goes top-down: the response adapter hands the
 * "serviceExecution" object to PatrolCaseAdapter, which hands "Patrol" to CompanyContactAdapter,
 * which hands "RealtimePosition" to GeoPointAdapter. Writing follows the same chain in the same
 * order. Each nested call is wrapped in obj(), which opens and closes the JSON object, and
 * nullable(), which maps JSON null to Kotlin null. So each inner adapter reads and writes only the
 * fields inside an object that is already open.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.GetServiceExecutionQuery2

object FeatureToggleSet {

    /**
     * Top-level adapter; the caller is expected to have opened the response object already, since
     * this adapter never calls obj() on itself.
     */
    object ExecutionResponseAdapter : Adapter<GetServiceExecutionQuery2.Data2> {
        /**
         * selectName returns an index into this list, so the when branches below must stay in the
         * same order as these names.
         */
        val fieldNames = listOf("serviceExecution")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceExecutionQuery2.Data2 {
            var execution: GetServiceExecutionQuery2.ServiceExecution? = null
            // Loops until selectName gives an index with no branch, as at the end of the object; a
            // missing field leaves its variable null.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> execution = PatrolCaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetServiceExecutionQuery2.Data2(execution)
        }

        /**
         * The output carries no begin or end object calls here; whoever calls this must frame the
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceExecutionQuery2.Data2) {
            writer.name("serviceExecution")
            PatrolCaseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.serviceExecutionAlt)
        }
    }

    object PatrolCaseAdapter : Adapter<GetServiceExecutionQuery2.ServiceExecution> {
        /**
         * Matching is case-sensitive: "Status" (index 1) and "status" (index 5) are separate
         * fields. For {"Status":"OPEN","status":200}, status becomes "OPEN" and statusCode becomes
         * 200.
         */
        val fieldNames =
            listOf("CaseNumber", "Status", "Patrol", "EstimatedArrivalTime", "LastUpdatedAt", "status", "message")

        /**
         * Every field starts as null so that keys in any order, or absent keys, can be handled.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceExecutionQuery2.ServiceExecution {
            var caseNumber: String? = null; var status: String? = null
            var patrol: GetServiceExecutionQuery2.Patrol? = null
            var estimatedArrivalTime: String? = null; var lastUpdatedAt: String? = null
            var statusCode: Int? = null; var message: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> caseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter is the non-null reader, so a JSON null here fails instead of
                    // yielding null.
                    1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> patrol = CompanyContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> estimatedArrivalTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> lastUpdatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> statusCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! on status and lastUpdatedAt throws NullPointerException when the JSON lacks
            // "Status" or "LastUpdatedAt". The other fields may stay null.
            return GetServiceExecutionQuery2.ServiceExecution(
                caseNumber,
                status!!,
                patrol,
                estimatedArrivalTime,
                lastUpdatedAt!!,
                statusCode,
                message
            )
        }

        /**
         * Keys are written in the same order as fieldNames, so reading this output back matches
         * each branch in turn.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceExecutionQuery2.ServiceExecution) {
            with(value) {
                writer.name("CaseNumber"); NullableStringAdapter.toJson(writer, customScalarAdapters, caseNumberAlt)
                writer.name("Status"); StringAdapter.toJson(writer, customScalarAdapters, statusAlt)
                writer.name("Patrol")
                CompanyContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, patrolAlt)
                writer.name("EstimatedArrivalTime")
                NullableStringAdapter.toJson(writer, customScalarAdapters, estimatedArrivalTimeAlt)
                writer.name("LastUpdatedAt"); StringAdapter.toJson(writer, customScalarAdapters, lastUpdatedAtAlt)
                writer.name("status"); NullableIntAdapter.toJson(writer, customScalarAdapters, statusCodeAlt)
                writer.name("message"); NullableStringAdapter.toJson(writer, customScalarAdapters, messageAlt)
            }
        }
    }

    /**
     * Every field is optional: a payload with none of these four keys still builds a Patrol, with
     * every value null.
     */
    object CompanyContactAdapter : Adapter<GetServiceExecutionQuery2.Patrol> {
        val fieldNames =
            listOf("CompanyName", "CallCenterPhoneNumber", "DriverPhoneNumber", "RealtimePosition")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceExecutionQuery2.Patrol {
            var company: String? = null; var call: String? = null;
            var driver: String? = null; var pos: GetServiceExecutionQuery2.RealtimePosition? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> call = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> driver = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The position object is read through obj().nullable(), so "RealtimePosition":
                    // null gives a null pos rather than a failure.
                    3 -> pos = GeoPointAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetServiceExecutionQuery2.Patrol(company, call, driver, pos)
        }

        /**
         * Each of the four keys is always written, with null values written as JSON null and not
         * left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceExecutionQuery2.Patrol) {
            writer.name("CompanyName"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyNameAlt)
            writer.name("CallCenterPhoneNumber"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.callCenterPhoneNumberAlt)
            writer.name("DriverPhoneNumber"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.driverPhoneNumberAlt)
            writer.name("RealtimePosition")
            GeoPointAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.realtimePositionAlt)
        }
    }

    /**
     * Innermost adapter, used only through obj().nullable() from CompanyContactAdapter.
     */
    object GeoPointAdapter : Adapter<GetServiceExecutionQuery2.RealtimePosition> {
        val fieldNames = listOf("Latitude", "Longitude")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceExecutionQuery2.RealtimePosition {
            var lat: Double? = null
            var lng: Double? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lng = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both coordinates are required. For {"Latitude":52.1} alone, lng stays null and the
            // !! throws.
            return GetServiceExecutionQuery2.RealtimePosition(lat!!, lng!!)
        }

        /**
         * DoubleAdapter writes plain JSON numbers; this adapter has no nullable path, so both
         * coordinates must be set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceExecutionQuery2.RealtimePosition) {
            writer.name("Latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeAlt)
            writer.name("Longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeAlt)
        }
    }
}
