/*
 * Builds the NormeZoController singleton, which is created at Koin startup, from the app-specific
 * external Documents directory and the shared AppLogger.
 */
package com.veldanix.bikeapp.di

import android.os.Environment
import app.normezo.NormeZoController
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentsStorageFactory : Function2<Scope, ParametersHolder, NormeZoController> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NormeZoController {
        // getExternalFilesDir returns null when shared storage is unavailable, and that null goes
        // to the controller unchanged.
        val documentsRoot = scope.androidApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        return NormeZoController(documentsRoot, scope.get<AppLogger>())
    }
}
