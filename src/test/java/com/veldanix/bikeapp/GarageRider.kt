package com.veldanix.bikeapp

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.gigya.android.sdk.GigyaSite
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.util.AllowedAccountChecker
import com.veldanix.bikeapp.util.AuthTokenHelper
import com.veldanix.mob.utils.MobsdkConfig
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import java.net.URI

/**
 * A rider with an account at the sign-in stand-in (whose site offers [newConsents] besides its own, id to purpose; the rider has
 * answered [consents], id to granted) and [products] in the GraphQL backend stand-in's catalogue (their models at the resolver's
 * backend stand-in, with [resolverPlugins]), whose garage there gets the bikes of [addBike]; [signIn] signs the rider in at the
 * sign-in screen the app's start opened; a [whitelisted] rider's account is among the remote config's allowed accounts (developer
 * options, [switchFeature]; [whitelist] puts it there later). Close it after the run.
 */
internal class GarageRider(vararg products: CatalogProduct, newConsents: Map<String, String> = emptyMap(),
    consents: Map<String, Boolean> = emptyMap(), resolverPlugins: String = "{}", private var whitelisted: Boolean = false) : AutoCloseable {
    val backend = GraphQlBackendServer()
    // the resolver's backend at the address the app's start gives the resolver (the bike models, CUO firmware)
    val resolverBackend = BackendStubServer(URI(MobsdkConfig.get("mobsdk.DefaultBaseUrl")).port).apply { start() }
    val mail: String
    val id: String

    init {
        BikeAppState.instance = BikeAppState() // (the app state outlives a test in this process)
        GraphQlBackend.serverUrl = backend.url
        AuthTokenHelper.tokenUrl = backend.authUrl
        products.forEach {
            backend.store.addProduct(it)
            resolverBackend.addBikeModel("""{"articleId": "${it.articleId}", "articleDescription": "${it.articleName}", "brand": "5",
                "modelYear": ${it.modelYear}, "appEnabled": true, "plugins": $resolverPlugins}""")
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        newConsents.forEach { (consent, purpose) -> GigyaSite.addConsent(consent, false, purpose, "$consent.html") }
        mail = SignIn.register()
        id = AuthenticationManager.profile.value!!.uid
        if (consents.isNotEmpty()) {
            var stored = false
            AuthenticationManager.updateConsent(HashMap(consents), { stored = true }, {})
            SignIn.await { stored }
        }
        SignIn.logout(app)
        if (whitelisted) whitelist()
    }

    /** The rider's account among the remote config's allowed accounts from now on (the app reads them at its start and garage syncs). */
    fun whitelist() {
        whitelisted = true
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(AllowedAccountChecker.ALLOWED_ACCOUNTS_KEY to mail.replace(".", "\\.")))
    }

    /**
     * A bike of [articleId] in the rider's backend garage, with [more] fields (roadside assistance...); [bluetoothDeviceId] is its
     * unit's address. Answers its backend id.
     */
    fun addBike(articleId: String, nickname: String?, vin: String? = null, connectivityUnit: String? = "CCU2", bluetoothDeviceId: String? = null,
                more: Map<String, Any?> = emptyMap()): String {
        val garage = backend.store.execute("Garage", emptyMap(), id)["garage"] as Map<*, *>
        val added = backend.store.execute("AddBike", mapOf("bike" to mapOf("garageId" to garage["_id"], "articleId" to articleId, "nickname" to nickname,
            "vin" to vin, "connectivityUnit" to connectivityUnit, "bluetoothDeviceId" to bluetoothDeviceId) + more), id)
        return (((added["addBikeV2"] as Map<*, *>)["data"] as List<*>).single() as Map<*, *>).let { (it["bike"] as Map<*, *>)["_id"] as String }
    }

    fun signIn(activity: Activity) = SignIn.fromApp(activity, mail)

    override fun close() {
        if (whitelisted) FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        AuthTokenHelper.tokenUrl = null
        GraphQlBackend.serverUrl = null
        backend.close()
        resolverBackend.stop()
    }
}
