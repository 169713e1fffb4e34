/*
 * Uploads an engine map's settings to the currently selected bike and records the outcome.
 * dispatch saves the map, checks the selected bike in BikeAppState, builds UstParams from the bike
 * model's UST profiles and picks a UST service, then uploads in a nested coroutine. On success,
 * logSuccess stores the last-uploaded record and a history copy, starts a garage sync and logs
 * analytics. On failure, the exception is turned into an AppException shown through
 * EngineMapStore, and a failure event is logged. BASIC mode in buildUstParams overwrites three
 * fields of the passed map before the success path stores and logs it.
 */
package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.AppException
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.impl.MapMode
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.EngineMapHistoryEntry
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.services.ccuservices.CcuUstService
import com.veldanix.bikeapp.services.ccuservices.ResultException
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LastUploadedMap
import com.veldanix.bikeapp.util.encodeMapState
import com.veldanix.bikeapp.util.formatErrorCode
import com.veldanix.bikeapp.util.formatSuccessCode
import com.veldanix.bikeapp.util.intToMapMode
import com.veldanix.bikeapp.util.intToProfileType
import com.veldanix.bikeapp.util.intToTrackCondition
import com.veldanix.bikeapp.util.intToTrackType
import com.veldanix.kmrc.request_response.Result
import com.veldanix.mob.MobResponseCodes
import com.veldanix.mob.ccu.CcuServiceError
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.ust.exceptions.UstProfileException
import com.veldanix.mob.services.ust.params.UstLevel
import com.veldanix.mob.services.ust.params.UstParams
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getUstService
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.UstService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.HashMap

/**
 * Every collaborator except getBikeModelDataByArticleId may be null, and each step that uses a
 * null one is skipped through a safe call. The default scope runs on the main dispatcher with a
 * plain Job, so an uncaught exception in any launched coroutine cancels the whole scope, and later
 * launches on it do not run.
 */
class UploadMapAction(
    private val saveEngineMapAction: SaveEngineMapAction? = null,
    private val garageSyncAction: GarageSyncAction? = null,
    private val setLastUploadedMapAction: SetLastUploadedMapAction? = null,
    private val engineMapRepository: EngineMapRepository? = null,
    private val getBikeModelDataByArticleId: (articleId: String) -> BikeModelData?,
    private val analyticsLogger: AnalyticsLogger? = null,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    companion object {
        const val TAG = "[UploadMapAction]"
    }

    /**
     * Returns at once; all work runs in coroutines on coroutineScope. Failures are never thrown to
     * the caller but reported through EngineMapStore.instance.engineState.entries.showError, so
     * the UI learns the outcome only from that store.
     */
    fun dispatch(engineMap: EngineMapEntry) {
        Timber.tag(TAG).i("dispatch")

        // save selected map
        coroutineScope.launch {
            // Saving comes before every check, so the map is saved even when the upload is later
            // refused or fails.
            saveEngineMapAction?.saveEngineMap(engineMap.garageEntryId, engineMap, true)

            val selectedItem = BikeAppState.instance.selectedItem
            if (selectedItem == null) {
                val exception = AppException(error = ErrorCode2.accessor.code17300)
                EngineMapStore.instance.engineState.entries.showError(exception)
                Timber.tag(TAG).e("Selected Bike in AppState is null")
                return@launch
            }
            // A disconnected bike may go on only when its connectivity is CCU2; that case relies
            // on createUstService building a CcuUstService from the current dialog state.
            if (!selectedItem.isDeviceConnected() &&
                selectedItem.connectivity.value != ConnectivityUnit.CCU2
            ) {
                val exception = AppException(error = ErrorCode2.accessor.code17026)
                EngineMapStore.instance.engineState.entries.showError(exception)
                return@launch
            }
            val deviceParams = selectedItem.deviceParams
            val bikeModel = selectedItem.bike
            // Null here covers two cases: no BikeModelData for the article id, or buildUstParams
            // returning null. An IllegalArgumentException from buildUstParams for an unsupported
            // map mode is not caught in this coroutine.
            val ustParams =
                getBikeModelDataByArticleId(bikeModel.articleId)?.let {
                    buildUstParams(engineMap, bikeModel, it)
                }
            if (deviceParams == null || ustParams == null) {
                val exception = AppException(error = ErrorCode2.accessor.code17300)
                EngineMapStore.instance.engineState.entries.showError(exception)
                Timber.tag(TAG).e("DeviceParams or UstParams are null")
                return@launch
            }
            val ustService =
                createUstService(deviceParams,
                    selectedItem.connectivity.value,
                    selectedItem.currentDialog)
            Timber.tag(TAG).i("Applying ust params")
            // The dialog is shown before the nested launch, and each path inside it ends in either
            // showScreen or showError, which replaces the dialog.
            EngineMapStore.instance.engineState.entries.showDialog()

            // On the main dispatcher this nested coroutine is queued, so the outer coroutine
            // reaches its "dispatch finished" log before the upload starts.
            coroutineScope.launch {
                // The null service check sits inside the nested coroutine, after the dialog is
                // shown, so its error replaces that dialog.
                if (ustService == null) {
                    val exception = AppException(error = ErrorCode2.accessor.code17300)
                    EngineMapStore.instance.engineState.entries.showError(exception)
                    Timber.tag(TAG).e("UstService is null")
                    return@launch
                }
                val resultWrapped = ustService.uploadUstParams(ustParams)
                // Success and failure are handled separately: isSuccess leads to the screen and
                // the success bookkeeping, and onFailure runs only for a failed result.
                if (resultWrapped.isSuccess) {
                    EngineMapStore.instance.engineState.entries.showScreen()
                    logSuccess(engineMap)
                }
                resultWrapped.onFailure { exception ->
                    exception.printStackTrace()

                    // Each branch shows its own error and yields a string reason, which becomes
                    // errorCode for the log and the analytics event below.
                    val errorCode = when (exception) {
                        is RPCClient.RPCErrorException -> {
                            // The RPC response is formatted with the operation code into a string,
                            // compared as text: "4074" maps to code17305, "4077" to code17306, and
                            // anything else to code17304.
                            val formatted = exception.rpcResponse.formatErrorCode(exception.opCode)
                            when (formatted) {
                                "4074" -> {
                                    Timber.tag(TAG)
                                        .w("engine break value for given bike cannot be applied. customer needs to get the ECU updated by the dealer!")
                                    // The vin analytics event is sent only when statusText is
                                    // non-null and an analyticsLogger is present.
                                    selectedItem.statusText?.let { vin ->
                                        analyticsLogger?.log("ust_wrong_ecu_file",
                                            hashMapOf("vin" to vin))
                                    }

                                    val exc =
                                        AppException(error = ErrorCode2.accessor.code17305,
                                            cause = Throwable(formatted))
                                    EngineMapStore.instance.engineState.entries.showError(exc)
                                }
                                "4077" -> {
                                    val exc =
                                        AppException(error = ErrorCode2.accessor.code17306,
                                            cause = Throwable(formatted))
                                    EngineMapStore.instance.engineState.entries.showError(exc)
                                }
                                else -> {
                                    val exc =
                                        AppException(error = ErrorCode2.accessor.code17304,
                                            cause = Throwable(formatted))
                                    EngineMapStore.instance.engineState.entries.showError(exc)
                                }
                            }
                            // The formatted code itself, not the AppException, becomes the
                            // analytics reason.
                            formatted
                        }

                        is ResultException -> {
                            // errorResult feeds only the cause text shown to the user. For
                            // INCORRECT_PASSWORD, showError runs twice: first with code17307, then
                            // with code17304 at the step below, both with the login_failed code as
                            // cause.
                            val errorResult = when (exception.result.responseCode) {
                                MobResponseCodes.INCORRECT_PASSWORD -> {
                                    val exc =
                                        AppException(error = ErrorCode2.accessor.code17307,
                                            cause = Throwable(
                                                Result(CcuServiceError.login_failed)
                                                    .responseCode.formatSuccessCode()))
                                    EngineMapStore.instance.engineState.entries.showError(exc)
                                    Result(CcuServiceError.login_failed)
                                }

                                else -> {
                                    exception.result
                                }
                            }
                            val exc = AppException(error = ErrorCode2.accessor.code17304,
                                cause = Throwable(errorResult.responseCode.formatSuccessCode()))
                            EngineMapStore.instance.engineState.entries.showError(exc)
                            // The analytics reason uses the original result's code, even when the
                            // displayed cause was replaced by login_failed.
                            exception.result.responseCode.code()
                        }

                        is UstProfileException -> {
                            // The cause is the profile exception's own result code, shown under
                            // code17308.
                            val exc = AppException(error = ErrorCode2.accessor.code17308,
                                cause = Throwable(exception.result().responseCode.formatSuccessCode()))
                            EngineMapStore.instance.engineState.entries.showError(exc)
                            exception.result().responseCode.code()
                        }
                        is IllegalArgumentException -> {
                            // Only an IllegalArgumentException carried in the upload result
                            // reaches this branch; the reason falls back to an empty string when
                            // there is no message.
                            val exc = AppException(error = ErrorCode2.accessor.code17310,
                                cause = Throwable(exception.message))
                            EngineMapStore.instance.engineState.entries.showError(exc)
                            exception.message ?: ""
                        }
                        else -> {
                            val exc = AppException(error = ErrorCode2.accessor.code17304,
                                cause = Throwable(exception.message))
                            EngineMapStore.instance.engineState.entries.showError(exc)
                            exception.message ?: ""
                        }
                    }
                    Timber.tag(TAG).e("UST Upload failed - reason: $errorCode")
                    // The article id is read from the selected item captured at the start of
                    // dispatch, not re-read from BikeAppState.
                    analyticsLogger?.log(
                        "ust_upload_failed",
                        hashMapOf("reason" to errorCode,
                            "article_id" to selectedItem.toBikeData().articleId)
                    )
                }
            }
            Timber.tag(TAG).i("dispatch finished")
        }
    }

    /**
     * Writes a copy of the uploaded map into the repository's history for its garage entry. For
     * any mode other than ADVANCED, engine brake, throttle response and launch control are stored
     * as 0. For example, a BASIC map whose fields buildUstParams set to 3 is stored with 0 for
     * those three, while traction control and the quick-shift positions are copied unchanged.
     */
    private fun storeHistoryEntry(engineMap: EngineMapEntry) {
        val mapMode = intToMapMode(engineMap.mapMode)
        val isAdvanced = mapMode == MapMode.ADVANCED
        // create a copy of map in history
        val historyEntry = EngineMapHistoryEntry(
            engineMapName = engineMap.name,
            deviceId = engineMap.deviceId,
            engineStyle = engineMap.engineStyle,
            trackType = engineMap.trackType,
            trackCondition = engineMap.trackCondition,
            engineBrakePos = if (isAdvanced) engineMap.engineBrakePos else 0,
            throttleResponsePos = if (isAdvanced) engineMap.throttleResponsePos else 0,
            tractionControlPos = engineMap.tractionControlPos,
            launchControlPos = if (isAdvanced) engineMap.launchControlPos else 0,
            quickShiftPos = engineMap.quickShiftPos,
            quickShiftGear2Pos = engineMap.quickShiftGear2Pos,
            quickShiftGear3Pos = engineMap.quickShiftGear3Pos,
            quickShiftGear4Pos = engineMap.quickShiftGear4Pos,
            quickShiftGear5Pos = engineMap.quickShiftGear5Pos,
            isFactoryDefault = false
        )
        // Nothing is stored when engineMapRepository is null.
        engineMapRepository?.addHistoryEntry(engineMap.garageEntryId, historyEntry)
    }

    /**
     * Only 0 is replaced, by UstLevel.DEFAULT.position(); every other value, for example 4, is
     * returned as is and left for UstLevel.fromPosition to accept or reject.
     */
    private fun ustLevelOrDefault(currentValue: Int): Int {
        // 0 is no supported UstLevel position, DEFAULT is used instead
        return if (currentValue == 0) {
            Timber.tag(TAG)
                .w("tried to apply unsupported UstLevel Mode (0), applied DEFAULT value instead")
            UstLevel.DEFAULT.position()
        } else {
            currentValue
        }
    }

    /**
     * Returns null when the bike model has no ustprofiles or the profile lookup throws
     * UstProfileException. It throws IllegalArgumentException for any map mode other than BASIC or
     * ADVANCED. When bm is null, the quick shifter counts as unavailable and the transmission
     * falls back to "5GEAR".
     */
    private fun buildUstParams(
        engineMap: EngineMapEntry,
        bikeModel: BikeModel,
        bm: BikeModelData?,
    ): UstParams? {
        val ustProfiles = bikeModel.plugins.userSettings.ustprofiles
        if (ustProfiles == null) {
            return null
        }
        Timber.tag(TAG)
            .d("ustProfiles for bike ${bikeModel.articleDescription} from backend = $ustProfiles")
        val isQuickShifterAvailable = isQuickShifterAvailable(bm)
        return when (val mapMode = intToMapMode(engineMap.mapMode)) {
            MapMode.BASIC -> {
                // These assignments change the caller's EngineMapEntry, so the success analytics
                // later report 3 for these fields in BASIC mode, while the params below send
                // DEFAULT for them anyway.
                engineMap.engineBrakePos = 3
                engineMap.throttleResponsePos = 3
                engineMap.launchControlPos = 3
                try {
                    val driverProfile = intToProfileType(engineMap.engineStyle)
                    val trackType = intToTrackType(engineMap.trackType)
                    val trackCondition = intToTrackCondition(engineMap.trackCondition)
                    // In BASIC mode only traction control and the per-gear quick-shift positions
                    // come from the map; engine brake, throttle response and launch control are
                    // fixed to DEFAULT.
                    val engineBrake = UstLevel.DEFAULT
                    val tractionControl =
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.tractionControlPos))
                    val throttleResponse = UstLevel.DEFAULT
                    val launchControl = UstLevel.DEFAULT
                    // engineMap.quickShiftPos is not passed here in either mode; only the gear 2
                    // to gear 5 positions are.
                    ustProfiles.getUstParamsByProfile(
                        driverProfile,
                        trackType,
                        trackCondition,
                        engineBrake,
                        tractionControl,
                        throttleResponse,
                        launchControl,
                        isQuickShifterAvailable,
                        bm?.transmission ?: "5GEAR",
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear2Pos)),
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear3Pos)),
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear4Pos)),
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear5Pos)),
                    )
                } catch (e: UstProfileException) {
                    // The exception is logged and swallowed, so the caller sees only a null result
                    // and shows code17300.
                    Timber.tag(TAG).e("MapMode Beginner - error getting Ust params: $e")
                    null
                }
            }
            // ADVANCED takes all four levels from the map, each with 0 turned into DEFAULT by
            // ustLevelOrDefault.
            MapMode.ADVANCED -> {
                try {
                    val driverProfile = intToProfileType(engineMap.engineStyle)
                    val trackType = intToTrackType(engineMap.trackType)
                    val trackCondition = intToTrackCondition(engineMap.trackCondition)
                    val engineBrake = UstLevel.fromPosition(ustLevelOrDefault(engineMap.engineBrakePos))
                    val tractionControl =
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.tractionControlPos))
                    val throttleResponse =
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.throttleResponsePos))
                    val launchControl = UstLevel.fromPosition(ustLevelOrDefault(engineMap.launchControlPos))
                    ustProfiles.getUstParamsByProfile(
                        driverProfile,
                        trackType,
                        trackCondition,
                        engineBrake,
                        tractionControl,
                        throttleResponse,
                        launchControl,
                        isQuickShifterAvailable,
                        bm?.transmission ?: "5GEAR",
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear2Pos)),
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear3Pos)),
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear4Pos)),
                        UstLevel.fromPosition(ustLevelOrDefault(engineMap.quickShiftGear5Pos)),
                    )
                } catch (e: UstProfileException) {
                    Timber.tag(TAG).e("MapMode Advanced - error getting Ust params: $e")
                    null
                }
            }
            else -> {
                // Thrown out of buildUstParams to dispatch's coroutine, which does not catch it.
                throw IllegalArgumentException("Not supported mode")
            }
        }
    }

    /**
     * The CcuUstService fallback is built only when a connection state is present and the unit is
     * CCU2. A service from getUstService(deviceParams) takes priority over it, and the result is
     * null when neither exists. For example, a CCU2 bike with a dialog state, for which
     * getUstService returns null, gets the CcuUstService.
     */
    private fun createUstService(
        deviceParams: DeviceParams,
        connectivityUnit: ConnectivityUnit?,
        bikeConnectionState: BikeConnectionState?,
    ): UstService? {
        val deviceId = deviceParams.deviceId
        var ustService: UstService? = null
        if (bikeConnectionState != null && connectivityUnit == ConnectivityUnit.CCU2) {
            ustService = CcuUstService(bikeConnectionState,
                BikeAppState.instance.formState.distanceText, deviceId)
        }
        // priority is on MobSdk Service, if present
        return getUstService(deviceParams) ?: ustService
    }

    /**
     * A null model counts as no quick shifter, so the profile lookup is then told it is
     * unavailable.
     */
    private fun isQuickShifterAvailable(bikeModel: BikeModelData?): Boolean {
        if (bikeModel == null) {
            Timber.tag(TAG).w("bikeModel is null")
            return false
        }
        Timber.tag(TAG).i("bikeModel articleId = ${bikeModel.articleId}, motorType = " +
                "${bikeModel.motorType}, isQuickShifterAvailable = ${bikeModel.quickShifterAvailable}")
        return bikeModel.quickShifterAvailable
    }

    /**
     * Records the uploaded map's id and its encoded state hash in three places: the repository
     * entry for its garage entry, the date of the matching in-memory store entry, and the
     * last-uploaded-map state. Only the first store entry with the same id gets a new date;
     * nothing changes when none matches.
     */
    private fun storeLastUploaded(engineMap: EngineMapEntry) {
        val lastUploaded = EngineMapLastUploaded(
            mapId = engineMap.id,
            mapHash = engineMap.encodeMapState()
        )
        engineMapRepository?.setLastUploaded(engineMap.garageEntryId, lastUploaded)

        // update also date in map store
        EngineMapStore.instance.entries.stateList.firstOrNull { it.value?.id == engineMap.id }
            ?.let {
                // This Date and the one passed to markEngineMapUploaded are created separately, so
                // the two timestamps can differ slightly.
                it.value?.date = Date()
            }

        // update latest uploaded map
        setLastUploadedMapAction?.setLastUploadedMap(LastUploadedMap(
            mapId = lastUploaded.mapId,
            mapHash = lastUploaded.mapHash)
        )
    }

    /**
     * Last-uploaded data is written before the map is marked uploaded; both use the repository
     * only when it is non-null.
     */
    private fun storeUploaded(engineMap: EngineMapEntry) {
        storeLastUploaded(engineMap)
        engineMapRepository?.markEngineMapUploaded(engineMap.id, Date())
    }

    /**
     * Runs in its own coroutine on the same scope. Local storage and history are written first,
     * then sync is started, and the analytics event is sent last. It uses the map as changed by
     * buildUstParams, so BASIC maps report 3 for engine brake, throttle response and launch
     * control.
     */
    private fun logSuccess(engineMap: EngineMapEntry) {
        coroutineScope.launch {
            // store what has been uploaded as last uploaded
            storeUploaded(engineMap)

            // create a copy of map in history
            storeHistoryEntry(engineMap)

            // launch sync
            garageSyncAction?.launchSync()

            val selectedItem = BikeAppState.instance.selectedItem
            // Connectivity is read again at this point, so the event name follows the selected
            // item's state now, not at the start of the upload.
            val connectivityUnit: ConnectivityUnit? = selectedItem?.connectivity?.value
            val params = HashMap<String, String>().apply {
                put("mapMode", intToMapMode(engineMap.mapMode).name)
                put("profileType", intToProfileType(engineMap.engineStyle).name)
                put("engineBrake", engineMap.engineBrakePos.toString())
                put("throttleResponse", engineMap.throttleResponsePos.toString())
                put("tractionControl", engineMap.tractionControlPos.toString())
                put("launchControl", engineMap.launchControlPos.toString())
                // Analytics keys are taken as they are, including "quickShiftPost", so any
                // dashboards that read them depend on these exact strings.
                put("quickShiftPost", engineMap.quickShiftPos.toString())
                put("quickShiftGear2Pos", engineMap.quickShiftGear2Pos.toString())
                put("quickShiftGear3Pos", engineMap.quickShiftGear3Pos.toString())
                put("quickShiftGear4Pos", engineMap.quickShiftGear4Pos.toString())
                put("quickShiftGear5Pos", engineMap.quickShiftGear5Pos.toString())
                // An empty string is logged when no bike is selected by the time this coroutine
                // runs.
                put("article_id", selectedItem?.toBikeData()?.articleId ?: "")
            }
            // CCU2 uploads are logged under a separate event name from all other connectivity
            // units.
            if (connectivityUnit == ConnectivityUnit.CCU2) {
                analyticsLogger?.log("ust_CCU2_upload_success", params)
            } else {
                analyticsLogger?.log("ust_upload_success", params)
            }
        }
    }
}
