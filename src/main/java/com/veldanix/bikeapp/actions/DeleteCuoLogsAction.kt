/*
 * Deletes a bike's logs in one of two ways: directly through the LogDeleter, or, when stable is
 * true, by joining the CUO Wi-Fi, deleting through the LogDeleteListener with the webserver IP and
 * basic-auth credentials, then disconnecting and waiting for internet. The public deleteLogs
 * launches this flow in a coroutine. Results are reported only through the history ErrorState from
 * BikeAppState: it ends in showScreen on success or in setError with an ErrorCode2 for each
 * failure point. Failure handlers return from inside inline Result callbacks, so any error ends
 * the whole flow.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.CuoWifiException
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.services.rpc.CuoWifiCredentialManager
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.cuo.CuoWifiManager
import com.veldanix.bikeapp.actions.SyncSessionAction.InternetWaiter
import com.veldanix.bikeapp.actions.SyncSessionAction.WifiConnector
import com.veldanix.bikeapp.actions.SyncSessionAction.WifiDisconnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default scope runs on the main dispatcher with its own Job, so work runs on the main thread
 * unless the caller passes a different scope.
 */
class DeleteCuoLogsAction constructor(
  private val connectToWifi: WifiConnector,
  private val disconnectFromWifi: WifiDisconnector,
  private val waitForInternet: InternetWaiter,
  private val logger: AppLogger?,
  private val deleteLogs: LogDeleteListener,
  private val format: LogDeleter,
  private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

  /**
   * Used when stable is false and has no Wi-Fi steps. Success and failure exclude each other, so
   * exactly one of showScreen or setError runs once deviceParams exists.
   */
  private suspend fun deleteCuoLogs(bike: BikeScreenState, errorState: ErrorState) {
    val deviceParams = bike.deviceParams ?: run {
      logger?.error("[DeleteCuoLogsAction] no deviceParams found")
      errorState.setError(ErrorCode2.DELETION_FAILED_BIKE_CONNECTION_FAILED)
      return
    }

    val deleteResult = format.deleteLogs(deviceParams)

    if (deleteResult.isSuccess) {
      logger?.info("[DeleteCuoLogsAction] delete success")
      errorState.showScreen()
    }

    deleteResult.exceptionOrNull()?.let { e ->
      logger?.info("[DeleteCuoLogsAction] failed to delete: ${e.message}")
      errorState.setError(ErrorCode2.DELETION_FAILED_UNKNOWN, e)
    }
  }

  private suspend fun connectAndDeleteLogs(bike: BikeScreenState, stable: Boolean = false) {
    val errorState = BikeAppState.instance.historyState
    // Resetting before showDialog keeps an earlier run's error out of this one.
    errorState.reset()
    errorState.showDialog()

    if (!stable) {
      return deleteCuoLogs(bike, errorState)
    }

    // Runs before the credentials and webserver IP are read in the success branch below.
    CuoWifiCredentialManager.init()

    val deviceParams = bike.deviceParams ?: run {
      logger?.error("[DeleteCuoLogsAction] no deviceParams found")
      errorState.setError(ErrorCode2.DELETION_FAILED_BIKE_CONNECTION_FAILED)
      return
    }

    // Devices that are not CUO give a null deviceId, so they get the same KTM error as bikes with
    // no registered RPC client. The client is only checked here and is not used after this.
    val deviceId = deviceParams.takeIf { it.deviceType == DeviceType.CUO }?.deviceId
    val rpcClient = deviceId?.let { BleClientRegistry.rpcClient(it) }
    if (rpcClient == null) {
      logger?.error("[DeleteCuoLogsAction] rpcClient is null")
      errorState.setError(ErrorCode2.DELETION_FAILED_BIKE_CONNECTION_FAILED_KTM)
      return
    }

    connectToWifi.connectWifi(deviceParams.deviceId)
      .onFailure { e ->
        val cuoWifiException = e as? CuoWifiException
        logger?.error("[DeleteCuoLogsAction] connect to CUO Wi-Fi failed: ${cuoWifiException?.message}")
        val rpcException = cuoWifiException?.cause as? RPCClient.RPCErrorException
        // This check runs before the Wi-Fi error-code switch, so a CuoWifiException caused by an
        // RPCErrorException with opCode 9 and operation error 5 always becomes the stability
        // error.
        if (rpcException != null
          && rpcException.opCode.toInt() == 9
          && rpcException.rpcResponse.operationError.toInt() == 5
        ) {
          errorState.setError(ErrorCode2.DELETION_FAILED_BIKE_CONNECTION_FAILED_STABILITY)
          return
        }
        // If e is not a CuoWifiException, this is null and falls to the else branch with a null
        // throwable.
        when (cuoWifiException?.getErrorCode()) {
          CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiDisabled -> {
            errorState.setError(ErrorCode2.DELETION_FAILED_WIFI_DISABLED, cuoWifiException)
          }
          CuoWifiManager.CuoWifiManagerCallback.ErrorCode.WifiApEnabled -> {
            errorState.setError(ErrorCode2.DELETION_FAILED_WIFI_ENABLED, cuoWifiException)
          }
          else -> {
            errorState.setError(
              ErrorCode2.DELETION_FAILED_BIKE_WIFI_CONNECTION_FAILED,
              cuoWifiException
            )
          }
        }
        // onFailure is inline, so this return leaves connectAndDeleteLogs: there is no disconnect
        // or internet wait after a failed connect.
        return
      }
      .onSuccess {
        logger?.info("[DeleteCuoLogsAction] connected to CUO Wi-Fi")
        val username = CuoWifiCredentialManager.basicAuthUsername!!
        val password = CuoWifiCredentialManager.basicAuthPassword!!
        deleteLogs.deleteLogs(deviceParams, CuoWifiCredentialManager.wifiWebserverIp, username, password)
          .onFailure { e ->
            logger?.warning("[DeleteCuoLogsAction] failed to delete logs from CUO")
            errorState.setError(ErrorCode2.DELETION_FAILED_UNKNOWN, e)
            // The disconnect and wait results are ignored here. The return skips the also block,
            // so the disconnect is not repeated and showScreen never runs.
            disconnectFromWifi.disconnectWifi(deviceParams.deviceId)
            waitForInternet.awaitInternet()
            return
          }
      }
      .also {
        // Reached only when both connect and delete succeeded. A failed disconnect returns before
        // the internet wait.
        disconnectFromWifi
          .disconnectWifi(deviceParams.deviceId)
          .onFailure { e ->
            logger?.warning("[DeleteCuoLogsAction] could not disconnect from CUO Wi-Fi: ${e.message}")
            errorState.setError(
              ErrorCode2.DELETION_FAILED_BIKE_WIFI_DISCONNECTION_FAILED,
              e
            )
            return
          }
          .onSuccess { logger?.info("[DeleteCuoLogsAction] disconnected from CUO Wi-Fi") }
      }

    // On the Wi-Fi path, this is the only place showScreen is called.
    waitForInternet.awaitInternet()
      .onSuccess {
        logger?.info("[DeleteCuoLogsAction] got internet connection after CUO Wi-Fi connection")
        errorState.showScreen()
      }
      .onFailure { e ->
        logger?.warning("[DeleteCuoLogsAction] did not got internet connection after CUO Wi-Fi connection: ${e.message}")
        errorState.setError(
          errorCode = ErrorCode2.DELETION_FAILED_INTERNET_CONNECTION_FAILED,
          th = e
        )
      }
  }

  /**
   * Returns at once and gives no result. Each call launches its own coroutine, and the caller
   * learns the outcome only through the history state.
   */
  fun deleteLogs(bike: BikeScreenState, stable: Boolean = false) {
    coroutineScope.launch { connectAndDeleteLogs(bike, stable) }
  }

  /**
   * Deleter for the Wi-Fi path. A failed Result becomes DELETION_FAILED_UNKNOWN.
   */
  interface LogDeleteListener {
    suspend fun deleteLogs(
      deviceParams: DeviceParams,
      ip: String,
      username: String,
      password: String,
    ): Result<Unit>
  }

  /**
   * Deleter for the direct path, which needs only the device parameters.
   */
  interface LogDeleter {
    suspend fun deleteLogs(deviceParams: DeviceParams): Result<Unit>
  }
}
