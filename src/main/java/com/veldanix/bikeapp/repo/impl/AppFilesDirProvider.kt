/*
 * Supplies the app's private files directory, taken from the wrapped context, as the FileSource
 * file.
 */
package com.veldanix.bikeapp.repo.impl

import android.content.ContextWrapper
import com.veldanix.bikeapp.repo.FileSource
import java.io.File

class AppFilesDirProvider(private val contextWrapper: ContextWrapper): FileSource {

    override fun getFile(): File {
        return contextWrapper.filesDir
    }

}
