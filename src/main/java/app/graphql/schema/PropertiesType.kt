/*
 * Exposes the GraphQL object type named properties as one shared ObjectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class PropertiesType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("properties").build()
  }
}
