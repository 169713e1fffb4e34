/*
 * Holds one shared ObjectType descriptor for the lowercase schema type suspensionSettings.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SuspensionSettingsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("suspensionSettings").build()
    }
}
