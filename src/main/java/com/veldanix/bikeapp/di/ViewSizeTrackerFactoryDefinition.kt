package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.ViewSizeTracker
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewSizeTrackerFactoryDefinition : Lambda<ViewSizeTracker>(2), Function2<Scope, ParametersHolder, ViewSizeTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewSizeTracker {
        // Each call returns a new tracker with no injected state. Parameters are ignored.
        return ViewSizeTracker()
    }

    companion object {
        val instance : ViewSizeTrackerFactoryDefinition = ViewSizeTrackerFactoryDefinition()
    }
}
