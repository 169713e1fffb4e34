package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.ServiceIdentifier;

import org.jetbrains.annotations.NotNull;

/**
 * SetServiceState is a 2-element JSON object
 * SetServiceState = {
 * "ServiceId": ServiceIdentifier,
 * "ServiceState": ServiceState // integer value
 * }
 */
public class SetServiceStateRequest {

    /**
     * Service identifier (see ServiceIdentifier class) of the service whose state is set
     */
    @Expose
    @SerializedName("ServiceId")
    public final @NotNull ServiceIdentifier serviceIdentifier;

    /**
     * Value of one of the defined ServiceState values
     */
    @Expose
    @SerializedName("ServiceState")
    public int serviceState;

    /**
     * The enum is stored as its int, so the JSON carries 1 for OPENED rather than the enum's
     * string form "1". Later assignments to the public field are not limited to ServiceState
     * values.
     */
    public SetServiceStateRequest(@NotNull ServiceIdentifier serviceIdentifier, @NotNull ServiceState serviceState) {
        super();
        this.serviceIdentifier = serviceIdentifier;
        this.serviceState = serviceState.getValue();
    }
}
