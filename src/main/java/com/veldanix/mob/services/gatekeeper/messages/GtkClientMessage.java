package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.pki.PkiCertificateChain;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.utils.Formatter;

import java.lang.reflect.Type;
import java.time.Instant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GtkClientMessage implements Cloneable {
    /**
     * Optional string which represents an Access Token (acting as an authorization ticket). <br>
     * It is only omitted (i.e. Null) for the initial request to acquire the Access Token.
     */
    @Expose
    @SerializedName("AccessToken")
    public @Nullable String accessToken;

    /**
     * Time in seconds since the UNIX epoch (00:00:00 UTC, January 1, 1970) (default = current time)
     */
    @Expose
    @SerializedName("EpochSecond")
    public long epochSecond = Instant.now().getEpochSecond();

    /**
     * Used to acquire the Access Token
     */
    @Expose
    @SerializedName("GetAccessToken")
    public @Nullable GetAccessTokenRequest getAccessTokenRequest = null;

    /**
     * Request the Base service to open the Wifi Access Point
     */
    @Expose
    @SerializedName("OpenWifiAccessPoint")
    public @Nullable EmptyProperty openWifiAccessPointRequest = null;

    /**
     * Request the Base service to open the Wifi Direct Group
     */
    @Expose
    @SerializedName("OpenWifiDirect")
    public @Nullable EmptyProperty openWifiDirectRequest = null;

    /**
     * Requests the Base service to set the state of a service
     */
    @Expose
    @SerializedName("SetServiceState")
    public @Nullable SetServiceStateRequest setServiceStateRequest = null;


    public GtkClientMessage() {
        super();
    }

    /**
     * Used for requests that carry a token. Null is allowed and leaves the message without an
     * AccessToken member.
     */
    public GtkClientMessage(@Nullable String accessToken) {
        this();
        this.accessToken = accessToken;
    }

    /**
     * Builds the initial token request, so accessToken stays null because no token exists yet.
     */
    public GtkClientMessage(@NotNull GetAccessTokenRequest getAccessTokenRequest) {
        this();
        this.getAccessTokenRequest = getAccessTokenRequest;
    }


    /**
     * Reads the enclosing instance's fields, not the lambda argument. toString only ever
     * serializes this, so both are the same object.
     */
    final private JsonSerializer<GtkClientMessage> prettyPrinter = (gtkClientMessage, aType, jsonSerializationContext) -> {
        final JsonObject jsonObject = new JsonObject();

        // Access token is extra truncated
        if (accessToken != null) {
            // Truncated so a full token never appears in toString output. The member is omitted
            // entirely when the token is null.
            jsonObject.addProperty("AccessToken", Formatter.truncate(accessToken));
        }

        // epochSecond comes from the field initializer, so it holds the construction time, not the
        // time the message is sent.
        jsonObject.add("EpochSecond", jsonSerializationContext.serialize(epochSecond));
        // Unset requests serialize to JSON null. Gson drops them because serializeNulls is not
        // enabled.
        jsonObject.add("GetAccessToken", jsonSerializationContext.serialize(getAccessTokenRequest));
        jsonObject.add("OpenWifiAccessPoint", jsonSerializationContext.serialize(openWifiAccessPointRequest));
        jsonObject.add("OpenWifiDirect", jsonSerializationContext.serialize(openWifiDirectRequest));
        jsonObject.add("SetServiceState", jsonSerializationContext.serialize(setServiceStateRequest));

        return jsonObject;
    };

    @Override
    public @NotNull String toString() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Limits reflection-based output to @Expose fields, which keeps the prettyPrinter field
        // itself out.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.disableHtmlEscaping();
        // Routes this class through prettyPrinter instead of reflection, so the token truncation
        // applies.
        gsonBuilder.registerTypeAdapter(GtkClientMessage.class, prettyPrinter);
        // Nested GetAccessTokenRequest values use PkiCertificateChain.prettyPrintSerializer
        // instead of field reflection.
        gsonBuilder.registerTypeAdapter(GetAccessTokenRequest.class, PkiCertificateChain.prettyPrintSerializer);

        return gsonBuilder.create().toJson(this);
    }
}
