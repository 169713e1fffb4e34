/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type sagSettings; the name string is
 * case-sensitive and starts lowercase.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class SagSettingsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("sagSettings").build()
  }
}
