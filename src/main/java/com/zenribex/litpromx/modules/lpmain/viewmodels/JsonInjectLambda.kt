/*
 * Resolves a Json instance from Koin each time it is invoked, so callers can hold this provider
 * rather than the instance.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import kotlinx.serialization.json.Json
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class JsonInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Json {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Json {
        // Scope components resolve from their own scope; any other component falls back to the
        // Koin root scope.
        val componentScope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return componentScope.get(Json::class, qualifier, parameters)
    }
}
