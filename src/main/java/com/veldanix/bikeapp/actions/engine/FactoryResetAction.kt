/*
 * Resets a bike's engine maps through a UST service and reports progress and errors on the engine
 * map store's entries state. performFactoryReset rejects bikes that are neither connected nor on
 * CCU2, then picks a UST service: a CcuUstService for CCU2 bikes, replaced by one built from the
 * bike's device params when available. It shows a dialog and awaits the injected UstResetService.
 * On success it shows the screen, records the factory state, clears the last uploaded map, starts
 * a garage sync and logs analytics; on failure it maps the exception to an error code. resetBike
 * runs all this in coroutineScope.
 */
package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.AppException
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.ccuservices.CcuUstService
import com.veldanix.bikeapp.services.ccuservices.ResultException
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.util.formatErrorCode
import com.veldanix.bikeapp.util.formatSuccessCode
import com.veldanix.mob.MobResponseCodes
import com.veldanix.mob.ccu.CcuServiceError
import com.veldanix.mob.services.UstService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.getUstService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FactoryResetAction(
	private val factoryReset: UstResetService,
	private val setFactoryState: FactoryStateSetter,
	private val mapAction: GarageSyncAction? = null,
	private val callback: SetLastUploadedMapAction? = null,
	private val analytics: AnalyticsLogger? = null,
	private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
	private val logger: AppLogger?,
) {

	companion object {
		private const val TAG = "[FactoryResetAction]"
	}

	interface FactoryStateSetter {
		suspend fun setFactoryState2(displayName: String, deviceId: String)
	}

	interface UstResetService {
		suspend fun resetMaps(ustService: UstService): Result<Unit>
	}

	private suspend fun performFactoryReset(bike: BikeScreenState) {
		logger?.info("$TAG dispatch")
		val state = EngineMapStore.instance.engineMapState.entries
		// Both conditions must hold to abort, so a CCU2 bike continues even when
		// isDeviceConnected() is false.
		if (!bike.isDeviceConnected() && bike.connectivity.value != ConnectivityUnit.CCU2) {
			state.showError(ErrorCode2.code17026)
			logger?.info("$TAG dispatch finished")
			return
		}

		// Creates a CcuUstService and replaces it with the device params' UST service if one is available
		var ustService: UstService? = null;
		val ccuAddress = bike.currentDialog
		val did = bike.getDeviceId()
		if (ccuAddress != null && did != null && bike.connectivity.value == ConnectivityUnit.CCU2) {
			val password = BikeAppState.instance.formState.distanceText
			val ccuUstService = CcuUstService(ccuAddress, password, did)
			ustService = ccuUstService
		} else {
			logger?.warning("$TAG CcuUstService could not be initialized")
		}

		// A non-null service from the device params takes precedence over the CcuUstService built
		// above.
		bike.deviceParams?.let {
			val protocolUstService = getUstService(it)
			if (protocolUstService != null) {
				ustService = protocolUstService
			}
		}

		// Null here means neither source produced a service.
		if (ustService == null) {
			state.showError(ErrorCode2.code17309)
			logger?.error("$TAG Could not reset maps because ust-service is not available")
			logger?.info("$TAG dispatch finished")
			return
		}

		state.showDialog()

		// The non-null assertion is needed because ustService is a var written inside a lambda,
		// which blocks smart casting; the check above guarantees it is set.
		factoryReset.resetMaps(ustService!!).onSuccess {
			state.showScreen()
			// Factory state, clearing the last uploaded map and the sync all run only with a
			// device id; without one only a warning is logged.
			bike.getDeviceId()?.let { id ->
				setFactoryState.setFactoryState2(bike.displayName, id)
				callback?.setLastUploadedMap(null)
				mapAction?.launchSync()
			} ?: logger?.warning("$TAG set correct Factory state failed -> device id for bike ${bike.vin} is null")

			val connected = bike.connectivity.value

			var params: HashMap<String, String> = hashMapOf(
				"article_id" to bike.toBikeData().articleId
			)
			// The analytics event name depends on the connectivity read after the reset succeeds.
			if (connected == ConnectivityUnit.CCU2)
			{
				analytics?.log("ust_CCU2_upload_success", params)
			} else {
				analytics?.log("ust_upload_success", params)
			}

			logger?.info("$TAG CUO-ECU factory reset successful")
		}.onFailure {
			// RPC errors build their code from the response and its opCode, while an
			// INCORRECT_PASSWORD result is reported as login_failed; all other exceptions get the
			// same generic code.
			if (it is RPCClient.RPCErrorException) {
				state.setError(
					AppException(
						ErrorCode2(
							it.rpcResponse.formatErrorCode(
								it.opCode
							)
						)
					)
				)
			} else if (it is ResultException) {
				val errorResult = when {
					it.result.responseCode == MobResponseCodes.INCORRECT_PASSWORD ->
						com.veldanix.kmrc.request_response.Result(CcuServiceError.login_failed)

					else -> it.result
				}
				state.setError(AppException(ErrorCode2(errorResult.responseCode.formatSuccessCode())))

			} else if (it is IllegalArgumentException) {
				state.showError(ErrorCode2.code17309)

			} else {
				state.showError(ErrorCode2.code17309)
			}
			logger?.error("$TAG CUO-ECU factory reset failed: ${it.message}")
		}
		// Reached after either outcome, unlike the early returns above, which log this themselves.
		logger?.info("$TAG dispatch finished")
	}

	/**
	 * Launches the factory reset for the given [bike] in [coroutineScope] without waiting for it.
	 */
	@Suppress("unused")
	fun resetBike(bike: BikeScreenState) {
		// The call returns at once; with the default scope the reset runs on the Main dispatcher.
		coroutineScope.launch { performFactoryReset(bike) }
	}
}
