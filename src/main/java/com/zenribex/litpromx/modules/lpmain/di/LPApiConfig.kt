package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.session.LPApiKeys

/** Base URL of the analytics backend, read from the settings in [LPApiKeys]. */
val API_BASE_URL: String
    get() = LPApiKeys.apiBaseUrl
