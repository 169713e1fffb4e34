/*
 * Adapts the connection library's client callbacks to the simpler SocketListener: the constructor
 * wraps the given listener in a private adapter handed to the Client superclass, which turns each
 * connection event into a status line plus, where the link state changes, an online or offline
 * call.
 */
package com.veldanix.mob.services.socket;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;

public class ClientSocket extends Client
{
    public ClientSocket ( SocketListener socketListener )
    {
        super ( new ThisClientListener ( socketListener ) );
    }

    private static class ThisClientListener implements ClientListener
    {
        private final SocketListener socketListener;

        public ThisClientListener ( SocketListener socketListener )
        {
            this.socketListener = socketListener;
        }

        @Override
        public void onConnected ( ConnectiveEndpoint endpoint, String info )
        {
            // The status text goes out before onServiceOnline, so a listener sees the message
            // first.
            socketListener.onServiceMsg ( endpoint, "connected " + info );
            socketListener.onServiceOnline ( endpoint );
        }

        @Override
        public void onConnectionClosed ( ConnectiveEndpoint endpoint, String info )
        {
            // Local close and peer disconnect both end in onServiceOffline; only the text differs,
            // and the info argument is dropped.
            socketListener.onServiceMsg ( endpoint, "connection closed locally" );
            socketListener.onServiceOffline ( endpoint );
        }

        @Override
        public void onConnectionDisconnected ( ConnectiveEndpoint endpoint, String info )
        {
            socketListener.onServiceMsg ( endpoint, "disconnected by peer " );
            socketListener.onServiceOffline ( endpoint );
        }

        @Override
        public void onError ( ConnectiveEndpoint endpoint, String info, Error e )
        {
            // e may be null: then the message is info alone, otherwise info, a space and the
            // error's message.
            socketListener.onServiceMsg ( endpoint, info + (e != null ? " " + e.getMessage () : "") );
            socketListener.onServiceOffline ( endpoint );
        }

        @Override
        public void onConnecting ( ConnectiveEndpoint endpoint, String info )
        {
            // Connecting changes no state; only a status line is passed on.
            socketListener.onServiceMsg ( endpoint, "connecting " + info );
        }

        @Override
        public void onLog ( ConnectiveEndpoint endpoint, String info )
        {
            // Concatenating with an empty string turns a null info into the text "null" rather
            // than passing null on.
            socketListener.onServiceMsg ( endpoint, "" + info );
        }

        @Override
        public void onMessageReceived ( ConnectiveEndpoint endpoint, byte[] msg )
        {
            socketListener.onDataReceived ( endpoint, msg );
        }
    }
}
