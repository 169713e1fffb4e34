/*
 * Wraps an error lambda as a function object that forwards each AuthenticationError to it
 * unchanged.
 */
package com.renletra.profile.authentication

import com.renletra.profile.models.AuthenticationError

class SaveProfileErrorAction (private val error: (AuthenticationError) -> Unit) : (AuthenticationError) -> Unit {
    override fun invoke(it: AuthenticationError) {
        error(it)
    }
}
