/*
 * Request that only wraps raw bytes: toBytes returns the stored array, and process and
 * deployResponse do nothing. responseFactory ignores the given Result and returns a new
 * RawResponse.
 */
package com.veldanix.kmrc.request_response;

class RawRequest extends Request
{

    private byte[] rawData;

    RawRequest(byte[] rawData)
    {
        this.rawData = rawData;
    }

    @Override
    public void deployResponse(RRListener rrListener)
    {
    }

    @Override
    public void process(RRListener rrListener)
    {
    }

    @Override
    public Response responseFactory(Result result)
    {
        return new RawResponse();
    }

    @Override
    public void setResponse(Response response)
    {
        this.response = response;
    }

    @Override
    public byte[] toBytes()
    {
        return rawData;
    }

}
