package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Names and phone are required, and the other fields are omitted unless set.
 */
data class DriverDetailsInput(
    val FirstName: String,
    val LastName: String,
    val MobilePhoneNumber: String,
    val Email: Optional<String?> = Optional.Absent,
    val CommunicationLanguages: Optional<List<String>?> = Optional.Absent,
    val BillingAddress: Optional<AddressInput?> = Optional.Absent
)
