/*
 * Builds the JSON bodies sent to the token endpoint, one sealed subclass per grant. Each subclass
 * fixes its grant_type string and its own JSON serializer. createRequest registers that serializer
 * for the instance's runtime class, serializes the instance with Gson and wraps the body with the
 * caller's URL and headers.
 */
package com.brilabex.lib.auth.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonSerializer
import com.brilabex.lib.auth.AuthHttp

/**
 * The private constructor limits subclasses to the nested ones below, so each grant_type is always
 * paired with its serializer by a subclass rather than by callers.
 */
internal sealed class TokenRequest private constructor(
        val client: Client,
        val grant_type: String,
        private val serializer: JsonSerializer<out TokenRequest>
) {

    fun createRequest(url: String, headers: Map<String, String>): AuthHttp.Request {
        // javaClass is the runtime subclass, which is the type Gson looks up when toJson is given
        // this, so the subclass's serializer is applied; registering only the base class would not
        // match. A new Gson is built on every call.
        val gson = GsonBuilder()
                .registerTypeAdapter(javaClass, serializer)
                .create()
        val jsonBody = gson.toJson(this)

        return object : AuthHttp.Request {
            override val url: String = url
            override val body: String = jsonBody
            override val headers: Map<String, String> = headers
            // Fixed JSON content type, matching the Gson-produced body.
            override val contentType: String = "application/json; charset=utf-8"
        }
    }

    class DeviceRequest(
        client: Client
    ) : TokenRequest(
        client = client,
        grant_type = CLIENT_CREDENTIALS,
        serializer = DeviceRequestSerializer()
    )

    class RefreshRequest(
        client: Client,
        val refresh_token: String
    ) : TokenRequest(
        client = client,
        grant_type = REFRESH_TOKEN,
        serializer = RefreshRequestSerializer()
    )

    class BrilabexRequest(
        client: Client,
        val username: String,
        val password: String
    ) : TokenRequest(
        client = client,
        grant_type = PASSWORD,
        serializer = BrilabexRequestSerializer()
    )

    class FacebookRequest(
        client: Client,
        val access_token: String
    ) : TokenRequest(
        client = client,
        grant_type = FACEBOOK,
        serializer = FacebookRequestSerializer()
    )

    class GoogleRequest(
        client: Client,
        val access_token: String
    ) : TokenRequest(
        client = client,
        grant_type = GOOGLE,
        serializer = GoogleRequestSerializer()
    )

    /**
     * Shares the google grant type with GoogleRequest; only the token field and the serializer
     * differ.
     */
    class GoogleIdRequest(
        client: Client,
        val id_token: String
    ) : TokenRequest(
        client = client,
        grant_type = GOOGLE,
        serializer = GoogleIdRequestSerializer()
    )

    class ExternalRequest(
        client: Client,
        val access_token: String,
        val authorization_code: String,
        val id_token: String?
    ) : TokenRequest(
        client = client,
        grant_type = EXTERNAL,
        serializer = ExternalRequestSerializer()
    )

}

private const val GRANT_TYPE = "grant_type"

/* Grant types */

private const val CLIENT_CREDENTIALS: String = "client_credentials"

private const val REFRESH_TOKEN: String = "refresh_token"

private const val PASSWORD: String = "password"

private const val FACEBOOK: String = "facebook"

private const val GOOGLE: String = "google"

private const val EXTERNAL = "external"



/* Fields */

private const val USERNAME: String = "username"

private const val AUTHORIZATION_CODE = "authorization_code"

private const val ACCESS_TOKEN: String = "access_token"

private const val ID_TOKEN = "id_token"
