/*
 * Exposes the Apollo ObjectType for the GraphQL type named Place, built from its name only.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PlaceType2 {
    companion object { val type: ObjectType = ObjectType.Builder("Place").build() }
}
