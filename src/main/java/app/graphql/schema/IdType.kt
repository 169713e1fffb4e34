/*
 * Binds the GraphQL scalar ID to kotlin.String through one shared CustomScalarType, so IDs are
 * handled as strings.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class IdType {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
