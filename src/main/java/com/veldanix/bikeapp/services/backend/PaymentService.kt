package com.veldanix.bikeapp.services.backend

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import java.io.OutputStream

/** A purchase the payment backend holds for the user: its product and whether it is still in force. */
data class FetchPurchases(val productLabel: String, val isValid: Boolean)

/** A one-time store purchase, as the payment backend takes it over. */
data class Product(val orderId: String, val productId: String, val brand: String)

/** A store subscription with the date of its next payment, as the payment backend takes it over. */
data class Subscription(val orderId: String, val productId: String, val nextPaymentDate: String, val brand: String)

/** Store purchases the backend does not know yet, handed over in one call. */
data class Purchases(val subscriptions: List<Subscription>, val products: List<Product>)

/**
 * Client of the payment backend, which keeps the user's purchases apart from the app store. The
 * address comes from the setting `bikeapp.payment.url`; each call sends the user's access token.
 */
class PaymentService(
    private val logger: AppLogger?,
    private val accessTokenProvider: suspend () -> UserProfileRepository.AuthResult,
) {
    companion object {
        private const val TAG = "[PaymentService]"
        private const val TIMEOUT_MS = 15_000

        @Volatile
        var serverUrl: String? = System.getProperty("bikeapp.payment.url")
    }

    private val gson = Gson()

    /** The purchases the backend holds for the user. */
    suspend fun fetchBackendPurchases(): Result<List<FetchPurchases>> = call("GET", "/purchases", null).mapCatching { body ->
        gson.fromJson<List<FetchPurchases>>(body, object : TypeToken<List<FetchPurchases>>() {}.type) ?: emptyList()
    }

    /** Hands store purchases made before the backend kept them over to it. */
    suspend fun migratePurchases(purchases: Purchases): Result<Unit> =
        call("POST", "/purchases/migrate", gson.toJson(purchases)).map { }

    /** Reports an acknowledged one-time store purchase to the backend. */
    suspend fun acknowledge(purchase: Purchase): Result<Unit> {
        val product = Product(purchase.orderId.orEmpty(), purchase.products.firstOrNull().orEmpty(), DefaultBrandNameSource().getBrandCode())
        return call("POST", "/purchases/acknowledge", gson.toJson(product)).map { }
    }

    private suspend fun call(method: String, path: String, body: String?): Result<String> =
        authenticatedCall(
            "payment backend", serverUrl, accessTokenProvider, logger, TAG, TIMEOUT_MS, method, path,
            body = body?.let { json -> { out: OutputStream -> out.write(json.toByteArray()) } },
        )
}
