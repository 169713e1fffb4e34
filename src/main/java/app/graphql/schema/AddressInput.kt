/*
 * Carries address fields for a GraphQL input; each defaults to Optional.Absent, so an omitted
 * field differs from an explicit null.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class AddressInput(
  val street: Optional<String?> = Optional.Absent,
  val streetNumber: Optional<String?> = Optional.Absent,
  val district: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
)
