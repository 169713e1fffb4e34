/*
 * Flattens a username and password request into one JSON object. The client's fields come first,
 * then grant_type, username and password; JsonObject.add replaces any member of the same name
 * taken from the client.
 */
package com.brilabex.lib.auth.data

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class BrilabexRequestSerializer : JsonSerializer<TokenRequest.BrilabexRequest> {

    override fun serialize(
        src: TokenRequest.BrilabexRequest,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {

        val json = context.serialize(src.client).asJsonObject

        json.add("grant_type", context.serialize(src.grant_type))
        json.add("username", context.serialize(src.username))
        json.add("password", context.serialize(src.password))

        return json
    }
}
