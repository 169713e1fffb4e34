/*
 * Merges the client's JSON fields with grant_type, access_token, authorization_code and id_token.
 * A null value serializes to JsonNull, and whether that key then appears in the output depends on
 * the Gson instance's null-serialization setting.
 */
package com.brilabex.lib.auth.data

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ExternalRequestSerializer : JsonSerializer<TokenRequest.ExternalRequest> {

    override fun serialize(
        src: TokenRequest.ExternalRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val json = context.serialize(src.client).asJsonObject

        json.add("grant_type", context.serialize(src.grant_type))
        json.add("access_token", context.serialize(src.access_token))
        json.add("authorization_code", context.serialize(src.authorization_code))
        json.add("id_token", context.serialize(src.id_token))

        return json
    }
}
