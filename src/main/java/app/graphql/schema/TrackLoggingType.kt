/*
 * Holds one shared ObjectType descriptor for the lowercase schema type trackLogging.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class TrackLoggingType {
    companion object {
        val type: ObjectType = ObjectType.Builder("trackLogging").build()
    }
}
