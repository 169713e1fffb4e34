/*
 * Base for service replies that maps between a JSON Error/Error_Detail pair and a Result. The
 * parsing constructors read the optional Error key and turn a code name into a Result by trying
 * the service's own enum, then MobResponseCodes, then RrResponseCodes. When no Error key exists,
 * they leave the result unset. Serialization goes the other way: Gson writes the exposed fields,
 * and the current result, if any, is added as Error plus a non-empty Error_Detail.
 */
package com.veldanix.mob.mesages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.ResponseCode;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.utils.JsonHelper;

public class ServiceResponse extends Response {
    /**
     * JSON keys for the error code and its optional detail text.
     */
    public static final String RESPONSEERROR = "Error";
    private static final String RESPONSEERRORDETAIL = "Error_Detail";

    public ServiceResponse() {
    }

    /**
     * Parses only the error pair; subclasses read their own keys afterwards.
     */
    public <T extends Enum<T>> ServiceResponse(JsonElement jsonElement, Class<T> serviceResponseCodesClass) throws RrProtocolException, RrSyntaxException {
        this.setResult(jsonElement, serviceResponseCodesClass);
    }

    /**
     * The lookup's return value is discarded; it is made only for its failure on a missing key.
     */
    public <T extends Enum<T>> ServiceResponse(JsonElement jsonElement, String expectedParam, Class<T> serviceResponseCodesClass) throws RrProtocolException, RrSyntaxException {
        // fails if the expected parameter is missing
        JsonHelper.getJsonElement(jsonElement, expectedParam);
        this.setResult(jsonElement, serviceResponseCodesClass);
    }

    /**
     * There are three outcomes. A missing Error key leaves the result untouched, an empty Error
     * string gives UNKNOWN_ERROR with no detail, and any other string is looked up by enum
     * constant name.
     */
    private <T extends Enum<T>> void setResult(JsonElement jsonElement, Class<T> serviceResponseCodesClass) throws MobProtocolData, RrSyntaxException {
        try {
            String errorCode = JsonHelper.getString(jsonElement, "Error");
            if(errorCode.isEmpty()) {
                this.result = new Result(RrResponseCodes.UNKNOWN_ERROR);
                return;
            }

            String errorDetail = null;

            try {
                errorDetail = JsonHelper.getString(jsonElement, "Error_Detail");
            } catch (MobKeyDoesNotExist ignored) {
                // the error detail is optional
            }

            // look up the code in the service codes, then the common and the protocol codes
            try {
                // Enum.valueOf matches the constant name exactly. A name that exists only in
                // MobResponseCodes fails here and succeeds in the next lookup. The cast requires
                // the service enum to implement ResponseCode.
                this.result = new Result((ResponseCode)Enum.valueOf(serviceResponseCodesClass, errorCode), errorDetail);
            } catch (IllegalArgumentException | NullPointerException serviceCodeMissing) {
                try {
                    this.result = new Result(Enum.valueOf(MobResponseCodes.class, errorCode), errorDetail);
                } catch (IllegalArgumentException | NullPointerException mobCodeMissing) {
                    try {
                        this.result = new Result(Enum.valueOf(RrResponseCodes.class, errorCode), errorDetail);
                    } catch (IllegalArgumentException | NullPointerException rrCodeMissing) {
                        // An unrecognized name still produces a result and keeps the detail text.
                        this.result = new Result(RrResponseCodes.UNKNOWN_ERROR, errorDetail);
                    }
                }
            }

            // Every lookup outcome counts as handled; only a missing Error key reaches the catch
            // below.
            return;
        } catch (MobKeyDoesNotExist noError) {
            // no error reported
        }

    }

    private String toJson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();

        JsonObject jsonObject;
        try {
            // Builds a JSON tree from the exposed fields so the error keys can be added to it.
            jsonObject = JsonHelper.getAsJsonObject(gson.toJsonTree(this));
        } catch (RrSyntaxException syntaxException) {
            // If the tree is not an object, this falls back to plain Gson output without the error
            // keys.
            return gson.toJson(this);
        }

        if(this.result != null) {
            // Writes the value from code(). Parsing resolves names with Enum.valueOf, so a round
            // trip finds the same constant only if code() returns the constant's name.
            jsonObject.addProperty("Error", this.result.getResponseCode().code());
            // A null or empty reason is left out entirely.
            if(this.result.getReason() != null && !this.result.getReason().isEmpty()) {
                jsonObject.addProperty("Error_Detail", this.result.getReason());
            }
        }

        return jsonObject.toString();
    }

    /**
     * For replies built locally, such as error results wrapped by a responseFactory.
     */
    public ServiceResponse(Result localResult) {
        super(localResult);
    }

    public byte[] toBytes() {
        return this.toJson().getBytes();
    }
}
