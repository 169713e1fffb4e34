package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Fields default to Optional.Absent, so unset fields are omitted rather than sent as null.
 */
data class AddressInput(
  val Street: Optional<String?> = Optional.Absent,
  val StreetNumber: Optional<String?> = Optional.Absent,
  val District: Optional<String?> = Optional.Absent,
  val City: Optional<String?> = Optional.Absent,
  val Country: Optional<String?> = Optional.Absent,
  val PostalCode: Optional<String?> = Optional.Absent,
)
