/*
 * Resolves the directory used for app data. A path stored by the persistence manager is used if it
 * still exists on disk; otherwise the app's external files directory is used, or null if neither
 * is available.
 */
package com.brilabex.navi.managers.storage

import android.content.Context
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.persistence.PersistenceManager
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataStorageManagerImpl @Inject constructor(
    @ForApplication private val context: Context,
    private val persistenceManager: PersistenceManager
) : AppDataStorageManager {

    override fun getCurrentPath(): String? {
        // A stored path that no longer exists is skipped, so the fallback directory is returned
        // instead of a missing one.
        return persistenceManager.getSdkDataPath()?.takeIf { File(it).exists() }
                ?: context.getExternalFilesDir(null)?.absolutePath
    }
}
