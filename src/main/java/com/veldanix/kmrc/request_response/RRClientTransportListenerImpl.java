/*
 * Translates transport events from a Client into request-response behaviour. Connecting starts the
 * endpoint's worker, while local close and peer disconnect stop it, and received bytes are passed
 * to the worker as a response. Each event is also reported to the RRListener as a service message,
 * followed by an online or offline notice where the link changes. Only the two connect callbacks
 * verify that the endpoint is an RRClient; the close, disconnect and message callbacks cast it
 * directly.
 */
package com.veldanix.kmrc.request_response;

import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;

public class RRClientTransportListenerImpl implements ClientListener {

    private RRListener rrListener;

    RRClientTransportListenerImpl(RRListener rrListener) {


        this.rrListener = rrListener;
    }

    @Override
    public void onConnected(ConnectiveEndpoint client, String info) {

        // A non-RRClient endpoint is rejected before the cast below could fail.
        if(!(client instanceof RRClient)){

            throw new IllegalArgumentException("Connection not of type RRClient()");
        }

        ((RRClient) client).getRrClientWorker().start();

        // The worker is started before online is reported, so requests pushed from onServiceOnline
        // find a running thread.
        rrListener.onServiceMsg("connected "+info);

        rrListener.onServiceOnline();
    }

    @Override
    public void onConnecting(ConnectiveEndpoint client, String info) {

        if(!(client instanceof RRClient)){

            throw new IllegalArgumentException("Connection not of type RRClient()");
        }

        rrListener.onServiceMsg("connecting "+info);
    }

    @Override
    public void onConnectionClosed(ConnectiveEndpoint endpoint, String msg) {

        ((RRClient) endpoint).getRrClientWorker().stop();

        rrListener.onServiceMsg("connection closed locally");

        rrListener.onServiceOffline();

    }

    @Override
    public void onConnectionDisconnected(ConnectiveEndpoint endpoint, String msg) {

        // stop request -> response worker
        ((RRClient) endpoint).getRrClientWorker().stop();

        rrListener.onServiceMsg("disconnected by peer ");

        rrListener.onServiceOffline();
    }

    @Override
    public void onError(ConnectiveEndpoint endpoint, String msg, Error e) {

        // A null msg prints as "null"; a null Error adds nothing.
        rrListener.onServiceErrorMsg(""+msg + ((e!=null)?" "+e.getMessage():""));

        // Unlike close and disconnect, onError reports offline without stopping the worker.
        rrListener.onServiceOffline();
    }

    @Override
    public void onLog(ConnectiveEndpoint endpoint, String msg) {

        rrListener.onServiceMsg(msg);
    }

    @Override
    public void onMessageReceived(ConnectiveEndpoint endpoint, byte[] msg) {

        // call response message processor within worker
        ((RRClient) endpoint).getRrClientWorker().onResponseMessageReceived(msg);
    }
}
