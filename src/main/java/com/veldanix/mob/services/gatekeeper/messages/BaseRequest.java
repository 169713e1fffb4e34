/*
 * Holds an access token that Gson writes under the JSON key AccessTokenCipher; the constructor
 * sets the public field.
 */
package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class BaseRequest {
    @Expose
    @SerializedName("AccessTokenCipher")
    @NotNull
    public String accessToken;

    public BaseRequest(@NotNull String accessToken) {
        this.accessToken = accessToken;
    }
}
