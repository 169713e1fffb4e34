/*
 * Converts the JSON of a cases query result to and from typed objects, nested five levels deep. A
 * top object holds "sparxCases"; that response holds status, message and a list under "data". Each
 * case holds an Id, a VehicleLocation with Coordinates, and a ServiceExecution. Each fromJson
 * loops over the current object's fields, uses selectName's index into its keys list to pick a
 * branch, and delegates nested objects to the next adapter through obj(). Unlike the outer two
 * levels, a case and the objects inside it treat most fields as required and throw when one is
 * absent. toJson walks the same path and writes every field in keys order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.SparxCasesQuery

object VehicleServiceAdapters {

    object SparxCasesDataAdapter : Adapter<SparxCasesQuery.Data2> {
        val keys = listOf("sparxCases")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SparxCasesQuery.Data2 {
            var sparxCases: SparxCasesQuery.SparxCases? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> sparxCases = SparxCaseResponseAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SparxCasesQuery.Data2(
                sparxCases = sparxCases
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SparxCasesQuery.Data2) {
            // Written even when sparxCases is null, in which case the nullable wrapper emits a
            // JSON null, mirroring the nullable read in fromJson.
            writer.name("sparxCases")
            SparxCaseResponseAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.sparxCases)
        }
    }

    object SparxCaseResponseAdapter : Adapter<SparxCasesQuery.SparxCases> {
        /**
         * Positions 0, 1 and 2 select status, message and data in fromJson, so this order and the
         * branch numbers must change together.
         */
        val keys = listOf("status", "message", "data")

        /**
         * All three fields are optional. For example, an object holding only "status": 404 yields
         * status 404 with message and data both null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SparxCasesQuery.SparxCases {
            var status: Int? = null
            var message: String? = null
            var data: List<SparxCasesQuery.SparxCase?>? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // data is a nullable array of nullable case objects. A null entry inside the
                    // array stays null and never reaches VehicleDataAdapter.
                    2 -> data = VehicleDataAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SparxCasesQuery.SparxCases(
                status = status,
                message = message,
                data = data
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SparxCasesQuery.SparxCases) {
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

            writer.name("data")
            VehicleDataAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.data)
        }
    }

    object VehicleDataAdapter : Adapter<SparxCasesQuery.SparxCase> {
        /**
         * These names are capitalized, unlike the outer levels, and selectName compares them by
         * exact string match, so "id" would not select index 0.
         */
        val keys = listOf("Id", "VehicleLocation", "ServiceExecution")

        /**
         * Id, VehicleLocation and ServiceExecution are read without a nullable() wrapper, so each
         * must hold a real value rather than JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SparxCasesQuery.SparxCase {
            var caseId: String? = null
            var vehicleLocation: SparxCasesQuery.VehicleLocation? = null
            var serviceExecution: SparxCasesQuery.ServiceExecution? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> caseId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> vehicleLocation = VehicleLocationAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    2 -> serviceExecution = ServiceExecutionAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks make all three fields mandatory. If any name never appeared before the
            // loop ended, this throws NullPointerException instead of building a partial case.
            return SparxCasesQuery.SparxCase(
                caseId = caseId!!,
                vehicleLocation = vehicleLocation!!,
                serviceExecution = serviceExecution!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SparxCasesQuery.SparxCase) {
            // The same capitalized names are written as are read, so JSON produced by toJson
            // matches what fromJson expects.
            writer.name("Id")
            StringAdapter.toJson(writer, customScalarAdapters, value.caseId)

            writer.name("VehicleLocation")
            VehicleLocationAdapter.obj().toJson(writer, customScalarAdapters, value.vehicleLocation)

            writer.name("ServiceExecution")
            ServiceExecutionAdapter.obj().toJson(writer, customScalarAdapters, value.serviceExecution)
        }
    }

    object VehicleLocationAdapter : Adapter<SparxCasesQuery.VehicleLocation> {
        val keys = listOf("Coordinates")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SparxCasesQuery.VehicleLocation {
            var coordinates: SparxCasesQuery.Coordinates? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> coordinates = GeoCoordinatesAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Coordinates is mandatory; a location object without it throws here.
            return SparxCasesQuery.VehicleLocation(coordinates = coordinates!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SparxCasesQuery.VehicleLocation) {
            writer.name("Coordinates")
            GeoCoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    object GeoCoordinatesAdapter : Adapter<SparxCasesQuery.Coordinates> {
        val keys = listOf("Latitude", "Longitude")

        /**
         * Both values go through DoubleAdapter. For example, {"Latitude": 48.1, "Longitude": 11.5}
         * yields Coordinates(48.1, 11.5), while dropping Longitude makes the !! below throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SparxCasesQuery.Coordinates {
            var latitude: Double? = null
            var longitude: Double? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SparxCasesQuery.Coordinates(
                latitudeValue = latitude!!,
                longitudeValue = longitude!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SparxCasesQuery.Coordinates) {
            writer.name("Latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
            writer.name("Longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
        }
    }

    object ServiceExecutionAdapter : Adapter<SparxCasesQuery.ServiceExecution> {
        /**
         * CaseNumber (index 0) is the only optional field at this level; Status and LastUpdatedAt
         * (indices 1 and 2) must be present.
         */
        val keys = listOf("CaseNumber", "Status", "LastUpdatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SparxCasesQuery.ServiceExecution {
            var caseNumber: String? = null
            var status: String? = null
            var lastUpdatedAt: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> caseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastUpdatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // lastUpdatedAt is passed through as the raw string; this adapter does not parse its
            // format.
            return SparxCasesQuery.ServiceExecution(
                caseNumberValue = caseNumber,
                statusValue = status!!,
                lastUpdatedAtValue = lastUpdatedAt!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SparxCasesQuery.ServiceExecution) {
            writer.name("CaseNumber")
            // The nullable adapter writes a JSON null when caseNumberValue is null, so CaseNumber
            // appears in the output either way.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.caseNumberValue)
            writer.name("Status")
            StringAdapter.toJson(writer, customScalarAdapters, value.statusValue)
            writer.name("LastUpdatedAt")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedAtValue)
        }
    }
}
