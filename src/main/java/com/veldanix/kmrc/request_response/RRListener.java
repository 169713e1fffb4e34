package com.veldanix.kmrc.request_response;

/**
 * Service side of a request/response endpoint: status and log lines, online/offline, and the
 * response to send or deploy when a request can't be answered normally.
 */
public interface RRListener {

    void onServiceMsg(String msg);

    void onServiceErrorMsg(String msg);

    void onServiceOnline();

    void onServiceOffline();

    /**
     * Builds the response that carries an error result.
     */
    Response errroResponseFactory(Result result);
}
