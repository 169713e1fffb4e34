/*
 * Gson-mapped message envelope with four optional entries keyed by their serialized names; all
 * start as null, so after parsing, the non-null fields show which entries the received JSON
 * carried.
 */
package com.veldanix.mob.services.shc.kmrc.messages;

import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.services.shc.emergency_center.EmergencyResponse;
import com.veldanix.mob.services.shc.kmrc.CallManagerState;

import org.jetbrains.annotations.Nullable;

public class CallManagerMessage
{
    @SerializedName ( "CallManagerState" )
    @Nullable
    public CallManagerState callManagerState = null;

    @SerializedName ( "EmergencyResponse" )
    @Nullable
    public EmergencyResponse emergencyResponse = null;

    @SerializedName ( "RejectEmergencyResponse" )
    @Nullable
    public ShcResponse rejectEmergencyResponse = null;

    /**
     * Empty payload: only whether the key is present matters, not its content.
     */
    @SerializedName ( "TestAlarmRequest" )
    @Nullable
    public EmptyProperty testAlarmRequest = null;
}
