/*
 * Exposes the GraphQL object type named VehicleLocationCoordinates as one shared ObjectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class VehicleLocationCoordinatesType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("VehicleLocationCoordinates").build()
  }
}
