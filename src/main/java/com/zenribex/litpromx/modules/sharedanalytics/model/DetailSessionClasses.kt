/*
 * Replaces every occurrence of token and returns the result with the start and end of the first
 * substitute; a missing token gives start -1.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

fun String.doTokenSubstitution(token: String, substitute: String): TokenizationInfo {
    val internalStart = this.indexOf(token)
    val modifiedString = this.replace(token, substitute)
    val internalEnd = internalStart+substitute.length

    return TokenizationInfo(modifiedString, internalStart, internalEnd)
}
