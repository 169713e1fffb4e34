/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL Patrol type, built from its name alone.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PatrolType {
    companion object { val type: ObjectType = ObjectType.Builder("Patrol").build() }
}
