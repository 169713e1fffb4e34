/*
 * Mutable athlete profile whose identity is its email alone: equality and hashing ignore every
 * other field, and uhash passes the email to ShaOne.hash.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import java.util.Locale

data class Athlete(
    var pk: String,
    var email: String,
    var firstName: String,
    var lastName: String,
    var firstLastName: String,
    var subLevel: String,
    var devices: String,
    var uri: String
) {

    /**
     * Example: firstName "aNNA" and lastName "smith" give "Anna S."; an empty lastName gives "Anna
     * .".
     */
    fun getFirstNameWithLastNameInitial(): String =
        "${
            firstName.lowercase(
                Locale.ROOT
            ).replaceFirstChar { it.titlecase() }
        } " +
                "${lastName.take(1).uppercase(Locale.ROOT)}."

    /**
     * Equality must stay on email only to match hashCode, so two profiles with the same email
     * count as one in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as Athlete
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "(email: $email \n , firstName: $firstName, lastName: $lastName)"
    }

    fun uhash(): String {
         return ShaOne.hash(email)
    }
}
