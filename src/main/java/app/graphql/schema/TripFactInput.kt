/*
 * Input naming one trip fact by key and whether it is available; both required.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TripFactInput(
    val key: String,
    val available: Boolean
)
