/*
 * Outgoing message envelope: a caller fills one or more of the nullable entries and then calls
 * send, which checks the server's connection state, turns the whole object into JSON with Gson and
 * writes it as UTF-8 bytes.
 */
package com.veldanix.mob.services.shc.kmrc.messages;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.Server;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.services.shc.kmrc.ShcActivation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CrashMonitorMessage
{
    @SerializedName ( "ShcActivation" )
    @Nullable
    public ShcActivation shcActivation = null;

    @SerializedName ( "EmergencyRequest" )
    @Nullable
    public EmergencyRequestMessage emergencyRequestMessage = null;

    @SerializedName ( "RejectEmergencyRequest" )
    @Nullable
    public EmptyProperty rejectEmergencyRequest = null;

    @SerializedName ( "TestAlarmResponse" )
    @Nullable
    public ShcResponse emergencyTestResponse = null;

    /**
     * Returns the exact JSON text that was written; nothing is written when the server is not
     * connected.
     */
    public String send ( @NotNull Server server ) throws IOException
    {
        // Any state other than CONNECTED fails here, e.g. with the message "ServerSocket not
        // connected" when the server passed in is a ServerSocket.
        if ( !server.state ().equals ( ConnectionState.CONNECTED ) )
        {
            throw new IOException ( server.getClass ().getSimpleName () + " not connected" );
        }

        // A default Gson instance leaves null fields out, so only the entries that were set reach
        // the wire; it also ignores @Expose marks in nested types.
        String json = new GsonBuilder ().create ().toJson ( this );
        // UTF-8, as the call manager decodes it.
        server.sendMsg ( json.getBytes ( StandardCharsets.UTF_8 ) );
        return json;
    }
}
