/*
 * Input pairing a breakdown category with a free-text description; both are required.
 */
package app.graphql.schema

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BreakdownInput(
    val Category: BreakdownCategory,
    val Description: String
)
