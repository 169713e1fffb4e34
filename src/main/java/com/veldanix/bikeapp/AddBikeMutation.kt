package com.veldanix.bikeapp

import adapters.AddBikeResponseAdapter
import adapters.AddBikeVariablesAdapter
import app.graphql.schema.BikeInput2
import app.graphql.schema.ConnectivityUnit2
import app.graphql.schema.MutationType
import app.selections.AddBikeV2Selections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class AddBikeMutation(
    val bike: BikeInput2
) : Mutation<AddBikeMutation.Data> {
    override fun adapter(): Adapter<Data> {
        return Adapters.obj(AddBikeResponseAdapter.AddBikeV2Adapter)
    }

    override fun name(): String = OPERATION_NAME

    override fun document(): String = DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(AddBikeV2Selections.getAddBikeV2Selections()).build()
    }

    /**
     * Writes bike as $bike, which the document declares non-null (BikeInput!), matching the
     * non-null property.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddBikeVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
       /**
        * Returned by id() to identify this exact operation text, so change it together with
        * DOCUMENT.
        */
       const val OPERATION_ID = "469245762dce7c1df5557bf1bd85c2b9c941e520aa99b0fe25b8390c264b2b3f"
       const val OPERATION_NAME = "AddBike"
        /**
         * The \$ escapes keep $bike a GraphQL variable rather than a Kotlin template. Fields
         * selected here must line up with the data classes below and AddBikeV2Selections.
         */
        val DOCUMENT: String
            get() = "mutation AddBike(\$bike: BikeInput!) { addBikeV2(bikeInput: \$bike) { data { bike { _id garageId vin product { articleId } properties { key value } connectivityUnit createdAt updatedAt } nickname createdAt updatedAt } status message } }"
    }

    data class Data(
        val addBikeV2: AddBikeV2?
    ) : Mutation.Data

     data class AddBikeV2(
        val data: List<Data1>?,
        val status: Int?,
        val message: String?
    )

     data class Data1(
        val bike: Bike?,
        val nickname: String?,
        val createdAt: String?,
        val updatedAt: String?
    )

     /**
      * Only _id, garageId and Product.articleId are non-nullable; every other response field may
      * be null.
      */
     data class Bike(
        val _id: String,
        val garageId: String,
        val vin: String?,
        val product: Product?,
        val properties: List<Property>?,
        val connectivityUnit: ConnectivityUnit2?,
        val createdAt: String?,
        val updatedAt: String?
    )

     data class Property(
        val key: String?,
        val value: String?
    )

     data class Product(
        val articleId: String
    )

}
