/*
 * Exposes the GraphQL object type named RelGarageBike as one shared ObjectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class RelGarageBikeType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("RelGarageBike").build()
  }
}
