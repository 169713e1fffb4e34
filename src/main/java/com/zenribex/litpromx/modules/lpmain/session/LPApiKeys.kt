package com.zenribex.litpromx.modules.lpmain.session

/**
 * Holds the backend address and API key. Both come from settings (system property, else
 * environment variable), so a run can point the module at its own backend; no key is built in.
 */
object LPApiKeys {
    private const val DEFAULT_API_BASE_URL = "https://api.service.example/"

    val apiKey: String
        get() = System.getProperty("litpro.api.key") ?: System.getenv("LITPRO_API_KEY") ?: ""

    val apiBaseUrl: String
        get() = System.getProperty("litpro.api.url") ?: System.getenv("LITPRO_API_URL") ?: DEFAULT_API_BASE_URL

    /** Where the session, lap and segment files are fetched: the files folder of the same backend. */
    val filesBaseUrl: String
        get() = "${apiBaseUrl}files/"
}
