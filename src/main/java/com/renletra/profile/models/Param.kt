package com.renletra.profile.models

/**
 * One field value of [UpdateProfileParams]; two params are equal when their values are.
 */
data class Param<T>(val value: T)
