/*
 * Creates BccuTbtManager2 from the start-up Android context and five type-resolved collaborators,
 * including a Brilabex logger and event handler.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

val TbtManagerDefinition: Definition<BccuTbtManager2> = {
    BccuTbtManager2(
        context = this.androidContext(),
        logger = get(),
        analyticsLogger = get(),
        garageEntriesRepository = get(),
        brilabexLogger = get(),
        brilabexEventHandler = get()
    )
}
