/*
 * Holds the server side of the gatekeeper exchange, with each kind of response in its own nullable
 * field. The one-argument constructors each fill exactly one field and leave the rest null.
 * toString renders the object as indented JSON for logging. Gson drops null fields by default, so
 * only the populated response appears.
 */
package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GtkServerMessage {
    /**
     * Generated in response to a GetAccessToken request and contains the Access Token
     * (Authorization ticket)
     */
    @Expose
    @SerializedName("GetAccessTokenResponse")
    public @Nullable GetAccessTokenResponse getAccessTokenResponse;

    /**
     * Generated in response to an OpenWifiAccessPointRequest
     */
    @Expose
    @SerializedName("OpenWifiAccessPointResponse")
    public @Nullable OpenWifiAccessPointResponse openWifiAccessPointResponse;

    /**
     * Generated in response to an OpenWifiDirectRequest
     */
    @Expose
    @SerializedName("OpenWifiDirectResponse")
    public @Nullable OpenWifiDirectResponse openWifiDirectResponse;

    /**
     * Provides a response to a service state change request
     */
    @Expose
    @SerializedName("SetServiceStateResponse")
    public @Nullable StatusResponse setServiceStateResponse;


    /**
     * The three one-argument constructors differ only in parameter type, so a bare null literal is
     * ambiguous and will not compile; pass a typed reference or use the no-argument constructor.
     * setServiceStateResponse has no constructor of its own and can only be set through its public
     * field or by Gson.
     */
    public GtkServerMessage(@Nullable GetAccessTokenResponse getAccessTokenResponse) {
        super();
        this.getAccessTokenResponse = getAccessTokenResponse;
    }

    public GtkServerMessage(@Nullable OpenWifiAccessPointResponse openWifiAccessPointResponse) {
        super();
        this.openWifiAccessPointResponse = openWifiAccessPointResponse;
    }

    public GtkServerMessage(@Nullable OpenWifiDirectResponse openWifiDirectResponse) {
        super();
        this.openWifiDirectResponse = openWifiDirectResponse;
    }

    public GtkServerMessage() {
        super();
    }

    @Override
    public @NotNull String toString() {
        // A fresh builder per call keeps these settings local to logging. Excluding fields without
        // @Expose and disabling HTML escaping leaves quotes and angle brackets readable in the
        // output.
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.disableHtmlEscaping();
        // Only the access-token response gets a custom serializer. The Wifi and status responses
        // are written by Gson reflection, which also includes the inherited StatusCode and Reason
        // fields.
        gsonBuilder.registerTypeAdapter(GetAccessTokenResponse.class, GetAccessTokenResponse.serializer);

        return gsonBuilder.create().toJson(this);
    }
}
