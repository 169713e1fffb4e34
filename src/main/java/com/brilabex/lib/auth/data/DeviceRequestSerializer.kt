/*
 * Writes a device request as the client's JSON fields plus grant_type, all at the top level.
 * asJsonObject throws if the client does not serialize to a JSON object.
 */
package com.brilabex.lib.auth.data

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class DeviceRequestSerializer : JsonSerializer<TokenRequest.DeviceRequest> {

    override fun serialize(
        src: TokenRequest.DeviceRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val json = context.serialize(src.client).asJsonObject

        json.add("grant_type", context.serialize(src.grant_type))

        return json
    }
}
