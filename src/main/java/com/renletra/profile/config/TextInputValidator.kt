/*
 * Extension helpers that check a TextInputLayout's text and put the failure message in its error.
 * Each returns false when the layout has no edit text or text. Password strength is checked
 * against the minimum length and group count held by AuthenticationManager.passwordSchema, and
 * resetError clears a shown error.
 */
package com.renletra.profile.config

import com.google.android.material.textfield.TextInputLayout
import com.renletra.profile.manager.AuthenticationManager
import java.util.regex.Pattern

fun TextInputLayout.isValidInput(
    regex: String? = "null",
    errorRequired: String,
    noMatch: String = "",
): Boolean {
    editText?.text?.let {
        return if (it.trim().isEmpty()) {
            error = errorRequired
            false
        } else if (regex != null && regex != "null" && !Pattern.compile(regex).matcher(it.trim().toString())
                .matches()
        ) {
            error = noMatch
            false
        } else true
    }

    return false
}

fun TextInputLayout.isValidPassword(errorRequired: String, errorWeakPassword: String): Boolean {
    editText?.text?.let {
        return if (it.trim().isEmpty()) {
            error = errorRequired
            false
        } else {
            // Only blankness is judged on the trimmed text; the strength check receives the text
            // with its spaces.
            if (!isValidPassword(it.toString())) {
                error = errorWeakPassword
                return false
            }
            true
        }
    }

    return false
}

fun TextInputLayout.resetError() {
    error = null
    isErrorEnabled = false
}

/**
 * Helper function helps users to confirm that password has the minimum requirements.
 *
 * @return True if password satisfies the requirements
 */
private fun isValidPassword(password: String): Boolean {
    // Without a loaded schema, every password is rejected.
    AuthenticationManager.passwordSchema.value ?: return false

    if (password.length < AuthenticationManager.passwordSchema.value?.minLength!!) return false

    // Example: "abc123" hits the lowercase and digit groups, so it counts 2 and passes only if
    // minGroups is 2 or less.
    var numCriteria = if (Pattern.compile("(?=.*[a-z])").matcher(password).find()) 1 else 0
    numCriteria += if (Pattern.compile("(?=.*[A-Z])").matcher(password).find()) 1 else 0
    numCriteria += if (Pattern.compile("(?=.*[0-9])").matcher(password).find()) 1 else 0
    numCriteria += if (Pattern.compile("(?=.*[!@#$%&*()_+=|<>?{}\\[\\]~-])").matcher(password).find()) 1 else 0

    return numCriteria >= AuthenticationManager.passwordSchema.value?.minGroups!!
}
