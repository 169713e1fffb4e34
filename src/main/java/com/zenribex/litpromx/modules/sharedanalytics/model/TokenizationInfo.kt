/*
 * Pairs a result string with a start and an end index.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

data class TokenizationInfo(
    val resultString: String, val startIndex: Int,
    val endIndex: Int
)
