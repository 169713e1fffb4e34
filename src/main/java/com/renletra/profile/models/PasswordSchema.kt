package com.renletra.profile.models

/**
 * This class represents the schema used for validating new password inputs
 * @param minGroups Minimal count of password char groups
 * @param minLength Minimal length of password
 */
data class PasswordSchema(
    var minGroups: Int = -1,
    var minLength: Int = -1
)
