/*
 * Callback contract for the RPC layer. Every method has an empty default body, so a listener
 * overrides only the events it needs and silently ignores the rest. Most command results arrive
 * wrapped in a kotlin.Result, which holds either the response or the failure. Log download, OTA
 * progress, logging data, notifications and version reads deliver plain values instead.
 */
package com.veldanix.mob.services.rpc;

import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse;
import com.veldanix.mob.services.rpc.services.LogIndexEntry;

import java.util.List;

import kotlin.Result;

public interface RPCListener {

    /**
     * Log callbacks pass the index, path, size and media hash as plain arguments with no Result
     * wrapper, so success or failure is told apart by which method is called.
     */
    default void onDecompressLogFailed(int logIndex, String path, int size, byte[] mediaHash) {}
    default void onLogDownloaded(int logIndex, String path, int size, byte[] mediaHash) {}
    default void onLogDownloadedFinished() {}
    default void onIndexFetched(List<LogIndexEntry> logIndices) {}
    default void onOtaUpdateExecuted(Result<RPCResponse> response) {}
    default void onUstProfileApplied() {}
    default void onUSTSettingApplied(Result<RPCResponse> response) {}
    default void onEminiModeSet(Result<RPCResponse> response) {}
    default void onEminiMode6ConfigSet(Result<RPCResponse> response) {}
    default void onEminiParentalLockSet(Result<RPCResponse> response) {}
    default void onCanRawLoggingSet(Result<RPCResponse> response) {}
    default void onValueWritten(Result<RPCResponse> response) {}
    default void onWifiConfigWritten(Result<RPCResponse> rpcResponse) {}
    default void onWifiControlResponse(Result<RPCWifiControlResponse> response) {}
    default void onWebserverBasicAuthConfigured(Result<RPCResponse> response) {}
    default void onFactoryResetExecuted(Result<RPCResponse> response) {}
    default void onGetConnectedResponse(Result<RPCGetConnectedResponse> response) {}
    default void onValueRead(Result<RPCGetValueResponse> response) {}
    default void onTelemetryControlResponse(Result<RPCResponse> response) {}
    default void onTelemetryConfigureResponse(Result<RPCResponse> rpcResponseResult) {}
    default void onLoggingControlResponse(Result<RPCResponse> response) {}
    default void onLoggingConfigureResponse(Result<RPCResponse> rpcResponseResult) {}
    /**
     * Progress arrives as a double; this interface does not check its range.
     */
    default void onOtaUploadProgress(double percent) {}
    default void onPeripheralSensorCommandResponse(Result<RPCResponse> rpcResponseResult) {}
    default void onOtaFileUploaded() {}
    /**
     * Takes a raw Throwable, separate from the failures carried inside the Result arguments above.
     */
    default void onError(Throwable throwable) {}
    default void onLoggingDataReceived(LoggingResponse loggingResponse) {}
    default void onNotificationReceived(NotificationResponse notificationResponse) {}
    default void onVersionRead(float version) {}
}
