/*
 * Reconciles the locally stored garage with the backend garage. launchSync starts one pass unless
 * a sync is already active. syncGarage authenticates and fetches the garage, creating one through
 * addGarage when the backend reports it missing and then fetching again, and hands the result to
 * syncBikes. syncBikes deletes local bikes absent from the filtered remote list, inserts remote
 * bikes missing locally once their bike model is stored, and for bikes on both sides lets the
 * newer updatedAt win: remote data is copied into the local record with its engine maps,
 * suspension and history, or the local record is pushed through updateBikeRemotely. Connectivity
 * unit data is then reconciled per bike by its own timestamps, bike models and engine profiles are
 * refreshed, and manual downloads are launched last, while the garage id is shared through
 * BikeAppState.instance.message.
 */
package com.veldanix.bikeapp.actions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.errors.ErrorCatalog
import com.veldanix.bikeapp.model.impl.EngineMapHistoryEntryRemote
import com.veldanix.bikeapp.model.impl.EngineMapLastUploadedRemote
import com.veldanix.bikeapp.model.impl.EngineMapRemote
import com.veldanix.bikeapp.model.impl.SuspensionSagRemote
import com.veldanix.bikeapp.model.impl.SuspensionSettingRemote
import com.veldanix.bikeapp.model.impl.localEngineMapHistoryEntry
import com.veldanix.bikeapp.model.impl.localEngineMapLastUploaded
import com.veldanix.bikeapp.model.impl.localSuspensionSag
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.CuoData
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.model.realm.EngineMapHistoryEntry
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.SuspensionSag
import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.remote.UpdateBikeResult
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.services.GarageConnectivityMigration
import com.veldanix.bikeapp.util.logResult
import com.veldanix.bikeapp.util.manuals.ManualService
import com.veldanix.bikeapp.util.manuals.ManualType
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.util.intToProfileType
import com.veldanix.bikeapp.util.profileTypeToInt
import com.veldanix.bikeapp.util.intToTrackCondition
import com.veldanix.bikeapp.util.trackConditionToInt
import com.veldanix.bikeapp.util.intToTrackType
import com.veldanix.bikeapp.util.trackTypeToInt
import com.veldanix.bikeapp.util.profileTrackLookup
import com.veldanix.bikeapp.util.trackProfileLookup
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation
import com.veldanix.bikeapp.GarageQuery2
import com.veldanix.mob.ProfilesQuery
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.services.ust.params.ProfileType
import com.veldanix.mob.services.ust.params.TrackCondition
import com.veldanix.mob.services.ust.params.TrackType
import com.veldanix.mob.services.ust.params.UstProfiles
import com.veldanix.mob.type.ConnectivityUnit
import com.renletra.profile.manager.AuthenticationManager
import io.realm.RealmList
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

/**
 Syncs the garage with the backend:
 fetches the backend garage, deletes local bikes which no longer exist there,
 stores remote bikes which are missing locally and reconciles the remaining bikes
 by comparing their update timestamps.
 **/
@Suppress("LongParameterList")
class GarageSyncAction(
    private val authenticate: suspend () -> Result<String>,
    private val errorReporter: AppLogger?,
    private val getLocalGarageId: () -> String?,
    private val updateLocalGarageId: (garageId: String) -> Unit,
    private val getLocalBikeById: (id: String) -> GarageEntry?,
    private val deleteBike: (aboUserId: String, bike: GarageEntry) -> Unit,
    private val insertBikeLocally: (aboUserId: String, bike: GarageEntry) -> Unit,
    private val getAllLocalBikes: () -> List<GarageEntry>,
    private val deleteBikeModelDataByArticleId: (articleId: String) -> Unit,
    private val storeBikeModelData: (BikeModelData) -> Unit,
    private val getSuspensionSettingsByGarageEntry: (bikeId: String) -> List<SuspensionSetting>,
    private val getSuspensionSagByGarageEntryId: (bikeId: String) -> SuspensionSag?,
    private val getAllLocalBikeModels: () -> List<BikeModelData>,
    private val deleteAllSuspensionSettingsByGarageEntryId: (bikeId: String) -> Unit,
    private val storeSuspensionSetting: (SuspensionSetting) -> Unit,
    private val deleteSagByGarageEntryId: (bikeId: String) -> Unit,
    private val storeSuspensionSag: (SuspensionSag) -> Unit,
    private val updateRealmObject: RealmUpdater,
    private val manualService: ManualService,
    private val migrationService: GarageConnectivityMigration,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val getBackendGarageBikes: GarageBikesApi,
    private val getEngineProfiles: EngineProfilesApi,
    private val updateBike: UpdateBikeApi,
    private val getBikeModelByArticleId: BikeModelApi,
    private val getLocalBikeModelByArticleId: LocalBikeModelSource,
    private val addGarage: AddGarageApi,
    private val addCuoToBike: AddCuoApi,
    private val updateCuo: UpdateCuoApi,
    private val appStateSyncService: AppStateSyncService,
    private val getAllEngineMaps: (bikeId: String) -> RealmResults<EngineMap>?,
    private val getLastUploaded: (bikeId: String) -> EngineMapLastUploaded?,
    private val getEngineMapHistory: (bikeId: String) -> RealmList<EngineMapHistoryEntry>?,
    private val deleteAllMaps: (bikeId: String) -> Unit,
    private val storeEngineMap: (EngineMap) -> Unit,
    private val deleteHistory: (bikeId: String) -> Unit,
    private val storeEngineMapHistoryEntry: (bikeId: String, EngineMapHistoryEntry) -> Unit,
    private val deleteEngineMapLastUploaded: (bikeId: String) -> Unit,
    private val storeEngineMapLastUploaded: (bikeId: String, EngineMapLastUploaded) -> Unit,
) {

    // Fetches the user's backend garage with an access token; syncGarage routes a
    // ResolverException whose error message is "404" to addGarage and reports every other failure.
    interface GarageBikesApi {
        suspend fun fetch(accessToken: String): Result<GarageQuery2.Garage>
    }

    // Loads engine profiles for the given href. ensureBikeModel passes a bike model's userSettings
    // href, storeBikeModels passes the motorType, and both convert the result with
    // UstProfiles().map.
    interface EngineProfilesApi {
        suspend fun fetch(accessToken: String, href: String): Result<List<ProfilesQuery.Profile>>
    }

    // Pushes a local bike to the backend. The engine map, suspension, sag, history and
    // last-uploaded arguments are JSON strings built by updateBikeRemotely with Gson, and the
    // returned UpdateBikeResult is merged back into the local GarageEntry.
    interface UpdateBikeApi {
        suspend fun update(
            accessToken: String,
            garageId: String,
            bikeId: String,
            bikeNickname: String?,
            vin: String?,
            deliveryCertificateNumber: Double?,
            existing: Boolean,
            isFavorite: Boolean,
            honeycombId: String?,
            enginemaps: String,
            suspensionSettings: String,
            suspensionSag: String,
            enginemapHistory: String,
            lastUploadedEnginemap: String,
            connectivityUnit: ConnectivityUnit,
        ): Result<UpdateBikeResult>
    }

    // Fetches a bike model by article id; only ensureBikeModel calls it, and only when no model is
    // stored locally for that article.
    interface BikeModelApi {
        suspend fun fetch(accessToken: String, articleId: String): Result<BikeModel>
    }

    // Declares invoke as an operator so the field can be called like a function, as in
    // getLocalBikeModelByArticleId(articleId); a null result means no model is stored for that
    // article id.
    interface LocalBikeModelSource {
        operator fun invoke(articleId: String): BikeModelData?
    }

    // Creates a backend garage and returns its id, which addGarage stores through setGarageId
    // before running syncGarage again.
    interface AddGarageApi {
        suspend fun addGarage(accessToken: String): Result<String>
    }

    // Updates the existing connectivity unit record of a bike. updateCuoRemotely picks this call
    // when the remote bike already carries connectivityUnitOffroad data and AddCuoApi otherwise;
    // null local values arrive as empty strings.
    interface UpdateCuoApi {
        suspend fun update(
            accessToken: String,
            bikeId: String,
            fwVersion: String,
            hwVersion: String,
            dmc: String,
        ): Result<UpdateConnectivityUnitOffroadMutation.Data>
    }

    // Creates a connectivity unit record for a bike that has none remotely; the updatedAt returned
    // in the mutation data is written back into the local CuoData.
    interface AddCuoApi {
        suspend fun add(
            accessToken: String,
            bikeId: String,
            fwVersion: String,
            hwVersion: String,
            dmc: String,
        ): Result<CreateConnectivityUnitOffroadMutation.Data>
    }

    // Changes to existing GarageEntry and CuoData records in this class are made inside the block
    // passed to update, while inserts and deletes go through the injected function fields instead.
    interface RealmUpdater { suspend fun update(block: () -> Unit) }

    companion object {
        /**
         * Prefix for every Timber tag and every logResult label in this class.
         */
        const val TAG = "[GarageSyncAction]"
    }

    // Replaces the stored engine maps of garageEntry with those in the bike's "engineMaps"
    // property. Existing maps are deleted first, so a bike without that property ends up with
    // none; if the property appears more than once, the maps of every occurrence are stored.
    // Nothing happens when garageEntry is null.
    private fun storeEngineMaps(bike: GarageQuery2.Bike, garageEntry: GarageEntry?) {
        if (garageEntry == null) return
        deleteAllMaps.invoke(garageEntry._id)
        bike.bike?.properties?.forEach { property ->
            if (property?.key == "engineMaps") {
                val gson = Gson()
                val engineMapsListType = object : TypeToken<List<EngineMapRemote>>() {}.type
                // Parses the JSON array into remote engine maps, whose fields are then patched in
                // place before being mapped to EngineMap.
                val enginemaps: List<EngineMapRemote> = gson.fromJson(property?.value, engineMapsListType)
                enginemaps.forEach {
                    // fill in the missing half of the (engine style) <-> (track type, track condition) mapping
                    if (it.engineStyle == 0) {
                        it.engineStyle = trackProfileLookup
                            .getOrDefault(
                                Pair(
                                    intToTrackType(it.trackType),
                                    intToTrackCondition(it.trackCondition)
                                ),
                                ProfileType.SMOOTH
                            )
                            .let { profileType -> profileType.profileTypeToInt() }
                    } else if (it.trackType == 0 || it.trackCondition == 0) {
                        // Derives both track values from the engine style even if only one of them
                        // is 0, so a set trackType is overwritten when only trackCondition is 0;
                        // an engine style missing from profileTrackLookup yields SAND and DRY.
                        val (trackType, trackCondition) = profileTrackLookup.getOrDefault(
                            intToProfileType(it.engineStyle),
                            Pair(
                                TrackType.SAND,
                                TrackCondition.DRY
                            )
                        )
                        it.trackType = trackType.trackTypeToInt()
                        it.trackCondition = trackCondition.trackConditionToInt()
                    }
                    // Each map is stored under garageEntry._id, tying it to the local entry rather
                    // than to the remote bikeId.
                    val engineMap = EngineMap().map(it, garageEntry._id)
                    storeEngineMap.invoke(engineMap)
                }
            }
        }
    }

    // Replaces the engine map history with the entries of the "engineMapHistory" property. Old
    // history is deleted only when garageEntry is given; without one, entries are stored under the
    // remote bikeId. A null or empty parsed list stores nothing, leaving the history empty after
    // the delete.
    private fun storeEngineMapHistory(bike: GarageQuery2.Bike, garageEntry: GarageEntry?) {
        garageEntry?.let { deleteHistory.invoke(it._id) }
        for (property in bike.bike?.properties.orEmpty()) {
            if (property?.key == "engineMapHistory") {
                val gson = Gson()
                val listType = object : TypeToken<List<EngineMapHistoryEntryRemote?>?>() {}.type
                val history: List<EngineMapHistoryEntryRemote>? = gson.fromJson(
                    property?.value,
                    listType
                )
                if (!history.isNullOrEmpty()) {
                    for (item in history) {
                        storeEngineMapHistoryEntry.invoke(
                            garageEntry?._id ?: bike.bike!!.bikeId,
                            localEngineMapHistoryEntry(item)
                        )
                    }
                }
            }
        }
    }

    // Replaces the last uploaded engine map with the one in the first "lastUploadedEngineMap"
    // property. The stored record is deleted only if the entry currently has one; a missing
    // property, a null value or JSON that parses to null then leaves no record. The target id
    // falls back to the remote bikeId when garageEntry is null.
    private fun storeLastUploadedEngineMap(
        bike: GarageQuery2.Bike,
        garageEntry: GarageEntry?
    ) {
        garageEntry?.let {
            if (it.engineMapLastUploaded != null) {
                deleteEngineMapLastUploaded.invoke(it._id)
            }
        }
        val properties = bike.bike?.properties ?: return
        val lastUploadedEngineMapProperty = properties.firstOrNull {
            it?.key == "lastUploadedEngineMap"
        } ?: return
        val lastUploadedEngineMapJson = lastUploadedEngineMapProperty.value ?: return
        val gson = Gson()
        val engineMapLastUploadedType = object : TypeToken<EngineMapLastUploadedRemote>() {}.type
        val remoteEngineMapLastUploaded: EngineMapLastUploadedRemote =
            (gson.fromJson(lastUploadedEngineMapJson, engineMapLastUploadedType))
                ?: return
        val engineMapLastUploaded = localEngineMapLastUploaded(remoteEngineMapLastUploaded)
        storeEngineMapLastUploaded.invoke(
            garageEntry?._id ?: bike.bike!!.bikeId,
            engineMapLastUploaded
        )
    }

    // Replaces the suspension settings of garageEntry with the list in the first
    // "suspensionSettings" property. The delete runs before any early return, so a bike without
    // the property ends with no settings; a property holding [] likewise deletes the old settings
    // and stores none.
    private fun storeSuspensionSettings(bike: GarageQuery2.Bike, garageEntry: GarageEntry) {
        deleteAllSuspensionSettingsByGarageEntryId(garageEntry._id)
        val properties = bike.bike?.properties ?: return
        val suspensionSettingsProperty =
            properties.firstOrNull { it?.key == "suspensionSettings" }
                ?: return
        val suspensionSettingsJson = suspensionSettingsProperty.value ?: return

        val gson = Gson()
        val suspensionSettingListType = object : TypeToken<List<SuspensionSettingRemote>>() {}.type
        val remoteSuspensionSettings: List<SuspensionSettingRemote> = gson.fromJson(
            suspensionSettingsJson,
            suspensionSettingListType
        )
        remoteSuspensionSettings.forEach {
            val suspensionSetting = SuspensionSetting().map(it, garageEntry._id)
            storeSuspensionSetting.invoke(suspensionSetting)
        }
    }

    // Same delete-then-store pattern as storeSuspensionSettings, for the single sag record: a
    // missing property, a null value or the JSON literal null leaves the bike without sag data.
    private fun storeSuspensionSag(bike: GarageQuery2.Bike, garageEntry: GarageEntry) {
        deleteSagByGarageEntryId(garageEntry._id)
        val properties = bike.bike?.properties ?: return
        val suspensionSagProperty =
            properties.firstOrNull { it?.key == "suspensionSag" } ?: return
        val suspensionSagJson = suspensionSagProperty.value ?: return
        val gson = Gson()
        val suspensionSagType = object : TypeToken<SuspensionSagRemote>() {}.type
        val remoteSuspensionSag: SuspensionSagRemote? =
            gson.fromJson(suspensionSagJson, suspensionSagType)
        if (remoteSuspensionSag != null) {
            storeSuspensionSag.invoke(
                localSuspensionSag(remoteSuspensionSag, garageEntry._id)
            )
        }
    }

    // Reconciles one bike's connectivity unit data by its updatedAt timestamps. With only a remote
    // timestamp, remote is copied into local; with only a local one, local is pushed to the
    // backend. With both, the later wins and equal timestamps do nothing. Example: local 10:00 and
    // remote 10:05 call updateCuoLocally, local 10:10 and remote 10:05 call updateCuoRemotely.
    private suspend fun syncCuoData(
        localBike: GarageEntry,
        remoteBike: GarageQuery2.Bike
    ) {
        val remoteCuoData = remoteBike.bike?.bikeSettings?.connectivityUnitOffroad
        val localCuo = localBike.cuoData
        val remoteUpdated = parseDate(remoteCuoData?.updatedAt)
        val localUpdated = localCuo?.updatedAt
        if (localUpdated == null && remoteUpdated == null) {
            // both null, nothing to sync
        } else if (localUpdated == null && remoteUpdated != null) {
            updateCuoLocally(remoteBike, localBike, remoteCuoData!!)
        } else if (localUpdated != null && remoteUpdated == null) {
            updateCuoRemotely(localBike.cuoData!!, remoteBike, localBike, remoteCuoData)
        } else {
            // the newer side wins
            if (remoteUpdated!!.after(localUpdated!!)) {
                // Reads the same object as remoteCuoData through the full property chain.
                val remoteCuo = remoteBike.bike!!.bikeSettings!!.connectivityUnitOffroad!!
                updateCuoLocally(remoteBike, localBike, remoteCuo)
            } else if (localUpdated.after(remoteUpdated)) {
                updateCuoRemotely(localBike.cuoData!!, remoteBike, localBike, remoteCuoData)
            }
        }
    }

    // Overwrites the local CuoData with the remote record. localBike arrives as a frozen snapshot
    // from syncBikes, so the live entry is fetched again by _id and changed inside
    // updateRealmObject; if the bike no longer exists locally, nothing is written.
    private suspend fun updateCuoLocally(
        remoteBike: GarageQuery2.Bike,
        localBike: GarageEntry,
        remoteCuo: GarageQuery2.ConnectivityUnitOffroad
    ) {
        val bluetoothAdress = remoteBike.bike?.bluetoothDeviceId
        Timber.tag(TAG)
            .i("syncCuoData for $bluetoothAdress: update locally")
        getLocalBikeById(localBike._id)?.let {
            updateRealmObject.update {
                it.cuoData = CuoData(
                    dmc = remoteCuo.dataMatrixCode,
                    hwVersion = remoteCuo.hardwareVersion,
                    fwVersion = remoteCuo.firmwareVersion,
                    createdAt = parseDate(remoteCuo.createdAt),
                    updatedAt = parseDate(remoteCuo.updatedAt)
                )
            }
        }
    }

    // Pushes local connectivity unit data to the backend: the update mutation when the remote bike
    // already has connectivityUnitOffroad data, the create mutation otherwise. On success the
    // server's updatedAt is copied into the live local CuoData, so both sides hold one timestamp
    // and the next sync finds them equal. An authentication failure is passed to logResult and
    // nothing is sent.
    private suspend fun updateCuoRemotely(
        localCuo: CuoData,
        remoteBike: GarageQuery2.Bike,
        localBike: GarageEntry,
        remoteCuoData: GarageQuery2.ConnectivityUnitOffroad?
    ) {
        Timber.tag(TAG)
            .i("syncCuoData for ${localBike.deviceId}: update in backend")
        Timber.tag(TAG).i("authenticate in updateRemoteCuo")
        // Without a remote bikeId the method returns before authenticating.
        val bikeId = remoteBike.bike?.bikeId ?: return
        val result = authenticate().logResult(
            errorReporter,
            "${TAG} authenticate in updateRemoteCuo"
        )
        result.onSuccess { accessToken ->
            val fwVersionStr = localCuo.fwVersion ?: ""
            val hwVersionStr = localCuo.hwVersion ?: ""
            val dmcStr = localCuo.dmc ?: ""
            if (remoteCuoData != null) {
                Timber.tag(TAG).i("updateCuo")
                val response = updateCuo.update(
                    accessToken,
                    bikeId,
                    fwVersionStr,
                    hwVersionStr,
                    dmcStr
                )
                response.logResult(errorReporter, "${TAG} updateCuo")
                    .onSuccess {
                        // onSuccess is inline, so each return here leaves updateCuoRemotely when
                        // the response has no updatedAt or when the bike or its CuoData is gone
                        // locally.
                        val updatedAt = it.updateConnectivityUnitOffroad()?.data()?.updatedAt() ?: return
                        val bike = getLocalBikeById(localBike._id) ?: return
                        val cuoData = bike.cuoData ?: return
                        updateRealmObject.update {
                            cuoData.updatedAt = parseDate(updatedAt)
                        }
                    }
            } else {
                Timber.tag(TAG).i("addCuoToBike")
                val response = addCuoToBike.add(
                    accessToken,
                    bikeId,
                    fwVersionStr,
                    hwVersionStr,
                    dmcStr
                )
                response.logResult(errorReporter, "${TAG} addCuoToBike")
                    .onSuccess {
                        val updatedAt = it.createConnectivityUnitOffroad()?.data()?.updatedAt() ?: return
                        val bike = getLocalBikeById(localBike._id) ?: return
                        val cuoData = bike.cuoData ?: return
                        updateRealmObject.update {
                            cuoData.updatedAt = parseDate(updatedAt)
                        }
                    }
            }
        }
    }

    // Sends a local bike and all of its child data to the backend and merges the response back.
    // Each child collection is serialized to a JSON string; absent lists become [] through
    // orEmpty, while a missing last uploaded map or sag is written by Gson as the JSON literal
    // null.
    private suspend fun updateBikeRemotely(bikeOfDeletedModel: GarageEntry) {
        val engineMaps =
            getAllEngineMaps(bikeOfDeletedModel._id)?.map { EngineMapRemote(it) }.orEmpty()
        val engineMapsJson = Gson().toJson(engineMaps)

        val engineMapHistory =
            getEngineMapHistory(bikeOfDeletedModel._id)?.map { EngineMapHistoryEntryRemote(it) }.orEmpty()
        val engineMapHistoryJson = Gson().toJson(engineMapHistory)

        val lastUploadedEngineMap =
            getLastUploaded(bikeOfDeletedModel._id)?.let { EngineMapLastUploadedRemote(it) }
        val lastUploadedEngineMapJson = Gson().toJson(lastUploadedEngineMap)

        val suspensionSettings =
            getSuspensionSettingsByGarageEntry(bikeOfDeletedModel._id).map { SuspensionSettingRemote(it) }
        val suspensionSettingsJson = Gson().toJson(suspensionSettings)

        val suspensionSag =
            getSuspensionSagByGarageEntryId(bikeOfDeletedModel._id)?.let { SuspensionSagRemote(it) }
        val suspensionSagJson = Gson().toJson(suspensionSag)

        authenticate().onSuccess { accessToken ->
            Timber.tag(TAG).i("updateBike")
            // The garage id is the value setGarageId or launchSync put into
            // BikeAppState.instance.message.
            val garageId = BikeAppState.instance.message
            if (garageId == null) {
                BikeAppState.instance.rootState.reportError(
                    ErrorCatalog.garageIdMissing(),
                    Throwable("GarageId was not available during updating bike")
                )
                // onSuccess is inline, so this return leaves updateBikeRemotely after reporting
                // the missing garage id, and no update is sent.
                return
            }
            // existing is always sent as false and a blank VIN as null; the asserted bikeId is
            // taken from the local entry matched by bikeId in syncBikes.
            val response = updateBike.update(
                accessToken = accessToken,
                garageId = garageId,
                bikeId = bikeOfDeletedModel.bikeId!!,
                bikeNickname = bikeOfDeletedModel.name,
                vin = bikeOfDeletedModel.vin?.takeIf { it.isNotBlank() },
                deliveryCertificateNumber = bikeOfDeletedModel.deliveryCertificateNumber,
                existing = false,
                isFavorite = bikeOfDeletedModel.isFavorite,
                honeycombId = bikeOfDeletedModel.deviceId,
                enginemaps = engineMapsJson,
                suspensionSettings = suspensionSettingsJson,
                suspensionSag = suspensionSagJson,
                enginemapHistory = engineMapHistoryJson,
                lastUploadedEnginemap = lastUploadedEngineMapJson,
                connectivityUnit = parseConnectivityUnit(bikeOfDeletedModel.connectivityUnit)
            ).logResult(errorReporter, "${TAG} updateBike")

            // The response can list several bikes; only the one with the same bikeId is merged
            // into the local entry.
            response.onSuccess { updateBikeData ->
                val updatedBike =
                    updateBikeData.bikes?.find { it?.bike?.bikeId == bikeOfDeletedModel.bikeId }

                updateRealmObject.update {
                    // Fields without an elvis fallback take the backend value even when it is
                    // null, while the others keep their local value when the backend sends none.
                    // Example: a backend VIN of "" becomes null through ifBlank and the local VIN
                    // stays, while a null appId clears the local one. If no returned bike matches,
                    // the same rules apply with every backend value null.
                    bikeOfDeletedModel.apply {
                        val bikeData = updatedBike?.bike
                        val deliveryData = updatedBike?.delivery
                        val productData = updatedBike?.product

                        slaveRoleToken = bikeData?.slaveRoleToken
                        references = updatedBike?.references
                        hasCuo = bikeData?.hasCuo ?: hasCuo
                        vin = bikeData?.vin?.ifBlank { null } ?: vin
                        appId = bikeData?.appId
                        assemblyDate = parseDate(bikeData?.assemblyDate)

                        siCode = bikeData?.siCode
                        displayDisplayCode = bikeData?.displayDisplayCode
                        priceCategory = bikeData?.priceCategory

                        deliveryCertificateNumber =
                            bikeData?.deliveryCertificateNumber ?: deliveryCertificateNumber
                        deliveryDate = parseDate(deliveryData?.deliveryDate)
                        invoiceDate = parseDate(deliveryData?.invoiceDate)

                        availableCountries = productData?.availableCountries
                        canbusFeature = productData?.canbusFeature ?: canbusFeature
                        availableInThisCountry =
                            productData?.availableInThisCountry ?: availableInThisCountry
                        canbusFeatureGroups = productData?.canbusFeatureGroups
                            ?: canbusFeatureGroups
                        appFeatures = productData?.appFeatures ?: appFeatures
                        enduroPreVIN = productData?.enduroPreVIN ?: enduroPreVIN
                    }
                }
            }

            // A failed update is reported after the success branch, since both branches read the
            // same Result.
            response.exceptionOrNull()?.let { exception ->
                BikeAppState.instance.rootState.reportError(
                    ErrorCatalog.updateBikeFailed(),
                    exception
                )
            }
        }.onFailure { exception ->
            BikeAppState.instance.rootState.reportError(
                ErrorCatalog.updateBikeAuthenticationFailed(),
                exception
            )
        }
    }

    // Creates a backend garage, stores its id and runs syncGarage again, so a first sync for a
    // user without a garage fetches the new, empty garage in the same pass. It is reached only
    // from syncGarage; add and authentication failures go to the error catalog.
    private suspend fun addGarage() {
        Timber.tag(TAG)
            .i("authenticate for addGarage")
        authenticate().onSuccess { accessToken ->
            Timber.tag(TAG).i("$TAG addGarage")
            val response =
                addGarage.addGarage(accessToken).logResult(errorReporter, "${TAG} addGarage")

            response.onSuccess { garageId ->
                setGarageId(garageId)
                syncGarage()
            }

            response.exceptionOrNull()?.let { exception ->
                BikeAppState.instance.rootState.reportError(
                    ErrorCatalog.addGarageFailed(),
                    exception
                )
            }
        }.onFailure { exception ->
            BikeAppState.instance.rootState.reportError(
                ErrorCatalog.authenticationFailed(),
                exception
            )
        }
    }

    // Keeps the persisted garage id and BikeAppState.instance.message in step; updateBikeRemotely
    // reads the latter.
    private fun setGarageId(garageId: String) {
        updateLocalGarageId(garageId)
        BikeAppState.instance.message = garageId
    }

    // Maps a stored or backend unit name to the enum regardless of case; despite its name, the
    // parameter holds a unit name. Example: "ccu2" becomes CCU2, while "" or any unlisted name
    // becomes UNKNOWN.
    private fun parseConnectivityUnit(bike: String): ConnectivityUnit =
        when (bike.uppercase(Locale.getDefault())) {
            "CUO" -> ConnectivityUnit.CUO
            "BCCU" -> ConnectivityUnit.BCCU
            "CCU2" -> ConnectivityUnit.CCU2
            "CCU3" -> ConnectivityUnit.CCU3
            "NONE" -> ConnectivityUnit.NONE
            else -> ConnectivityUnit.UNKNOWN
        }

    private fun parseConnectivityUnits(
        appCCUs: List<String?>?
    ): Set<ConnectivityUnit> {
        // Drops null entries and collapses duplicates into a set. Example: ["cuo", null, "CUO",
        // "x"] gives {CUO, UNKNOWN}, and a null list gives an empty set.
        return appCCUs?.filterNotNull()?.mapTo(mutableSetOf(), ::parseConnectivityUnit).orEmpty()
    }

    // Deletes stored bike models that no remaining local bike uses. The local bikes are re-read
    // for every model, so the deletes made just before in syncBikes are seen. Example: models for
    // articles A and B with bikes only of A delete the model of B.
    private fun removeOrphanBikeModels() {
        getAllLocalBikeModels().forEach { localBikeModel ->
            val isCurrentlyThereAnyBikeOfThisModelInGarage = getAllLocalBikes().any { bike ->
                bike.articleId == localBikeModel.articleId
            }
            if (!isCurrentlyThereAnyBikeOfThisModelInGarage) {
                deleteBikeModelDataByArticleId(localBikeModel.articleId)
            }
        }
    }

    // Records which connectivity units each remote bike's product supports on its stored bike
    // model. Where no model is stored yet, ensureBikeModel fetches and stores one without setting
    // the units; storeBikeModels later writes them from appCCUs for the filtered bikes.
    private suspend fun applyCcuSupport(remoteBikes: List<GarageQuery2.Bike>) {
        remoteBikes.forEach { remoteBike ->
            val appCCUs = remoteBike.bike?.product?.appCCUs.orEmpty()
            Timber.tag(TAG).d("list of supported ccus for  ${remoteBike.bike?.bikeModel?.articleId}: $appCCUs")

            val connectivityUnits = parseConnectivityUnits(appCCUs)

            val bikeModel =
                remoteBike.bike?.bikeModel?.articleId?.let { articleId ->
                    getLocalBikeModelByArticleId(articleId)?.bikeModel
                }

            if (bikeModel != null) {
                bikeModel.supportedConnectivityUnits = connectivityUnits.toTypedArray()
                storeBikeModelData(BikeModelData().map(bikeModel))
            } else {
                remoteBike.bike?.bikeModel?.articleId?.let { articleId ->
                    ensureBikeModel(articleId = articleId)
                }
            }
        }
    }

    // Reconciles local bikes with the remote garage in a fixed order: connectivity support and
    // migration, deletes, inserts, per-bike timestamp reconciliation, bike models and finally
    // manuals. localBikes is read once before any change, so bikes inserted in this pass are not
    // revisited by the reconciliation loop, and deleted ones are skipped through isValid.
    private suspend fun syncBikes(garage: GarageQuery2.Garage) {
        // The signed-in profile must be loaded; its uid is passed to every delete and insert
        // below.
        val aboUserId = AuthenticationManager.profile.value!!.uid
        val remoteBikes =
            garage.bikes?.filterNotNull()?.filter {
                it.bike?.product?.appEnabled == true &&
                        it.bike?.bikeModel?.brandName in DefaultBrandNameSource().brandNames
            }?.toMutableList() ?: mutableListOf()
        Timber.tag(TAG).i("received ${remoteBikes.size} bikes from backend")

        // Uses the unfiltered list, so the bike models of every remote bike get their connectivity
        // support, including bikes filtered out above.
        applyCcuSupport(
            remoteBikes = garage.bikes?.filterNotNull() ?: listOf()
        )
        migrationService.migrateConnectivityUnits()
        val localBikes = getAllLocalBikes()
        Timber.tag(TAG).i("found ${localBikes.size} bikes locally")

        val localBikeIds = localBikes.map { it.bikeId }
        val remoteBikeIds = remoteBikes.map { it.bike?.bikeId }

        // Set differences by bikeId. Example: local [A, B] and remote [B, C] give
        // bikesDeletedRemotely [A] and bikesMissingLocally [C].
        val bikesDeletedRemotely = localBikeIds.minus(remoteBikeIds.toSet())
        val bikesMissingLocally = remoteBikeIds.minus(localBikeIds.toSet())

        if (bikesDeletedRemotely.isNotEmpty()) {
            Timber.tag(TAG)
                .i("delete ${bikesDeletedRemotely.size} local bikes which do not exist anymore in backend")
            // Maps the ids back to local records; for each id, the first local bike carrying it is
            // deleted.
            val localBikesToDelete = bikesDeletedRemotely.mapNotNull {
                localBikes.firstOrNull { localBike ->
                    localBike.bikeId == it
                }
            }
            localBikesToDelete.forEach { localFoundBike ->
                Timber.tag(TAG)
                    .i("deleted ${localFoundBike.name} which did not exist anymore in backend")
                deleteBike.invoke(aboUserId, localFoundBike)
            }
            // Runs only when something was deleted, dropping bike models that no bike needs
            // anymore.
            removeOrphanBikeModels()
        }

        if (bikesMissingLocally.isNotEmpty()) {
            Timber.tag(TAG)
                .i("load ${bikesMissingLocally.size} remote bikes which are not stored locally")

            bikesMissingLocally.forEach { bikeIdUserDoesNotOwn ->

                val remoteBikeData = remoteBikes.find { it.bike!!.bikeId == bikeIdUserDoesNotOwn }!!

                val newBike = buildGarageEntry(remoteBikeData)

                // The bike model must be stored before insertion. When it cannot be obtained, for
                // example after failed authentication, the bike is skipped and stays missing
                // locally, so the next sync tries again.
                val isSyncSuccessful = ensureBikeModel(articleId = newBike.articleId)

                if (isSyncSuccessful) {
                    // Insertion and the child-data writes run together on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        insertBikeLocally.invoke(aboUserId, newBike)

                        // The entry is read back after insertion, so child data is written against
                        // the stored object's _id; if it cannot be found, the bike stays without
                        // engine maps, suspension and history.
                        getLocalBikeById(newBike._id)?.let { bikeJustAdded ->
                            storeEngineMaps(remoteBikeData, bikeJustAdded)
                            storeSuspensionSettings(remoteBikeData, bikeJustAdded)
                            storeSuspensionSag(remoteBikeData, bikeJustAdded)
                            storeEngineMapHistory(remoteBikeData, bikeJustAdded)
                            storeLastUploadedEngineMap(remoteBikeData, bikeJustAdded)
                        }
                    }
                } else {
                    Timber.tag(TAG)
                        .w("new bike in backend not synced because no bike model was available (or authentication failed)")
                }
            }
        }

        for (remoteBike in remoteBikes) {
            val remoteBikeData = remoteBike.bike
            // Realm objects deleted earlier in this pass report isValid as false and are skipped
            // here.
            val localBike = localBikes.firstOrNull {
                it.isValid && it.bikeId == remoteBikeData?.bikeId
            } ?: continue
            val bikeId = localBike.bikeId
            // Both timestamps are asserted non-null for matched bikes: the parsed remote string
            // and the local field.
            val remoteUpdatedAt = parseDate(remoteBikeData?.updatedAt)!!
            val localUpdatedAt = localBike.updatedAt!!

            // A missing certificate number, or one of 0.0, counts as unset and is filled from the
            // backend regardless of timestamps. buildGarageEntry likewise stores 0.0 as null.
            if (localBike.deliveryCertificateNumber == null || localBike.deliveryCertificateNumber == 0.0) {
                updateRealmObject.update {
                    localBike.deliveryCertificateNumber = remoteBikeData?.deliveryCertificateNumber
                }
            }

            // Example: local 10:00 and remote 10:05 overwrite the name, VIN, favourite flag and
            // updatedAt and replace all child data from the backend. Local 10:10 and remote 10:05
            // push the local bike through updateBikeRemotely. Equal times change nothing in this
            // step.
            if (localUpdatedAt == remoteUpdatedAt) {
                Timber.tag(TAG).d("bike $bikeId did not change")
            } else if (remoteUpdatedAt.after(localUpdatedAt)) {
                Timber.tag(TAG)
                    .d("bike $bikeId changed in backend (local: $localUpdatedAt, remote: $remoteUpdatedAt), updating local bike ...")
                updateRealmObject.update {
                    // Null remote values are stored as "" or false rather than keeping the local
                    // values.
                    localBike.name = remoteBike.nickname ?: ""
                    localBike.vin = remoteBikeData?.vin ?: ""
                    localBike.isFavorite = remoteBike.isFavorite ?: false
                    // Copying the remote timestamp makes the next sync see this bike as unchanged.
                    localBike.updatedAt = remoteUpdatedAt
                }
                storeEngineMaps(remoteBike, localBike)
                storeSuspensionSettings(remoteBike, localBike)
                storeSuspensionSag(remoteBike, localBike)
                storeEngineMapHistory(remoteBike, localBike)
                storeLastUploadedEngineMap(remoteBike, localBike)
            } else if (localUpdatedAt.after(remoteUpdatedAt)) {
                Timber.tag(TAG)
                    .d("bike $bikeId changed locally (local: $localUpdatedAt, remote: $remoteUpdatedAt), updating on backend ...")
                updateBikeRemotely(localBike)
            }

            // Roadside assistance data always comes from the backend, whichever side was newer.
            updateRealmObject.update {
                localBike.roadSideAssistanceType = remoteBikeData?.typeOfRoadSideAssistance
                localBike.roadsideAssistanceServiceEndDate = remoteBikeData?.roadsideAssistanceServiceEndDate
                localBike.roadsideAssistanceCountryCode = remoteBikeData?.roadsideAssistanceCountryCode
            }

            try {
                // syncCuoData gets a frozen snapshot and re-fetches the live entry for its writes;
                // any exception there is logged and the loop continues with the next bike.
                syncCuoData(localBike.freeze<GarageEntry>(), remoteBike)
            } catch (e: Exception) {
                Timber.tag(TAG).e("Exception while syncing cuo Data")
            }
        }

        // Runs after the loop, rewriting the model of every filtered remote bike from the garage
        // data.
        storeBikeModels(remoteBikes)

        // Manuals are downloaded in a separate coroutine, so syncBikes, and with it the finishSync
        // call in syncGarage, does not wait for them.
        coroutineScope.launch {
            downloadManuals()
        }
    }

    // Stores each remote bike's model, rebuilt from the garage query with its appEnabled flag.
    // Engine profiles are fetched when user settings are available, or when the WhitelistFeatures
    // flag is on and a motor type is known, since && binds tighter than ||. Example: settings
    // unavailable, flag on and motorType null skip the fetch. A failed fetch still stores the
    // model, without ustProfiles.
    private suspend fun storeBikeModels(remoteBikes: List<GarageQuery2.Bike>) {
        for (remoteBike in remoteBikes) {
            val appEnabled = remoteBike.bike?.product?.appEnabled ?: false
            val bikeModelData = remoteBike.bike?.bikeModel?.let {
                BikeModelData().map(it, appEnabled)
            } ?: continue
            // the units applyCcuSupport stored before (the bike model of the Garage query has none)
            bikeModelData.supportedConnectivityUnits = parseConnectivityUnits(remoteBike.bike?.product?.appCCUs)
            if (bikeModelData.userSettingsAvailable ||
                BikeAppState.instance.configState.hasFeature(FeatureFlag.WhitelistFeatures) &&
                bikeModelData.motorType != null
            ) {
                authenticate().onSuccess { accessToken ->
                    Timber.tag(TAG).i("getEngineProfiles")
                    // The motor type goes where ensureBikeModel passes an href; when only
                    // userSettingsAvailable holds and motorType is null, an empty string is sent.
                    getEngineProfiles.fetch(accessToken, bikeModelData.motorType ?: "")
                        .logResult(errorReporter, "${TAG} getEngineProfiles")
                        .onSuccess { profiles ->
                            bikeModelData.ustProfiles = Gson().toJson(UstProfiles().map(profiles))
                        }
                }
            }
            storeBikeModelData(bikeModelData)
        }
    }

    // Builds a new GarageEntry from a remote bike for insertion by syncBikes. The article id is
    // required; a certificate number of 0.0 and an empty custom picture URL are stored as null.
    private fun buildGarageEntry(remoteBikeData: GarageQuery2.Bike): GarageEntry {
        val bikeData = remoteBikeData.bike
        val articleId = bikeData?.bikeModel?.articleId!!
        val bikeId = bikeData?.bikeId
        val userGivenBikeName = remoteBikeData.nickname ?: ""
        val deliveryCertificateNumber =
            bikeData?.deliveryCertificateNumber?.takeIf { it != 0.0 }
        val existing = remoteBikeData.existing ?: false
        val vin = bikeData?.vin ?: ""
        val isFavorite = remoteBikeData.isFavorite ?: false
        val btAddress = bikeData?.bluetoothDeviceId
        val updatedAt = parseDate(bikeData?.updatedAt)
        val customBikePicture =
            bikeData?.properties?.firstOrNull { it?.key == "customBikePicture" }?.value
                ?.takeIf { it.isNotEmpty() }

        val cuoData = bikeData?.bikeSettings?.connectivityUnitOffroad?.let {
            CuoData(
                dmc = it.dataMatrixCode,
                hwVersion = it.hardwareVersion,
                fwVersion = it.firmwareVersion,
                createdAt = parseDate(it.createdAt),
                updatedAt = parseDate(it.updatedAt)
            )
        }
        // A missing unit is stored as "UNKNOWN", which parseConnectivityUnit maps to
        // ConnectivityUnit.UNKNOWN.
        val connectivityUnit = bikeData?.connectivityUnit?.rawValue ?: "UNKNOWN"

        return GarageEntry(
            name = userGivenBikeName,
            bikeId = bikeId,
            vin = vin,
            deliveryCertificateNumber = deliveryCertificateNumber,
            existing = existing,
            articleId = articleId,
            deviceId = btAddress,
            isFavorite = isFavorite,
            updatedAt = updatedAt,
            roadSideAssistanceType = bikeData?.typeOfRoadSideAssistance,
            roadsideAssistanceServiceEndDate = bikeData?.roadsideAssistanceServiceEndDate,
            roadsideAssistanceCountryCode = bikeData?.roadsideAssistanceCountryCode,
            customImageUrl = customBikePicture,
            cuoData = cuoData,
            connectivityUnit = connectivityUnit
        )
    }

    // Public entry point that returns the launched Job. When a sync is already active it only
    // logs. Otherwise it loads app state, marks the sync as started, seeds
    // BikeAppState.instance.message with the locally stored garage id, so that id is available
    // before the fetch, and runs syncGarage.
    fun launchSync(): Job = coroutineScope.launch {
        Timber.tag(TAG).i("dispatch")
        if (BikeAppState.instance.rootState.isSyncActive()) {
            Timber.tag(TAG).i("sync already active")
        } else {
            appStateSyncService.loadAppState()
            BikeAppState.instance.rootState.startSync()
            BikeAppState.instance.message = getLocalGarageId()
            syncGarage()
        }
        Timber.tag(TAG).i("dispatch finished")
    }

    // Makes sure a bike model for articleId is stored and reports whether one is. A locally stored
    // model is reused, otherwise one is fetched. Authentication is requested even when the model
    // is local, so a failed authentication returns false. Example: no local model and a fetch
    // error return false and store nothing, while a failed profile fetch still stores the model
    // and returns true.
    private suspend fun ensureBikeModel(articleId: String): Boolean {
        val localBikeModel = getLocalBikeModelByArticleId(articleId)?.bikeModel
        var updatedBikeModel: BikeModel? = localBikeModel

        Timber.tag(TAG)
            .i("${TAG} authenticate for getBikeModelByArticleId")
        var accessToken = authenticate().logResult(
            errorReporter,
            "${TAG} authenticate for getBikeModelByArticleId"
        ).getOrNull() ?: return false

        if (localBikeModel == null) {
            Timber.tag(TAG)
                .i("${TAG} getBikeModelByArticleId")
            val bikeModelResult = getBikeModelByArticleId.fetch(
                accessToken,
                articleId
            ).logResult(
                errorReporter,
                "${TAG} getBikeModelByArticleId"
            )
            updatedBikeModel = bikeModelResult.getOrNull()
        }

        val bikeModel = updatedBikeModel ?: return false
        if (bikeModel.plugins.userSettings.available) {
            Timber.tag(TAG).i("getEngineProfiles")
            // a fresh token is requested for the profiles call
            accessToken = authenticate().logResult(
                errorReporter,
                "${TAG} authenticate for getEngineProfiles"
            ).getOrNull() ?: return false
            getEngineProfiles.fetch(
                accessToken,
                bikeModel.plugins.userSettings.href
            ).logResult(
                errorReporter,
                "${TAG} getEngineProfiles"
            ).onSuccess { engineProfileDtos ->
                bikeModel.plugins.userSettings.ustprofiles = UstProfiles().map(engineProfileDtos)
            }
        }
        // The model is stored again even when it came from local storage, now carrying any freshly
        // fetched profiles.
        storeBikeModelData(BikeModelData().map(bikeModel))
        return true
    }

    // Authenticates, fetches the garage and on success runs setGarageId, syncBikes, loadAppState
    // and finishSync in that order. A missing garage leads to addGarage, which calls back into
    // this method; other fetch errors and authentication failures are reported to the root state.
    private suspend fun syncGarage() {
        val errorState = BikeAppState.instance.rootState
        authenticate().onSuccess { accessToken ->
            Timber.tag(TAG).i("authenticate for getBackendGarageBikes")
            Timber.tag(TAG).i("getBackendGarageBikes")
            val result =
                getBackendGarageBikes.fetch(accessToken)
                    .logResult(errorReporter, "${TAG} getBackendGarageBikes")

            result.onSuccess {
                setGarageId(it.garageId)
                syncBikes(it)
                appStateSyncService.loadAppState()
                errorState.finishSync()
            }

            result.exceptionOrNull()?.let { exception ->
                // no garage in the backend yet: create one
                if (exception is ResolverException &&
                    exception.resolverError.errorMsg == "404"
                ) {
                    addGarage()
                } else {
                    errorState.reportError(ErrorCatalog.garageSyncFailed())
                }
            }
        }.onFailure { exception ->
            errorState.reportError(ErrorCatalog.authenticationFailed(), exception)
        }
    }

    // Requests an owner's manual for each local bike whose model has no installed manual with the
    // same articleDescription. A CUO manual is requested for bikes with hasCuo when no installed
    // manual is a CUO manual. Bikes without a stored model are skipped.
    internal suspend fun downloadManuals() {
        getAllLocalBikes().forEach { bike ->

            val bikeModelDescription =
                getLocalBikeModelByArticleId(bike.articleId)?.bikeModel ?: return@forEach
            // Suspends until the manual service emits a non-null list; the list is read again for
            // each bike.
            val installedManuals = manualService.manuals.filterNotNull().first()
            val isUpdated =
                installedManuals.any { manualDescription ->
                    manualDescription.articleDescription == bikeModelDescription.articleDescription
                }
            if (!isUpdated) {
                manualService.requestManual(
                    bikeModelDescription, ManualType.OWNERS_MANUAL, GarageOwnersManualCallback(bike)
                )
            }
            if (bike.hasCuo) {
                // Any installed CUO manual counts, whatever bike model it belongs to.
                val isCuoManualInstalled =
                    installedManuals.any { manual ->
                        manual.isCuoManual
                    }
                if (!isCuoManualInstalled) {
                    manualService.requestManual(
                        bikeModelDescription, ManualType.CUO_MANUAL, GarageCuoManualCallback(bike)
                    )
                }
            }
        }
    }
}
