/*
 * Runs the add-bike flow as one coroutine on the main dispatcher, so addBike returns at once and
 * the UI learns the outcome only through the trip state's dialog, error and screen calls. Each
 * step goes through an injected functional interface and reads or writes the shared BikeAppState,
 * in a fixed order: authenticate, load model, check the VIN, register in the backend, load the
 * local model, persist, then update the item list. Every early return shows exactly one error
 * code, and most of them also disconnect a bike that is still connecting. A fresh token is
 * requested before each backend call rather than reused.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.impl.ArticleBrand
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.bikeapp.util.resolveConnectivityUnit
import com.veldanix.bikeapp.util.logResult
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.util.toConnectivityUnit
import com.veldanix.bikeapp.util.toKotlinResult
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.ConnectivityUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Adds a bike to the user's garage: loads and persists the bike model, validates the VIN
 * (paired connectivity unit or manually entered), registers the bike in the backend and
 * stores the new garage entry locally.
 */
class AddBikeAction(
    private val authenticate: suspend () -> Result<String>,
    private val addBikeInBackend: AddBikeInBackend,
    private val fetchBikeModelFromBackend: FetchBikeModelFromBackend,
    private val fetchBikeModelLocallyOrNew: FetchBikeModelLocallyOrNew,
    private val persistBikeModelLocally: PersistBikeModelLocally,
    private val persistGarageEntryLocally: PersistGarageEntryLocally,
    private val getAppBranding: AppBrandingProvider,
    private val disconnectConnectingBikeAction: DisconnectConnectingBikeAction,
    private val claimCuAction: ClaimCuAction,
    private val validateCuAction: ValidateConnectivityUnitAction,
    private val getArticleIdForVin: ArticleIdForVinProvider,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    /** Registers the bike in the backend garage. */
    interface AddBikeInBackend {
        /**
         * vin is null when the user neither pairs nor enters a VIN, and deviceId is null unless
         * pairing; the action forwards both unchanged.
         */
        suspend operator fun invoke(
            token: String,
            garageId: String,
            articleId: String,
            connectivityUnit: ConnectivityUnit,
            vin: String?,
            deviceId: String?
        ): Result<AddBikeResult>
    }

    /** Loads the bike model for an article id from the backend. */
    interface FetchBikeModelFromBackend {
        /**
         * Returns the kittinunf Result type, which the action converts with toKotlinResult before
         * checking for failure; it is called once for the selected article and, on manual entry,
         * again for the VIN's article.
         */
        suspend operator fun invoke(
            token: String,
            articleId: String
        ): com.github.kittinunf.result.Result<BikeModel, Exception>
    }

    /** Loads the locally stored bike model for an article id or creates a new one. */
    interface FetchBikeModelLocallyOrNew {
        /**
         * Only called after the backend registration succeeded; its model is persisted and becomes
         * the screen state's bike.
         */
        suspend operator fun invoke(token: String, articleId: String): Result<BikeModel>
    }

    /** Returns the brand id of the app. */
    interface AppBrandingProvider {
        /**
         * Compared with the model's brand parsed to Int, so a non-numeric brand can never match
         * it.
         */
        suspend operator fun invoke(): Int
    }

    /** Resolves the article id that belongs to a VIN. */
    interface ArticleIdForVinProvider {
        /**
         * The resolved id must equal the article the user selected, otherwise the flow stops with
         * code17019.
         */
        suspend operator fun invoke(token: String, vin: String): com.github.kittinunf.result.Result<String, ResolverException>
    }

    /** Persists a bike model locally. */
    interface PersistBikeModelLocally {
        /**
         * Invoked twice per successful run: once with the backend model right after loading, and
         * once with the model from FetchBikeModelLocallyOrNew.
         */
        suspend operator fun invoke(bikeModel: BikeModel)
    }

    /** Persists the garage entry locally and returns its stored name. */
    interface PersistGarageEntryLocally {
        /**
         * The returned name becomes the new screen state's displayName.
         */
        suspend operator fun invoke(
            updatedAt: String,
            bikeId: String,
            articleId: String,
            deviceId: String?,
            vin: String?,
            connectivityUnit: ConnectivityUnit,
            isDefault: Boolean
        ): String
    }

    /** Response fields of [AddBikeInBackend]. */
    data class AddBikeResult(
        val updatedAt: String,
        val bikeId: String
    )

    /**
     * Fire-and-forget: returns immediately, and all results, including failures, surface only
     * through tripState. With userWantsToPairBike the VIN and device data come from the connected
     * unit and manualVin is ignored.
     */
    fun addBike(
        articleId: String,
        userWantsToPairBike: Boolean = false,
        manualVin: String? = null,
        isDefault: Boolean = false
    ) {
        coroutineScope.launch {
            // Locale.ROOT keeps casing independent of the device locale, e.g. "wvw1" becomes
            // "WVW1"; the upper-cased value is the one checked for duplicates and sent to the
            // backend.
            val manualVinUpper = manualVin?.uppercase(Locale.ROOT)
            logger?.info("$TAG dispatch articleId=$articleId, paired=$userWantsToPairBike, manualVin=$manualVinUpper")
            // The same state object is read again later for dataState, itemListState, message and
            // configState, so its values are taken at the moment each step runs, not at dispatch.
            val appState = BikeAppState.instance
            val tripStateLocal = appState.tripState

            // Every return path below replaces this dialog with either showError or, at the end,
            // showScreen.
            tripStateLocal.showDialog()

            // 1. Authenticate for fetchBikeModelFromBackend
            logger?.info("$TAG authenticate for fetchBikeModelFromBackend")
            val authTokenResult = authenticate()
                .logResult(logger = logger, contextDesc = "$TAG authenticate for fetchBikeModelFromBackend")
            if (authTokenResult.isFailure) {
                disconnectConnectingBikeAction.disconnectIfConnecting()
                logger?.info(
                    "$TAG entered VIN: $manualVinUpper AppError: " +
                        ErrorCode2.accessor.code1001
                )
                tripStateLocal.showError(
                    ErrorCode2.accessor.code1001,
                    authTokenResult.exceptionOrNull()
                )
                return@launch
            }
            // The failure case returned above, so this yields the token.
            val authToken = authTokenResult.getOrThrow()

            // 2. Load the bike model of the selected article
            logger?.info("$TAG fetchBikeModelFromBackend")
            val backendModelResult = fetchBikeModelFromBackend(authToken, articleId)
                .toKotlinResult()
                .logResult(logger = logger, contextDesc = "$TAG fetchBikeModelFromBackend")
            // Any backend or conversion error ends the flow with code1106 before anything is
            // persisted.
            backendModelResult.exceptionOrNull()?.let { error ->
                disconnectConnectingBikeAction.disconnectIfConnecting()
                logger?.info("$TAG entered VIN: $manualVinUpper AppError: " + ErrorCode2.accessor.code1106)
                tripStateLocal.showError(ErrorCode2.accessor.code1106, error)
                return@launch
            }
            // Persisted immediately, so it stays stored even if a later validation step rejects
            // the bike.
            val backendModel = backendModelResult.getOrThrow()

            // 3. First persistence
            persistBikeModelLocally(backendModel)

            // 4. Paired bikes take VIN and device data from the connected unit, others the manual VIN
            val deviceParams = if (userWantsToPairBike) appState.dataState?.deviceParams else null
            // Outside pairing both deviceId and deviceType stay null, which later makes the
            // connectivity unit come from the bike model instead.
            val deviceId = if (userWantsToPairBike) deviceParams?.deviceId else null
            val deviceType = if (userWantsToPairBike) deviceParams?.deviceType else null
            val vin: String? = if (userWantsToPairBike) {
                appState.dataState?.findMatchingModel()?.vinNumber
            } else {
                manualVinUpper
            }

            // Pairing needs all three values; if dataState is null, all three are null and the
            // flow stops with code1101.
            if (userWantsToPairBike && (vin == null || deviceId == null || deviceType == null)) {
                logger?.error(
                    "$TAG information missing: vin = $vin, deviceId = $deviceId, deviceType = $deviceType"
                )
                disconnectConnectingBikeAction.disconnectIfConnecting()
                tripStateLocal.showError(ErrorCode2.accessor.code1101)
                return@launch
            }

            // 5. Duplicate VIN check
            if (vin != null && appState.itemListState.any { it.deviceName.value == vin }) {
                logger?.info("$TAG entered vin: $manualVinUpper, vin already in use")
                disconnectConnectingBikeAction.disconnectIfConnecting()
                tripStateLocal.showError(ErrorCode2.accessor.code17017)
                return@launch
            }

            // 6. Manual VIN: resolve its article and verify brand and article id
            if (!userWantsToPairBike && vin != null) {
                logger?.info("$TAG authenticate for getArticleIdForVin")
                val authForVin = authenticate()
                    .logResult(logger = logger, contextDesc = "$TAG authenticate for getArticleIdForVin")
                if (authForVin.isFailure) {
                    disconnectConnectingBikeAction.disconnectIfConnecting()
                    logger?.info(
                        "$TAG entered VIN: $manualVinUpper AppError: " + ErrorCode2.accessor.code1001
                    )
                    tripStateLocal.showError(
                        ErrorCode2.accessor.code1001,
                        authForVin.exceptionOrNull()
                    )
                    return@launch
                }
                logger?.info("$TAG getArticleIdForVin enteredVin: $manualVinUpper")
                val vinArticleResult = getArticleIdForVin(authForVin.getOrThrow(), vin)
                    .toKotlinResult()
                    .logResult(logger = logger, contextDesc = "$TAG getArticleIdForVin")
                // This error, like the brand and article mismatches, is shown without
                // disconnecting a connecting bike.
                vinArticleResult.exceptionOrNull()?.let { error ->
                    tripStateLocal.showError(ErrorCode2.accessor.code17018, error)
                    return@launch
                }
                val articleIdOfVin = vinArticleResult.getOrThrow()

                // 6b. Load the bike model of the VIN's article to verify the brand
                logger?.info("$TAG authenticate for fetchBikeModelFromBackend")
                val authForModel = authenticate()
                    .logResult(logger = logger, contextDesc = "$TAG authenticate for fetchBikeModelFromBackend")
                if (authForModel.isFailure) {
                    disconnectConnectingBikeAction.disconnectIfConnecting()
                    logger?.info(
                        "$TAG entered VIN: $manualVinUpper AppError: " + ErrorCode2.accessor.code1001
                    )
                    tripStateLocal.showError(
                        ErrorCode2.accessor.code1001,
                        authForModel.exceptionOrNull()
                    )
                    return@launch
                }
                logger?.info("$TAG fetchBikeModelFromBackend")
                val backendModelForVin = fetchBikeModelFromBackend(
                    authForModel.getOrThrow(),
                    articleIdOfVin
                )
                    .toKotlinResult()
                    .logResult(logger = logger, contextDesc = "$TAG fetchBikeModelFromBackend")
                // A failure here shows code1003, not the code1106 used for the first model load.
                backendModelForVin.exceptionOrNull()?.let { error ->
                    tripStateLocal.showError(ErrorCode2.accessor.code1003, error)
                    return@launch
                }
                val bikeModelOfVin = backendModelForVin.getOrThrow()

                // 6c. Brand verification
                val bikeBrand = bikeModelOfVin.brand.toIntOrNull()
                val appBrandId = getAppBranding()
                if (bikeBrand != appBrandId) {
                    // Known foreign brands each get their own code; any other id gets code15020.
                    when (bikeBrand) {
                        ArticleBrand.KTM.id -> tripStateLocal.showError(ErrorCode2.accessor.code15017)
                        ArticleBrand.HQV.id -> tripStateLocal.showError(ErrorCode2.accessor.code15018)
                        ArticleBrand.GASGAS.id -> tripStateLocal.showError(ErrorCode2.accessor.code15021)
                        else -> tripStateLocal.showError(ErrorCode2.accessor.code15020)
                    }
                    logger?.info("$TAG wrong brand")
                    return@launch
                }

                // 6d. The VIN's article must match the selected article
                if (articleIdOfVin != articleId) {
                    logger?.info("$TAG vin: $manualVinUpper, does not match with articleId")
                    tripStateLocal.showError(ErrorCode2.accessor.code17019)
                    // The VIN's model is stored in the app state before returning.
                    appState.bikeModel = bikeModelOfVin
                    return@launch
                }
            }

            // 7. garageId
            val garageId = appState.message
            if (garageId == null) {
                logger?.warning("$TAG garageId null")
                disconnectConnectingBikeAction.disconnectIfConnecting()
                tripStateLocal.showError(ErrorCode2.accessor.code1101)
                return@launch
            }

            // 8. addBikeInBackend
            logger?.info("$TAG addBikeInBackend")
            val authForAdd = authenticate()
                .logResult(logger = logger, contextDesc = "$TAG authenticate for addBikeInBackend")
            if (authForAdd.isFailure) {
                disconnectConnectingBikeAction.disconnectIfConnecting()
                tripStateLocal.showError(ErrorCode2.accessor.code1001, authForAdd.exceptionOrNull())
                return@launch
            }
            // Connectivity unit of the paired device type, else derived from the bike model
            val connectivityUnit = deviceType?.toConnectivityUnit()
                ?: backendModel.resolveConnectivityUnit(
                    enabledFeatures = appState.configState.features.toSet()
                )
            val addResult = addBikeInBackend(
                authForAdd.getOrThrow(),
                garageId,
                articleId,
                connectivityUnit,
                vin,
                deviceId
            )
                .logResult(logger = logger, contextDesc = "$TAG addBikeInBackend")
            // An AuthenticationFailure maps to code1001 and any other error to code1102; here the
            // error is shown before the disconnect, the reverse of the other branches.
            addResult.exceptionOrNull()?.let { error ->
                val errorId = if (error is AuthenticationFailure) {
                    ErrorCode2.accessor.code1001
                } else {
                    ErrorCode2.accessor.code1102
                }
                tripStateLocal.showError(errorId, error)
                disconnectConnectingBikeAction.disconnectIfConnecting()
                return@launch
            }
            val addedBike = addResult.getOrThrow()

            // 9. fetchBikeModelLocallyOrNew
            logger?.info("$TAG authenticate for fetchBikeModelLocallyOrNew")
            val authForLocal = authenticate()
                .logResult(logger = logger, contextDesc = "$TAG authenticate for fetchBikeModelLocallyOrNew")
            if (authForLocal.isFailure) {
                disconnectConnectingBikeAction.disconnectIfConnecting()
                tripStateLocal.showError(ErrorCode2.accessor.code1001, authForLocal.exceptionOrNull())
                return@launch
            }
            logger?.info("$TAG fetchBikeModelLocallyOrNew")
            // Keyed by the selected articleId, not by the VIN's article; the two are equal at this
            // point whenever a manual VIN was checked.
            val localBikeResult = fetchBikeModelLocallyOrNew(authForLocal.getOrThrow(), articleId)
                .logResult(logger = logger, contextDesc = "$TAG fetchBikeModelLocallyOrNew")
            localBikeResult.exceptionOrNull()?.let { error ->
                tripStateLocal.showError(ErrorCode2.accessor.code1107, error)
                return@launch
            }
            val newBike = localBikeResult.getOrThrow()

            // 10. Second persistence and garage entry
            persistBikeModelLocally(newBike)
            // Takes the article id from the freshly loaded model and the timestamp and bike id
            // from the backend response.
            val storedBikeName = persistGarageEntryLocally(
                addedBike.updatedAt,
                addedBike.bikeId,
                newBike.articleId,
                deviceId,
                vin,
                connectivityUnit,
                isDefault
            )

            // 11. create BikeScreenState
            val addedDate = parseDate(addedBike.updatedAt)!!
            // The backend bike id goes into the vin field and the VIN into deviceName.value, which
            // is the field the duplicate check at step 5 reads.
            val bikeScreenState = BikeScreenState().apply {
                this.vin = addedBike.bikeId
                this.displayName = storedBikeName
                this.deviceName.value = vin
                this.lastUpdated = addedDate
                this.connectivity.value = connectivityUnit
                this.bike = newBike
                pinCode.value = deviceId
                this.isBluetoothOn.value = isDefault
            }

            // 12. append to items list
            appState.itemListState.add(bikeScreenState)
            // Cleared after appending so that no previously selected item stays selected.
            appState.selectedItem = null

            // 13. claim the connectivity unit
            claimCuAction.claimBikeAsync(bikeScreenState.vin, userWantsToPairBike)

            // 14. validate the connectivity unit
            validateCuAction.launchValidation(bikeScreenState.vin)

            // Reached only when every step succeeded; it replaces the dialog shown at the start.
            tripStateLocal.showScreen()
            logger?.info("$TAG dispatch finished")
        }
    }

    companion object {
        /**
         * Prefixed to every log message this action writes.
         */
        private const val TAG = "[AddBikeAction]"
    }
}
