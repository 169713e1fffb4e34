/*
 * Defines the GraphQL mutation that adds a bike, as an operation for the Apollo Kotlin runtime.
 * Its only variable, a BikeInput2, is written into the request by serializeVariables. The response
 * is read by an object adapter into nested data classes: AddBikeData holds AddBikeV2, which holds
 * a list of AddBikeResult, each with a Bike and its Product2 and Property2 entries. The companion
 * supplies the operation name, id and document text.
 */
package com.veldanix.bikeapp

import app.adapters.GraphQlAdapters
import app.adapters.AddBikeVariablesAdapter
import app.graphql.schema.BikeInput2
import app.graphql.schema.ConnectivityUnit2
import app.graphql.schema.MutationType
import app.selections.AddBikeV2Selections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddBikeMutation(
    val bike: BikeInput2
) : Mutation<AddBikeMutation.AddBikeData> {
    override fun adapter(): Adapter<AddBikeData> {
        // obj() wraps the field adapter so that it reads and writes the value as a JSON object.
        return GraphQlAdapters.AddBikeV2Adapter.obj()
    }

    override fun name(): String = OPERATION_NAME

    override fun document(): String = DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * Builds the selection tree under the mutation root type again on each call.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(AddBikeV2Selections.instance.addBikeV2Selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddBikeVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
       const val OPERATION_ID = "469245762dce7c1df5557bf1bd85c2b9c941e520aa99b0fe25b8390c264b2b3f"
       const val OPERATION_NAME = "AddBike"
        /**
         * The backslash escapes keep Kotlin from reading $bike as a string template, so the
         * literal GraphQL variable name is sent.
         */
        val DOCUMENT: String
            get() = "mutation AddBike(\$bike: BikeInput!) { addBikeV2(bikeInput: \$bike) { data { bike { _id garageId vin product { articleId } properties { key value } connectivityUnit createdAt updatedAt } nickname createdAt updatedAt } status message } }"
    }

    /**
     * Because addBikeV2Value is nullable, a null addBikeV2 field in the response parses as null
     * instead of failing.
     */
    data class AddBikeData(
        val addBikeV2Value: AddBikeV2?
    ) : Mutation.Data

     data class AddBikeV2(
        val dataList: List<AddBikeResult?>?,
        val statusCode: Int?,
        val messageText: String?
    )

     data class AddBikeResult(
        val bikeValue: Bike?,
        val nicknameValue: String?,
        val createdAtValue: String?,
        val updatedAtValue: String?
    )

     /**
      * Only the id and garage id are non-null here.
      */
     data class Bike(
        val bikeIdValue: String,
        val garageIdValue: String,
        val vinValue: String?,
        val productValue: Product2?,
        val propertiesValue: List<Property2?>?,
        val connectivityUnitValue: ConnectivityUnit2?,
        val createdAtValue: String?,
        val updatedAtValue: String?
    )

     data class Property2(
        val keyValue: String?,
        val valueValue: String?
    )

     data class Product2(
        val articleIdValue: String
    )

}
