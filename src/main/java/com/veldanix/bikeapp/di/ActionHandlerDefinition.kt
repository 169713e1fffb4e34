/*
 * Builds an ExportBclLogsAction for Koin from a LogFileLister bound to the calling scope and
 * LogFilesExporter; the parameters are ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ExportBclLogsAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionHandlerDefinition : Function2<Scope, ParametersHolder, ExportBclLogsAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExportBclLogsAction {
        return ExportBclLogsAction(LogFileLister(scope), LogFilesExporter)
    }
}
