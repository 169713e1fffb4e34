/*
 * Carries a place as input: the title and coordinates are required, and the subtitle stays Absent
 * unless it is given.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class PlaceInput(
  public val titleValue: String,
  public val subtitleValue: Optional<String?> = Optional.Absent,
  public val latitudeValue: Double,
  public val longitudeValue: Double,
)
