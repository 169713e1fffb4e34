/*
 * Copies its fixed text to the Compose clipboard when called.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class ClipboardCopyLambda(
    private val clipboard: ClipboardManager,
    private val text: String
) : (Int) -> Unit {
    /**
     * p1 is ignored, so every call copies the same text.
     */
    override fun invoke(p1: Int) {
        clipboard.setText(AnnotatedString(text))
    }
}
