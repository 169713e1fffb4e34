/*
 * Describes one GraphQL mutation for the Apollo runtime. The runtime sends DOCUMENT with the
 * variables placeId and order, then parses the reply into the nested data classes. Variables are
 * written by PlaceOrderInputAdapter and the response is read by ChangePlaceOrderDataAdapter.
 * rootField ties the result to the shared changePlaceOrder selection set, and the nested classes
 * follow the shape of that selection.
 */
package com.veldanix.bikeapp

import app.adapters.PlaceOrderInputAdapter
import app.adapters.ResponseAdapters2.ChangePlaceOrderDataAdapter
import app.graphql.schema.MutationType
import app.selections.ChangePlaceOrderSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo GraphQL Mutation: ChangePlaceOrder
 * Sets the order of a place.
 */
data class ChangePlaceOrderMutation(
    val placeId: Any,                 // GUID!
    val order: Optional<Int?> = Optional.Absent
) : Mutation<ChangePlaceOrderMutation.ChangePlaceOrderData> {

    // GraphQL API Metadata
    override fun document(): String = DOCUMENT

    /**
     * Returns the companion's fixed OPERATION_ID, so every instance reports the same id whatever
     * its variables.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Built anew on each call as a field named data of the mutation root type, carrying the shared
     * selections instance.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(
                ChangePlaceOrderSelections.instance.changePlaceOrderSelections
            )
            .build()

    override fun adapter(): Adapter<ChangePlaceOrderData> =
        ChangePlaceOrderDataAdapter.obj()

    /**
     * Hands the whole mutation instance to the adapter, which takes placeId and order from it;
     * Optional.Absent, the default for order, marks it as not provided, unlike Present(null).
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PlaceOrderInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_NAME: String = "ChangePlaceOrder"
        const val OPERATION_ID: String = "1608b592dc344ab0888a4e254a49216da8ccdd9646bfc6014bad94f9b567fae9"

        /**
         * A getter, so the string is rebuilt on each access; $OPERATION_NAME interpolates to
         * ChangePlaceOrder, while the escaped \$placeId and \$order stay literal GraphQL
         * variables.
         */
        val DOCUMENT: String
            get() = "mutation $OPERATION_NAME(\$placeId: GUID!, \$order: Int) { changePlaceOrder(placeId: \$placeId, order: \$order) { data { id title subtitle latitude longitude order createdAt updatedAt } status message errors { errorCode message } } }"
    }

    data class ChangePlaceOrderData(
        val changePlaceOrderValue: ChangePlaceOrderResult?
    ) : Mutation.Data {
        override fun toString(): String = "Data(changePlaceOrder=$changePlaceOrderValue)"
    }

    /**
     * toString labels use the GraphQL field names data, status, message and errors rather than the
     * Kotlin property names.
     */
    data class ChangePlaceOrderResult(
        val dataItems: List<PlaceOrder?>?,
        val statusValue: Int?,
        val messageValue: String?,
        val errorList: List<ErrorItem?>?
    ) {
        override fun toString(): String =
            "ChangePlaceOrder(data=$dataItems, status=$statusValue, message=$messageValue, errors=$errorList)"
    }

    data class PlaceOrder(
        val idValue: String,
        val titleValue: String,
        val subtitleValue: String?,
        val latitudeValue: Double,
        val longitudeValue: Double,
        val orderValue: Int,
        val createdAtValue: String?,
        val updatedAtValue: String?
    ) {
        override fun toString(): String =
            "Data1(id=$idValue, title=$titleValue, subtitle=$subtitleValue, latitude=$latitudeValue, longitude=$longitudeValue, order=$orderValue, createdAt=$createdAtValue, updatedAt=$updatedAtValue)"
    }

    /**
     * Both fields are non-null here, unlike every field of the enclosing result.
     */
    data class ErrorItem(
        val errorCodeValue: String,
        val messageValue: String
    ) {
        override fun toString(): String = "Error(errorCode=$errorCodeValue, message=$messageValue)"
    }
}
