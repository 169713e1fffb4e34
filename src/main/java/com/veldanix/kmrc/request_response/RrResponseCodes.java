/*
 * Generic codes of the request/response layer, each with a fixed description; code() returns the
 * constant's name.
 */
package com.veldanix.kmrc.request_response;

public enum RrResponseCodes implements ResponseCode
{
    SUCCESS("success"),
    UNKNOWN_ERROR("unknown error"),
    INTERNAL("internal error"),
    RCVDMESSAGE_PROTOCOL_ERROR("protocol error in received message"),
    RCVDMESSAGE_SYNTAX_ERROR("syntax error in received message"),
    /**
     * CONNECTIONLOST and CONNECTIONERROR share the description "not connected" and differ only by
     * name.
     */
    CONNECTIONLOST("not connected"),
    CONNECTIONERROR("not connected"),
    THREAD_INTERRUPTED("processthread was interrupted");

    private String description;

    private RrResponseCodes(String description)
    {
        this.description = description;
    }

    @Override
    public String code()
    {
        return name();
    }

    @Override
    public String description()
    {
        return description;
    }

    @Override
    public String internalCode()
    {
        // Appends the ordinal to "01" without padding, so SUCCESS gives "010" and
        // THREAD_INTERRUPTED (ordinal 7) gives "017". Reordering the constants changes these
        // values.
        return "01" + ordinal();
    }
}
