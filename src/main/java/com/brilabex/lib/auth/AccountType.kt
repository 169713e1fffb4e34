/*
 * Maps each account kind to an integer code; fromValue throws NoSuchElementException for an
 * unknown code.
 */
package com.brilabex.lib.auth

enum class AccountType(val value: Int) {
    Device(0),
    Brilabex(1),
    Google(2),
    Facebook(3),
    External(4);

    internal companion object {
        fun fromValue(value: Int): AccountType = values().first { it.value == value }
    }
}
