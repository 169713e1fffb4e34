/*
 * Holds client device details as GraphQL input; every field defaults to Optional.Absent, so unset
 * fields are left out of the request.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class DeviceInput(
    val type: Optional<String?> = Optional.Absent,
    val operatingSystem: Optional<String?> = Optional.Absent,
    val deviceId: Optional<String?> = Optional.Absent,
    val clientName: Optional<String?> = Optional.Absent,
    val clientVersion: Optional<String?> = Optional.Absent
)
