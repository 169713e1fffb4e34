/*
 * Backs the garage screen: it turns the user's stored garage entries into a list of ids ending
 * with an "ADD_BIKE_CARD" marker, diffs each new list against the last one and sends the diff to
 * the adapter-update broadcaster while keeping the selected page index on the same bike. Both init
 * blocks register forever-observers and listeners on repositories, the page and list broadcasters,
 * the navigation onboarding flow, billing and the manual service, and onCleared removes each of
 * them. Insert and remove notifications from the broadcaster come back here and schedule delayed
 * page-index events. It also resolves bike models from local storage, or from the backend when
 * online, runs the navigation license check when the onboarding flow reaches that step, and
 * exposes LiveData, a StateFlow and one-shot events to the UI.
 */
package com.veldanix.bikeapp.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.GarageEntryWithModel
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.model.impl.GarageEntryWithModelImpl
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.BikeStateSource
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.impl.SyncState
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.LicenseCheckResult
import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import com.veldanix.bikeapp.services.TbtLicenseService
import com.veldanix.bikeapp.ui.AdapterUpdateObserver
import com.veldanix.bikeapp.ui.PageChangeObserver
import connectivity.ConnectivityState
import com.veldanix.bikeapp.util.hasEtbtNavigation
import com.veldanix.bikeapp.util.manuals.ManualService
import com.veldanix.mob.ProfilesQuery
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.services.ust.params.UstProfiles
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resultutil.valueOrNull

/**
 * The logger is optional; when it is null, every log call and the diff logging in updateArticleIds
 * are skipped.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class GarageViewModel(
    val garageEntriesRepository: GarageEntryRepository,
    val resolverRepository: BikeBackendApi,
    private val userInfoRepository: BikeStateSource,
    val userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    val pageChangeBroadcaster: PageChangeObserver,
    private val listUpdateBroadcaster: AdapterUpdateObserver,
    private val logger: AppLogger? = null,
    private val tbtLicenseService: TbtLicenseService,
    private val appSettingsRepository: AppSettings,
    val inAppPurchaseRepository: BillingRepository,
    val naviPreparation: OnboardingFlowViewModel,
    private val analyticsLogger: AnalyticsLogger,
    private val manualService: ManualService,
    private val featureToggles: FeatureToggles,
    loginManager: LoginService,
) : ViewModel() {

    /**
     * Position of the selected page in articleIds. pageIndexObserver sets it, and updateArticleIds
     * remaps it through resolveRepoIdFor whenever the id list changes.
     */
    var selectedIndex: Int? = null
        private set
    /**
     * Latest sorted entries, re-queried on every garageChangeEvent.
     */
    private var garageEntries: RealmResults<GarageEntry>? = null
    var busy: Boolean = false

    /**
     * Raw id list built by updateGarageIds. articleDataIdsObserver forwards each new value into
     * updateArticleIds, so articleIds only takes the new list once the diff has been computed.
     */
    private val garageIds = MutableLiveData<List<String?>>()
    /**
     * Holds the favorite bike's device id, or "" when no entry is marked favorite; defaultMessage
     * follows the same rule for the default entry.
     */
    private val favoriteMessage = MutableLiveData<String>()
    val favoriteMessages: LiveData<String> = favoriteMessage
    private val defaultMessage = MutableLiveData<String>()
    val defaultMessages: LiveData<String> = defaultMessage
    /**
     * Both the favorite and the default coroutines in updateGarageIds write this, so it holds the
     * model from whichever one finishes last with an eTBT-capable bike.
     */
    var selectedBikeModel: BikeModel = BikeModel()
    /**
     * One-shot events. manualEvent fires both when a local manual is found and when a download
     * finishes.
     */
    val manualEvent = SingleLiveEvent<Unit>()
    val garageChangeEvent = SingleLiveEvent<Unit>()
    val purchaseEvent = SingleLiveEvent<Unit>()
    val syncErrorEvent = SingleLiveEvent<Unit>()

    /**
     * Reacts only to the LicenseCheck step and does nothing when the flow state is null. A
     * delivery certificate number of 0.0 is passed as null (0.0 -> null, 12345.0 -> 12345.0).
     */
    private val naviObserver = Observer<OnboardingFlowViewModel.FlowStep> { step ->
        when (step) {
            OnboardingFlowViewModel.FlowStep.LicenseCheck -> {
                naviPreparation.startLicenseCheck()
                naviPreparation.state?.let {
                    val dcn = it.deliveryCertificateNumber?.takeIf { n -> n != 0.0 }
                    val vin = it.vin!!
                    runLicenseCheck(naviPreparation, vin, dcn)
                }
            }

            else -> {}
        }
    }

    /**
     * Set in init to isReady() only when the user is premium, otherwise null; onConnect later
     * overwrites it with isReady() whatever the premium state is.
     */
    private val purchaseAvailable = MutableLiveData<Boolean>()
    val purchaseAvailableLive: LiveData<Boolean> = purchaseAvailable

    /**
     * On connect it refreshes purchase availability and fires navigationEvent; errors are ignored.
     */
    private val purchaseListener = object : BillingRepository.PurchaseListener {
        override fun onConnect() {
            purchaseAvailable.value = inAppPurchaseRepository.isReady()
            navigationEvent.postCall()
        }

        override fun onError() {
            // nop
        }
    }

    private val manualListener = object : ManualService.ManualListener {
        override fun onLocalManualFound() {
            manualEvent.postCall()
        }

        override fun onDownloadFinished() {
            manualEvent.postCall()
        }
    }

    /**
     * Declared above the first init block so it is already initialised when purchaseListener,
     * which posts to it, is registered there.
     */
    private val navigationEvent = SingleLiveEvent<Unit>()
    val navigationEvents: LiveData<Unit> = navigationEvent

    /**
     * Kotlin runs property initializers and init blocks in source order, so naviObserver,
     * purchaseListener and manualListener must stay declared above this block or null would be
     * registered here.
     */
    init {
        logger?.log("GarageViewModel")
        logger?.debug("init")
        naviPreparation.flowSteps.observeForever(naviObserver)
        inAppPurchaseRepository.addListener(purchaseListener)
        manualService.addManualListener(manualListener)

        // isPremium false gives null; isPremium true with isReady false gives false.
        purchaseAvailable.value =
            inAppPurchaseRepository.isReady().takeIf { inAppPurchaseRepository.isPremium() }

        loginManager.getStoredProfile()
    }

    /**
     * Each garageChangeEvent re-reads the sorted entries and rebuilds garageIds. This is the only
     * path that fills garageIds, so the list stays unset until the event first fires.
     */
    private val garageChangeObserver = Observer<Unit> {
        garageEntries = garageEntriesRepository.getGarageEntriesSorted()
        garageEntries?.let { updateGarageIds(it) }
    }

    private val articleIds = MutableLiveData<List<String?>>()
    /**
     * Wait in milliseconds before scheduleIndexUpdate emits a page index.
     */
    private val delayMillis = 300.toLong()
    val welcomeName = userInfoRepository.getStatusText()
    val articleIdsLive: LiveData<List<String?>> = articleIds

    /**
     * Each read-only visibility LiveData below is the same object as the MutableLiveData just
     * above it, so writing pageIndex, scrollIndex or scrollCount is what the UI observes as a
     * visibility value.
     */
    val pageIndex = MutableLiveData<Int>()
    val pluginsVisibility: LiveData<Int> = pageIndex
    val scrollIndex = MutableLiveData(0)
    val fixedPageIndicatorVisibility: LiveData<Int> = scrollIndex
    val scrollCount = MutableLiveData(0)
    val movingPageIndicatorVisibility: LiveData<Int> = scrollCount
    val pageIndexEvent = SingleLiveEvent<Int>()

    val photoBitmap = MutableLiveData<Bitmap>()
    private val imageVisibility = MutableLiveData<Int>()
    val defaultPhotoVisibility: LiveData<Int> = imageVisibility

    /**
     * True only while the session sync state is STARTED. It starts as false and is collected
     * eagerly for the ViewModel's lifetime.
     */
    val loadingIndicatorVisibility: StateFlow<Boolean> = userInfoRepository.getSessionData().asFlow().map { it == SyncState.STARTED }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A null bitmap shows the default photo and leaves photoBitmap holding its last bitmap; a
     * non-null one is stored and the default photo is hidden.
     */
    private val bitmapObserver = Observer<Bitmap?> { bitmap ->
        if (bitmap == null) {
            imageVisibility.value =
                View.VISIBLE
        } else {
            photoBitmap.value = bitmap
            imageVisibility.value = View.GONE
        }
    }

    /**
     * Compares against the last applied articleIds, using an empty list on the first run, which
     * updateArticleIds treats as the initial fill.
     */
    private val articleDataIdsObserver = Observer<List<String?>> { newIds ->
        logger?.debug("articleDataIdsObserved(newIds -> List<Long>) = ($newIds)")
        logger?.info("articleDataIdsObserved")

        val prevIds = articleIdsLive.value ?: listOf()

        updateArticleIds(prevIds, newIds)
    }

    /**
     * The selected page is kept only when garageIds holds at least one id; before the first garage
     * load it is forced to null. Once loaded, the list always has at least the add-bike marker.
     */
    private val pageIndexObserver = Observer<Int> { pageIndexNullable ->
        logger?.debug("onPageSelectedObserved(position -> Int) = ($pageIndexNullable)")
        selectedIndex =
            if (garageIds.value?.isEmpty()
                    ?.not() == true
            ) pageIndexNullable else null
    }

    /**
     * Jumps to the last inserted item: position 2 with count 1 gives 2, and position 0 with count
     * 3 gives 2.
     */
    private val insertedObserver = Observer<Pair<Int, Int>> { positionCount ->
        logger?.debug("onInsertedObserved(positionCount -> PositionCount) = ($positionCount)")

        val position = positionCount.first
        val count = positionCount.second
        val lastIndex = position + count - 1

        scheduleIndexUpdate(lastIndex)
    }

    /**
     * Reads articleIds and selectedIndex as they are when this runs; updateArticleIds sets both
     * before it dispatches the diff. Nothing is scheduled if either is null.
     */
    private val removedObserver = Observer<Pair<Int, Int>> { positionCount ->
        logger?.debug("onRemovedObserved(positionCount -> PositionCount) = ($positionCount)")

        val ids = articleIds.value
        val oldIndex = selectedIndex

        if (ids != null && oldIndex != null) {

            viewModelScope.launch { scheduleIndexUpdateAdjust(oldIndex, ids) }
        }
    }

    /**
     * Registered after all the observer properties above have been initialised; onCleared
     * unregisters each one.
     */
    init {
        garageIds.observeForever(articleDataIdsObserver)
        pageChangeBroadcaster.selectedPage.observeForever(pageIndexObserver)
        listUpdateBroadcaster.insertions.observeForever(insertedObserver)
        listUpdateBroadcaster.removals.observeForever(removedObserver)
        userInfoRepository.getBikeImage().observeForever(bitmapObserver)
        garageChangeEvent.observeForever(garageChangeObserver)
    }

    /**
     * Forever-observers and listeners are held by their sources, so every registration from both
     * init blocks is undone here.
     */
    override fun onCleared() {
        super.onCleared()
        garageIds.removeObserver(articleDataIdsObserver)
        pageChangeBroadcaster.selectedPage.removeObserver(pageIndexObserver)
        listUpdateBroadcaster.insertions.removeObserver(insertedObserver)
        listUpdateBroadcaster.removals.removeObserver(removedObserver)
        userInfoRepository.getBikeImage().removeObserver(bitmapObserver)
        garageChangeEvent.removeObserver(garageChangeObserver)
        naviPreparation.flowSteps.removeObserver(naviObserver)
        inAppPurchaseRepository.removeListener(purchaseListener)
        manualService.removeManualListener(manualListener)
    }

    /**
     * Logs the purchase screen opening with source "nav_plugin", then clears the onboarding flow
     * state.
     */
    fun logNavPurchaseOpened() {
        analyticsLogger.log(
            "nav_purchase_opened",
            hashMapOf("source" to "nav_plugin")
        )
        naviPreparation.clearState()
    }

    /**
     * Builds ids in query order plus the marker, e.g. entries [a, b] give [a, b, ADD_BIKE_CARD].
     * The favorite and default bikes are then resolved in separate coroutines: local model data
     * first, then the backend, but only when connected and a token is present.
     */
    private fun updateGarageIds(results: RealmResults<GarageEntry>) {

        if (results.isNotEmpty()) {

            // insert "add bike" item at end
            val updatedIdsList = results.map { it._id }.toMutableList()
            updatedIdsList.add("ADD_BIKE_CARD")
            garageIds.value = updatedIdsList

            // Only the first favorite entry is used. If its model cannot be resolved or lacks eTBT
            // navigation, no favorite message is posted at all; "" is posted only when no entry is
            // favorite.
            results.find { it.isFavorite }?.let {
                val articleId = it.articleId
                val deviceId = it.deviceId
                viewModelScope.launch {
                    val favoriteBike =
                        bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel
                            ?: run {
                                if (ConnectivityState.isConnected()) {
                                    userProfileRepository.fetchAuthResult().token?.let { token ->
                                        resolverRepository.findBikeModel(articleId)
                                            .valueOrNull()?.second
                                    }
                                } else {
                                    null
                                }
                            }

                    favoriteBike?.let { bikeModel ->
                        if (bikeModel.hasEtbtNavigation()) {
                            logger?.debug("favorite bike is $deviceId")
                            selectedBikeModel = bikeModel
                            favoriteMessage.postValue(deviceId ?: "")
                        }
                    }
                }
            } ?: run {
                logger?.debug("there is no favorite bike")
                favoriteMessage.postValue("")
            }

            // Same lookup as for the favorite, but for the first entry marked default, writing
            // defaultMessage.
            results.find { it.isDefault }?.let {
                val articleId = it.articleId
                val deviceId = it.deviceId
                viewModelScope.launch {
                    val defaultBike =
                        bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel
                            ?: run {
                                if (ConnectivityState.isConnected()) {
                                    userProfileRepository.fetchAuthResult().token?.let { token ->
                                        resolverRepository.findBikeModel(articleId)
                                            .valueOrNull()?.second
                                    }
                                } else {
                                    null
                                }
                            }
                    defaultBike?.let { bikeModel ->
                        if (bikeModel.hasEtbtNavigation()) {
                            logger?.debug("default bike is $deviceId")
                            selectedBikeModel = bikeModel
                            defaultMessage.postValue(deviceId ?: "")
                        }
                    }
                }
            } ?: run {
                logger?.debug("there is no default bike")
                defaultMessage.postValue("")
            }
        } else {
            // User has no bikes on its garage - add the "Add bike card"
            garageIds.value = listOf("ADD_BIKE_CARD")
        }
    }

    /**
     * On auth failure it logs through logSyncError, which also fires syncErrorEvent, and returns
     * null; otherwise it returns the token, which may itself be null.
     */
    private suspend fun fetchAccessToken(): String? {
        val result = userProfileRepository.fetchAuthResult()
        return if (result.isFailed) {
            logSyncError(result.error)
            null
        } else {
            result.token
        }
    }

    /**
     * Maps the selected index from oldIds to newIds. If the marker was selected and exactly one id
     * was added, the new bike is chosen: old [a, b, ADD] at index 2 and new [a, b, c, ADD] give 3
     * - 1 = 2, which is c. Otherwise it follows the old id: selecting b in [a, b, c, ADD] and
     * moving to [a, c, ADD] keeps index 1 because b is gone and 1 is still valid. An index past
     * the new list gives 0. An index outside oldIds gives null, which leaves selectedIndex
     * unchanged.
     */
    private fun resolveRepoIdFor(
        oldIndex: Int?,
        oldIds: List<String?>,
        newIds: List<String?>
    ): Int? {
        if (oldIndex == null) return null

        if (oldIndex in oldIds.indices && oldIds[oldIndex] == "ADD_BIKE_CARD" && (newIds.size == oldIds.size + 1)) {
            return newIds.lastIndex - 1
        }

        if (oldIndex !in oldIds.indices) return null

        val oldRepoId = oldIds[oldIndex]

        val candidateIndex = newIds.indexOf(oldRepoId)

        return when {
            candidateIndex != -1 -> candidateIndex
            oldIndex in newIds.indices -> oldIndex
            else -> 0
        }
    }

    /**
     * Does nothing for equal lists. The diff and the new selection are computed against prevIds,
     * and selectedIndex and articleIds are updated before the diff reaches the broadcaster, so its
     * observers see the new state. The first fill (prevIds empty) is not dispatched.
     */
    private fun updateArticleIds(prevIds: List<String?>, newIds: List<String?>) {
        if (prevIds != newIds) {
            val diff = calculateDiff(prevIds, newIds)
            val selectedBike = resolveRepoIdFor(selectedIndex, prevIds, newIds)


            logger?.let { diff.dispatchUpdatesTo(ListUpdateLogger(it)) }

            selectedBike?.let {
                selectedIndex = it
            }
            articleIds.value = newIds
            if (prevIds.isNotEmpty()) {
                diff.dispatchUpdatesTo(listUpdateBroadcaster)
            }
        }
    }

    /**
     * Only writes each diff operation to the debug log and does not touch the UI.
     */
    private class ListUpdateLogger(private val logger: AppLogger) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            logger.debug("onInserted(first inserted position: $position, inserted count: $count)")
        }

        override fun onRemoved(position: Int, count: Int) {
            logger.debug("onRemoved(first removed position: $position, removed count: $count)")
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            logger.debug("onMoved(fromPosition: $fromPosition, toPosition: $toPosition)")
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            logger.debug("onChanged(first changed position: $position, changed count: $count, payload: $payload)")
        }
    }

    /**
     * Returns null on auth failure. Otherwise it resolves the model locally, then from the backend
     * when connected; when the user-settings plugin is available, it fetches profiles with the
     * token and attaches them if any are returned. It then saves the model, including one that was
     * already stored locally, and returns it. An unresolved model is logged as a sync error and
     * gives null.
     */
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private suspend fun storeModelDataInRepository(articleId: String): BikeModel? {
        userProfileRepository.fetchAuthResult().also { result ->
            if (result.isFailed) {
                logSyncError(result.error)
            } else {
                val bikeModel = bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel
                    ?: run {
                        // fetch from resolver
                        if (ConnectivityState.isConnected()) {
                            resolverRepository.findBikeModel(
                                modelId = articleId
                            ).valueOrNull()?.second
                        } else {
                            null
                        }
                    }

                if (bikeModel != null) {
                    if (bikeModel.plugins.userSettings.available) {
                        val profiles: List<ProfilesQuery.Profile> = resolverRepository.getProfiles(
                            result.token!!,
                            bikeModel.plugins.userSettings.href
                        ).valueOrNull()?.toList() ?: emptyList()
                        if (profiles.isNotEmpty()) {
                            bikeModel.plugins.userSettings.ustprofiles = UstProfiles().map(profiles)
                        }
                    }
                    bikeModelDataRepository.saveBikeModelData(
                        BikeModelData().map(bikeModel)
                    )
                } else {
                    logSyncError("storeModelDataInRepository: resolved bike model is null (articleId = $articleId)")
                    logger?.debug("storeModelDataInRepository: resolved bike model is null (articleId = $articleId)")
                }

                // Because also is inline, this return leaves the whole function, not just the
                // lambda.
                return bikeModel
            }
        }

        return null
    }

    /**
     * Items are compared by id equality, and move detection is on, so a reordered garage is
     * reported as moves.
     */
    private fun <T> calculateDiff(prevIds: List<T>, newIds: List<T>) =
        DiffUtil.calculateDiff(DiffCallback(prevIds, newIds), true)

    /**
     * A cached OK result ends the check immediately; any other cached result leads to an online
     * check with a fresh token. An auth failure reports CheckFailed, and the online result is set
     * from the IO dispatcher.
     */
    private fun runLicenseCheck(
        naviPreparation: OnboardingFlowViewModel,
        vin: String,
        dcn: Double?
    ) {
        viewModelScope.launch {
            val license = tbtLicenseService.getCachedLicenseStatus(vin, dcn)
            if (license == LicenseCheckResult.OK) {
                naviPreparation.setLicenseCheckResult(license)
                return@launch
            }

            userProfileRepository.fetchAuthResult().also { result ->
                if (result.isFailed) {
                    naviPreparation.setLicenseCheckResult(LicenseCheckResult.CheckFailed)
                } else {
                    withContext(Dispatchers.IO) {
                        naviPreparation.setLicenseCheckResult(
                            tbtLicenseService.checkLicense(
                                result.token!!,
                                vin,
                                dcn
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Waits delayMillis on IO, then switches to Main because LiveData.setValue must be called on
     * the main thread. Callers do not wait for the returned Job.
     */
    private fun scheduleIndexUpdate(index: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                pageIndexEvent.value = index
            }
        }
    }

    /**
     * Each scheduleIndexUpdate call starts its own job with its own delay. The 1 ms pause makes
     * the oldIndex job start after the oldIndex + 1 job. If the marker sits at oldIndex, one more
     * job targets the previous index, or the next one if there is none; for example ids [a, b,
     * ADD] with oldIndex 2 add a job for 1.
     */
    private suspend fun scheduleIndexUpdateAdjust(oldIndex: Int, ids: List<String?>) {
        scheduleIndexUpdate(oldIndex + 1)
        delay(1L)
        scheduleIndexUpdate(oldIndex)
        // avoid landing on the "add bike" card: prefer the previous element, else the next one
        if (ids.size > 1 && ids.indices.contains(oldIndex) && ids[oldIndex] == "ADD_BIKE_CARD") {
            val previousIndex = oldIndex - 1
            val insertIndex = if (ids.indices.contains(previousIndex)) previousIndex else oldIndex + 1
            scheduleIndexUpdate(insertIndex)
        }
    }

    /**
     * Items count as the same only when their ids are equal, and contents are compared the same
     * way, so the diff holds only inserts, removes and moves, never changes.
     */
    private class DiffCallback(
        private val oldList: List<*>,
        private val newList: List<*>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldItemPosition, newItemPosition)
    }

    /**
     * Uses only locally stored model data, so supportsNand is false when the model has not been
     * stored yet.
     */
    fun startFlow(garageEntry: GarageEntry) {
        val bikeData = bikeModelDataRepository.findBikeModelByArticleId(garageEntry.articleId)?.bikeModel
        val supportsNand = bikeData?.let { AppBikeData(it).supportsNand }

        val whitelistUser = featureToggles.isEnabled(FeatureFlag.WhitelistFeatures)
        naviPreparation.startFlow(
            whitelistUser,
            garageEntry.vin,
            garageEntry.articleId,
            garageEntry._id,
            garageEntry.bikeId,
            garageEntry.deliveryCertificateNumber,
            appSettingsRepository.navTermsAndConditionsAccepted,
            appSettingsRepository.navWelcomeShown,
            isPurchaseSupported(),
            supportsNand ?: false,
            appSettingsRepository.navNandAttentionConfirmed,
        )
    }

    /**
     * postCall lets this run from background coroutines as well as the main thread.
     */
    fun logSyncError(exception: Any? = null) {
        logger?.error("-- SYNC ERROR --> $exception")
        syncErrorEvent.postCall()
    }

    /**
     * Posts nothing if the entry is missing, or if its model is not stored and the device is
     * offline. It posts null when fetching and storing the model fails.
     */
    fun loadGarageEntryWithModel(
        id: String,
        bikeWithTitleResult: MutableLiveData<GarageEntryWithModel>
    ) {
        garageEntriesRepository.findById(id)?.let { ge ->
            val articleId = ge.articleId
            val iconName = ge.name
            bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel?.let {
                val title =
                    buildTitle(iconName, it.articleDescription)

                bikeWithTitleResult.postValue(
                    GarageEntryWithModelImpl(
                        ge,
                        it,
                        title
                    )
                )
            } ?: run {
                if (ConnectivityState.isConnected()) {
                    viewModelScope.launch {
                        storeModelDataInRepository(articleId)?.let {
                            val title =
                                buildTitle(iconName, it.articleDescription)

                            bikeWithTitleResult.postValue(
                                GarageEntryWithModelImpl(
                                    ge,
                                    it,
                                    title
                                )
                            )
                        } ?: run {
                            bikeWithTitleResult.postValue(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty name is wrapped in double quotes; an empty or null name falls back to the
     * article description, and then to "".
     */
    private fun buildTitle(iconName: String?, articleDescription: String?): String =
        iconName?.takeIf { it.isNotEmpty() }?.let {
            "\"" + it + "\""
        } ?: articleDescription ?: ""

    fun isRsaWelcomeShown() = appSettingsRepository.rsaWelcomeShown

    fun markDefault(garageEntry: GarageEntry) {
        garageEntriesRepository.markDefaultEntry(garageEntry)
    }

    fun isRsaTermsAccepted() = appSettingsRepository.rsaTermsAndConditionsAccepted

    /**
     * An unknown id counts as not claimed.
     */
    fun isClaimed(garageEntryId: String): Boolean =
        garageEntriesRepository.findById(garageEntryId)?.isClaimed() ?: false

    fun findByDeviceId(deviceId: String): GarageEntry? = garageEntriesRepository.findByDeviceId(deviceId)

    /**
     * Only a success is posted, mapped to the garage id. A failure is logged as a sync error; a
     * missing token ends quietly, after any auth failure has already been logged.
     */
    fun resolveGarageResult(garageResult: MutableLiveData<Result<String, ResolverException>>) {
        viewModelScope.launch {
            val token = fetchAccessToken() ?: return@launch

            val result = resolverRepository.getGarage(token).map { it._id() }
            when (result) {
                is Result.Success<*> -> garageResult.postValue(result)
                is Result.Failure<*> -> logSyncError(result.error)
            }
        }
    }

    /**
     * True when either the billing feature is supported or the billing client is ready.
     */
    fun isPurchaseSupported() = inAppPurchaseRepository.isFeatureSupported() || inAppPurchaseRepository.isReady()
}
