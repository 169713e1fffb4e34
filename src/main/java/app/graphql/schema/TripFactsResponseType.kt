/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL TripFactsResponse type; the builder is
 * given only the name.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TripFactsResponseType {
    companion object { val type: ObjectType = ObjectType.Builder("TripFactsResponse").build() }
}
