/*
 * Maps HTTP verbs to the exact strings OkHttp uses.
 */
package com.brilabex.sdk.http

enum class Method(val string: String) {

    Get("GET"),
    Post("POST"),
    Head("HEAD"),
    Put("PUT"),
    Delete("DELETE"),
    Options("OPTIONS"),
    Trace("TRACE"),
    Connect("CONNECT"),
    Patch("PATCH");

    companion object {

        /**
         * Match is case-sensitive; an unmatched string throws NoSuchElementException.
         */
        fun fromString(string: String) = values().first { it.string == string }
    }
}
