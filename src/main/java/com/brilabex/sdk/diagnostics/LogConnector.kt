package com.brilabex.sdk.diagnostics

import androidx.annotation.RestrictTo

public abstract class LogConnector {

    enum class LogLevel() {
        Trace,            // Everything is logged.
        Debug,            // Debugging information, minor events.
        Info,             // Messages stating ordinary events, these should be logged.
        ProcedureCall,
        Metrics,
        Warn,             // Possible errors.
        Error,            // Definite errors.
        Max
    }

    /// Connects to logging backend
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public fun connect() {
        Connect()
    }

    /// Disconnects from logging backend
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public fun disconnect() {
        Disconnect()
    }

    /**
     * Disconnect also runs on finalization, even after an explicit disconnect(), so it can be
     * called twice.
     */
    protected fun finalize() {
        Disconnect()
    }

    fun sendTelemetryLog(telemetryAppenderName: String) {
        SendTelemetryLog(telemetryAppenderName)
    }

    private external fun Connect()

    private external fun Disconnect()

    private external fun Log(logLevel: LogLevel, message: String)

    private external fun SendTelemetryLog(telemetryAppenderName: String)

    /**
     * Forwards to onLogReceived with the arguments swapped; subclasses override onLogReceived
     * instead.
     */
    private fun onLog(logLevel: LogLevel, message: String) {
        onLogReceived(message, logLevel)
    }

    /// Called with each log message received from the logging backend
    open fun onLogReceived(message: String, logLevel: LogLevel) {}

    /**
     * Passes the message to the native backend; this method never calls onLogReceived itself.
     */
    fun log(logLevel: LogLevel, message: String) {
        Log(logLevel, message)
    }

}
