package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the request, while Present(null) sends an explicit null.
 */
data class DeviceInput(
    val Type: Optional<String?> = Optional.Absent,
    val OperatingSystem: Optional<String?> = Optional.Absent,
    val DeviceId: Optional<String?> = Optional.Absent,
    val ClientName: Optional<String?> = Optional.Absent,
    val ClientVersion: Optional<String?> = Optional.Absent
)
