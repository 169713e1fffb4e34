package com.brilabex.sdk

import android.content.Context
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.context.BrilabexContextInitRequest
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.low.LowGps
import com.brilabex.sdk.tracking.Tracking

object BrilabexEngine {

    /**
     * Runs on first access to BrilabexEngine, so the native library is loaded before any init call
     * reaches native code. If loading fails, that first access throws.
     */
    init {
        System.loadLibrary("brilabex")
    }

    @Deprecated(
        "Use initialize() which consumes the BrilabexContextInitRequest. Hitting Alt+Enter in a kotlin file should suggest a quick replacement, but we recommend creating a BrilabexContextInitRequest() outside of the function.",
        ReplaceWith(
            "initialize(BrilabexContextInitRequest(jsonConfig,context,tracking,logConnector),callback)",
            "com.brilabex.sdk.context.BrilabexContextInitRequest"
        ),
        DeprecationLevel.WARNING
    )
    /**
     * Use this method to initialize core.
     * When the library is successfully initialized an instance of context will be returned, otherwise,
     * reason of the failure will be returned in the [CoreInitCallback.onError] method.
     *
     * @param context Android application context.
     * @param tracking Instance of [Tracking] interface, can be null.
     * @param logConnector Instance of [LogConnector] interface, can be null.
     * @param jsonConfig JSON configuration required to initialize core. Use [JsonConfigBuilder]
     * for creating of the configuration json.
     * @param callback [CoreInitCallback] instance which will be notified about core initialization.
     */
    fun initialize(
        context: Context,
        tracking: Tracking?,
        logConnector: LogConnector?,
        jsonConfig: String,
        callback: OnInitCallback?
    ) {
        // Wraps the caller's callback so every init error is logged even when callback is null.
        BrilabexContext.getInstance().init(
            context,
            tracking,
            logConnector,
            jsonConfig,
            object : BrilabexContext.OnInitCallback {
                override fun onError(initError: CoreInitException) {
                    Log.e(
                        "BrilabexEngine",
                        "Error code: ${initError.code.name}, description: ${initError.message}"
                    )
                    // With a null callback the error is only logged and the instance result is
                    // dropped.
                    callback?.onError(initError)
                }

                override fun onInstance(instance: BrilabexContext) {
                    callback?.onInstance(instance)
                }
            }
        )
    }

    /**
     * Use this method to initialize core.
     * When the library is successfully initialized an instance of context will be returned, otherwise,
     * reason of the failure will be returned in the [CoreInitCallback.onError] method.
     *
     * @param request [BrilabexContextInitRequest] Instance of the request, see [BrilabexContextInitRequest].
     * @param callback [CoreInitCallback] instance which will be notified about core initialization.
     */
    fun initialize(request: BrilabexContextInitRequest, callback: OnInitCallback?) {
        // Same wrapping as the deprecated overload: errors are always logged, then forwarded if a
        // callback exists.
        BrilabexContext.getInstance().init(request, object : BrilabexContext.OnInitCallback {
            override fun onError(initError: CoreInitException) {
                Log.e(
                    "BrilabexEngine",
                    "Error code: ${initError.code.name}, description: ${initError.message}"
                )
                // A null callback leaves the error only in the log.
                callback?.onError(initError)
            }

            override fun onInstance(instance: BrilabexContext) {
                // A null callback drops the created instance, so it can only be reached through
                // BrilabexContext.
                callback?.onInstance(instance)
            }

        })
    }

    fun openGpsConnection() {
        // Only forwards the notice to LowGps. Nothing here checks that location permission was
        // actually granted.
        LowGps.notifyPermissionGranted()
    }

    /* BUILDER CLASSES ***************************************************************************** */

    @BrilabexJsonConfigDsl
    class JsonConfigBuilder @JvmOverloads constructor(
        jsonConfig: String? = null
    ) {

        /**
         * Null means never set. It is not read from the input JSON, so it applies only if
         * isOnServer() is called on this instance.
         */
        private var isOnServer: Boolean? = null

        private val brilabexJsonConfigAdapter: JsonAdapter<BrilabexJsonConfig>

        private var authenticationBuilder: Authentication.Builder? = null
        private var licenseBuilder: License.Builder? = null
        /**
         * These builders are never null. The getters and trailing-lambda methods hand out these
         * same instances, so changes made through them show up in the next build().
         */
        private val storageFoldersBuilder: StorageFolders.Builder
        private val mapReaderSettingsBuilder: MapReaderSettings.Builder
        private val onlineBuilder: Online.Builder
        private val routingBuilder: Routing.Builder
        private val navigationBuilder: Navigation.Builder
        private val audioBuilder: Audio.Builder
        private val loggingSettingsBuilder: LoggingSettings.Builder
        private val mapSettingsBuilder: MapSettings.Builder
        private val positionSettingsBuilder: PositionSettings.Builder

        init {
            // Maps the JSON "class" field of each appender to its subtype, for both parsing and
            // writing. A new AppenderClass value needs its own withSubtype here; otherwise reading
            // that label fails and writing that subtype throws.
            val loggingSettingsFactory =
                PolymorphicJsonAdapterFactory.of(
                    LoggingSettings.LoggingItem.AppenderItem::class.java,
                    "class"
                )
                    .withSubtype(
                        LoggingSettings.LoggingItem.AppenderItem.ConsoleAppender::class.java,
                        LoggingSettings.LoggingItem.AppenderItem.AppenderClass.CONSOLE.value
                    )
                    .withSubtype(
                        LoggingSettings.LoggingItem.AppenderItem.ScreenAppender::class.java,
                        LoggingSettings.LoggingItem.AppenderItem.AppenderClass.SCREEN.value
                    )
                    .withSubtype(
                        LoggingSettings.LoggingItem.AppenderItem.FileAppender::class.java,
                        LoggingSettings.LoggingItem.AppenderItem.AppenderClass.FILE.value
                    )
                    .withSubtype(
                        LoggingSettings.LoggingItem.AppenderItem.TelemetryAppender::class.java,
                        LoggingSettings.LoggingItem.AppenderItem.AppenderClass.TELEMETRY.value
                    )
                    .withSubtype(
                        LoggingSettings.LoggingItem.AppenderItem.GpsAppender::class.java,
                        LoggingSettings.LoggingItem.AppenderItem.AppenderClass.GPS.value
                    )
                    .withSubtype(
                        LoggingSettings.LoggingItem.AppenderItem.DiagnosticsAppender::class.java,
                        LoggingSettings.LoggingItem.AppenderItem.AppenderClass.DIAGNOSTICS.value
                    )

            // Custom adapters are consulted in the order added and before Moshi's built-ins, so
            // these override default handling for their types.
            val moshi = Moshi.Builder().apply {
                add(AudioFlagSettingsAdapter)
                add(LoggingSettingsAdapter)
                add(VehicleRestrictionsAdapter)
                add(LogLevelAdapter)
                add(loggingSettingsFactory)
            }.build()

            // One adapter serves both parsing in the constructor and writing in build(), so input
            // and output follow the same custom adapters.
            brilabexJsonConfigAdapter = moshi.adapter(BrilabexJsonConfig::class.java)

            // A null jsonConfig, or input that parses to JSON null, leaves every section at its
            // defaults. Malformed JSON makes fromJson throw, so the constructor fails.
            val brilabexJsonConfig = jsonConfig?.let {
                brilabexJsonConfigAdapter.fromJson(jsonConfig)?.let {
                    BrilabexJsonConfig.Builder(it)
                }
            }

            // Sections missing from the input get fresh default builders. Authentication and
            // license stay null because they have no default: license() or input containing a
            // license is needed before build().
            if (brilabexJsonConfig != null) {
                this.authenticationBuilder = brilabexJsonConfig.authentication
                this.licenseBuilder = brilabexJsonConfig.license
                this.storageFoldersBuilder = brilabexJsonConfig.storageFolders ?: StorageFolders.Builder()
                this.mapReaderSettingsBuilder = brilabexJsonConfig.mapReaderSettings ?: MapReaderSettings.Builder()
                this.onlineBuilder = brilabexJsonConfig.online ?: Online.Builder()
                this.routingBuilder = brilabexJsonConfig.routing ?: Routing.Builder()
                this.navigationBuilder = brilabexJsonConfig.navigation ?: Navigation.Builder()
                this.audioBuilder = brilabexJsonConfig.audio ?: Audio.Builder()
                this.loggingSettingsBuilder = brilabexJsonConfig.logging ?: LoggingSettings.Builder()
                this.mapSettingsBuilder = brilabexJsonConfig.mapSettings ?: MapSettings.Builder()
                this.positionSettingsBuilder = brilabexJsonConfig.positionSettings ?: PositionSettings.Builder()
            } else {
                this.storageFoldersBuilder = StorageFolders.Builder()
                this.mapReaderSettingsBuilder = MapReaderSettings.Builder()
                this.onlineBuilder = Online.Builder()
                this.routingBuilder = Routing.Builder()
                this.navigationBuilder = Navigation.Builder()
                this.audioBuilder = Audio.Builder()
                this.loggingSettingsBuilder = LoggingSettings.Builder()
                this.mapSettingsBuilder = MapSettings.Builder()
                this.positionSettingsBuilder = PositionSettings.Builder()
            }
        }

        /**
         * Getter for [Audio.Builder] instance
         *
         * Use this [Audio.Builder] builder to configure an audio.
         *
         * @return instance of [Audio.Builder]
         */
        fun audio() = audioBuilder

        /**
         * Use this method to set the app authentication keys.
         *
         * @param appKey App key for the application.
         * @param appSecret Optional app secret.
         * @return [JsonConfigBuilder] instance to continue with configuration chain.
         */
        @JvmOverloads
        fun authentication(appKey: String, appSecret: String? = null): JsonConfigBuilder {
            // Replaces any earlier authentication, including one parsed from the input JSON. A
            // null appSecret leaves the secret unset on the new builder.
            authenticationBuilder = Authentication.Builder(appKey).apply {
                appSecret?.let { appSecret(it) }
            }
            return this
        }

        /**
         * Use this method to build the Brilabex json configuration string.
         *
         * @return JSON configuration string.
         */
        fun build(): String {
            // Every call assembles the config from the current builders and changes no state, so
            // build() can be called again after further edits.
            val brilabexJsonConfig = BrilabexJsonConfig.Builder()
                .authentication(authenticationBuilder)
                .storageFolders(storageFoldersBuilder)
                .mapReaderSettings(mapReaderSettingsBuilder)
                .online(onlineBuilder)
                .routing(routingBuilder)
                .navigation(navigationBuilder)
                .audio(audioBuilder)
                .logging(loggingSettingsBuilder)
                .mapSettings(mapSettingsBuilder)
                .license(
                    licenseBuilder ?: throw IllegalArgumentException("license must not be empty")
                )
                .positionSettings(positionSettingsBuilder)
                .apply { isOnServer?.let { isOnServer(it) } }
                .build()
            return brilabexJsonConfigAdapter.toJson(brilabexJsonConfig)
        }

        /**
         * Getter for [MapReaderSettings.Builder] instance
         *
         * Use this [MapReaderSettings.Builder] builder to configure the new map reader settings.
         *
         * @return instance of [MapReaderSettings.Builder]
         */
        fun mapReaderSettings() = mapReaderSettingsBuilder

        /**
         * Getter for [MapSettings.Builder] instance
         *
         * Use this [MapSettings.Builder] builder to configure a map.
         *
         * @return instance of [MapSettings.Builder]
         */
        fun mapSettings() = mapSettingsBuilder

        /**
         * Getter for [Navigation.Builder] instance
         *
         * Use this [Navigation.Builder] builder to configure a navigation.
         *
         * @return instance of [Navigation.Builder]
         */
        fun navigation() = navigationBuilder

        /**
         * Getter for [Online.Builder] instance
         *
         * Use this [Online.Builder] builder to configure an online services.
         *
         * @return instance of [Online.Builder]
         */
        fun online() = onlineBuilder

        /**
         * Getter for [PositionSettings.Builder] instance
         *
         * Use this [PositionSettings.Builder] builder to configure a position.
         *
         * @return instance of [PositionSettings.Builder]
         */
        fun positionSettings() = positionSettingsBuilder

        /**
         * Getter for [Routing.Builder] instance
         *
         * Use this [Routing.Builder] builder to configure brilabex routing services.
         *
         * @return instance of [Routing.Builder]
         */
        fun routing() = routingBuilder

        /**
         * Getter for [StorageFolders.Builder] instance
         *
         * Use this [StorageFolders.Builder] builder to configure paths of required resources on storage.
         *
         * @return instance of [StorageFolders.Builder]
         */
        fun storageFolders() = storageFoldersBuilder


        /**
         * Use this method (with trailing lambda) to build [Audio] settings with [JsonConfigBuilder].
         * Use this [Audio.Builder] builder to configure an audio.
         */
        fun audio(audioBuild: Audio.Builder.() -> Unit) = audioBuild(audioBuilder)

        /**
        * Use this method (with trailing lambda) to build new [MapReaderSettings] with [JsonConfigBuilder].
        * Use this [MapReaderSettings.Builder] builder to configure a map reader.
        * @param mapReaderSettingsBuild Trailing property which contains [MapReaderSettings.Builder]
        * to build the new [MapReaderSettings]
        */
        fun mapReaderSettings(mapReaderSettingsBuild: MapReaderSettings.Builder.() -> Unit) = mapReaderSettingsBuild(mapReaderSettingsBuilder)

        /**
         * Use this method (with trailing lambda) to build [MapSettings] with [JsonConfigBuilder].
         * Use this [MapSettings.Builder] builder to configure a map.
         */
        fun mapSettings(mapBuild: MapSettings.Builder.() -> Unit) = mapBuild(mapSettingsBuilder)

        /**
         * Use this method (with trailing lambda) to build [Navigation] settings with [JsonConfigBuilder].
         *
         * Use this [Navigation.Builder] builder to configure a navigation.
         */
        fun navigation(navigationBuild: Navigation.Builder.() -> Unit) = navigationBuild(navigationBuilder)

        /**
         * Use this method (with trailing lambda) to build [Online] settings with [JsonConfigBuilder].
         * Use this [Online.Builder] builder to configure online services of Brilabex maps.
         */
        fun online(onlineBuild: Online.Builder.() -> Unit) = onlineBuild(onlineBuilder)

        /**
         * Use this method (with trailing lambda) to build [PositionSettings] with [JsonConfigBuilder].
         * Use this [PositionSettings.Builder] builder to configure position settings.
         */
        fun positionSettings(positionBuild: PositionSettings.Builder.() -> Unit) = positionBuild(positionSettingsBuilder)

        /**
         * Use this method (with trailing lambda) to build [Routing] settings with [JsonConfigBuilder].
         * Use this [Routing.Builder] builder to configure routing settings.
         */
        fun routing(routingBuild: Routing.Builder.() -> Unit) = routingBuild(routingBuilder)

        /**
         * Use this method (with trailing lambda) to build [StorageFolders] with [JsonConfigBuilder].
         * Use this [StorageFolders.Builder] builder to configure paths to required storage folders.
         */
        fun storageFolders(storageFoldersBuild: StorageFolders.Builder.() -> Unit) = storageFoldersBuild(storageFoldersBuilder)

        /**
         * Use this method (with trailing lambda) to build [LoggingSettings] with [JsonConfigBuilder].
         *
         * Use [LoggingSettings.LoggingItem.Builder] to configure individual logging appenders inside the method.
         *
         * @param loggingBuild Trailing property that contains [LoggingSettings.Builder],
         * which is use to build [LoggingSettings].
         */
        fun logging(loggingBuild: LoggingSettings.Builder.() -> Unit) = loggingBuild(loggingSettingsBuilder)

        /**
         * Use this method to add a logging item to the [LoggingSettings] with [JsonConfigBuilder].
         * With this method, it is possible to add individual logging outputs
         * one by one as [LoggingSettings.LoggingItem.Builder] builders.
         *
         * @param loggingItem [LoggingSettings.LoggingItem.Builder] builder to build logging item.
         * @return instance of [JsonConfigBuilder]
         */
        fun addLoggingItem(loggingItem: LoggingSettings.LoggingItem.Builder): JsonConfigBuilder {
            // Goes into the shared logging builder, the same one that logging {} and the parsed
            // input fill.
            loggingSettingsBuilder.addLoggingItem(loggingItem)
            return this
        }

        /**
         * Use this method to set the isOnServer parameter of the configuration.
         *
         * @param isOnServer Value of the isOnServer parameter.
         * @return [JsonConfigBuilder] instance to continue with configuration chain.
         */
        fun isOnServer(isOnServer: Boolean): JsonConfigBuilder {
            this.isOnServer = isOnServer
            return this
        }

        /**
         * Use this method to set your license key.
         *
         * @param licenseKey String with your license.
         * @return [JsonConfigBuilder] instance to continue with configuration chain.
         */
        fun license(licenseKey: String): JsonConfigBuilder {
            // Replaces any license from the input JSON or an earlier call.
            this.licenseBuilder = License.Builder(licenseKey)
            return this
        }
    }

    /**
     * Single type that init callers implement, joining the generic init callback with the native
     * listener.
     */
    interface OnInitCallback : CoreInitCallback<BrilabexContext>, NativeMethodsReceiver.NativeListener
}
