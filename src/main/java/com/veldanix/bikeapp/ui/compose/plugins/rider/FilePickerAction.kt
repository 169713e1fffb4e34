/*
 * Callback that calls updateToolbarMenu with show = false, then opens a document picker through
 * the held launcher.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class FilePickerAction(
    private val launcher: ManagedActivityResultLauncher<Array<String>, List<Uri>>,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        updateToolbarMenu(state, show = false)
        launcher.launch(arrayOf("*/*"))
    }
}
