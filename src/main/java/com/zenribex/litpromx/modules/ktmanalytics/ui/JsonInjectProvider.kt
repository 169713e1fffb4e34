/*
 * Looks up a Json instance through Koin each time it is invoked, passing on the optional qualifier
 * and parameter producer. The lookup runs only on invoke, never at construction.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import kotlinx.serialization.json.Json
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class JsonInjectProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> Json {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Json =
        if (component is KoinScopeComponent)
            /**
             * Scoped components resolve from their own scope; any other component falls back to
             * the Koin root scope.
             */
            component.scope.get(qualifier = qualifier, parameters = parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get(
                qualifier = qualifier,
                parameters = parameters
            )
}
