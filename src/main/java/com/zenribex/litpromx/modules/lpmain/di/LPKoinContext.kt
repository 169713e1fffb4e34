/*
 * Holds a single shared KoinApplication; assign lpKoinApp before any read, or access throws.
 */
package com.zenribex.litpromx.modules.lpmain.di

import org.koin.core.KoinApplication

object LPKoinContext {
    lateinit var lpKoinApp: KoinApplication
}
