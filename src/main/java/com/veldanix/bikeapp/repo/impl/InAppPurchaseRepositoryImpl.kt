/*
 * Keeps the app's purchase entitlements in memory by combining Google Play Billing results with
 * purchase records from a backend payment service, and exposes them as boolean checks and price
 * lookups. fetchPurchases drives the main path: it loads backend records, connects the billing
 * client, queries owned in-app and subscription purchases, optionally migrates unrecorded ones to
 * the backend, recomputes the flags in updateEntitlements, acknowledges purchases and then reads
 * subscription history for trial eligibility. The purchase flags, cached SKU details and listener
 * set are plain mutable fields shared by coroutines on the injected scope, which defaults to the
 * main dispatcher. Results from the Play purchase screen come back through
 * purchasesUpdatedListener and re-enter fetchPurchases, and flag changes are pushed to the license
 * state through syncPremiumSetting.
 */
package com.veldanix.bikeapp.repo.impl

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.LicenseState
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.FetchPurchases
import com.veldanix.bikeapp.services.backend.PaymentService
import com.veldanix.bikeapp.services.backend.Product
import com.veldanix.bikeapp.services.backend.Purchases
import com.veldanix.bikeapp.services.backend.Subscription
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take

/**
 * Both the Play-side flags and the backend-side flags feed the public checks, so an entitlement
 * holds if either source reports it. Blocking billing calls run on ioDispatcher, while state
 * updates and listener calls run on scope.
 */
class InAppPurchaseRepositoryImpl(
    private val context: Context,
    private val garageEntriesRepository: GarageEntryRepository,
    private val featureToggles: FeatureToggles,
    private val logger: AppLogger? = null,
    private val appSettingsRepository: AppSettings,
    private val brilabexSettingsRepository: LicenseState,
    private val userProfileRepository: UserProfileRepository,
    private val paymentServiceBackend: PaymentService,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val ioDispatcher : CoroutineContext = Dispatchers.IO,
) : BillingRepository {

    /**
     * The lazy body runs on the first access of billingClient, which happens only after
     * construction, so purchasesUpdatedListener declared below is already initialized when it is
     * passed to the builder.
     */
    private val billingClientLazy: Lazy<BillingClient> = lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }
    private val billingClient: BillingClient
        get() {
            return billingClientLazy.value
        }

    /**
     * Flags ending in Purchased come from Play purchases in PURCHASED state, and flags ending in
     * FromBackend come from payment service records. resetPurchaseFlags clears both groups before
     * each recomputation, while stopAllLambda clears only the Play group.
     */
    private var basicPurchased: Boolean = false
    private var premiumPurchased: Boolean = false
    private var ridingCoachMonthlyPurchased: Boolean = false
    private var ridingCoachAnnuallyPurchased: Boolean = false
    private var basicFromBackend: Boolean = false
    private var premiumFromBackend: Boolean = false
    private var ridingCoachMonthlyFromBackend: Boolean = false
    private var ridingCoachAnnuallyFromBackend: Boolean = false
    /**
     * Cached SKU details used by the price getters and by the migration lookup in fetchPurchases.
     * It is assigned only in startConnection2 and stays null until that succeeds.
     */
    private var skuDetailsList: List<SkuDetails>? = null
    /**
     * Starts true and is cleared only by refreshPurchaseHistory; read by isInitialized.
     */
    private var premiumTrialAvailable: Boolean = true
    /**
     * Unlike premiumTrialAvailable, this is never set back to true, so once history shows a riding
     * coach subscription it stays false for the life of this instance; read by isPurchasePending.
     */
    private var ridingCoachTrialAvailable: Boolean = true
    /**
     * Set to true after the first updateEntitlements and never cleared; read by isPremium.
     */
    private var purchasesFetched = false

    /**
     * Carries billing setup results from the connection callback to ensureBillingConnected. It has
     * no replay or buffer, so a waiting collector sees only results emitted while it is
     * collecting.
     */
    private val purchaseStateFlow: MutableSharedFlow<BillingResult> = MutableSharedFlow()
    /**
     * Being a set, it keeps a single entry when the same listener is added twice. It is changed
     * only inside scope.launch, so changes run on the scope's dispatcher alongside the loops that
     * call the listeners.
     */
    private val purchaseListeners : MutableSet<BillingRepository.PurchaseListener> = mutableSetOf()

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Pushes the initial license state at construction. With all purchase flags still false,
     * isReady depends only on the whitelist feature toggle here.
     */
    init {
        logger?.log("InAppPurchaseRepositoryImpl")
        syncPremiumSetting()
    }

    /**
     * Acknowledges only purchases that are in PURCHASED state and not yet acknowledged, so pending
     * purchases wait for a later fetch. The basic one-time product is also acknowledged with the
     * backend after the Play call, whatever the Play result was.
     */
    private suspend fun acknowledgePurchases(purchases: List<Purchase>) {
        for (purchase in purchases.filter { !it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            val result = withContext(ioDispatcher) {
                billingClient.acknowledgePurchase(params)
            }
            if (purchase.products.contains(BASIC_ONETIME_SKU)) {
                paymentServiceBackend.acknowledge(purchase)
            }
            logger?.info("acknowledgePurchase (skus = ${purchase.skus}): result = $result")
        }
    }

    /**
     * Adds one calendar month in UTC and formats the result as an ISO local date-time. For
     * example, epoch millis 0 gives 1970-02-01T00:00:00, and a January 31 time gives the last day
     * of February because plusMonths clamps to the month's length.
     */
    private fun addOneMonth(millis: Long): String {
        val localDateTime =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
        val firstPaymentDate = localDateTime.plusMonths(1)
        return firstPaymentDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    /**
     * Works like addOneMonth but adds one calendar year, so a February 29 time maps to February 28
     * of the next year.
     */
    private fun addOneYear(millis: Long): String {
        val localDateTime =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
        val firstPaymentDate = localDateTime.plusYears(1)
        return firstPaymentDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    /**
     * Only sets flags and never clears them, so it relies on resetPurchaseFlags having run first.
     * Both premium SKUs feed the single premiumPurchased flag, and a purchase in any state other
     * than PURCHASED changes nothing.
     */
    private fun applyPurchase(purchase: Purchase) {
        if (purchase.skus.contains(BASIC_ONETIME_SKU) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            basicPurchased = true
        }
        if (purchase.skus.contains(NAV_PREMIUM_MONTHLY_SKU) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            premiumPurchased = true
        }
        if (purchase.skus.contains(NAV_PREMIUM_ANNUAL_SKU) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            premiumPurchased = true
        }
        if (purchase.skus.contains(RIDING_COACH_MONTHLY_SKU) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            ridingCoachMonthlyPurchased = true
        }
        if (purchase.skus.contains(RIDING_COACH_ANNUALLY_SKU) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            ridingCoachAnnuallyPurchased = true
        }
    }

    /**
     * The basic SKU counts whenever its label matches, without checking isValid, while each
     * subscription label also needs isValid. The match uses substring containment on the label
     * string rather than equality.
     */
    private fun applyBackendPurchase(purchases: FetchPurchases) {
        if (purchases.productLabel.contains(BASIC_ONETIME_SKU)) {
            basicFromBackend = true
        }
        if (purchases.productLabel.contains(NAV_PREMIUM_MONTHLY_SKU) && purchases.isValid) {
            premiumFromBackend = true
        }
        if (purchases.productLabel.contains(NAV_PREMIUM_ANNUAL_SKU) && purchases.isValid) {
            premiumFromBackend = true
        }
        if (purchases.productLabel.contains(RIDING_COACH_MONTHLY_SKU) && purchases.isValid) {
            ridingCoachMonthlyFromBackend = true
        }
        if (purchases.productLabel.contains(RIDING_COACH_ANNUALLY_SKU) && purchases.isValid) {
            ridingCoachAnnuallyFromBackend = true
        }
    }

    /**
     * Returns true when more whole seconds have passed since purchaseTime than the trial duration.
     * With the 14-day fallback the limit is 1,209,600 seconds, so a purchase made 15 days ago
     * (1,296,000 seconds) counts as expired and one made 13 days ago does not.
     */
    private fun isTrialExpired(purchaseTime: Long): Boolean {
        // the configured duration applies unless it holds the not-set value
        val trialDuration = appSettingsRepository.basicWithPremiumAfterSeconds
            .takeIf { it != AppSettings.sentinel.defaultSeconds() }
            ?: TimeUnit.DAYS.toSeconds(BASIC_TRIAL_PERIOD_DAYS.toLong()).toInt()
        val purchaseDurationSeconds =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - purchaseTime)
        return purchaseDurationSeconds > trialDuration
    }

    /**
     * Runs from the billing library's callback for purchase-screen results. OK and
     * ITEM_ALREADY_OWNED both reload everything through fetchPurchases without a migrate argument,
     * and USER_CANCELED closes the connection and clears the Play flags. Any other response code
     * is only logged.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        logger?.info("Purchases Updated: response code = $responseCode, updated purchases = ${purchases?.map { mapOf("skus" to it.skus, "state" to it.purchaseState) }}")

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                fetchPurchases()
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                scope.launch {
                    stopAllLambda()
                }
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                fetchPurchases()
            }

        }
    }

    /**
     * Queries in-app purchases first and then subscriptions, and returns null as soon as either
     * query is not OK, so callers never get a partial list. An empty list means both queries
     * succeeded with nothing owned.
     */
    private suspend fun loadOwnedPurchases(): List<Purchase>? {
        val purchases = mutableListOf<Purchase>()
        val types = listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)
        for (type in types) {
            val result = withContext(ioDispatcher) {
                billingClient.queryPurchasesAsync(type)
            }
            logger?.info("queryPurchasesAsync ($type): result = $result")
            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return null
            }
            purchases.addAll(result.purchasesList)
        }
        return purchases
    }

    /**
     * All-or-nothing: returns null if either the in-app or the subscription query fails or yields
     * no list, and otherwise returns the in-app details followed by the subscription details. An
     * exception from loadInAppSkuDetails propagates out of this function.
     */
    private suspend fun loadAllSkuDetails(): List<SkuDetails>? {
        val skuDetailsList = mutableListOf<SkuDetails>()

        val oneTimeResult = loadInAppSkuDetails()
        logger?.info("querySkuDetailsForOneTimeProducts: result = $oneTimeResult")

        val oneTimeList = oneTimeResult.skuDetailsList

        if (oneTimeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK && oneTimeList != null) {
            skuDetailsList.addAll(oneTimeList)
        } else {
            logger?.info("queryAllSkuDetails: failed")
            return null
        }

        val subsResult = loadSubsSkuDetails()
        logger?.info("querySkuDetailsForOneTimeProducts: result = $subsResult")

        val subsList = subsResult.skuDetailsList
        if (subsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK && subsList != null) {
            skuDetailsList.addAll(subsList)
        } else {
            logger?.info("queryAllSkuDetails: failed")
            return null
        }

        logger?.info("queryAllSkuDetails: sku details = $skuDetailsList")
        return skuDetailsList
    }

    /**
     * Clears both the Play and the backend flags but leaves the trial flags, purchasesFetched and
     * the persisted license setting untouched.
     */
    private fun resetPurchaseFlags() {
        basicPurchased = false
        premiumPurchased = false
        ridingCoachMonthlyPurchased = false
        ridingCoachAnnuallyPurchased = false
        basicFromBackend = false
        premiumFromBackend = false
        ridingCoachMonthlyFromBackend = false
        ridingCoachAnnuallyFromBackend = false
    }

    /**
     * Decides trial eligibility from the Play subscription history plus backend product labels.
     * premiumTrialAvailable is reset to true first, so a failed or empty history query leaves it
     * true. Backend labels are consulted only when the Play history is non-empty, and listeners
     * get onPurchaseSuccess only in that case.
     */
    private suspend fun refreshPurchaseHistory(
        backendPurchases: Collection<FetchPurchases>?
    ) {
        premiumTrialAvailable = true
        val result = withContext(ioDispatcher) {
            billingClient.queryPurchaseHistory(BillingClient.SkuType.SUBS)
        }
        val purchasedSubscriptions = backendPurchases?.map { it.productLabel }
        logger?.info("queryPurchaseHistory result = $result")
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchaseHistory = result.purchaseHistoryRecordList
            if (!purchaseHistory.isNullOrEmpty()) {
                // Marks the riding coach trial as used if any history record contains the monthly
                // SKU or any backend label equals it. The next check does the same for the annual
                // SKU, and either check alone is enough.
                if (purchaseHistory.map { purchase -> purchase.skus.contains(RIDING_COACH_MONTHLY_SKU) }
                        .contains(true) == true || purchasedSubscriptions?.contains(
                        RIDING_COACH_MONTHLY_SKU
                    ) == true
                ) {
                    logger?.info("queryPurchaseHistory ridingCoach monthly already purchased. setting trial available to false")
                    ridingCoachTrialAvailable = false
                }
                if (purchaseHistory.map { purchase -> purchase.skus.contains(RIDING_COACH_ANNUALLY_SKU) }
                        .contains(true) == true || purchasedSubscriptions?.contains(
                        RIDING_COACH_ANNUALLY_SKU
                    ) == true
                ) {
                    logger?.info("queryPurchaseHistory ridingCoach already purchased. setting trial available to false")
                    ridingCoachTrialAvailable = false
                }
                // Either premium SKU in the history, or either premium label from the backend,
                // ends the premium trial.
                if (purchaseHistory.map { purchase ->
                        purchase.skus.contains(NAV_PREMIUM_ANNUAL_SKU) || purchase.skus.contains(NAV_PREMIUM_MONTHLY_SKU)
                    }
                        .contains(true) == true || purchasedSubscriptions?.contains(
                        NAV_PREMIUM_ANNUAL_SKU
                    ) == true || purchasedSubscriptions?.contains(
                        NAV_PREMIUM_MONTHLY_SKU
                    ) == true
                ) {
                    logger?.info("queryPurchaseHistory premium already purchased. setting trial available to false")
                    premiumTrialAvailable = false
                }
                purchaseListeners.forEach { it.onPurchaseSuccess() }
            }
        }
    }

    /**
     * A null answer from the garage repository counts as no garage entries.
     */
    private fun hasGarageEntries(): Boolean {
        return garageEntriesRepository.hasFreeNavigationWithVin() ?: false
    }

    /**
     * Starts a connection only when the client is disconnected or closed, then suspends until the
     * setup callback emits its result through purchaseStateFlow. When a connection is already in
     * progress, it waits for that same next emission. The return value is the client state
     * afterwards, so a failed setup returns false and callers skip their billing work.
     */
    private suspend fun ensureBillingConnected(): Boolean {
        if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED || billingClient.connectionState == BillingClient.ConnectionState.CLOSED) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    logger?.info("Billing Client Setup Finished: response code = ${billingResult.responseCode}")
                    // The setup callback is not a coroutine, so the emit is launched on scope to
                    // hand the result to the suspended take(1).
                    scope.launch {
                        emitResultLambda(billingResult)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    logger?.info("Billing Client Disconnected")
                }
            })

            // take(1) ends collection after the first emitted setup result, which resumes this
            // coroutine.
            purchaseStateFlow.take(1).collect { }
        } else if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTING) {
            purchaseStateFlow.take(1).collect { }
        }
        return billingClient.connectionState == BillingClient.ConnectionState.CONNECTED
    }


    private suspend fun emitResultLambda(billingResult: BillingResult) = purchaseStateFlow.emit(
        billingResult
    )

    /**
     * Uses the callback form, so this function returns before onResult runs. onResult receives
     * null on a non-OK response, and otherwise only the history records whose products include the
     * riding coach annual SKU. It does not call ensureBillingConnected first.
     */
    override suspend fun queryPurchaseHistory(onResult: (List<PurchaseHistoryRecord>?) -> Unit) {
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseHistory ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger?.error("Error retrieving Purchase History")
                onResult(null)
            } else {
                onResult(purchaseHistory?.filter { it.products.contains(RIDING_COACH_ANNUALLY_SKU) })
            }
        }
    }

    /**
     * Called on USER_CANCELED. Ending the connection leaves the client CLOSED, so the next
     * ensureBillingConnected starts a new one. Backend flags are not cleared, so entitlements from
     * backend records survive a cancelled purchase.
     */
    private suspend fun stopAllLambda() {
        billingClient.endConnection()
        basicPurchased = false
        premiumPurchased = false
        ridingCoachMonthlyPurchased = false
        ridingCoachAnnuallyPurchased = false
        syncPremiumSetting()
    }

    /**
     * Any of four sources grants this: a Play basic purchase, a garage entry with free navigation
     * by VIN, the persisted license from an expired-trial purchase, or a backend basic record.
     */
    override fun isFeatureSupported(): Boolean {
        return basicPurchased || hasGarageEntries() || appSettingsRepository.hasNavBasicLicenseFromPreviousPremiumPurchase || basicFromBackend
    }

    /**
     * Only the four subscription SKUs are queried, so a sku outside that list, or a failed query,
     * ends without showing any purchase screen. The user profile id, cut to its first 32
     * characters, is sent as both the account and the profile identifier, and the outcome arrives
     * later through purchasesUpdatedListener.
     */
    override suspend fun launchBillingFlow2(activity: Activity, sku: String) {
        if (!ensureBillingConnected()) {
            return
        }
        val availableSkuDetails = loadSubsSkuDetails().skuDetailsList ?: return
        val profileId = userProfileRepository.getUser()._id.take(32)
        availableSkuDetails.firstOrNull { skuDetail ->
            skuDetail.sku == sku
        }?.let { skuDetail ->
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetail)
                .setObfuscatedAccountId(profileId)
                .setObfuscatedProfileId(profileId)
                .build()

            billingClient.launchBillingFlow(
                activity,
                billingFlowParams
            )
        }
    }

    /**
     * Works like launchBillingFlow2 but always buys the basic one-time product, using in-app SKU
     * details. If that SKU is not returned, nothing is launched.
     */
    override suspend fun launchSubscriptionFlow(activity: Activity) {
        if (!ensureBillingConnected()) {
            return
        }
        val availableSkuDetails = loadInAppSkuDetails().skuDetailsList
        logger?.info("querySkuDetailsForOneTimeProducts: ${availableSkuDetails?.map { it.sku }}")
        availableSkuDetails?.let { skuDetailsList ->
            val profileId = userProfileRepository.getUser()._id.take(32)

            skuDetailsList.firstOrNull { skuDetail ->
                skuDetail.sku == BASIC_ONETIME_SKU
            }?.let { skuDetail ->
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetail)
                    .setObfuscatedAccountId(profileId)
                    .setObfuscatedProfileId(profileId)
                    .build()

                billingClient.launchBillingFlow(
                    activity,
                    billingFlowParams
                )
            }
        }
    }

    /**
     * Recomputes every flag from scratch from the owned Play purchases and the backend records,
     * then notifies listeners. Play-side notifications fire only on a false-to-true change, while
     * a true backend flag fires its notification on every call.
     */
    private fun updateEntitlements(
        ownedPurchases: List<Purchase>,
        backendPurchases: Collection<FetchPurchases>?
    ) {
        // Capture state before we reset so we can detect meaningful transitions.
        val wasBasicPurchased = basicPurchased
        val wasPremiumPurchased = premiumPurchased
        val hadNavBasicFromPremium = appSettingsRepository.hasNavBasicLicenseFromPreviousPremiumPurchase
        val wasRidingBillingAvailable = ridingCoachMonthlyPurchased
        val wasRidingSubscribed = ridingCoachAnnuallyPurchased

        resetPurchaseFlags()

        ownedPurchases.forEach { purchase ->
            applyPurchase(purchase)
        }
        backendPurchases?.forEach { purchase ->
            applyBackendPurchase(purchase)
        }
        // Any owned purchase counts here, whatever its SKU or state. This class only ever sets the
        // license flag to true, so once granted it stays on across later fetches.
        if (ownedPurchases.any { isTrialExpired(it.purchaseTime) }) {
            logger?.info("giving basic because we have a purchase that is older then trial period")
            appSettingsRepository.hasNavBasicLicenseFromPreviousPremiumPurchase = true
        }
        // Syncing must follow the flag updates above so that the license state reflects the new
        // isReady value.
        syncPremiumSetting()
        purchasesFetched = true
        // Fires onPurchaseFailed for a newly gained basic entitlement, for a newly granted
        // expired-trial license, or whenever a backend basic record exists. For example, if
        // basicPurchased was false before and a PURCHASED basic purchase is now owned, listeners
        // are called once for this fetch.
        if ((basicPurchased && !wasBasicPurchased) || (appSettingsRepository.hasNavBasicLicenseFromPreviousPremiumPurchase && !hadNavBasicFromPremium) || basicFromBackend) {
            purchaseListeners.forEach { it.onPurchaseFailed() }
        }
        if ((premiumPurchased && !wasPremiumPurchased) || premiumFromBackend) {
            purchaseListeners.forEach { it.onPurchasesUpdated() }
        }
        // Fires onDisconnect when either riding coach flag turns on from Play, or whenever either
        // backend riding coach flag is true.
        if ((ridingCoachMonthlyPurchased && !wasRidingBillingAvailable)
            || (ridingCoachAnnuallyPurchased && !wasRidingSubscribed)
            || ridingCoachMonthlyFromBackend
            || ridingCoachAnnuallyFromBackend
        ) {
            purchaseListeners.forEach { it.onDisconnect() }
        }
        // onConnect runs after every recomputation, whether or not anything changed.
        purchaseListeners.forEach { it.onConnect() }
    }

    /**
     * Runs the whole refresh on scope and returns at once. A failed connection stops it before
     * history is read, while a failed owned-purchase query skips migration, entitlements and
     * acknowledgement but still reads the history. A backend fetch failure becomes null through
     * getOrNull, which leaves the backend flags false and lets every owned purchase reach the
     * migration step.
     */
    override fun fetchPurchases(migrate: Boolean) {
        logger?.info("fetchPurchases started, ${if (migrate) "with migration" else "without migration"}")
        scope.launch {
            val backendPurchases = paymentServiceBackend.fetchBackendPurchases().getOrNull()
            loadAllSkuDetails()
            val subscriptions = mutableListOf<Subscription>()
            val oneTimeProducts = mutableListOf<Product>()
            if (!ensureBillingConnected()) return@launch
            val ownedPurchases = loadOwnedPurchases()
            if (ownedPurchases == null) {
                logger?.info("fetchPurchases failed")
            } else {
                // A purchase is migrated only if no valid backend record has a label equal to its
                // first product. Matching uses only the first entry of products and of skus.
                ownedPurchases.forEach { purchase ->
                    val backendItem = backendPurchases?.firstOrNull { backendPurchase ->
                        backendPurchase.productLabel == purchase.products[0] && backendPurchase.isValid
                    }
                    if (backendItem == null) {
                        // Reads the cached skuDetailsList, so a purchase whose SKU has no cached
                        // details, or any purchase handled before startConnection2 has loaded
                        // details, is not migrated.
                        val skuDetail = skuDetailsList?.firstOrNull { detail ->
                            detail.sku == purchase.skus.get(0)
                        }
                        if (skuDetail != null && skuDetail.type == BillingClient.SkuType.INAPP) {
                            // Purchases whose orderId is null are skipped here and in the
                            // subscription branch below.
                            purchase.orderId?.let { orderId ->
                                oneTimeProducts.add(
                                    Product(
                                        orderId,
                                        purchase.products[0],
                                        DefaultBrandNameSource().getBrandCode()
                                    )
                                )
                            }
                        } else if (skuDetail != null && skuDetail.type == BillingClient.SkuType.SUBS) {
                            // Builds the next payment date from the subscription's ISO 8601
                            // period: P1M adds a month and P1Y adds a year to the purchase time,
                            // and any other period sends an empty string.
                            val paymentId = when (skuDetail.subscriptionPeriod) {
                                "P1M" -> addOneMonth(purchase.purchaseTime)
                                "P1Y" -> addOneYear(purchase.purchaseTime)
                                else -> ""
                            }
                            purchase.orderId?.let { orderId ->
                                subscriptions.add(
                                    Subscription(
                                        orderId,
                                        purchase.products[0],
                                        paymentId,
                                        DefaultBrandNameSource().getBrandCode()
                                    )
                                )
                            }
                        }
                    }
                }
                // Migration runs only when the caller asked for it and at least one purchase was
                // collected. Its result is not checked before entitlements are updated.
                if (migrate && (subscriptions.isNotEmpty() || oneTimeProducts.isNotEmpty())) {
                    logger?.info("migrating purchases, subscriptions: $subscriptions, oneTimeProducts: $oneTimeProducts")
                    paymentServiceBackend.migratePurchases(Purchases(subscriptions, oneTimeProducts))
                }
                logger?.info("received purchases: $ownedPurchases")
                // Entitlements are updated before acknowledgement, and the acknowledge results are
                // only logged, so they never change the flags.
                updateEntitlements(ownedPurchases, backendPurchases)
                acknowledgePurchases(ownedPurchases)
                logger?.info("fetchPurchases: $backendPurchases")
            }

            // Runs after the owned-purchase branch whether it succeeded or failed, and reuses the
            // backend records fetched above.
            refreshPurchaseHistory(backendPurchases)
        }
    }

    /**
     * Writes isReady and the whitelist toggle into brilabexSettingsRepository. It is called at
     * construction, after each entitlement update and after a cancelled purchase.
     */
    private fun syncPremiumSetting() {

        brilabexSettingsRepository.setPremium(isReady())
        brilabexSettingsRepository.setWhitelisted(featureToggles.isEnabled(FeatureFlag.WhitelistFeatures))
    }

    /**
     * Connects, loads all SKU details and caches them only if both queries succeed. Listeners get
     * onPriceChanged only in that case, and a failure leaves the previous cache in place.
     */
    override fun startConnection2() {
        scope.launch {
            logger?.info("fetchPrices started")
            if (!ensureBillingConnected()) return@launch
            val details = loadAllSkuDetails()
            details?.let {
                skuDetailsList = details
                purchaseListeners.forEach { it.onPriceChanged() }
            }
        }
    }

    /**
     * Converts Play's micro-unit price to a Double in the main currency unit; for example,
     * 4,990,000 micros becomes 4.99.
     */
    private fun toPriceInfo(skuDetails: SkuDetails): BillingRepository.PriceInfo =
        BillingRepository.PriceInfo(
            price = skuDetails.priceAmountMicros / MICROS,
            currencyCode = skuDetails.priceCurrencyCode
        )

    /**
     * True from a Play basic purchase or a backend basic record. Unlike isFeatureSupported, it
     * ignores garage entries and the expired-trial license.
     */
    override fun isConnected() = basicPurchased || basicFromBackend

    /**
     * True from either premium SKU on Play, from the whitelist toggle, or from a backend premium
     * record.
     */
    override fun isReady() = premiumPurchased || featureToggles.isEnabled(FeatureFlag.WhitelistFeatures) || premiumFromBackend

    override fun isInitialized() = premiumTrialAvailable

    /**
     * Each price getter returns null until startConnection2 has cached details, or when its SKU is
     * missing from them. This one reads the premium monthly SKU.
     */
    override fun getMonthlyPrice() = skuDetailsList
        ?.firstOrNull { details -> details.sku == NAV_PREMIUM_MONTHLY_SKU }
        ?.let(::toPriceInfo)

    /**
     * Reads the basic one-time SKU.
     */
    override fun getYearlyPrice() = skuDetailsList
        ?.firstOrNull { details -> details.sku == BASIC_ONETIME_SKU }
        ?.let(::toPriceInfo)

    /**
     * Reads the riding coach annual SKU.
     */
    override fun getPremiumPrice() = skuDetailsList
        ?.firstOrNull { details -> details.sku == RIDING_COACH_ANNUALLY_SKU }
        ?.let(::toPriceInfo)

    /**
     * Reads the riding coach monthly SKU.
     */
    override fun getBasicPrice() = skuDetailsList
        ?.firstOrNull { details -> details.sku == RIDING_COACH_MONTHLY_SKU }
        ?.let(::toPriceInfo)

    /**
     * Reads the premium annual SKU.
     */
    override fun getSelectedPrice() = skuDetailsList
        ?.firstOrNull { details -> details.sku == NAV_PREMIUM_ANNUAL_SKU }
        ?.let(::toPriceInfo)

    /**
     * True from the riding coach annual SKU on Play, the riding coach feature toggle, or a backend
     * annual record.
     */
    override fun isSubscribed() = ridingCoachAnnuallyPurchased || featureToggles.isEnabled(FeatureFlag.RidingCoachPurchased) || ridingCoachAnnuallyFromBackend

    override fun isPremium() = purchasesFetched

    /**
     * The set is changed in a launched coroutine, so the listener is present only once that
     * coroutine runs on the scope's dispatcher, not when this call returns.
     */
    override fun addListener(listener: BillingRepository.PurchaseListener) {
        scope.launch {
            purchaseListeners.add(listener)
        }
    }

    /**
     * Removal is likewise deferred to the scope rather than done before this call returns.
     */
    override fun removeListener(listener: BillingRepository.PurchaseListener) {
        scope.launch {
            purchaseListeners.remove(listener)
        }
    }

    /**
     * True from the riding coach monthly SKU on Play or a backend monthly record.
     */
    override fun isBillingAvailable() = ridingCoachMonthlyPurchased || ridingCoachMonthlyFromBackend

    override fun isPurchasePending(): Boolean {
        return ridingCoachTrialAvailable
    }

    /**
     * Queries details for the basic one-time SKU only. Any exception is printed and rethrown, so
     * it reaches the coroutine that called this function.
     */
    private suspend fun loadInAppSkuDetails(): SkuDetailsResult {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(BASIC_ONETIME_SKU))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        return withContext(ioDispatcher) {
            try {
                billingClient.querySkuDetails(params)
            } catch (e : Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    /**
     * Queries the two premium and the two riding coach subscription SKUs in one request. Unlike
     * loadInAppSkuDetails, it has no exception handling of its own.
     */
    private suspend fun loadSubsSkuDetails(): SkuDetailsResult {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(
                listOf(
                    NAV_PREMIUM_MONTHLY_SKU,
                    NAV_PREMIUM_ANNUAL_SKU,
                    RIDING_COACH_MONTHLY_SKU,
                    RIDING_COACH_ANNUALLY_SKU
                )
            )
            .setType(BillingClient.SkuType.SUBS)
            .build()
        return withContext(ioDispatcher) { billingClient.querySkuDetails(params) }
    }

    companion object {
        /**
         * Fallback trial length used by isTrialExpired when the configured seconds hold the
         * not-set value.
         */
        private const val BASIC_TRIAL_PERIOD_DAYS = 14
        private const val BASIC_ONETIME_SKU = "nav_basic"
        private const val NAV_PREMIUM_MONTHLY_SKU = "nav_premium_monthly"
        private const val NAV_PREMIUM_ANNUAL_SKU = "nav_premium_annually"
        private const val RIDING_COACH_MONTHLY_SKU = "riding_coach_monthly"
        private const val RIDING_COACH_ANNUALLY_SKU = "riding_coach_annually"
        /**
         * Divisor that turns Play's micro-unit prices into whole currency units.
         */
        private const val MICROS = 1_000_000.0
    }
}
