/*
 * Holds one shared ObjectType descriptor for the schema's BikeSettings type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class BikeSettingsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("BikeSettings").build()
    }
}
