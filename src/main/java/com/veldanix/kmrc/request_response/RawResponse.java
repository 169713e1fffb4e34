package com.veldanix.kmrc.request_response;

/**
 * The response paired with a RawRequest: raw data has no response format, so it carries no bytes.
 */
class RawResponse extends Response {

    RawResponse() {
    }

    @Override
    public byte[] toBytes() {
        return new byte[0];
    }
}
