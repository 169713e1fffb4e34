package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves subtitle out of the request, while Present(null) sends an explicit null.
 */
public data class PlaceInput(
  public val title: String,
  public val subtitle: Optional<String?> = Optional.Absent,
  public val latitude: Double,
  public val longitude: Double,
)
