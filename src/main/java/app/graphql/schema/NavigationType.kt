/*
 * Holds one shared ObjectType descriptor for the lowercase schema type navigation.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class NavigationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("navigation").build()
    }
}
