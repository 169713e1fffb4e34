/*
 * Maps Server transport events to the request-response layer: accepting a client starts the
 * server's worker and reports online, while local close, peer disconnect and errors stop the
 * worker and report offline. Received bytes go to the worker as a request. Each callback casts the
 * endpoint to RRServer without checking, so this listener only works with RRServer instances.
 * Progress and errors are reported through the RRListener.
 */
package com.veldanix.kmrc.request_response;

import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.ServerListener;

public class RRServerTransportListenerImpl  implements ServerListener {

    private RRListener rrListener;

    RRServerTransportListenerImpl(RRListener rrListener) {

        this.rrListener=rrListener;
    }


    @Override
    public void onConnectionClosed(ConnectiveEndpoint connection, String info) {

            // Logged before stopping the worker, which waits for the worker thread to finish.
            rrListener.onServiceMsg("connection closed locally");

            ((RRServer) connection).getRrServerWorker().stop();

            rrListener.onServiceOffline();
    }

    @Override
    public void onConnectionDisconnected(ConnectiveEndpoint connection, String info) {

        rrListener.onServiceMsg("disconnected by peer ");

        ((RRServer) connection).getRrServerWorker().stop();

        rrListener.onServiceOffline();
    }

    @Override
    public void onError(ConnectiveEndpoint connection, String info, Error e) {

        // A null info prints as "null". The worker is stopped before offline is reported.
        rrListener.onServiceErrorMsg(""+info + ((e!=null)?" "+e.getMessage():""));

        ((RRServer) connection).getRrServerWorker().stop();

        rrListener.onServiceOffline();
    }

    @Override
    public void onAccepting(ConnectiveEndpoint connection, String info) {

        // Reported before a client connects; the worker starts only on onAccepted.
        rrListener.onServiceMsg("accepting connection "+info);
    }

    @Override
    public void onAccepted(ConnectiveEndpoint connection, String info) {

        ((RRServer) connection).getRrServerWorker().start();

        // The worker is started before online is reported, so incoming requests find it running.
        rrListener.onServiceMsg("accepted connection "+info);

        rrListener.onServiceOnline();
    }

    @Override
    public void onLog(ConnectiveEndpoint connection, String msg) {

        rrListener.onServiceMsg(msg);
    }

    @Override
    public void onMessageReceived(ConnectiveEndpoint connection, byte[] msg) {

        // pass message to worker handler
        ((RRServer)connection).getRrServerWorker().onRequestMessageReceived(msg);

    }
}
