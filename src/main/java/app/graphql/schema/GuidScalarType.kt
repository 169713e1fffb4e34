/*
 * Declares the GUID custom scalar, whose Kotlin type is given as kotlin.Any.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

class GuidScalarType {
  companion object {
    val type: CustomScalarType = CustomScalarType("GUID", "kotlin.Any")
  }
}
