/*
 * Models a signed-in user for Gson, where the JSON key "username" fills email. Identity rests on
 * the token and email alone, and helpers format the stored names for display.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenribex.litpromx.modules.lpmain.R

data class AuthenticatedUser(
    @Expose var jwt: String,
    @Expose @SerializedName("username")
    var email: String,
    @Expose var displayEmail: String? = null,
    @Expose var firstName: String,
    @Expose var lastName: String,
    @Expose var error: String? = null) {
    /**
     * Only jwt and email count, so users differing only in names or error are equal. hashCode
     * below mixes the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if(other?.javaClass != AuthenticatedUser::class.java){
            return false
        }
        val user = other as AuthenticatedUser
        if(this.jwt != user.jwt) return false
        if(this.email != user.email) return false
        return true
    }

    override fun hashCode(): Int {
        var result = jwt.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    fun fullName(context: Context) : String {
        // Lowercases, then capitalises the first character, so "mARY" becomes "Mary". An empty
        // name stays empty.
        val firstName: String = this.firstName.lowercase().replaceFirstChar { c -> c.titlecase() }
        val lastName: String = this.lastName.lowercase().replaceFirstChar { c -> c.titlecase() }
        return context.getString(R.string.string_double_var_with_space, firstName, lastName)
    }

    fun getFirstNameWithLastNameInitial(): String {
        val firstName: String = firstName.lowercase().replaceFirstChar { c -> c.titlecase() }
        // take(1) yields an empty string for an empty lastName, giving "Ann .".
        val lastNameInitial: String = lastName.take(1).uppercase()

        return "$firstName $lastNameInitial." // Format: "FirstName L."
    }
}
