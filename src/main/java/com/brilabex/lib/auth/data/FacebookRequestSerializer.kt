/*
 * Produces the client's JSON fields plus grant_type and access_token in one flat object, so the
 * body has no nested client member. These keys are added after the client fields, so they win any
 * name clash.
 */
package com.brilabex.lib.auth.data

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class FacebookRequestSerializer : JsonSerializer<TokenRequest.FacebookRequest> {

    override fun serialize(
        src: TokenRequest.FacebookRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val json = context.serialize(src.client).asJsonObject

        json.add("grant_type", context.serialize(src.grant_type))
        json.add("access_token", context.serialize(src.access_token))

        return json
    }
}
