/*
 * Describes a logging configuration as a tree of immutable data classes, with a mutable builder
 * for each level that also serves as a Kotlin DSL. LoggingSettings holds LoggingItems, each
 * LoggingItem holds AppenderItems, and each concrete AppenderItem subclass is tagged with one
 * AppenderClass constant. Configuration flows one way when DSL lambdas fill builders and build()
 * turns them into data objects. It flows back when the copy constructors turn existing objects
 * into builders, so they can be edited and rebuilt. Parent builders keep lists of child builders,
 * not built items, so every child is built only when its parent's build() runs.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON configuration for logging
 *
 * @property loggingItems List of [LoggingItem] containing appenders and its configuration
 */
data class LoggingSettings(
    val loggingItems: List<LoggingItem>
) {
    /**
     * Configuration of [AppenderItem]
     *
     * @property comment
     * @property name
     * @property classpath
     * @property appenders List of [AppenderItem]
     */
    @JsonClass(generateAdapter = true)
    data class LoggingItem(
        val comment: String? = null,
        val name: String? = null,
        val classpath: String? = null,
        val appenders: List<AppenderItem>? = null
    ) {

        /**
         * Item configuration determinate management of logging
         *
         * @property format
         * @property time
         * @property level
         * @property appenderClass Type of [AppenderClass]
         */
        sealed class AppenderItem private constructor(
            val appenderClass: AppenderClass,
            open val format: String? = null,
            open val time: String? = null,
            open val level: LogLevel? = null
        ) {

            /**
             * Defined list of appender types
             *
             * @property value Value of [AppenderClass]
             */
            enum class AppenderClass(val value: String) {
                @Json(name = "CConsoleAppender")
                CONSOLE("CConsoleAppender"),

                @Json(name = "CScreenAppender")
                SCREEN("CScreenAppender"),

                @Json(name = "DiagnosticsAppender")
                DIAGNOSTICS("DiagnosticsAppender"),

                @Json(name = "CFileAppender")
                FILE("CFileAppender"),

                @Json(name = "TelemetryAppender")
                TELEMETRY("TelemetryAppender"),

                @Json(name = "GpsAppender")
                GPS("GpsAppender")
            }

            /**
             * Log level which contains values of specific log levels
             *
             * @property value Value of [LogLevel]
             */
            enum class LogLevel(val value: String) {
                TRACE("Trace"),
                DEBUG("Debug"),
                INFO("Info"),
                PROCEDURE_CALL("ProcedureCall"),
                METRICS("Metrics"),
                WARN("Warn"),
                ERROR("Error"),
                MAX("Max");

                /**
                 * fromValue scans values() in declaration order and compares ignoring case, so
                 * "warn", "WARN" and "Warn" all give WARN while "Warning" gives null. The value
                 * strings are distinct even ignoring case, so at most one constant can match.
                 */
                companion object {
                    /**
                     * Finds the [LogLevel] whose [value] matches ignoring case, or null
                     */
                    internal fun fromValue(value: String): LogLevel? =
                        values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                }
            }

            /**
             * Defined default configuration
             *
             * @param B Type of Builder extends [AppenderItemBuilder]
             */
            @AppendersDsl
            abstract class AppenderItemBuilder<B : AppenderItemBuilder<B>>() {
                /**
                 * These start as null and build() passes them through unchanged, so any setter
                 * never called leaves null in the built appender. They are protected so each
                 * subclass's build() can read them.
                 */
                protected var format: String? = null
                protected var time: String? = null
                protected var level: LogLevel? = null

                /**
                 * Returning getSelf() typed as B keeps the concrete builder type through a chain.
                 * For example, FileAppender.Builder("a.log").level(LogLevel.INFO).append(true)
                 * compiles because level returns FileAppender.Builder, which has append.
                 */
                fun format(format: String): B {
                    this.format = format
                    return getSelf()
                }

                fun level(level: LogLevel): B {
                    this.level = level
                    return getSelf()
                }

                fun time(time: String): B {
                    this.time = time
                    return getSelf()
                }

                /**
                 * Copies only the three fields shared by all appenders. Each subclass's copy
                 * constructor runs this first and then copies its own extra fields.
                 */
                constructor(appenderItem: AppenderItem) : this() {
                    this.format = appenderItem.format
                    this.time = appenderItem.time
                    this.level = appenderItem.level
                }

                /**
                 * Each call creates a new appender from the current field values. A builder can
                 * therefore be built more than once, and later changes do not affect appenders
                 * already built.
                 */
                abstract fun build(): AppenderItem

                /**
                 * Every subclass implements this as `this`. Together with the bound B :
                 * AppenderItemBuilder<B>, that lets the shared setters return the subclass type
                 * without a cast.
                 */
                protected abstract fun getSelf(): B
            }

            /**
             * Builds and returns appenders of type [AppenderItemBuilder]
             */
            @AppendersDsl
            class AppendersBuilder {
                /**
                 * Holds builders in the order the DSL methods were called.
                 * LoggingItem.Builder.appenders copies them all into its own list after the lambda
                 * finishes.
                 */
                val appenderBuilders = mutableListOf<AppenderItemBuilder<*>>()

                /**
                 * Shared by the six public methods below. Each of them supplies a fresh builder of
                 * its own type together with the caller's lambda.
                 */
                private fun <T : AppenderItemBuilder<*>>  appender(
                    builder: T,
                    builderInit: T.() -> Unit
                ) {
                    // The lambda runs with the builder as receiver before the builder is stored.
                    // If the lambda throws, the builder is never added.
                    builder.apply(builderInit)
                    // The builder is stored unbuilt and only becomes an AppenderItem when
                    // LoggingItem.Builder.build() runs.
                    appenderBuilders.add(builder)
                }

                /**
                 * The console, diagnostics and screen variants take only a lambda, because their
                 * data classes have no required field.
                 */
                fun consoleAppender(consoleBuild: ConsoleAppender.Builder.() -> Unit) = appender(ConsoleAppender.Builder(), consoleBuild)

                fun diagnosticsAppender(diagnosticsBuild: DiagnosticsAppender.Builder.() -> Unit) = appender(DiagnosticsAppender.Builder(), diagnosticsBuild)

                /**
                 * File, GPS and telemetry appenders have a non-null field with no default (file or
                 * url), so it is required here before the lambda runs.
                 */
                fun fileAppender(file: String, fileBuild: FileAppender.Builder.() -> Unit) = appender(FileAppender.Builder(file), fileBuild)

                fun gpsAppender(url: String, gpsBuild: GpsAppender.Builder.() -> Unit) = appender(GpsAppender.Builder(url), gpsBuild)

                fun screenAppender(screenBuild: ScreenAppender.Builder.() -> Unit) = appender(ScreenAppender.Builder(), screenBuild)

                fun telemetryAppender(url: String, telemetryBuild: TelemetryAppender.Builder.() -> Unit) = appender(TelemetryAppender.Builder(url), telemetryBuild)
            }

            /**
             * Appender of type [AppenderClass.CONSOLE]
             *
             * @property format
             * @property time
             * @property level
             */
            @JsonClass(generateAdapter = true)
            data class ConsoleAppender(
                override val format: String? = null,
                override val time: String? = null,
                override val level: LogLevel? = null
            ) : AppenderItem(AppenderClass.CONSOLE, format, time, level) {

                /**
                 * The no-argument constructor starts empty. The other constructor preloads format,
                 * time and level from an existing ConsoleAppender through the base copy
                 * constructor.
                 */
                class Builder : AppenderItemBuilder<Builder> {

                    constructor() : super()

                    constructor(consoleAppender: ConsoleAppender) : super(consoleAppender)

                    override fun getSelf() = this

                    /**
                     * The declared return type is AppenderItem, not ConsoleAppender, matching the
                     * abstract signature. Callers that need the subclass must cast.
                     */
                    override fun build(): AppenderItem = ConsoleAppender(format, time, level)
                }
            }

            /**
             * Appender of type [AppenderClass.SCREEN]
             *
             * @property format
             * @property time
             * @property level
             */
            @JsonClass(generateAdapter = true)
            data class ScreenAppender(
                override val format: String? = null,
                override val time: String? = null,
                override val level: LogLevel? = null
            ) : AppenderItem(AppenderClass.SCREEN, format, time, level) {

                /**
                 * Mirrors ConsoleAppender.Builder field for field and differs only in which data
                 * class build() creates.
                 */
                class Builder : AppenderItemBuilder<Builder> {

                    constructor() : super()

                    constructor(screenAppender: ScreenAppender) : super(screenAppender)

                    override fun getSelf() = this

                    override fun build(): AppenderItem = ScreenAppender(format, time, level)
                }
            }

            /**
             * Appender of type [AppenderClass.DIAGNOSTICS]
             *
             * @property format
             * @property time
             * @property level
             */
            @JsonClass(generateAdapter = true)
            data class DiagnosticsAppender(
                override val format: String? = null,
                override val time: String? = null,
                override val level: LogLevel? = null
            ) : AppenderItem(AppenderClass.DIAGNOSTICS, format, time, level) {

                /**
                 * Mirrors ConsoleAppender.Builder and builds a DiagnosticsAppender from the same
                 * three shared fields.
                 */
                class Builder : AppenderItemBuilder<Builder> {

                    constructor() : super()

                    constructor(diagnosticsAppender: DiagnosticsAppender) : super(
                        diagnosticsAppender
                    )

                    override fun getSelf() = this

                    override fun build(): AppenderItem = DiagnosticsAppender(format, time, level)
                }
            }

            /**
             * Logs into file
             *
             * @property format
             * @property time
             * @property level
             * @property file The filename
             * @property append true appends, false overwrites
             * @property flush Optional flush period
             */
            @JsonClass(generateAdapter = true)
            data class FileAppender(
                override val format: String? = null,
                override val time: String? = null,
                override val level: LogLevel? = null,
                val file: String,
                val append: Boolean? = null,
                val flush: Int? = null
            ) : AppenderItem(AppenderClass.FILE, format, time, level) {

                class Builder : AppenderItemBuilder<Builder> {
                    /**
                     * file is assigned in both constructors, so it never holds a default, and it
                     * has no setter: a builder keeps the file it was created with.
                     */
                    private var file: String
                    private var append: Boolean? = null
                    /**
                     * append and flush stay null unless set or copied, and null is passed straight
                     * into the built FileAppender.
                     */
                    private var flush: Int? = null

                    constructor(file: String) : super() {
                        this.file = file
                    }

                    /**
                     * The base constructor copies format, time and level. This body then copies
                     * the three FileAppender-only fields, so a rebuilt appender equals the
                     * original.
                     */
                    constructor(fileAppender: FileAppender) : super(fileAppender) {
                        this.file = fileAppender.file
                        this.append = fileAppender.append
                        this.flush = fileAppender.flush
                    }

                    /**
                     * apply returns this builder as FileAppender.Builder, so these file-only
                     * setters chain with the inherited ones in any order.
                     */
                    fun append(append: Boolean) = apply {
                        this.append = append
                    }

                    fun flush(flush: Int) = apply {
                        this.flush = flush
                    }

                    override fun getSelf() = this

                    /**
                     * The arguments are positional and follow FileAppender's constructor order, so
                     * reordering or inserting fields there requires the same change here.
                     */
                    override fun build(): AppenderItem = FileAppender(format, time, level, file, append, flush)
                }
            }

            /**
             * Appender of type [AppenderClass.TELEMETRY]
             *
             * @property format
             * @property time
             * @property level
             * @property url
             * @property logSize
             * @property lifetimeDays
             * @property lifetimeSize
             * @property username
             * @property password
             * @property autoSend
             * @property flush
             */
            @JsonClass(generateAdapter = true)
            data class TelemetryAppender(
                override val format: String? = null,
                override val time: String? = null,
                override val level: LogLevel? = null,
                val url: String,
                @Json(name = "log_chunk_size_kb")
                val logSize: Int? = null,
                @Json(name = "lifetime_days")
                val lifetimeDays: Int? = null,
                @Json(name = "lifetime_size_mb")
                val lifetimeSize: Int? = null,
                val username: String? = null,
                val password: String? = null,
                val autoSend: Boolean? = null,
                val flush: Int? = null
            ) : AppenderItem(AppenderClass.TELEMETRY, format, time, level) {

                class Builder : AppenderItemBuilder<Builder> {
                    /**
                     * Set only through a constructor, like file in FileAppender.Builder. All the
                     * other fields below start as null.
                     */
                    private var url: String
                    private var logSize: Int? = null
                    private var lifetimeDays: Int? = null
                    private var lifetimeSize: Int? = null
                    private var username: String? = null
                    private var password: String? = null
                    private var autoSend: Boolean? = null
                    private var flush: Int? = null

                    constructor(url: String) : super() {
                        this.url = url
                    }

                    /**
                     * Copies every field of TelemetryAppender beyond the shared three. A field
                     * added to TelemetryAppender must also be added here, to build() and as a
                     * setter, or rebuilding from an existing appender drops it.
                     */
                    constructor(telemetryAppender: TelemetryAppender) : super(telemetryAppender) {
                        this.url = telemetryAppender.url
                        this.logSize = telemetryAppender.logSize
                        this.lifetimeDays = telemetryAppender.lifetimeDays
                        this.lifetimeSize = telemetryAppender.lifetimeSize
                        this.username = telemetryAppender.username
                        this.password = telemetryAppender.password
                        this.autoSend = telemetryAppender.autoSend
                        this.flush = telemetryAppender.flush
                    }

                    /**
                     * Like every setter in this builder, it accepts any Int without a range check
                     * and returns this builder for chaining.
                     */
                    fun logSize(logSize: Int) = apply {
                        this.logSize = logSize
                    }

                    fun lifetimeDays(lifetimeDays: Int) = apply {
                        this.lifetimeDays = lifetimeDays
                    }

                    fun lifetimeSize(lifetimeSize: Int) = apply {
                        this.lifetimeSize = lifetimeSize
                    }

                    /**
                     * username and password are stored as given and copied into the built
                     * appender, like every other field.
                     */
                    fun username(username: String) = apply {
                        this.username = username
                    }

                    fun password(password: String) = apply {
                        this.password = password
                    }

                    fun autoSend(autoSend: Boolean) = apply {
                        this.autoSend = autoSend
                    }

                    fun flush(flush: Int) = apply {
                        this.flush = flush
                    }

                    override fun getSelf() = this

                    /**
                     * The positional arguments follow TelemetryAppender's constructor order:
                     * shared fields first, then url, then the optional settings.
                     */
                    override fun build(): AppenderItem = TelemetryAppender(
                        format,
                        time,
                        level,
                        url,
                        logSize,
                        lifetimeDays,
                        lifetimeSize,
                        username,
                        password,
                        autoSend,
                        flush
                    )
                }
            }

            /**
             * Appender of type [AppenderClass.GPS]
             *
             * @property format
             * @property time
             * @property level
             * @property url
             * @property lifetimeDays
             * @property lifetimeSize
             * @property username
             * @property password
             * @property autoSend
             * @property flush
             */
            @JsonClass(generateAdapter = true)
            data class GpsAppender(
                override val format: String? = null,
                override val time: String? = null,
                override val level: LogLevel? = null,
                val url: String,
                @Json(name = "lifetime_days")
                val lifetimeDays: Int? = null,
                @Json(name = "lifetime_size_mb")
                val lifetimeSize: Int? = null,
                val username: String? = null,
                val password: String? = null,
                val autoSend: Boolean? = null,
                val flush: Int? = null
            ) : AppenderItem(AppenderClass.GPS, format, time, level) {

                /**
                 * Differs from TelemetryAppender.Builder only in having no logSize, matching
                 * GpsAppender's fields.
                 */
                class Builder : AppenderItemBuilder<Builder> {
                    private var url: String
                    private var lifetimeDays: Int? = null
                    private var lifetimeSize: Int? = null
                    private var username: String? = null
                    private var password: String? = null
                    private var autoSend: Boolean? = null
                    private var flush: Int? = null

                    constructor(url: String) : super() {
                        this.url = url
                    }

                    /**
                     * Copies url and the six optional GPS fields after the base constructor copies
                     * the shared three, so building right away gives back an equal GpsAppender.
                     */
                    constructor(gpsAppender: GpsAppender) : super(gpsAppender) {
                        this.url = gpsAppender.url
                        this.lifetimeDays = gpsAppender.lifetimeDays
                        this.lifetimeSize = gpsAppender.lifetimeSize
                        this.username = gpsAppender.username
                        this.password = gpsAppender.password
                        this.autoSend = gpsAppender.autoSend
                        this.flush = gpsAppender.flush
                    }

                    fun lifetimeDays(lifetimeDays: Int) = apply {
                        this.lifetimeDays = lifetimeDays
                    }

                    fun lifetimeSize(lifetimeSize: Int) = apply {
                        this.lifetimeSize = lifetimeSize
                    }

                    fun username(username: String) = apply {
                        this.username = username
                    }

                    fun password(password: String) = apply {
                        this.password = password
                    }

                    fun autoSend(autoSend: Boolean) = apply {
                        this.autoSend = autoSend
                    }

                    fun flush(flush: Int) = apply {
                        this.flush = flush
                    }

                    override fun getSelf() = this

                    /**
                     * The positional arguments follow GpsAppender's constructor order, so both
                     * must change together.
                     */
                    override fun build(): AppenderItem = GpsAppender(
                        format,
                        time,
                        level,
                        url,
                        lifetimeDays,
                        lifetimeSize,
                        username,
                        password,
                        autoSend,
                        flush
                    )
                }
            }
        }
        /**
         * LoggingItemBuilder which contains [LoggingItem] type and configuration of that type.
         * Creating of list of [LoggingItem]
         */
        @AppendersDsl
        @LoggingItemDsl
        class Builder {
            /**
             * Stores appender builders rather than AppenderItems, so appenders added here can
             * still be changed until build() runs.
             */
            private var appenders = mutableListOf<AppenderItem.AppenderItemBuilder<*>>()
            private var comment: String? = null
            private var name: String? = null
            private var classpath: String? = null

            /**
             * Appends sets of appenders designated in [AppenderItem.AppendersBuilder]
             *
             * @param appendersBuild
             */
            fun appenders(appendersBuild: AppenderItem.AppendersBuilder.() -> Unit) {
                // A fresh AppendersBuilder is used on each call, so the lambda sees only the
                // appenders it declares itself.
                val builder = AppenderItem.AppendersBuilder()
                builder.appendersBuild()
                // addAll appends rather than replaces, so calling appenders { } twice keeps the
                // appenders from both calls, in call order.
                this.appenders.addAll(builder.appenderBuilders)
            }

            /**
             * Appends additional [AppenderItem.AppenderItemBuilder] as an [AppenderItem]
             *
             * @param appender
             */
            fun addAppender(appender: AppenderItem.AppenderItemBuilder<*>) = apply {
                // The given builder instance is stored, not copied, so any change made to it
                // before build() still shows in the result.
                this.appenders.add(appender)
            }

            /**
             * Append comment
             *
             * @param comment
             */
            fun comment(comment: String) = apply { this.comment = comment }

            /**
             * Append name of LoggingItem
             *
             * @param name
             */
            fun name(name: String) = apply { this.name = name }

            /**
             * Append classpath of [LoggingItem]
             *
             * @param classpath
             */
            fun classpath(classpath: String) = apply { this.classpath = classpath }

            /** @suppress */
            constructor()

            /** @suppress */
            constructor(loggingItem: LoggingItem) : this() {
                // Copies the plain fields directly. The appenders list needs the conversion below.
                this.comment = loggingItem.comment
                this.name = loggingItem.name
                this.classpath = loggingItem.classpath
                // The when has no else branch and relies on AppenderItem being sealed. Adding a
                // new subclass therefore stops this from compiling until a branch for it is added.
                // A null appender list becomes an empty list, and build() turns an empty list back
                // into null, so an item with an empty list comes back with null.
                this.appenders = loggingItem.appenders?.map { appenderItem ->
                    when (appenderItem) {
                        is AppenderItem.ConsoleAppender ->
                            AppenderItem.ConsoleAppender.Builder(appenderItem)
                        is AppenderItem.ScreenAppender ->
                            AppenderItem.ScreenAppender.Builder(appenderItem)
                        is AppenderItem.DiagnosticsAppender ->
                            AppenderItem.DiagnosticsAppender.Builder(appenderItem)
                        is AppenderItem.FileAppender ->
                            AppenderItem.FileAppender.Builder(appenderItem)
                        is AppenderItem.TelemetryAppender ->
                            AppenderItem.TelemetryAppender.Builder(appenderItem)
                        is AppenderItem.GpsAppender ->
                            AppenderItem.GpsAppender.Builder(appenderItem)
                    }
                }?.toMutableList() ?: mutableListOf()
            }

            /**
             * Builds and returns [LoggingItem]
             */
            fun build(): LoggingItem = LoggingItem(
                comment = comment,
                name = name,
                classpath = classpath,
                appenders = appenders.map { it.build() }.ifEmpty { null }
            )
        }
    }

    /**
     * Builds list of [Builder] to Logging section of Engine configuration
     */
    @LoggingItemDsl
    @BrilabexJsonConfigDsl
    class Builder {
        /**
         * Holds item builders, not built items. Each is built only when build() runs.
         */
        private var loggingItems = mutableListOf<LoggingItem.Builder>()

        /**
         * Appends new [LoggingItem] item into Logging section
         *
         * @param loggingItemBuild
         */
        fun loggingItem(loggingItemBuild: LoggingItem.Builder.() -> Unit) {
            // Each call starts a new item builder, so items never share state.
            val loggingItem = LoggingItem.Builder()
            loggingItem.loggingItemBuild()
            // The builder is added only after its lambda returns, so an exception inside the
            // lambda leaves the list unchanged.
            this.loggingItems.add(loggingItem)
        }

        /**
         * Directly appends item into Logging section
         *
         * @param loggingItem [LoggingItem]
         */
        fun addLoggingItem(loggingItem: LoggingItem.Builder) = apply {
            // The same instance is stored and returned via apply for chaining. Changes made to it
            // before build() still show in the result.
            this.loggingItems.add(loggingItem)
        }

        /** @suppress */
        constructor()

        /** @suppress */
        constructor(logging: LoggingSettings) : this() {
            // Replaces the empty list with one builder per existing item, in the same order. Each
            // builder converts its own appenders through the LoggingItem.Builder copy constructor.
            this.loggingItems = logging.loggingItems.map { LoggingItem.Builder(it) }.toMutableList()
        }

        /**
         * Constructs section [LoggingSettings] from list of items from [loggingItems]
         */
        fun build(): LoggingSettings = LoggingSettings(
            loggingItems = loggingItems.map { it.build() })
    }
}
