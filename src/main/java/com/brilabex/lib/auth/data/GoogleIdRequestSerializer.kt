/*
 * Builds a flat object from the client's serialized fields, then adds grant_type and id_token. The
 * client is serialized through the context, so any adapter registered for Client applies.
 */
package com.brilabex.lib.auth.data

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class GoogleIdRequestSerializer : JsonSerializer<TokenRequest.GoogleIdRequest> {

    override fun serialize(
        src: TokenRequest.GoogleIdRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val json = context.serialize(src.client).asJsonObject

        json.add("grant_type", context.serialize(src.grant_type))
        json.add("id_token", context.serialize(src.id_token))

        return json
    }
}
