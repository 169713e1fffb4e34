/*
 * The provider carries no scope, so whether the logger instance is shared depends on how
 * BrilabexLoggerImpl itself is scoped.
 */
package com.brilabex.navi.managers.sygiclogger.di

import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import dagger.Module
import dagger.Provides

@Module
class BrilabexLoggerModule {
    /**
     * Supplies BrilabexLoggerImpl wherever a BrilabexLogger is injected.
     */
    @Provides
    fun provideBrilabexLogger(brilabexLoggerImpl: BrilabexLoggerImpl) : BrilabexLogger {
        return brilabexLoggerImpl
    }
}
