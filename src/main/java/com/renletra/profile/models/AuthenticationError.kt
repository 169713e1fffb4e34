package com.renletra.profile.models

import android.content.Context
import com.renletra.profile.R

/**
 * This class represents and stores an occurred authentication error
 * @param errorCode The unique error code identifying the error type
 * @param errorMessage An optional error message that takes precedence over the mapped one
 */
class AuthenticationError(
    var errorCode: Int =  -1,
    private val errorMessage: String? = null
) {

    /**
     * Codes 3001 to 3007 each map to their own string; any other code, including the default -1,
     * gets the generic error.
     */
    private fun mapCode(code: Int): Int {
        return when(code){
            3001 -> R.string.profile_error_invalid_email_or_password
            3002 -> R.string.profile_reset_password_incorrect
            3003 -> R.string.profile_error_no_internet
            3004 -> R.string.profile_register_mail_taken
            3005 -> R.string.profile_reset_password_invalid_new_password
            3006 -> R.string.profile_new_password_used_before
            3007 -> R.string.profile_provide_valid_email_address
            else -> R.string.profile_error_generic
        }
    }

    /**
     * Provides an error message depending on the error code and on the locale of the given context.
     * @param context The context used for the localization of the returned error message
     */

    fun getErrorMessage(context: Context): String {
        // Any non-null errorMessage, even an empty one, is returned unchanged; the error code is
        // mapped and localized through the context only when it is null.
        return errorMessage ?: context.getString(mapCode(errorCode))
    }
}
