/*
 * Maps the schema's BikeOwnershipStatus strings to Kotlin constants, with UNKNOWN__ catching any
 * string this client does not list.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

enum class BikeOwnershipStatus2 private constructor(val `value`: String) {
    generic("generic"),
    claimed("claimed"),
    registered("registered"),
    ownershipVerified("ownershipVerified"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(name = "BikeOwnershipStatus", values = listOf("generic", "claimed", "registered", "ownershipVerified"))

        // All values except UNKNOWN__
        fun knownValues(): Array<BikeOwnershipStatus2> = arrayOf(generic, claimed, registered, ownershipVerified)

        /**
         * Checks each constant's value in turn, so an unmatched string such as "sold" yields
         * UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): BikeOwnershipStatus2 = values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
    }
}
