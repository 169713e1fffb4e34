/*
 * Manages Google Play subscription billing as one shared object. It fetches from the server which
 * product IDs are active, connects a BillingClient, loads product details for those IDs and checks
 * the user's existing subscriptions. The expected order is initSubscriptionBillingClient, then
 * productIDsReady, then setupBilling, then onBillingSetupFinished, which fires the product-detail
 * and active-purchase queries. Every store purchase goes through handlePurchase: from the
 * active-purchase query or from a purchase or update flow. There it is acknowledged, logged to the
 * server and mapped to a SubLevel published on subLevelLD. The launch methods rely on
 * productDetails already being filled, and the update flow also needs activePurchaseToken from an
 * earlier purchase.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.JsonParser
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPApiKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The object is its own listener for every billing callback, so `this` is passed to the client's
 * connection, purchase, query and acknowledge calls.
 */
object BillingHelper : PurchasesUpdatedListener,
                       BillingClientStateListener,
                       PurchasesResponseListener,
                       AcknowledgePurchaseResponseListener,
                       LiveDataHelper,
                       LPKoinComponent {

    /**
     * Known store product IDs; handlePurchase compares a purchase's productId against them, while
     * the IDs actually queried come from the server list.
     */
    enum class ProductIDs(val productID: String) {
        LIMITED_MONTHLY("mx.android.limited.monthly"),
        UNLIMITED_MONTHLY("mx.android.unlimited.monthly"),
        LIMITED_ANNUAL("mx.android.limited.annual"),
        UNLIMITED_ANNUAL("mx.android.unlimited.annual"),
    }

    /**
     * Levels published on subLevelLD; monthly and annual products of the same tier map to the same
     * level.
     */
    enum class SubLevel(val id: String) {
        NONE("none"),
        LIMITED("limited"),
        UNLIMITED("unlimited"),
    }

    var isIAPWhitelisted: Boolean = false
    /**
     * Filled by the queryProductDetails callback on an OK response; while empty, both launch
     * methods return false.
     */
    var productDetails: List<ProductDetails> = emptyList()
    /**
     * Filled once by productIDsReady; being non-empty is what makes later calls skip the network
     * request.
     */
    private var activeProductIDs: List<String> = emptyList()
    var subLevelLD: LiveData<SubLevel> = MutableLiveData(SubLevel.NONE)
    /**
     * Token of the most recently handled purchase; with several purchases in one callback the last
     * one wins.
     */
    private var activePurchaseToken: String? = null
    private lateinit var billingClient: BillingClient
    /**
     * Tri-state connection flag: null means no client was ever built, true means connected, false
     * means disconnected, failed or closed.
     */
    private var billingClientConnected: Boolean? = null

    /**
     * Acknowledges the purchase if needed, logs it to the server and updates the sub level.
     */
    private fun handlePurchase(purchase: Purchase) {
        Timber.d("APP_BILLING: handlePurchase() purchase: $purchase")
        val purchaseState = purchase.purchaseState
        // Only PURCHASED purchases are acknowledged and change the level; any other state, such as
        // pending, is logged as an error and the method returns.
        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledging is asynchronous; the level below is set without waiting, and
            // onAcknowledgePurchaseResponse only logs the outcome.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    this
                )
            }
            // The true flag marks this as a success log for the repository.
            postIAPLog(
                mapOf(
                    Pair("origin", "handlePurchase"),
                    Pair("isError", "false"),
                    Pair("data", purchase.toString())
                ),
                true
            )
        } else {
            postIAPLog(
                mapOf(
                    Pair("origin", "handlePurchase"),
                    Pair("isError", "true"),
                    Pair("data", purchase.toString())
                )
            )
            return
        }
        // The product ID is read from the raw purchase JSON; an ID matching no ProductIDs entry
        // falls through the when and leaves the level unchanged.
        val purchaseJson = JsonParser.parseString(purchase.originalJson).asJsonObject
        val productID = purchaseJson.get("productId").asString

        // update sub level
        when (productID) {
            ProductIDs.UNLIMITED_ANNUAL.productID -> setSubLevel(SubLevel.UNLIMITED)
            ProductIDs.UNLIMITED_MONTHLY.productID -> setSubLevel(SubLevel.UNLIMITED)
            ProductIDs.LIMITED_ANNUAL.productID -> setSubLevel(SubLevel.LIMITED)
            ProductIDs.LIMITED_MONTHLY.productID -> setSubLevel(SubLevel.LIMITED)
        }
    }

    /**
     * Makes a request to our API to find out which IAP products
     * are active at the moment, unless they are already known.
     *
     * @return true if the product IDs are available
     */
    internal suspend fun productIDsReady() = if (activeProductIDs.isNotEmpty()) true
    else withContext(Dispatchers.IO) {
        // Returns the cached true at once when IDs are known; otherwise it blocks this coroutine
        // on an IO request and returns whether parsing succeeded.
        async(Dispatchers.IO) {
            val url = URL("${LPApiKeys.apiBaseUrl}apiGetIAPProductsOffered.php")
            val connection = url.openConnection() as HttpURLConnection
            try {
                val data = BufferedInputStream(connection.inputStream).bufferedReader().use { it.readText() }
                val json = JsonParser.parseString(data).asJsonObject
                // Expects an object under "Android" mapping product ID to status; only "active"
                // entries are kept, so {"a":"active","b":"inactive"} yields ["a"].
                val productsList = json.get("Android").asJsonObject
                val newList = buildList {
                    productsList.keySet().forEach {
                        if (productsList.get(it).asString == "active") add(it)
                    }
                }
                // An empty result still returns true but leaves the list empty, so the next call
                // fetches again and queryProductDetails has no IDs to send.
                activeProductIDs = newList
                Timber.d("APP_BILLING: Product ID list ready. Size: ${activeProductIDs.size}")
                true
            } catch (e: Exception) {
                Timber.d("APP_BILLING: Error occurred while quering active subs: ${e.message}")
                e.printStackTrace()
                false
            } finally {
                // Runs on success and failure alike so the connection is always released.
                connection.disconnect()
            }
        }.await()
    }

    /**
     * Requests the user's active subscriptions. The result arrives
     * in [onQueryPurchasesResponse].
     */
    private fun queryActivePurchases() {
        Timber.d("APP_BILLING: queryPurchaseHistory()")
        val queryPurchaseParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Only subscriptions are queried; the result arrives in onQueryPurchasesResponse on the
        // client's callback thread.
        billingClient.queryPurchasesAsync(queryPurchaseParams, this)
    }

    /**
     * Queries the [BillingClient] for product details of our current IAP products.
     *
     * **Note:** The [activeProductIDs] list must be set before calling this function.
     */
    private fun queryProductDetails() {
        Timber.d("APP_BILLING: queryProductDetails()")
        // One product entry per active server ID, all typed as subscriptions.
        val productsList = activeProductIDs.map {
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productsList)
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams.build()
        ) { billingResult, productDetailsList ->
            Timber.d("APP_BILLING: queryProductDetailsAsync response code: ${billingResult.responseCode}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.d("APP_BILLING: onProductDetailsResponse()")
                // Replaces the whole list; a failed response keeps whatever list was loaded
                // earlier.
                productDetails = productDetailsList
            } else {
                Timber.e("APP_BILLING: queryProductDetailsAsync FAIL")
            }
        }
    }

    /**
     * Helper to update the sub level value using the custom post value function.
     * @param level The new sub level.
     */
    private fun setSubLevel(level: SubLevel) {
        Timber.d("APP_BILLING: subLevel: ${level.name}")
        // postValue lets billing callbacks update the level from any thread; observers get it
        // later on the main thread, and only the latest of several quick posts may be seen.
        subLevelLD.postValue(level)
    }

    internal fun setupBilling() {
        Timber.d("APP_BILLING: setupBilling()")
        // When already connected, the existing client is reused and only missing details are
        // refetched; a false flag ends the old client before a new one is built; null means first
        // setup.
        when (billingClientConnected) {
            true -> {
                if (productDetails.isEmpty()) {
                    queryProductDetails()
                }
                return
            }
            false -> billingClient.endConnection()
            null -> {}
        }
        val pendingPurchasesParams = PendingPurchasesParams
            .newBuilder()
            .enableOneTimeProducts()
            .build()
        // A new client is built on each non-connected setup with this object as purchase listener;
        // the connection result arrives in onBillingSetupFinished.
        billingClient = BillingClient
            .newBuilder(LPSessionManager.appContext)
            .setListener(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
        billingClient.startConnection(this)
    }

    /**
     * Acts only on a live connection; setting false makes the next setupBilling rebuild the
     * client.
     */
    fun closeConnection() {
        if (billingClientConnected == true) {
            billingClient.endConnection()
            billingClientConnected = false
        }
    }

    @Suppress("NAME_SHADOWING")
    fun findSubscriptionOfferWithProductDetails(productDetails: ProductDetails): ProductDetails.SubscriptionOfferDetails {
        // Picks the offer to buy. With several offers, it prefers one whose first pricing phase
        // costs 0 micros (offers [paid, free-first-phase] give the second). Otherwise, or with a
        // single offer, it returns the first.
        val productDetails = productDetails.subscriptionOfferDetails!!
        if (productDetails.size > 1) {
            val returnValue = productDetails.firstOrNull { offerDetails ->
                val pricingPhaseList = offerDetails.pricingPhases.pricingPhaseList
                pricingPhaseList.first().priceAmountMicros == 0L
            }

            if (returnValue != null) {
                return returnValue
            }
        }

        return productDetails.first()
    }

    fun launchPurchaseFlow(productID: String, activity: Activity): Boolean {
        Timber.d("APP_BILLING: launchPurchaseFlow()")
        // Returns false when details are not loaded or the ID is not among them. True means only
        // that the flow was requested, since the response code is just logged; the outcome arrives
        // in onPurchasesUpdated.
        return when (productDetails.isEmpty()) {
            true -> false
            false -> {
                when (val productDetail = productDetails.find { it.productId == productID }) {
                    null -> false
                    else -> {
                        val offerToken = findSubscriptionOfferWithProductDetails(productDetail).offerToken
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetail)
                                .setOfferToken(offerToken)
                                .build()
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
                        Timber.d("APP_BILLING: launching purchase flow. response: $responseCode")
                        true
                    }
                }

            }
        }
    }

    fun launchSubUpdateFlow(productID: String, activity: Activity): Boolean {
        return when (productDetails.isEmpty()) {
            true -> false
            false -> {
                when {
                    // Changing plans needs the token of an existing subscription, recorded in
                    // onPurchasesUpdated or onQueryPurchasesResponse.
                    activePurchaseToken.isNullOrBlank() -> false
                    else -> {
                        when (val productDetail = productDetails.find { it.productId == productID }) {
                            null -> false
                            else -> {
                                // The old token tells Play which subscription the new product
                                // replaces; no replacement mode is set here.
                                val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams
                                    .newBuilder()
                                    .setOldPurchaseToken(activePurchaseToken!!)
                                    .build()
                                val productDetailsParamsList = arrayListOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetail)
                                        .setOfferToken(
                                            findSubscriptionOfferWithProductDetails(productDetail)
                                                .offerToken
                                        )
                                        .build()
                                )
                                val billingFlowParams = BillingFlowParams.newBuilder()
                                    .setSubscriptionUpdateParams(subscriptionUpdateParams)
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()
                                val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
                                Timber.d("APP_BILLING: launching sub update flow. response: $responseCode")
                                true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("APP_BILLING: onBillingServiceDisconnected()")
        // Marking false makes the next setupBilling end and rebuild the client rather than reuse
        // it.
        billingClientConnected = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("APP_BILLING: onBillingSetupFinished() responseCode: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both queries start only after a successful connection, since they need a ready
            // client.
            billingClientConnected = true
            Timber.d("APP_BILLING: Connection is ready")
            queryProductDetails()
            queryActivePurchases()
        } else {
            Timber.e("APP_BILLING: Connection is NOT ready")
            billingClientConnected = false
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.d("APP_BILLING: onPurchasesUpdated() responseCode: ${billingResult.responseCode}")
        // OK and ITEM_ALREADY_OWNED are handled alike. A cancel is only logged, and any other code
        // is posted to the server as an error log.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("APP_BILLING: onPurchasesUpdated() OK || ITEM_ALREADY_OWNED")
                purchases?.forEach {
                    activePurchaseToken = it.purchaseToken
                    handlePurchase(it)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("APP_BILLING: onPurchasesUpdated() USER_CANCELED")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("APP_BILLING: onPurchasesUpdated() OK || ITEM_ALREADY_OWNED")
                purchases?.forEach {
                    activePurchaseToken = it.purchaseToken
                    handlePurchase(it)
                }
            }
            else -> {
                postIAPLog(mapOf(
                    Pair("origin", "onPurchasesUpdated"),
                    Pair("isError", "true"),
                    Pair("data", "billing result: $billingResult + purchases: $purchases")
                ))
                Timber.d("APP_BILLING: user had another error in purchase flow: ${billingResult.responseCode}")
            }
        }
    }

    /**
     * Result of queryActivePurchases, used at startup to restore the level from existing
     * subscriptions.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        Timber.d("APP_BILLING: Received active purchases. Size: ${purchases.size}")
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            postIAPLog(mapOf(
                Pair("origin", "onQueryPurchasesResponse"),
                Pair("isError", "true"),
                Pair("data", billingResult.toString())
            ))
            return
        }
        // An OK response with no purchases means no active subscription, so the level is reset to
        // NONE.
        if (purchases.isEmpty()) {
            setSubLevel(SubLevel.NONE)
            return
        }
        // Each purchase is handled in order, so the final level and token come from the last
        // matching purchase.
        purchases.forEach {
            activePurchaseToken = it.purchaseToken
            handlePurchase(it)
        }
    }

    /**
     * Posts a purchase log to the server.
     */
    fun postIAPLog(log: Map<String, String>, isSuccessLog: Boolean = false) {
        // The repository is resolved through Koin on each call; launching in GlobalScope makes the
        // post fire-and-forget and independent of any caller's lifecycle.
        val repo: AthleteManagerRepositoryImpl by inject()
        GlobalScope.launch {
            repo.postIAPLog(log, isSuccessLog)
        }
    }

    fun initSubscriptionBillingClient(lifecycleCoroutineScope: LifecycleCoroutineScope) {
        // Runs on the Default dispatcher; if the lifecycle scope is cancelled first, setup never
        // happens.
        lifecycleCoroutineScope.launch(Dispatchers.Default) {
            if (!productIDsReady()) return@launch
            setupBilling()
        }
    }

    /**
     * Only logs the acknowledge result; a failure here does not change the published level.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Timber.d("APP_BILLING: onAcknowledgePurchaseResponse(). Billing result: $billingResult")
    }
}
