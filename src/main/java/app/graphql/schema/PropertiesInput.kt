/*
 * Holds one key/value pair as GraphQL input; either side may stay Absent.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PropertiesInput(
    val key: Optional<String?> = Optional.Absent,
    val value: Optional<String?> = Optional.Absent
)
