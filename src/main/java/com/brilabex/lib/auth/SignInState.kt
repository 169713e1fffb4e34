package com.brilabex.lib.auth

/**
 * SIGNED_IN only after a login with an account; a device login stays SIGNED_OUT.
 */
enum class SignInState {
    SIGNED_IN,
    SIGNED_OUT
}
