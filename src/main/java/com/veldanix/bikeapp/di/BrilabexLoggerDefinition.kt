package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.impl.BrilabexLoggerImpl2
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import org.koin.core.definition.Definition

/**
 * Bound to the BrilabexLogger interface, so consumers of BrilabexLogger receive BrilabexLoggerImpl2. Its
 * logger is resolved by type.
 */
val BrilabexLoggerDefinition: Definition<BrilabexLogger> = {
    BrilabexLoggerImpl2(
        logger = get()
    )
}
