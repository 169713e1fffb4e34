/*
 * Typed readers over Gson elements that turn shape problems into checked exceptions. Each getter
 * goes through getPrimitive, then getJsonElement, then getAsJsonObject. The parent must be an
 * object, the member must exist, and the value must be a primitive of the requested kind.
 * Structural errors raise RrSyntaxException, a missing key raises MobKeyDoesNotExist, and a wrong
 * value type raises MobProtocolData with a key/value message from Formatter.errKV.
 */
package com.veldanix.mob.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobProtocolData;

public class JsonHelper {

    public static JsonArray getAsJsonArray(JsonElement input) throws RrSyntaxException {

        // Null and non-array input fail with distinct messages before any conversion is tried.
        if (input == null)
            throw new RrSyntaxException("json element is null (expected Json Array)");

        if(!input.isJsonArray())
            throw new RrSyntaxException("not a Json array");

        try {
            return input.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new RrSyntaxException("json array can't be parsed from json element: " + e.getMessage());
        }
    }

    public static JsonObject getAsJsonObject(JsonElement input) throws RrSyntaxException {

        try {
            if (input == null)
                throw new RrSyntaxException("json element is null (expected Json Object)");

            if(!input.isJsonObject())
                throw new RrSyntaxException("not a Json object");

            return input.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new RrSyntaxException("json object can't be parsed from json element: " + e.getMessage());
        }
    }

    public static boolean getBoolean(JsonElement parent, String member) throws RrSyntaxException, MobProtocolData, MobKeyDoesNotExist {
        JsonPrimitive value = JsonHelper.getPrimitive(parent, member);
        if (!value.isBoolean())
            throw new MobProtocolData(Formatter.errKV(member, value, "not a boolean value"));
        return value.getAsBoolean();
    }

    public static int getInt(JsonElement parent, String member) throws RrSyntaxException, MobProtocolData, MobKeyDoesNotExist {
        JsonPrimitive value = getPrimitive(parent, member);
        // Only JSON numbers pass; a numeric string such as "5" is rejected here.
        if (!value.isNumber())
            throw new MobProtocolData(Formatter.errKV(member, value, "not a numeric value"));
        return value.getAsInt();
    }

    public static JsonElement getJsonElement(JsonElement input, String member) throws RrSyntaxException, MobKeyDoesNotExist {
        // A member present with a JSON null passes this check and comes back as JsonNull, which
        // getPrimitive then rejects.
        if (!getAsJsonObject(input).has(member))
            throw new MobKeyDoesNotExist(member + " does not exist");

        return getAsJsonObject(input).get(member);
    }

    public static long getLong(JsonElement parent, String member) throws RrSyntaxException, MobProtocolData, MobKeyDoesNotExist {
        JsonPrimitive value = getPrimitive(parent, member);
        if (!value.isNumber())
            throw new MobProtocolData(Formatter.errKV(member, value, "not a numeric value"));
        return value.getAsLong();
    }

    private static JsonPrimitive getPrimitive(JsonElement parent, String member) throws RrSyntaxException, MobProtocolData, MobKeyDoesNotExist {
        JsonElement value = getJsonElement(parent, member);
        // JsonNull, objects and arrays all fail here, so callers get MobProtocolData rather than a
        // cast error.
        if (!(value instanceof JsonPrimitive))
            throw new MobProtocolData(Formatter.errKV(member, value, "not a Json primitive value"));
        return (JsonPrimitive) value;
    }

    public static String getString(JsonElement parent, String member) throws RrSyntaxException, MobProtocolData, MobKeyDoesNotExist {
        JsonPrimitive value = getPrimitive(parent, member);
        // Numbers and booleans are not accepted as strings, e.g. reading n from {"n":5} fails with
        // "n":5 not a string value.
        if (!value.isString()) {
            throw new MobProtocolData(Formatter.errKV(member, value, "not a string value"));
        }
        return value.getAsString();
    }
}
