/*
 * Builds the AvailableProductFilters Apollo ObjectType once; the getter returns that same instance
 * on every call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class AvailableProductFiltersType {
  companion object {
    private val AVAILABLE_PRODUCT_FILTERS_TYPE: ObjectType =
        ObjectType.Builder("AvailableProductFilters").build()

    fun getAvailableProductFiltersType() = AVAILABLE_PRODUCT_FILTERS_TYPE
  }
}
