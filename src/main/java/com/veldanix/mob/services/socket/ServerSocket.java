/*
 * Server-side counterpart of the client adapter: the constructor wraps a SocketListener in a
 * private ServerListener handed to the Server superclass, so accept, close, error and data events
 * reach the listener as status text, online or offline calls and raw bytes.
 */
package com.veldanix.mob.services.socket;

import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;

public class ServerSocket extends Server
{
    public ServerSocket ( SocketListener socketListener )
    {
        super ( new ThisServerListener ( socketListener ) );
    }

    private static class ThisServerListener implements ServerListener
    {
        private final SocketListener socketListener;

        public ThisServerListener ( SocketListener socketListener )
        {
            this.socketListener = socketListener;
        }

        @Override
        public void onAccepted ( ConnectiveEndpoint endpoint, String info )
        {
            socketListener.onServiceMsg ( endpoint, "accepted connection " + info );
            // Online is reported only after the accepted message has been sent.
            socketListener.onServiceOnline ( endpoint );
        }

        @Override
        public void onConnectionClosed ( ConnectiveEndpoint endpoint, String info )
        {
            // Both closing paths drop the info text and report the endpoint offline.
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
            // With a null e the status is just info; otherwise the error message is appended after
            // a space.
            socketListener.onServiceMsg ( endpoint, info + (e != null ? " " + e.getMessage () : "") );
            socketListener.onServiceOffline ( endpoint );
        }

        @Override
        public void onAccepting ( ConnectiveEndpoint endpoint, String info )
        {
            // Accepting is reported as text only, with no online call yet.
            socketListener.onServiceMsg ( endpoint, "accepting connection " + info );
        }

        @Override
        public void onLog ( ConnectiveEndpoint endpoint, String info )
        {
            // A null info becomes the string "null" through the concatenation.
            socketListener.onServiceMsg ( endpoint, "" + info );
        }

        @Override
        public void onMessageReceived ( ConnectiveEndpoint endpoint, byte[] msg )
        {
            // The received array is passed through unchanged, as the same reference.
            socketListener.onDataReceived ( endpoint, msg );
        }
    }
}
