/*
 * Reply to an open-session request: a status response that can also carry a transport address and
 * port. The short constructor leaves both null, and the long one fills them in.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.veldanix.mob.services.media.messages.Constants.*;

public class OpenSessionResponse extends StatusResponse {
    /**
     * Not final, unlike the base class fields, because only one of the two constructors assigns
     * it.
     */
    @Expose
    @SerializedName(TRANSPORT_IP_ADDRESS_KEY)
    private @Nullable
    String ipAddress;

    @Expose
    @SerializedName(TRANSPORT_PORT_KEY)
    private @Nullable
    Integer port;

    /**
     * Address and port stay null with this constructor, so both getters return null.
     */
    public OpenSessionResponse(int sequence,
                               int statusCode,
                               @NotNull String reasonPhrase) {
        super(sequence, statusCode, reasonPhrase);
    }

    /**
     * port is boxed when assigned, so getPort returns the same value as an Integer.
     */
    public OpenSessionResponse(int sequence,
                               int statusCode,
                               @NotNull String reasonPhrase,
                               @NotNull String ipAddress,
                               int port) {
        super(sequence, statusCode, reasonPhrase);
        this.ipAddress = ipAddress;
        this.port = port;
    }

    public @Nullable
    String getIpAddress() {
        return ipAddress;
    }

    public @Nullable
    Integer getPort() {
        return port;
    }
}
