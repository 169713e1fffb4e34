/*
 * Holds one shared ObjectType descriptor for the schema's OwnerManual type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class OwnerManualType {
    companion object {
        val type: ObjectType = ObjectType.Builder("OwnerManual").build()
    }
}
