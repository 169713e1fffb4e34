package com.zenribex.litpromx.modules.lpmain.util

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionGateTest : LPBackendFixture() {

    @After
    fun noPurchases() {
        BillingHelper.closeConnection()
        BillingClient.setPurchasesForTest(emptyList())
    }

    @Test
    fun theGateAnswersUnpaidAndOpensOnlyForAPurchaseTheTestSets() = runBlocking {
        BillingHelper.ProductIDs.values().forEach { server.store.offerProduct(it.productID, "active") }
        assertTrue(BillingHelper.productIDsReady())

        BillingHelper.setupBilling()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingHelper.SubLevel.NONE, BillingHelper.subLevelLD.value)
        assertTrue(BillingHelper.productDetails.isEmpty())
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertFalse(BillingHelper.launchPurchaseFlow(BillingHelper.ProductIDs.UNLIMITED_MONTHLY.productID, activity))
        assertFalse(BillingHelper.launchSubUpdateFlow(BillingHelper.ProductIDs.LIMITED_ANNUAL.productID, activity))

        // only the test's own call puts a purchase into the store
        BillingClient.setPurchasesForTest(listOf(Purchase(
            """{"productId":"mx.android.limited.annual","purchaseToken":"tok-1","purchaseState":1,"acknowledged":false}""", "sig")))
        BillingHelper.closeConnection()
        BillingHelper.setupBilling()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingHelper.SubLevel.LIMITED, BillingHelper.subLevelLD.value)

        // the purchase is logged to the backend once a day
        val account = server.store.accountForJwt(token)!!
        val deadline = System.currentTimeMillis() + 10_000
        while (account.iapLog.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(account.iapLog.single().toString().contains("handlePurchase"))
    }
}
