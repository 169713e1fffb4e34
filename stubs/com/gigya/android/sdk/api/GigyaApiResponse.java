// Stand-in for the CIAM sign-in SDK (com.gigya): a successful reply, as JSON and as a map.
package com.gigya.android.sdk.api;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

public class GigyaApiResponse {
    private final String json;

    public GigyaApiResponse(JSONObject json) {
        this.json = json.toString();
    }

    public String asJson() {
        return json;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> asMap() {
        return new Gson().fromJson(json, Map.class);
    }

    public boolean contains(String key) {
        return asMap().containsKey(key);
    }

    public String getErrorDetails() {
        Object details = asMap().get("errorDetails");
        return details == null ? null : details.toString();
    }
}
