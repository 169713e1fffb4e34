/*
 * Declares the JSONObject custom scalar, mapped to kotlin.Any, once; the getter returns that
 * shared instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

class JsonObjectScalar {
  companion object {
    private val JSON_OBJECT_SCALAR: CustomScalarType = CustomScalarType("JSONObject", "kotlin.Any")

    fun getJsonObjectScalar() = JSON_OBJECT_SCALAR
  }
}
