/*
 * Uses the same flattening as the other request serializers: the client's fields at the top level,
 * followed by grant_type and access_token. The client must serialize to a JSON object, or
 * asJsonObject throws.
 */
package com.brilabex.lib.auth.data

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class GoogleRequestSerializer : JsonSerializer<TokenRequest.GoogleRequest> {

    override fun serialize(
        src: TokenRequest.GoogleRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val json = context.serialize(src.client).asJsonObject

        json.add("grant_type", context.serialize(src.grant_type))
        json.add("access_token", context.serialize(src.access_token))

        return json
    }
}
