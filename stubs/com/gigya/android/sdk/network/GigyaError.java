// Stand-in for the CIAM sign-in SDK (com.gigya): an error reply (code, message, JSON data).
package com.gigya.android.sdk.network;

import org.json.JSONException;
import org.json.JSONObject;

public class GigyaError {
    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int errorCode, String localizedMessage, String data) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data;
    }

    /** An error whose data carries the code and the details, as the service replies. */
    public static GigyaError of(int errorCode, String message, JSONObject extra) {
        JSONObject json = extra != null ? extra : new JSONObject();
        try {
            json.put("errorCode", errorCode);
            json.put("errorMessage", message);
            if (!json.has("errorDetails")) json.put("errorDetails", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GigyaError(errorCode, message, json.toString());
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GigyaError{errorCode=" + errorCode + ", message=" + localizedMessage + "}";
    }
}
