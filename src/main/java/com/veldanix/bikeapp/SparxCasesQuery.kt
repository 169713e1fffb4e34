/*
 * Defines an Apollo Query with no variables that asks for active sparxCases with their status,
 * message and per-case location and service data. The operation text, name and id are fixed.
 * Responses are decoded by VehicleServiceAdapters.SparxCasesDataAdapter into the nested Data2
 * classes. Any two instances are equal and hash alike, because the query carries no state.
 */
package com.veldanix.bikeapp

import app.adapters.VehicleServiceAdapters
import app.graphql.schema.QueryType
import app.selections.ActiveCasesSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SparxCasesQuery : Query<SparxCasesQuery.Data2> {
    companion object {
        const val OPERATION_NAME: String = "GetSparxCases"
        /**
         * name() and id() repeat these literals instead of reading the constants, so changing one
         * means changing the other.
         */
        const val DOCUMENT_ID: String = "f75cad7a811f6fe612e0a55ce3e9d75a11d7b12dcb6726816c782affc72e1f43"

        /**
         * The pieces are joined with leading spaces, and isActive: true is written into the text
         * rather than passed as a variable.
         */
        val queryText: String
            get() = ("query GetSparxCases { sparxCases(isActive: true) {" +
                " status" +
                " message" +
                " data {" +
                " Id" +
                " VehicleLocation {" +
                " Coordinates {" +
                " Latitude" +
                " Longitude" +
                " }" +
                " }" +
                " ServiceExecution {" +
                " CaseNumber" +
                " Status" +
                " LastUpdatedAt" +
                " }" +
                " }" +
                " } }")
    }

    override fun document(): String {
        return Companion.queryText
    }

    override fun name(): String {
        return "GetSparxCases"
    }

    override fun id(): String {
        return "f75cad7a811f6fe612e0a55ce3e9d75a11d7b12dcb6726816c782affc72e1f43"
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun adapter(): Adapter<Data2> {
        return VehicleServiceAdapters.SparxCasesDataAdapter.obj()
    }

    /**
     * The selections come from ActiveCasesSelections and must match the fields in queryText.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(ActiveCasesSelections.INSTANCE.selections)
            .build()
    }

    /**
     * The hash is derived from the class alone, which matches equals treating every instance as
     * the same query.
     */
    override fun hashCode(): Int {
        return SparxCasesQuery::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == SparxCasesQuery::class.java
    }

    /**
     * Every level from sparxCases down to each list entry may be null, so callers must check each
     * one.
     */
    data class Data2(
        val sparxCases: SparxCases? // nullable property
    ) : Query.Data

    data class SparxCases(
        val status: Int?, // nullable property
        val message: String?, // nullable property
        val data: List<SparxCase?>? // nullable property
    )

    /**
     * A non-null case always carries a location with coordinates and a service execution. Only
     * caseNumberValue may be null inside it.
     */
    data class SparxCase(
        val caseId: String, // non-null property
        val vehicleLocation: VehicleLocation, // non-null property
        val serviceExecution: ServiceExecution // non-null property
    )

    data class VehicleLocation(
        val coordinates: Coordinates // non-null property
    )

    data class Coordinates(
        val latitudeValue: Double, // non-null property
        val longitudeValue: Double // non-null property
    )

    data class ServiceExecution(
        val caseNumberValue: String?, // nullable property
        val statusValue: String, // non-null property
        val lastUpdatedAtValue: String // non-null property
    )
}
