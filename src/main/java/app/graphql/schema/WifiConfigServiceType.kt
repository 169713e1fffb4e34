/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type wifiConfigService; the name string
 * is case-sensitive and starts lowercase.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class WifiConfigServiceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("wifiConfigService").build()
  }
}
