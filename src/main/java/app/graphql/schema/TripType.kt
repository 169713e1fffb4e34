/*
 * Holds one shared ObjectType descriptor for the schema's Trip type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class TripType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Trip").build()
    }
}
