/*
 * Holds one shared ObjectType descriptor for the lowercase schema type techData.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class TechDataType {
    companion object {
        val type: ObjectType = ObjectType.Builder("techData").build()
    }
}
