/*
 * Base for request messages. Subclasses supply processing, serialization and response creation,
 * while this class keeps the Response produced for the request and an optional poison response.
 */
package com.veldanix.kmrc.request_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class Request
{

    /**
     * When set, RRServerWorker sends this text as the reply instead of calling process. Gson reads
     * and writes it under POISON_RESPONSE_TAG.
     */
    @Expose
    @SerializedName(POISON_RESPONSE_TAG)
    private String PoisonResponse;

    public static final String POISON_RESPONSE_TAG = "PoisonResponse";

    protected Response response;

    public abstract void deployResponse(RRListener rrListener);

    String getPoisonResponse()
    {
        return PoisonResponse;
    }

    public Response getResponse()
    {
        return response;
    }

    public abstract void process(RRListener rrListener);

    public abstract Response responseFactory(Result result);

    public void setPoisonResponse(String poisonResponse)
    {
        PoisonResponse = poisonResponse;
    }

    public abstract void setResponse(Response response);

    public abstract byte[] toBytes();
}
