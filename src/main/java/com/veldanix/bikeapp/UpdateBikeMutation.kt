/*
 * Describes the GraphQL mutation that updates a bike with a BikeUpdate2 value. Apollo sends the
 * document together with its id and name, and serializeVariables writes the variables through
 * UpdateBikeVariablesAdapter. The reply is read by the adapter from adapter() into the nested data
 * classes below, from UpdateBikeData down to Product2.
 */
package com.veldanix.bikeapp

import app.adapters.BikeMutationAdapters
import app.adapters.UpdateBikeVariablesAdapter
import app.graphql.schema.BikeUpdate2
import app.graphql.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateBikeMutation(val bikeUpdate: BikeUpdate2) : Mutation<UpdateBikeMutation.UpdateBikeData> {
    companion object {
        const val OPERATION_ID: String = "6e4219fca8df24c770e7ccd345564d09ea3494e1fb405a2212589d7f6171e4a6"
        const val OPERATION_NAME: String = "UpdateBike"

        /**
         * The dollar signs are escaped so that Kotlin does not treat the GraphQL variable as
         * string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateBike(\$bikeUpdate: BikeUpdate!) { updateBikeV2(bikeUpdate: \$bikeUpdate) { data { updatedAt bike { _id product { _id updatedAt spec } } } } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data", type = MutationType.type
        ).selections(
        app.selections.UpdateBikeMutation.INSTANCE.rootFields
    ).build()

    override fun adapter(): Adapter<UpdateBikeMutation.UpdateBikeData> = BikeMutationAdapters.UpdateBikeV2Adapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = UpdateBikeMutation.OPERATION_ID

    override fun name(): String = UpdateBikeMutation.OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdateBikeVariablesAdapter.toJson(writer,
            customScalarAdapters, this)

    data class UpdateBikeData(val updateBikeV2: UpdateBikeV2?) : Mutation.Data

    /**
     * Both the list and each entry may be null, so callers must check both.
     */
    data class UpdateBikeV2(val data: List<UpdateBikeMutation.UpdatedBike?>?)

    data class UpdatedBike(val updatedAt: String?, val bike: UpdateBikeMutation.Bike?)

    /**
     * The two ids are the only non-null leaf fields in these classes.
     */
    data class Bike(val bikeId: String, val product: UpdateBikeMutation.Product2?)

    data class Product2(
        val productId: String,
        val updatedAt: String?,
        val spec: String?,
    )
}
