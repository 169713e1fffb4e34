package com.veldanix.kmrc.request_response;

/**
 * An action the server runs after a response has been sent, e.g. closing connections.
 */
public interface RRAction {

    enum PostSendActionType {
        UNDEFINED,
        CLOSE_CONNECTION,
        CLOSA_ALL_CONNECTIONS
    }

    void postSendAction(RRServer server, PostSendActionType actionType);
}
