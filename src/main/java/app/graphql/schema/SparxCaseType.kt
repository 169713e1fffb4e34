/*
 * Holds one Apollo ObjectType descriptor for the GraphQL object type SparxCase, built from its
 * name alone.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class SparxCaseType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SparxCase").build()
  }
}
