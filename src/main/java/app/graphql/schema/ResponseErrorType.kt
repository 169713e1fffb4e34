/*
 * Holds one Apollo ObjectType descriptor for the GraphQL object type ResponseError, built from its
 * name alone.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ResponseErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ResponseError").build()
  }
}
