/*
 * Defines the SearchFilters GraphQL query, which asks for the model years and segments available
 * under up to six optional filters. serializeVariables passes the whole query to
 * ProductFilterInputAdapter. FilterAdapters.AvailableFiltersAdapter parses the response into
 * SearchFiltersData, which nests AvailableProductFilters and then ProductFiltersData, each level
 * nullable. The companion object holds the operation id, name and text returned by id(), name()
 * and document().
 */
package com.veldanix.bikeapp

import app.adapters.FilterAdapters
import app.adapters.ProductFilterInputAdapter
import app.graphql.schema.QueryType
import app.selections.AvailableProductFiltersSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Each filter defaults to Optional.Absent, which is a distinct value from Optional.Present(null);
 * for example SearchFiltersQuery(modelYear = Optional.Present(2021)) sets one filter and leaves
 * the other five Absent.
 */
data class SearchFiltersQuery(
  val brandName: Optional<String?> = Optional.Absent,
  val modelYear: Optional<Int?> = Optional.Absent,
  val segment: Optional<String?> = Optional.Absent,
  val appEnabled: Optional<Boolean?> = Optional.Absent,
  val spec: Optional<String?> = Optional.Absent,
  val wifiService: Optional<Boolean?> = Optional.Absent,
) : Query<SearchFiltersQuery.SearchFiltersData> {

	override fun id(): String = operationId

	override fun document(): String = queryText

	override fun name(): String = operationName

	override fun adapter(): Adapter<SearchFiltersData> =
		FilterAdapters.AvailableFiltersAdapter.obj()

	/**
	 * The root is named data and typed with QueryType, and the nested fields come from
	 * AvailableProductFiltersSelections.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = QueryType.type,
	).selections(
		selections = AvailableProductFiltersSelections.INSTANCE.selections,
	).build()

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		ProductFilterInputAdapter.toJson(
			writer = writer,
			customScalarAdapters = customScalarAdapters,
			value = this,
		)
	}

	data class SearchFiltersData(
		val availableProductFilters: AvailableProductFilters?,
	) : Query.Data {
		override fun toString(): String = "Data(availableProductFilters=$availableProductFilters)"
	}

	data class AvailableProductFilters(
		val data: ProductFiltersData?,
	)

	/**
	 * Both the lists and their elements are nullable, so modelYears may arrive as null or as a
	 * list such as [2021, null].
	 */
	data class ProductFiltersData(
		val modelYears: List<Int?>?,
		val segments: List<String?>?,
	) {
		override fun toString(): String = "Data1(modelYears=$modelYears, segments=$segments)"
	}

	companion object {
		const val operationId: String =
			"6cfb9f0aa7f0674538113df97cbc4ba0dc8ab9e03e1d8111ff103f721739d94b"
		const val operationName: String = "SearchFilters"

		/**
		 * All six variables are declared without !, so each may be null, which matches the
		 * nullable Optional property types; ${'$'} keeps the dollar signs literal.
		 */
		val queryText: String
			get() = "query SearchFilters(${'$'}brandName: String, ${'$'}modelYear: Int, ${'$'}segment: String, ${'$'}appEnabled: Boolean, ${'$'}spec: String, ${'$'}wifiService: Boolean) { availableProductFilters(brandName: ${'$'}brandName, modelYear: ${'$'}modelYear, segment: ${'$'}segment, appEnabled: ${'$'}appEnabled, spec: ${'$'}spec, wifiService: ${'$'}wifiService) { data { modelYears segments } } }"
	}
}
