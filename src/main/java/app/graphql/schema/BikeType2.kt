/*
 * Holds one Bike Apollo ObjectType, built once and returned by the getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class BikeType2 {
  companion object {
    private val BIKE_TYPE: ObjectType = ObjectType.Builder("Bike").build()

    fun getBikeType() = BIKE_TYPE
  }
}
