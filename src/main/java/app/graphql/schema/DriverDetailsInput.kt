/*
 * Holds driver details as GraphQL input: name and mobile number are required, while email,
 * languages and billing address default to Absent.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class DriverDetailsInput(
    val firstName: String,
    val lastName: String,
    val mobilePhoneNumber: String,
    val email: Optional<String?> = Optional.Absent,
    val communicationLanguages: Optional<List<String?>?> = Optional.Absent,
    val billingAddress: Optional<AddressInput?> = Optional.Absent
)
