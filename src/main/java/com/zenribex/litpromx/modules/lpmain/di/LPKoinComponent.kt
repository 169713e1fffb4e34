package com.zenribex.litpromx.modules.lpmain.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A KoinComponent that resolves from the module's own Koin application
 * ([LPKoinContext.lpKoinApp]) instead of the host app's global one.
 */
interface LPKoinComponent : KoinComponent {
    override fun getKoin(): Koin = LPKoinContext.lpKoinApp.koin
}
