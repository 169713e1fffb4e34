/*
 * Wraps one type-resolved dependency in TimberLogAdapter, passed by position rather than by name.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.TimberLogAdapter
import org.koin.core.definition.Definition

val PlatformAdapterDefinition: Definition<TimberLogAdapter> = {
    TimberLogAdapter(get())
}
