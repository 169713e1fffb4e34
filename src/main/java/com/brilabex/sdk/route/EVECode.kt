/*
 * Declares five named codes, with Unknown listed first.
 */
package com.brilabex.sdk.route

enum class EVECode {
    Unknown,
    StationsNotFound,
    InvalidLink,
    InvalidRoute,
    InvalidPosition
}
