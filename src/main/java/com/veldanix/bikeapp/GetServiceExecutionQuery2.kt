/*
 * Defines a GraphQL query operation that fetches one case's service execution, meaning its status,
 * patrol contact details, live position and arrival estimate, by caseId. Variables go out through
 * GetServiceExecutionQuery2VariablesAdapter, and the JSON response is parsed into the nested
 * Data2, ServiceExecution, Patrol and RealtimePosition classes by the adapter from adapter().
 */
package com.veldanix.bikeapp

import app.adapters.GetServiceExecutionQuery2VariablesAdapter
import adapters.FeatureToggleSet
import app.graphql.schema.QueryType
import app.selections.ServiceExecutionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries with the same caseId compare equal.
 */
data class GetServiceExecutionQuery2(
    val caseId: String
) : Query<GetServiceExecutionQuery2.Data2> {

    data class Data2(
        val serviceExecutionAlt: ServiceExecution?
    ) : Query.Data {

        // String form uses the operation's type name
        override fun toString(): String = "Data(serviceExecution=$serviceExecutionAlt)"
    }

    /**
     * Only statusAlt and lastUpdatedAtAlt are non-null, so a response missing either cannot fill
     * this class.
     */
    data class ServiceExecution(
        val caseNumberAlt: String?,
        val statusAlt: String,
        val patrolAlt: Patrol?,
        val estimatedArrivalTimeAlt: String?,
        val lastUpdatedAtAlt: String,
        val statusCodeAlt: Int?,
        val messageAlt: String?
    )

    data class Patrol(
        val companyNameAlt: String?,
        val callCenterPhoneNumberAlt: String?,
        val driverPhoneNumberAlt: String?,
        val realtimePositionAlt: RealtimePosition?
    )

    /**
     * The coordinates cannot be null, so a missing position shows up as a null realtimePositionAlt
     * on Patrol.
     */
    data class RealtimePosition(
        val latitudeAlt: Double,
        val longitudeAlt: Double
    )

    override fun name() = operationName

    override fun id() = documentId

    override fun document() = queryDocument

    /**
     * obj() wraps the adapter so it reads and writes a JSON object, typed here as Data2.
     */
    override fun adapter(): Adapter<Data2> =
        FeatureToggleSet.ExecutionResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        GetServiceExecutionQuery2VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField {
        // The root is named "data" on the schema's query type, with the service-execution
        // selection set beneath it, which Apollo uses to read and write normalized cache records.
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = ServiceExecutionSelections.INSTANCE.selections)
            .build()
    }

    // String form uses the operation's query name
    override fun toString(): String = "GetServiceExecutionQuery(caseId=$caseId)"

    companion object {
        const val operationName: String = "GetServiceExecution"
        const val documentId: String = "28f8d14134493201ab30631c11a6f8c14658adefb00add2af903656bf63f18b9"
        /**
         * The getter rebuilds the text on each access, and each \$ keeps $caseId as literal
         * GraphQL rather than Kotlin interpolation.
         */
        val queryDocument: String
            get() = "query GetServiceExecution(\$caseId: String!) { serviceExecution(caseId: \$caseId) { CaseNumber Status Patrol { CompanyName CallCenterPhoneNumber DriverPhoneNumber RealtimePosition { Latitude Longitude } } EstimatedArrivalTime LastUpdatedAt status message } }"
    }
}
