/*
 * Server endpoint that narrows the inherited listener getter to ServerListener, the type its
 * constructor requires.
 */
package com.veldanix.kmrc.io;

public class Server extends ConnectiveEndpoint {

    @Override
    public ServerListener connectionListener() {
        return (ServerListener)super.connectionListener();
    }

    public Server(ServerListener listener) {
        super(listener);
    }
}
