/*
 * Holds eight optional profile fields for an update, each wrapped in Param and null by default.
 */
package com.renletra.profile.models

/**
 * Every property defaults to null, so callers can name only the fields they set.
 */
data class UpdateProfileParams(
    val firstname: Param<String>? = null,
    val lastname: Param<String>? = null,
    val nickname: Param<String>? = null,
    val email: Param<String>? = null,
    val gender: Param<String>? = null,
    val country: Param<String>? = null,
    val language: Param<String>? = null,
    val photoUrl: Param<String>? = null
)
