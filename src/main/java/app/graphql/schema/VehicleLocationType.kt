/*
 * Exposes the GraphQL object type named VehicleLocation as one shared ObjectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class VehicleLocationType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("VehicleLocation").build()
  }
}
