/*
 * Static helpers that build short log and error strings: key/value error text, a bracketed code
 * with reason, an indent prefix and a truncation that cuts out the middle.
 */
package com.veldanix.mob.utils;

import com.google.gson.JsonElement;
import com.veldanix.kmrc.request_response.Result;

import org.jetbrains.annotations.Nullable;

public class Formatter {

    private static final int DEFAULT_TRUNCATE_SIZE = 80;

    /**
     * Only this overload quotes the value; e.g. ("id", "x", "bad") gives "id":"x" bad.
     */
    public static String errKV(String key, String value, String message)
    {
        return "\"" + key + "\":\"" + value + "\" " + message;
    }

    public static String errKV(String key, Integer value, String message)
    {
        return "\"" + key + "\":" + value + " " + message;
    }

    public static String errKV(String key, JsonElement value, String message)
    {
        return "\"" + key + "\":" + value.toString() + " " + message;
    }

    /**
     * The reason is shown only alongside a code; a null code yields an empty string, and ("404",
     * "missing") yields " (404: missing)" with a leading space for appending.
     */
    public static String errorMsg(@Nullable String code, @Nullable String reason)
    {
        String msg = "";
        if (code != null) {
            msg += " (" + code;
            if (reason != null) {
                msg += ": " + reason;
            }
            msg += ")";
        }
        return msg;
    }

    public static String errorMsg(@Nullable Result result)
    {
        if (result == null)
            return "";

        return errorMsg(result.getResponseCode().toString(), result.getReason());
    }

    public static String indent(String message) {
        // Messages that begin with an arrow get a one-space prefix, all others four spaces.
        String prefix = message.startsWith("<-") || message.startsWith("->") ? " " : "    ";
        return prefix + message;
    }

    public static String truncate(String text, int maxi) {
        if (text.length() <= maxi)
            return text;
        // Keeps maxi/2 characters from each end, e.g. 100 characters at maxi 80 keep 40 + 40 and
        // report 20 skipped.
        int start_and_end_fuel = maxi/2;

        return text.substring(0, start_and_end_fuel)
                + "... (SKIPPED " + (text.length() - 2 * start_and_end_fuel) + " BYTES) ..."
                + text.substring(text.length() - start_and_end_fuel);
    }

    public static String truncate(String text) {
        return truncate(text, DEFAULT_TRUNCATE_SIZE);
    }

}
