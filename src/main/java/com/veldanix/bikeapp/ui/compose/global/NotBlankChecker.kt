/*
 * Returns true when the string has any non-whitespace character. Empty or all-whitespace input
 * gives false.
 */
package com.veldanix.bikeapp.ui.compose.global

internal object NotBlankChecker : Function1<String, Boolean> {
    override operator fun invoke(it: String): Boolean =
        it.isNotBlank()
}
