/*
 * Suspending wrapper that asks a new LPFrameworkUtils instance to create the KTM account if
 * needed.
 */
package com.zenribex.litpromx.modules.sync.ui

import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils

internal suspend fun ensureKtmAccount() {
    LPFrameworkUtils().createKTMAccountIfNeeded()
}
